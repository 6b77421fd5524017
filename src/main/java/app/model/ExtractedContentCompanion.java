package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared ExtractedContent serializer.
 */
public final class ExtractedContentCompanion {
    public final KSerializer serializer() {
        return ExtractedContentSerializer.INSTANCE;
    }
}
