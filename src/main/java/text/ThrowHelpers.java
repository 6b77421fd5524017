/*
 * Helpers that always throw IllegalArgumentException or IllegalStateException with the given
 * message; none returns normally, including the two Void-typed ones.
 */
package text;

public abstract class ThrowHelpers {
    public static final Void illegalArgumentError(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final Void illegalStateError(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
