// Forwarder: h8.CompositeEncoder is kotlinx.serialization.encoding.CompositeEncoder; wraps the real one and hands on to it.
package h8;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CompositeEncoder {
    public final kotlinx.serialization.encoding.CompositeEncoder e;

    public CompositeEncoder(kotlinx.serialization.encoding.CompositeEncoder e) {
        this.e = e;
    }

    public boolean shouldEncodeElementDefault(SerialDescriptor d, int i) {
        return e.shouldEncodeElementDefault(d, i);
    }

    /** shouldEncodeElementDefault; the build dropped the index, which the encoders ignore. */
    public boolean j(SerialDescriptor d) {
        // The index is fixed at 0 here, unlike the library call, so an encoder whose answer
        // depends on the index always answers for the first element.
        return e.shouldEncodeElementDefault(d, 0);
    }

    public void encodeNullableSerializableElement(SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        e.encodeNullableSerializableElement(d, i, s, v);
    }

    public void h(SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        e.encodeNullableSerializableElement(d, i, s, v);
    }

    public void encodeSerializableElement(SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        e.encodeSerializableElement(d, i, s, v);
    }

    public void p(SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        e.encodeSerializableElement(d, i, s, v);
    }

    public void encodeStringElement(SerialDescriptor d, int i, String v) {
        e.encodeStringElement(d, i, v);
    }

    public void o(SerialDescriptor d, int i, String v) {
        e.encodeStringElement(d, i, v);
    }

    public void encodeBooleanElement(SerialDescriptor d, int i, boolean v) {
        e.encodeBooleanElement(d, i, v);
    }

    public void n(SerialDescriptor d, int i, boolean v) {
        e.encodeBooleanElement(d, i, v);
    }

    public void encodeIntElement(SerialDescriptor d, int i, int v) {
        e.encodeIntElement(d, i, v);
    }

    /** encodeIntElement, with its parameters reordered by the build. */
    public void A(int i, int v, SerialDescriptor d) {
        e.encodeIntElement(d, i, v);
    }

    public void encodeLongElement(SerialDescriptor d, int i, long v) {
        e.encodeLongElement(d, i, v);
    }

    public void l(SerialDescriptor d, int i, long v) {
        e.encodeLongElement(d, i, v);
    }

    public void encodeDoubleElement(SerialDescriptor d, int i, double v) {
        e.encodeDoubleElement(d, i, v);
    }

    public void endStructure(SerialDescriptor d) {
        e.endStructure(d);
    }

    public void b(SerialDescriptor d) {
        e.endStructure(d);
    }

    /** shouldEncodeElementDefault; the build dropped the index, which the encoders ignore. */
    public boolean shouldEncodeDefaults(SerialDescriptor d) {
        return e.shouldEncodeElementDefault(d, 0);
    }
}
