/*
 * Immutable value holding the four endpoint URLs taken from discovery. authorization and token are
 * always supplied, while revocation and userInfo may be null. The serializer builds it through the
 * mask constructor, and equals, hashCode and toString cover all four fields. defaultPaths fixes,
 * for each discovery key, the only path EndpointsCompanion.resolveEndpoint accepts.
 */
package app.auth;

import app.sayit.jobs.Markup;
import serial.internal.MissingFieldHelper;
import util.collections.CollectionUtils;

/**
 * discovery 供应的各 OIDC 端点 URL。
 */
public final class OidcEndpoints {
    public final String authorization;
    public static final EndpointsCompanion Companion = new EndpointsCompanion();
    public final String token;
    public final String revocation;
    public final String userInfo;
    // discovery 各端点键对应的可信路径
    public static final Object defaultPaths = CollectionUtils.mapOf(
            new u6.l_2("authorization_endpoint", "/oauth2/auth"),
            new u6.l_2("token_endpoint", "/oauth2/token"),
            new u6.l_2("revocation_endpoint", "/oauth2/revoke"),
            new u6.l_2("userinfo_endpoint", "/userinfo"));

    /**
     * Direct constructor. authorization and token are passed to k7.j_2.e with their names before
     * being stored, while revocation and userInfo are stored as given.
     */
    public OidcEndpoints(String authorization, String token, String revocation, String userInfo) {
        k7.j_2.e("authorization", authorization);
        k7.j_2.e("token", token);
        this.authorization = authorization;
        this.token = token;
        this.revocation = revocation;
        this.userInfo = userInfo;
    }

    public OidcEndpoints(int seen, String authorization, String token, String revocation, String userInfo) {
        // Only the low four bits are tested. Example: seen = 11 (binary 1011) lacks bit 4 for
        // revocation, so 11 & 15 = 11 is not 15 and the missing-field helper receives 11, 15 and
        // the serializer's descriptor. Any bits above the fourth are ignored.
        if (15 != (seen & 0xf)) {
            MissingFieldHelper.throwMissingFields(seen, 15, OidcEndpointsSerializer.INSTANCE.d());
            throw null;
        }
        this.authorization = authorization;
        this.token = token;
        this.revocation = revocation;
        this.userInfo = userInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OidcEndpoints)) {
            return false;
        }
        OidcEndpoints endpoints = (OidcEndpoints) o;
        if (!k7.j_2.a(authorization, endpoints.authorization)) {
            return false;
        }
        if (!k7.j_2.a(token, endpoints.token)) {
            return false;
        }
        if (!k7.j_2.a(revocation, endpoints.revocation)) {
            return false;
        }
        if (!k7.j_2.a(userInfo, endpoints.userInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in equals order with multiplier 31. token is combined through
        // Markup.combineHash, and a null revocation or userInfo contributes 0.
        int hash = authorization.hashCode() * 31;
        int tokenHash = Markup.combineHash(token, hash, 31);
        String revocation = this.revocation;
        int revocationHash = (tokenHash + (revocation == null ? 0 : revocation.hashCode())) * 31;
        String userInfo = this.userInfo;
        return revocationHash + (userInfo != null ? userInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Markup.beginString("OidcEndpoints(authorization=", authorization, ", token=", token, ", revocation=")
            .append(revocation)
            .append(", userInfo=")
            .append(userInfo)
            .append(")")
            .toString();
    }
}
