/*
 * Hands out the shared LineFileSerializer singleton for LineFile values.
 */
package app.sayit;

import kotlinx.serialization.KSerializer;

public final class LineFileCompanion {
    public final KSerializer serializer() {
        return LineFileSerializer.INSTANCE;
    }
}
