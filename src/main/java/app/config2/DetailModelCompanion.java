/*
 * Lets ConsentSerializer register DetailModel by handing out SessionDetailSerializer.instance.
 */
package app.config2;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared SessionDetailSerializer.
 */
public final class DetailModelCompanion {
    public final KSerializer serializer() {
        return SessionDetailSerializer.instance;
    }
}
