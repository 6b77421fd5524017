// Forwarder: m8.c_2 is net.openid.appauth.AuthorizationException.GeneralErrors; the short fields follow the real ones in declaration order (the unused INVALID_DISCOVERY_DOCUMENT removed); hands on to them.
package m8;

import net.openid.appauth.AuthorizationException;

public final class c_2 {
    private c_2() {
    }

    /** USER_CANCELED_AUTH_FLOW. */
    public static final AuthorizationException a = AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW;

    /** PROGRAM_CANCELED_AUTH_FLOW. */
    public static final AuthorizationException b = AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW;

    /** NETWORK_ERROR. */
    public static final AuthorizationException c = AuthorizationException.GeneralErrors.NETWORK_ERROR;

    /** SERVER_ERROR. */
    public static final AuthorizationException d = AuthorizationException.GeneralErrors.SERVER_ERROR;
}
