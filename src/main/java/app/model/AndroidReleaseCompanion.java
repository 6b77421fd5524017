/*
 * Hands out the shared AndroidReleaseSerializer.INSTANCE each time serializer() is called.
 */
package app.model;

public final class AndroidReleaseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AndroidReleaseSerializer.INSTANCE;
    }
}
