/*
 * Builds, on first use, the list serializers the models keep in their lazy slots; kind says which:
 * 19 and 20 the blob and frame keys of an ArtifactPart, 26 the parts of a DeviceJob.
 */
package app.sayit.tasks;

import app.config2.DeviceJobPartSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerSupplier implements Function0<Object> {
    public final int kind;

    public SerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 19:
            case 20:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            case 26:
                return new ArrayListSerializer<>(DeviceJobPartSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
