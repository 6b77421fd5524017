// Forwarder: app.schema.io.RecordReader is kotlinx.serialization.encoding.CompositeDecoder; wraps the real one and hands on to it.
package app.schema.io;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Unlike kotlinx.serialization's CompositeDecoder, which is an interface, this stub is a final
 * wrapper class that offers only these element reads and endRecord.
 */
public final class RecordReader {
    public final CompositeDecoder d;

    public RecordReader(CompositeDecoder d) {
        this.d = d;
    }

    public int nextIndex(SerialDescriptor s) {
        return d.decodeElementIndex(s);
    }

    public Object readNullable(SerialDescriptor s, int i, DeserializationStrategy st, Object prev) {
        return d.decodeNullableSerializableElement(s, i, st, prev);
    }

    public Object readValue(SerialDescriptor s, int i, DeserializationStrategy st, Object prev) {
        return d.decodeSerializableElement(s, i, st, prev);
    }

    public String readString(SerialDescriptor s, int i) {
        return d.decodeStringElement(s, i);
    }

    public long readLong(SerialDescriptor s, int i) {
        return d.decodeLongElement(s, i);
    }

    public int readInt(SerialDescriptor s, int i) {
        return d.decodeIntElement(s, i);
    }

    public boolean readBoolean(SerialDescriptor s, int i) {
        return d.decodeBooleanElement(s, i);
    }

    public void endRecord(SerialDescriptor s) {
        d.endStructure(s);
    }
}
