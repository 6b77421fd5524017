package app.sync2;

/**
 * Gives the serializer for Prefs, which is always PrefsSerializer.INSTANCE.
 */
public final class PrefsCompanion {
    public final e8.a_2 serializer() {
        return PrefsSerializer.INSTANCE;
    }
}
