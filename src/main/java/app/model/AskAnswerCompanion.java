/*
 * Returns the one shared AskAnswerSerializer instance instead of building a serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class AskAnswerCompanion {
    public final KSerializer serializer() {
        return AskAnswerSerializer.INSTANCE;
    }
}
