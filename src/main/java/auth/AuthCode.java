/*
 * Immutable value holding a code string, a verifier string and an optional redirect URI, compared
 * and hashed over all three fields. The Intrinsics checks at construction reject a null code or
 * verifier, so equals and hashCode can use those two fields directly, while redirectUri alone
 * needs null handling.
 */
package auth;

import io.sentry.config.a_2;
import k7.Intrinsics;
import app.sayit.tasks.StringBuilders;

public final class AuthCode extends a_2 {
    public final String code;
    public final String verifier;
    public final String redirectUri;

    /**
     * code and verifier must be non-null. redirectUri is not checked here and may be null.
     */
    public AuthCode(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter("code", str);
        Intrinsics.checkNotNullParameter("verifier", str2);
        this.code = str;
        this.verifier = str2;
        this.redirectUri = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthCode)) {
            return false;
        }
        AuthCode authCode = (AuthCode) obj;
        return Intrinsics.areEqual(this.code, authCode.code)
                && Intrinsics.areEqual(this.verifier, authCode.verifier)
                && Intrinsics.areEqual(this.redirectUri, authCode.redirectUri);
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of code times 31 and folds verifier in through
        // StringBuilders.hashStep. It then adds the hash of redirectUri, or 0 when redirectUri is
        // null, so two instances with a null redirect still hash alike.
        return (this.redirectUri == null ? 0 : this.redirectUri.hashCode())
                + StringBuilders.hashStep(this.verifier, this.code.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Code(code=");
        sb.append(this.code);
        sb.append(", verifier=");
        sb.append(this.verifier);
        sb.append(", redirectUri=");
        return StringBuilders.appendAndFinish(this.redirectUri, ")", sb);
    }
}
