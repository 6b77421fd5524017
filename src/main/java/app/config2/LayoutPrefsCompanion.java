/*
 * Returns LayoutPrefsSerializer.INSTANCE, the one shared serializer for LayoutPrefs.
 */
package app.config2;

public final class LayoutPrefsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return LayoutPrefsSerializer.INSTANCE;
    }
}
