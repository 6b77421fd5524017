/*
 * Hands out the shared EnvironmentDescriptorSerializer; reached through
 * EnvironmentDescriptor.Companion.
 */
package app.remote;

import kotlinx.serialization.KSerializer;

public final class EnvironmentDescriptorSerializerHolder {
    public final KSerializer serializer() {
        return EnvironmentDescriptorSerializer.INSTANCE_DESCRIPTOR_SERIALIZER;
    }
}
