// Forwarder: h8.Encoder is kotlinx.serialization.encoding.Encoder; wraps the real encoder and hands on to it.
package h8;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Encoder {
    public final kotlinx.serialization.encoding.Encoder e;

    public Encoder(kotlinx.serialization.encoding.Encoder e) {
        this.e = e;
    }

    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        return new CompositeEncoder(e.beginStructure(descriptor));
    }

    public CompositeEncoder a(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }
}
