/*
 * Gives access to the shared PreparedPartSerializer instance for PreparedPart.
 */
package app.extract;

public final class PreparedPartCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PreparedPartSerializer.INSTANCE;
    }
}
