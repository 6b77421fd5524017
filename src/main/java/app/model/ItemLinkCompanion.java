/*
 * Returns the shared ItemLinkSerializer instance, reached through ItemLink.Companion.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ItemLinkCompanion {
    public final KSerializer serializer() {
        return ItemLinkSerializer.INSTANCE;
    }
}
