/*
 * Exposes SavedConfigSerializer.INSTANCE as the serializer for SavedConfig through
 * SavedConfig.Companion.
 */
package app.config;

public final class SavedConfigCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SavedConfigSerializer.INSTANCE;
    }
}
