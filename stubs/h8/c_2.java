// Forwarder: h8.c_2 is kotlinx.serialization.encoding.Decoder; wraps the real decoder and hands on to it.
package h8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class c_2 {
    public final Decoder d;

    public c_2(Decoder d) {
        this.d = d;
    }

    /** beginStructure */
    public a_2 a(SerialDescriptor descriptor) {
        return new a_2(d.beginStructure(descriptor));
    }
}
