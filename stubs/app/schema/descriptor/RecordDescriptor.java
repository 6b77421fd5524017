// Forwarder: app.schema.descriptor.RecordDescriptor is kotlinx.serialization.descriptors.SerialDescriptor; extends it.
package app.schema.descriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface RecordDescriptor extends SerialDescriptor {
}
