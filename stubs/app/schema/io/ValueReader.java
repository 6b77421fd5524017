// Forwarder: app.schema.io.ValueReader is kotlinx.serialization.encoding.Decoder; wraps the real decoder and hands on to it.
package app.schema.io;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class ValueReader {
    public final Decoder d;

    public ValueReader(Decoder d) {
        this.d = d;
    }

    /** beginStructure */
    public RecordReader beginRecord(SerialDescriptor descriptor) {
        return new RecordReader(d.beginStructure(descriptor));
    }
}
