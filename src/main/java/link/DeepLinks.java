package link;

// Patterns for the app's deep links.
public final class DeepLinks {
    /** Groups 1, 2 and 3: scheme, host (empty for "scheme:///path") and path, up to '?' or '#'. */
    public static final s7.j_2 URI_PARTS = new s7.j_2("^([A-Za-z][A-Za-z0-9+.-]*)://([^/?#]*)([^?#]*)");

    private DeepLinks() {}
}
