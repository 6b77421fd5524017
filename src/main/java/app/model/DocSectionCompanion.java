/*
 * Static access point that returns the shared DocSection serializer singleton.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class DocSectionCompanion {
    public final KSerializer serializer() {
        return DocSectionSerializer.INSTANCE;
    }
}
