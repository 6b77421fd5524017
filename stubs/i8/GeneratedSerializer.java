// Forwarder: i8.GeneratedSerializer is kotlinx.serialization.internal.GeneratedSerializer; extends it and hands the real encoders on wrapped.
package i8;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object> {
    void serialize(h8.Encoder encoder, Object value);

    Object deserialize(h8.Decoder decoder);

    default kotlinx.serialization.descriptors.SerialDescriptor d() {
        return getDescriptor();
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new h8.Encoder(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new h8.Decoder(decoder));
    }
}
