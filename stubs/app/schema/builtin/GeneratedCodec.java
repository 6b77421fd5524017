// Forwarder: app.schema.builtin.GeneratedCodec is kotlinx.serialization.internal.GeneratedSerializer; extends it and hands the real encoders on wrapped.
package app.schema.builtin;

import app.schema.io.ValueReader;
import app.schema.io.ValueWriter;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface GeneratedCodec extends GeneratedSerializer<Object> {
    void serialize(ValueWriter encoder, Object value);

    Object deserialize(ValueReader decoder);

    /**
     * Both are abstract in kotlinx, but here they wrap their argument and call the overloads.
     */
    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new ValueWriter(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new ValueReader(decoder));
    }
}
