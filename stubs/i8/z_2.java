// Forwarder: i8.z_2 is kotlinx.serialization.internal.GeneratedSerializer; extends it and maps a/b/c/d onto serialize/deserialize/childSerializers/getDescriptor.
package i8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface z_2 extends GeneratedSerializer<Object> {
    void a(h8.d_2 encoder, Object value);

    Object b(h8.c_2 decoder);

    KSerializer[] c();

    SerialDescriptor d();

    @Override
    default void serialize(Encoder encoder, Object value) {
        a(new h8.d_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return b(new h8.c_2(decoder));
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return c();
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }
}
