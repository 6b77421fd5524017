/*
 * Returns FidelityDiffSerializer.INSTANCE, the one shared serializer for FidelityDiff.
 */
package app.model;

public final class FidelityDiffCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FidelityDiffSerializer.INSTANCE;
    }
}
