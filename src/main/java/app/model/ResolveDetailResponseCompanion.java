/*
 * Returns ResolveDetailResponseSerializer.INSTANCE, the one shared serializer for
 * ResolveDetailResponse.
 */
package app.model;

public final class ResolveDetailResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ResolveDetailResponseSerializer.INSTANCE;
    }
}
