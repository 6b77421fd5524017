/*
 * Value holder for four endpoint strings. authorization and token are each handed, with their
 * field name, to k7.j_2.e before being stored; revocation and userInfo are stored exactly as given
 * and may be null. Equality checks authorization, token, revocation and userInfo in that order and
 * stops at the first mismatch. Hashing and toString cover the same four fields.
 */
package auth;

public final class OidcEndpoints {
    public final String authorization;
    public final String revocation;
    public final String token;
    public final String userInfo;

    /**
     * Parameter order is authorization, token, revocation, userInfo, which is not the order the
     * fields are declared in.
     */
    public OidcEndpoints(String authorization, String token, String revocation, String userInfo) {
        k7.j_2.e("authorization", authorization);
        k7.j_2.e("token", token);
        this.authorization = authorization;
        this.token = token;
        this.revocation = revocation;
        this.userInfo = userInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OidcEndpoints)) {
            return false;
        }
        OidcEndpoints that = (OidcEndpoints) obj;
        if (!k7.j_2.a(this.authorization, that.authorization)) {
            return false;
        }
        if (!k7.j_2.a(this.token, that.token)) {
            return false;
        }
        if (!k7.j_2.a(this.revocation, that.revocation)) {
            return false;
        }
        if (k7.j_2.a(this.userInfo, that.userInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // authorization is hashed without a null guard, while the other three count as 0 when
        // null.
        int result = this.authorization.hashCode() * 31;
        String token = this.token;
        int hashcode = (result + (token == null ? 0 : token.hashCode())) * 31;
        String revocation = this.revocation;
        int hashcode2 = (hashcode + (revocation == null ? 0 : revocation.hashCode())) * 31;
        String userInfo = this.userInfo;
        // Result is ((a*31 + t)*31 + r)*31 + u; e.g. authorization "a" (hash 97) with the other
        // three null gives 97*31*31*31 = 2,889,727.
        return hashcode2 + (userInfo != null ? userInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OidcEndpoints(authorization=" + this.authorization + ", token=" + this.token + ", revocation=" + this.revocation + ", userInfo=" + this.userInfo + ")";
    }
}
