/*
 * Returns NativeProfileSerializer.INSTANCE, the one shared serializer for NativeProfile.
 */
package app.config2;

public final class NativeProfileCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NativeProfileSerializer.INSTANCE;
    }
}
