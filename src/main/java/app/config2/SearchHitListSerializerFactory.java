/*
 * Builds, on first use, the serializer of SearchResult.hits (moved out of SerializerFactory, where
 * it was kind 22).
 */
package app.config2;

import app.model.SearchHitSerializer;

public final class SearchHitListSerializerFactory implements j7.a_2 {
    @Override
    public final Object b() {
        return new kotlinx.serialization.internal.ArrayListSerializer(SearchHitSerializer.INSTANCE);
    }
}
