/*
 * Pairs a code string with its LoginGrant as an immutable value with field-wise equality, so two
 * instances holding equal code and grant compare and hash alike.
 */
package app.auth;

import k7.Intrinsics;

public final class GrantCode extends AuthOutcome {
    public final String code;
    public final LoginGrant grant;

    public GrantCode(String code, LoginGrant grant) {
        Intrinsics.e("code", code);
        Intrinsics.e("grant", grant);
        this.code = code;
        this.grant = grant;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GrantCode)) return false;
        GrantCode grantCode = (GrantCode) other;
        if (Intrinsics.a(code, grantCode.code) && Intrinsics.a(grant, grantCode.grant)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the code hash plus the grant hash, following the field
        // order that equals checks.
        return grant.hashCode() + (code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Code(code=" + code + ", grant=" + grant + ")";
    }
}
