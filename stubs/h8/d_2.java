// Forwarder: h8.d_2 is kotlinx.serialization.encoding.Encoder; wraps the real encoder and hands on to it.
package h8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class d_2 {
    public final Encoder e;

    public d_2(Encoder e) {
        this.e = e;
    }

    /** beginStructure */
    public b_2 a(SerialDescriptor descriptor) {
        return new b_2(e.beginStructure(descriptor));
    }
}
