/*
 * Builds, on first use, the list serializers the models keep in their lazy slots; kind says
 * which: 27 the jobs of a DeviceJobList.
 */
package app.tasks;

import app.model.DeviceJobSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class SerializerInit implements Function0<Object> {
    public final int kind;

    public SerializerInit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 27:
                return new ArrayListSerializer<>(DeviceJobSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
