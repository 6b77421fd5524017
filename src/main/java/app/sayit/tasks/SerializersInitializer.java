/*
 * Builds, on first use, the list serializers the models keep in their lazy slots; kind says
 * which: 18 the release notes of an AndroidRelease, a list of lines.
 */
package app.sayit.tasks;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializersInitializer implements Function0<Object> {
    public final int kind;

    public SerializersInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 18:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
