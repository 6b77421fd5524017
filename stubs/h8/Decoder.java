// Forwarder: h8.Decoder is kotlinx.serialization.encoding.Decoder; wraps the real decoder and hands on to it.
package h8;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Decoder {
    public final kotlinx.serialization.encoding.Decoder d;

    public Decoder(kotlinx.serialization.encoding.Decoder d) {
        this.d = d;
    }

    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        return new CompositeDecoder(d.beginStructure(descriptor));
    }

    public CompositeDecoder a(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }
}
