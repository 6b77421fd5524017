package app.gate;

/** A rule call that failed; RuleEngine.digest may throw it. */
public final class RuleDigestException extends Exception {
    public RuleDigestException(String message) {
        super(message);
    }
}
