// Forwarder: app.schema.io.RecordWriter is kotlinx.serialization.encoding.CompositeEncoder; wraps the real one and hands on to it.
package app.schema.io;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class RecordWriter {
    public final CompositeEncoder e;

    public RecordWriter(CompositeEncoder e) {
        this.e = e;
    }

    /** shouldEncodeElementDefault; the build dropped the index, which the encoders ignore. */
    public boolean shouldWriteDefaults(SerialDescriptor d) {
        return e.shouldEncodeElementDefault(d, 0);
    }

    public void writeNullable(SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        e.encodeNullableSerializableElement(d, i, s, v);
    }

    public void writeValue(SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        e.encodeSerializableElement(d, i, s, v);
    }

    public void writeString(SerialDescriptor d, int i, String v) {
        e.encodeStringElement(d, i, v);
    }

    public void writeLong(SerialDescriptor d, int i, long v) {
        e.encodeLongElement(d, i, v);
    }

    public void writeInt(SerialDescriptor d, int i, int v) {
        e.encodeIntElement(d, i, v);
    }

    /** encodeIntElement, with its parameters reordered by the build. */
    public void writeInt(int i, int v, SerialDescriptor d) {
        e.encodeIntElement(d, i, v);
    }

    public void writeBoolean(SerialDescriptor d, int i, boolean v) {
        e.encodeBooleanElement(d, i, v);
    }

    public void endRecord(SerialDescriptor d) {
        e.endStructure(d);
    }
}
