// Forwarder: m8.b_2 is net.openid.appauth.AuthorizationException.TokenRequestErrors; the short fields follow the real ones in declaration order; hands on to them.
package m8;

import net.openid.appauth.AuthorizationException;

public final class b_2 {
    private b_2() {
    }

    /** INVALID_GRANT: the code or refresh token has expired. */
    public static final AuthorizationException c = AuthorizationException.TokenRequestErrors.INVALID_GRANT;
}
