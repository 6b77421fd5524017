/*
 * Immutable outcome of a sign-in attempt: a success flag, a cancellation flag, an optional
 * SignInError and an optional message and errorId. Value equality covers all five fields.
 */
package app.auth;

import app.sayit.jobs.Markup;
import util.hash.HashCombiner;

/**
 * 登录结果。
 */
public final class SignInResult {
    public final boolean ok;
    public final boolean cancelled;
    public final SignInError error;
    public final String message;
    public final String errorId;

    // A set bit in mask leaves the matching field at its default (false / null).
    public SignInResult(boolean ok, SignInError error, String message, String errorId, int mask) {
        // There is no cancelled parameter, so bit 2 alone decides it: clear gives true, set gives
        // false. ok has no bit, and bit 1 is never read. Example: mask 30 (2+4+8+16) gives
        // cancelled false and null error, message and errorId, while mask 0 gives cancelled true
        // and keeps all the arguments.
        boolean cancelled = (mask & 2) == 0;
        SignInError resolvedError = (mask & 4) != 0 ? null : error;
        String resolvedMessage = (mask & 8) != 0 ? null : message;
        String resolvedErrorId = (mask & 16) != 0 ? null : errorId;
        this.ok = ok;
        this.cancelled = cancelled;
        this.error = resolvedError;
        this.message = resolvedMessage;
        this.errorId = resolvedErrorId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignInResult)) return false;
        SignInResult result = (SignInResult) o;
        if (ok == result.ok && cancelled == result.cancelled && error == result.error && k7.j_2.a(message, result.message) && k7.j_2.a(errorId, result.errorId)) return true;
        return false;
    }

    public int hashCode() {
        // HashCombiner.combine folds cancelled into ok's hash first. error, message and errorId
        // then follow with multiplier 31, and each null field counts as 0.
        int hash = HashCombiner.combine(Boolean.hashCode(ok) * 31, 31, cancelled);
        SignInError error = this.error;
        int errorHash = (hash + (error == null ? 0 : error.hashCode())) * 31;
        String message = this.message;
        int messageHash = (errorHash + (message == null ? 0 : message.hashCode())) * 31;
        String errorId = this.errorId;
        return messageHash + (errorId != null ? errorId.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SignInResult(ok=").append(ok).append(", cancelled=").append(cancelled).append(", error=").append(error).append(", message=").append(message).append(", errorId=");
        return Markup.finishString(errorId, ")", builder);
    }
}
