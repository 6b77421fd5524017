/*
 * Hands out PreparedPartSerializer's single shared instance as PreparedPart's serializer.
 */
package app.capture;

public final class PreparedPartCompanion {
    public final e8.a_2 serializer() {
        return PreparedPartSerializer.INSTANCE;
    }
}
