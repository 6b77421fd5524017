/*
 * Value pair of a failure message and an error id, with field-based equality and hashing.
 */
package app.access;

public final class SignInFailure {
    public final String message;
    public final String errorId;

    public SignInFailure(String message, String errorId) {
        this.message = message;
        this.errorId = errorId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInFailure)) {
            return false;
        }
        SignInFailure signInFailure = (SignInFailure) obj;
        if (!k7.j_2.a(this.message, signInFailure.message) || !k7.j_2.a(this.errorId, signInFailure.errorId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed directly, so a null message or errorId makes hashCode throw even
        // though equals compares them.
        return this.errorId.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SignInFailure(message=" + this.message + ", errorId=" + this.errorId + ")";
    }
}
