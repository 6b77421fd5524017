/*
 * Builds, on first use, the serializers the config2 models keep in their lazy slots; kind says
 * which: 2 the digests of a Transcript, a list of MaterialDigest.
 */
package app.config2;

import app.model.MaterialDigestSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class LazySerializerFactory implements Function0<Object> {
    public final int kind;

    public LazySerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                return new ArrayListSerializer<>(MaterialDigestSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
