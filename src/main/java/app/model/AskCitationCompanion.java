/*
 * Returns the shared citation serializer singleton from serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class AskCitationCompanion {

    public final KSerializer serializer() {
        return AskCitationSerializer.INSTANCE;
    }
}
