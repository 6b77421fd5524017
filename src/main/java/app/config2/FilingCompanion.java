package app.config2;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared Filing serializer, Credentials.
 */
public final class FilingCompanion {
    public final KSerializer serializer() {
        return Credentials.INSTANCE;
    }
}
