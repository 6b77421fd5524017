/*
 * Holds no state: serializer() passes on SilenceSpanSerializer's single object instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared SilenceSpanSerializer.
 */
public final class SilenceSpanCompanion {
    public final KSerializer serializer() {
        return SilenceSpanSerializer.INSTANCE;
    }
}
