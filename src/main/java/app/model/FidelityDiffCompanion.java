package app.model;

import kotlinx.serialization.KSerializer;

/** FidelityDiff's companion, as its siblings' (DocSectionCompanion): it hands out the one FidelityDiffSerializer. */
public final class FidelityDiffCompanion {
    public final KSerializer serializer() {
        return FidelityDiffSerializer.INSTANCE;
    }
}
