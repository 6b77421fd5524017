// Forwarder: h8.CompositeDecoder is kotlinx.serialization.encoding.CompositeDecoder; wraps the real one and hands on to it.
package h8;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CompositeDecoder {
    public final kotlinx.serialization.encoding.CompositeDecoder d;

    public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder d) {
        this.d = d;
    }

    public int decodeElementIndex(SerialDescriptor s) {
        return d.decodeElementIndex(s);
    }

    public int F(SerialDescriptor s) {
        return d.decodeElementIndex(s);
    }

    public String decodeStringElement(SerialDescriptor s, int i) {
        return d.decodeStringElement(s, i);
    }

    public String p(SerialDescriptor s, int i) {
        return d.decodeStringElement(s, i);
    }

    public Object decodeNullableSerializableElement(SerialDescriptor s, int i, DeserializationStrategy st, Object prev) {
        return d.decodeNullableSerializableElement(s, i, st, prev);
    }

    public Object j(SerialDescriptor s, int i, DeserializationStrategy st, Object prev) {
        return d.decodeNullableSerializableElement(s, i, st, prev);
    }

    public Object l(SerialDescriptor s, int i, DeserializationStrategy st, Object prev) {
        return d.decodeNullableSerializableElement(s, i, st, prev);
    }

    public Object decodeSerializableElement(SerialDescriptor s, int i, DeserializationStrategy st, Object prev) {
        return d.decodeSerializableElement(s, i, st, prev);
    }

    public Object m(SerialDescriptor s, int i, DeserializationStrategy st, Object prev) {
        return d.decodeSerializableElement(s, i, st, prev);
    }

    public boolean decodeBooleanElement(SerialDescriptor s, int i) {
        return d.decodeBooleanElement(s, i);
    }

    public boolean s(SerialDescriptor s, int i) {
        return d.decodeBooleanElement(s, i);
    }

    public int decodeIntElement(SerialDescriptor s, int i) {
        return d.decodeIntElement(s, i);
    }

    public long decodeLongElement(SerialDescriptor s, int i) {
        return d.decodeLongElement(s, i);
    }

    public double decodeDoubleElement(SerialDescriptor s, int i) {
        return d.decodeDoubleElement(s, i);
    }

    public void endStructure(SerialDescriptor s) {
        d.endStructure(s);
    }

    public void b(SerialDescriptor s) {
        d.endStructure(s);
    }
}
