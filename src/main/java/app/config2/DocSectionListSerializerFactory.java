/*
 * Builds, on first use, the serializer of RecordDoc's sections, a list of DocSection (moved out of
 * SerializerFactory, where it was kind 18 and named the section serializer VersionInfo).
 */
package app.config2;

import app.model.DocSectionSerializer;

public final class DocSectionListSerializerFactory implements j7.a_2 {
    @Override
    public final Object b() {
        return new kotlinx.serialization.internal.ArrayListSerializer(DocSectionSerializer.INSTANCE);
    }
}
