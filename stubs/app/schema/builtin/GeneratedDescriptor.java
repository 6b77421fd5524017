// Forwarder: app.schema.builtin.GeneratedDescriptor is kotlinx.serialization.internal.PluginGeneratedSerialDescriptor; extends it.
package app.schema.builtin;

import app.schema.descriptor.RecordDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor implements RecordDescriptor {
    public GeneratedDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
