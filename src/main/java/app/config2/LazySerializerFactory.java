/*
 * Builds, on first use, the serializers the config2 models keep in their lazy slots; kind says
 * which: 2 the digests of a Transcript, a list of MaterialDigest; 11 and 12 the folded sections
 * (path to folded) and the section order of LayoutPrefs.
 */
package app.config2;

import app.model.MaterialDigestSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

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
            case 11:
                return new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE);
            case 12:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
