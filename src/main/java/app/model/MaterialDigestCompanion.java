/*
 * Returns the shared digest serializer singleton from serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class MaterialDigestCompanion {

    public final KSerializer serializer() {
        return MaterialDigestSerializer.INSTANCE;
    }
}
