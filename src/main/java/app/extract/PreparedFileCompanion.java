/*
 * Gives access to the shared PreparedFileSerializer instance for PreparedFile.
 */
package app.extract;

public final class PreparedFileCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PreparedFileSerializer.INSTANCE;
    }
}
