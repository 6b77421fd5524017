/*
 * Immutable value for showing a failure: a reason, a hint and a retry flag, with equality and
 * hashing over all three.
 */
package app.message;

/**
 * A failure to show: its reason, a hint, and whether retrying may help.
 */
public final class Failure {

    public final String reason;

    public final String hint;

    public final boolean retryable;

    public Failure(String reason, String hint, boolean retryable) {
        this.reason = reason;
        this.hint = hint;
        this.retryable = retryable;
    }

    @Override
    public final boolean equals(Object o) {
        // A different object matches only if it is a Failure whose reason, hint and retry flag all
        // equal this one's.
        if (this != o) {
            if (o instanceof Failure) {
                Failure other = (Failure) o;
                if (reason.equals(other.reason) && hint.equals(other.hint) && retryable == other.retryable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds reason, then hint, multiplying by 31 each step, then adds Boolean.hashCode (1231
        // for true, 1237 for false), so equal failures hash alike.
        int result = reason.hashCode() * 31;
        result = (result + hint.hashCode()) * 31;
        return Boolean.hashCode(retryable) + result;
    }

    @Override
    public final String toString() {
        return "Failure(reason=" + reason + ", hint=" + hint + ", retryable=" + retryable + ")";
    }
}
