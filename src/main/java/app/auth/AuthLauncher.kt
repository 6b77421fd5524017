/*
 * Opens the OIDC authorization page for SessionManager: createAuthIntent builds the request for the
 * environment and returns the intent that starts it, recording the grant it must be answered with
 * (pendingGrant) and the AppAuth service that serves it (pendingHandle). handleAuthResponse takes
 * both and clears them, so a grant matches at most one response.
 */
package app.auth

import android.content.Intent
import app.remote.EnvironmentDescriptor
import net.openid.appauth.AuthorizationService

interface AuthLauncher {
    var pendingHandle: AuthorizationService?
    var pendingGrant: LoginGrant?

    suspend fun createAuthIntent(environment: EnvironmentDescriptor): Intent
}
