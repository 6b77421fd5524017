// Forwarder: i8.v_2 is kotlinx.serialization.internal.EnumSerializer; hands on to a real one, named after the
// enum's class as the serialization plugin names it, with the descriptor that i8.u_2 gathered.
package i8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;

public final class v_2<T extends Enum<T>> implements KSerializer<T> {
    private final EnumSerializer<T> real;

    public v_2(T[] values, u_2 descriptor) {
        String serialName = values.getClass().getComponentType().getName();
        this.real = new EnumSerializer<>(serialName, values, descriptor.real(serialName));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        real.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
