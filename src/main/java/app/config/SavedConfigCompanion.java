package app.config;

public final class SavedConfigCompanion {
    /**
     * Always returns the shared serializer instance.
     */
    public final e8.a_2 serializer() {
        return SavedConfigSerializer.INSTANCE;
    }
}
