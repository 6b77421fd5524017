/*
 * Immutable set of login parameters with eight fields, built either directly or from a presence
 * mask in which every bit must be set. Equality compares all eight fields, and hashing folds them
 * with multiplier 31. The text form lists every field.
 */
package app.auth;

/**
 * OIDC login parameters: environment, issuer, client, audience, nonce,
 * endpoints, redirect URI and code verifier.
 */
public final class LoginGrant {
    public static final LoginGrantCompanion Companion = new LoginGrantCompanion();
    public final String environmentId;
    public final String issuer;
    public final String clientId;
    public final String audience;
    public final String nonce;
    public final OidcEndpoints endpoints;
    public final String redirectUri;
    public final String codeVerifier;

    public LoginGrant(int seenMask, String environmentId, String issuer, String clientId, String audience,
            String nonce, OidcEndpoints endpoints, String redirectUri, String codeVerifier) {
        // All eight bits from 1 to 128 are required, so seenMask & 0xff must equal 255. A mask of
        // 127 (no code verifier) never constructs, and bits above the low eight are not checked.
        if (255 != (seenMask & 0xff)) {
            i8.q0_2.e(seenMask, 255, LoginGrantSerializer.INSTANCE.d());
            throw null;
        }
        this.environmentId = environmentId;
        this.issuer = issuer;
        this.clientId = clientId;
        this.audience = audience;
        this.nonce = nonce;
        this.endpoints = endpoints;
        this.redirectUri = redirectUri;
        this.codeVerifier = codeVerifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginGrant)) {
            return false;
        }
        LoginGrant grant = (LoginGrant) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!k7.j_2.a(environmentId, grant.environmentId)) {
            return false;
        }
        if (!k7.j_2.a(issuer, grant.issuer)) {
            return false;
        }
        if (!k7.j_2.a(clientId, grant.clientId)) {
            return false;
        }
        if (!k7.j_2.a(audience, grant.audience)) {
            return false;
        }
        if (!k7.j_2.a(nonce, grant.nonce)) {
            return false;
        }
        if (!k7.j_2.a(endpoints, grant.endpoints)) {
            return false;
        }
        if (!k7.j_2.a(redirectUri, grant.redirectUri)) {
            return false;
        }
        if (!k7.j_2.a(codeVerifier, grant.codeVerifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // environmentId, endpoints and codeVerifier are dereferenced directly, so hashCode needs
        // them to be non-null.
        int hash = environmentId.hashCode() * 31;
        hash = a0.i_2.f(issuer, hash, 31);
        hash = a0.i_2.f(clientId, hash, 31);
        hash = a0.i_2.f(audience, hash, 31);
        hash = a0.i_2.f(nonce, hash, 31);
        hash = (this.endpoints.hashCode() + hash) * 31;
        hash = a0.i_2.f(redirectUri, hash, 31);
        return codeVerifier.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Emits all eight fields in declaration order, the endpoints through their own toString.
        StringBuilder builder = a0.i_2.r("LoginGrant(environmentId=", environmentId, ", issuer=", issuer,
                ", clientId=");
        u0.a_2.m(builder, clientId, ", audience=", audience, ", nonce=");
        return builder.append(nonce).append(", endpoints=").append(endpoints).append(", redirectUri=")
                .append(redirectUri).append(", codeVerifier=").append(codeVerifier).append(")").toString();
    }

    /**
     * Only environmentId, issuer, clientId and audience go through k7.j_2.e; nonce, endpoints,
     * redirectUri and codeVerifier are stored as given.
     */
    public LoginGrant(String environmentId, String issuer, String clientId, String audience, String nonce,
            OidcEndpoints endpoints, String redirectUri, String codeVerifier) {
        k7.j_2.e("environmentId", environmentId);
        k7.j_2.e("issuer", issuer);
        k7.j_2.e("clientId", clientId);
        k7.j_2.e("audience", audience);
        this.environmentId = environmentId;
        this.issuer = issuer;
        this.clientId = clientId;
        this.audience = audience;
        this.nonce = nonce;
        this.endpoints = endpoints;
        this.redirectUri = redirectUri;
        this.codeVerifier = codeVerifier;
    }
}
