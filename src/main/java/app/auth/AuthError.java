/*
 * Carries a SignInError kind plus an optional upstream string, with value equality over both; the
 * one-argument constructor leaves upstream null.
 */
package app.auth;

import k7.Intrinsics;

public final class AuthError extends AuthOutcome {
    public final SignInError kind;
    public final String upstream;

    public AuthError(SignInError kind) {
        this.kind = kind;
        this.upstream = null;
    }

    public AuthError(SignInError kind, String upstream) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthError)) return false;
        AuthError authError = (AuthError) other;
        // kind is compared by reference, not through equals.
        if (this.kind != authError.kind) return false;
        if (!Intrinsics.a(this.upstream, authError.upstream)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.kind.hashCode() * 31;
        String upstream = this.upstream;
        // A null upstream contributes 0, so AuthError(k) and AuthError(k, null) are equal and hash
        // alike.
        return hashCode + (upstream == null ? 0 : upstream.hashCode());
    }

    @Override
    public final String toString() {
        return "Error(kind=" + this.kind + ", upstream=" + this.upstream + ")";
    }
}
