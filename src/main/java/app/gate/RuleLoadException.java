package app.gate;

/**
 * Checked exception for rule loading failures; the first two constructors only set the message.
 */
public final class RuleLoadException extends Exception {
    public RuleLoadException(String message) {
        super(message);
        k7.j_2.e("message", message);
    }

    public RuleLoadException(String message, int unused) {
        super(message);
    }

    /** Keeps the engine's error as the cause (io.sentry.hints.j_2.z). */
    public RuleLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
