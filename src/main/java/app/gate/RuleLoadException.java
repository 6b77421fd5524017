package app.gate;

/**
 * Checked exception for rule loading failures; both constructors only set the message.
 */
public final class RuleLoadException extends Exception {
    public RuleLoadException(String message) {
        super(message);
        k7.j_2.e("message", message);
    }

    public RuleLoadException(String message, int unused) {
        super(message);
    }
}
