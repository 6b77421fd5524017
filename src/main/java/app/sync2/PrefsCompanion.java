/*
 * Returns the single PrefsSerializer instance used for Prefs values.
 */
package app.sync2;

public final class PrefsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PrefsSerializer.INSTANCE;
    }
}
