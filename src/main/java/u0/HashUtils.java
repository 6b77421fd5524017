/*
 * Outlined snippets that the build gathered from the app's data classes: the hashing and
 * StringBuilder steps of their hashCode and toString.
 */
package u0;

public final class HashUtils {
    private HashUtils() {}

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
