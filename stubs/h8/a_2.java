// Forwarder: h8.a_2 is kotlinx.serialization.encoding.CompositeDecoder; wraps the real one and hands on to it.
package h8;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class a_2 {
    public final CompositeDecoder d;

    public a_2(CompositeDecoder d) {
        this.d = d;
    }

    public int G(SerialDescriptor s) {
        return d.decodeElementIndex(s);
    }

    public int F(SerialDescriptor s) {
        return d.decodeElementIndex(s);
    }

    public String p(SerialDescriptor s, int i) {
        return d.decodeStringElement(s, i);
    }

    public Object j(SerialDescriptor s, int i, DeserializationStrategy st, Object prev) {
        return d.decodeNullableSerializableElement(s, i, st, prev);
    }

    public Object l(SerialDescriptor s, int i, DeserializationStrategy st, Object prev) {
        return d.decodeNullableSerializableElement(s, i, st, prev);
    }

    public Object m(SerialDescriptor s, int i, DeserializationStrategy st, Object prev) {
        return d.decodeSerializableElement(s, i, st, prev);
    }

    public boolean s(SerialDescriptor s, int i) {
        return d.decodeBooleanElement(s, i);
    }

    public long n(SerialDescriptor s, int i) {
        return d.decodeLongElement(s, i);
    }

    public int f(SerialDescriptor s, int i) {
        return d.decodeIntElement(s, i);
    }

    public int h(SerialDescriptor s, int i) {
        return d.decodeIntElement(s, i);
    }

    public double d(SerialDescriptor s, int i) {
        return d.decodeDoubleElement(s, i);
    }

    public void b(SerialDescriptor s) {
        d.endStructure(s);
    }
}
