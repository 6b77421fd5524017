package auth;

/**
 * Declaration order fixes ordinal values, so any code relying on ordinal() depends on it.
 */
public enum AuthState2 {
    LOADING,
    SIGNED_OUT,
    SIGNED_IN,
}
