// Forwarder: app.schema.io.ValueWriter is kotlinx.serialization.encoding.Encoder; wraps the real encoder and hands on to it.
package app.schema.io;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class ValueWriter {
    public final Encoder e;

    public ValueWriter(Encoder e) {
        this.e = e;
    }

    /** beginStructure */
    public RecordWriter beginRecord(SerialDescriptor descriptor) {
        return new RecordWriter(e.beginStructure(descriptor));
    }
}
