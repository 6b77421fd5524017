/*
 * Returns NativeProfileSerializer.INSTANCE, the one shared serializer for NativeProfile.
 */
package app.config2;

public final class NativeProfileCompanion {
    public final e8.a_2 serializer() {
        return NativeProfileSerializer.INSTANCE;
    }
}
