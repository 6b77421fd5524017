/*
 * Hands out PreparedPartSerializer's single shared instance as PreparedPart's serializer.
 */
package app.capture;

public final class PreparedPartCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PreparedPartSerializer.INSTANCE;
    }
}
