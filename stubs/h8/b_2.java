// Forwarder: h8.b_2 is kotlinx.serialization.encoding.CompositeEncoder; wraps the real one and hands on to it.
package h8;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class b_2 {
    public final CompositeEncoder e;

    public b_2(CompositeEncoder e) {
        this.e = e;
    }

    /** shouldEncodeElementDefault; the build dropped the index, which the encoders ignore. */
    public boolean j(SerialDescriptor d) {
        return e.shouldEncodeElementDefault(d, 0);
    }

    public void h(SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        e.encodeNullableSerializableElement(d, i, s, v);
    }

    public void p(SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        e.encodeSerializableElement(d, i, s, v);
    }

    public void o(SerialDescriptor d, int i, String v) {
        e.encodeStringElement(d, i, v);
    }

    public void n(SerialDescriptor d, int i, boolean v) {
        e.encodeBooleanElement(d, i, v);
    }

    /** encodeIntElement, with its parameters reordered by the build. */
    public void A(int i, int v, SerialDescriptor d) {
        e.encodeIntElement(d, i, v);
    }

    public void l(SerialDescriptor d, int i, long v) {
        e.encodeLongElement(d, i, v);
    }

    public void y(SerialDescriptor d, int i, double v) {
        e.encodeDoubleElement(d, i, v);
    }

    public void b(SerialDescriptor d) {
        e.endStructure(d);
    }
}
