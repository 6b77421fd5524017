/*
 * The app's sign-in launcher, which AppContainer builds and hands to SessionManager: for the
 * service's environment it checks that the environment is the one the app is registered with,
 * takes the issuer's trusted endpoints (OidcEndpoints.defaultPaths on the issuer), builds the
 * authorization request with PKCE and a nonce through AppAuth, records the grant the answer must
 * match (pendingGrant) and the AppAuth service that opens the browser (pendingHandle), and
 * returns the intent that starts it. The redirect comes back to the app's own scheme (its package
 * name) at "://auth". onSessionExpired is the container's data wipe.
 */
package auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.auth.AuthLauncher
import app.auth.EndpointsCompanion
import app.auth.LoginGrant
import app.auth.OidcEndpoints
import app.core2.AppConfig
import app.remote.EnvironmentDescriptor
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

class AuthApi : AuthLauncher {
    lateinit var androidContext: Context
    lateinit var appConfig: AppConfig
    var onSessionExpired: suspend () -> Unit = {}

    override var pendingHandle: AuthorizationService? = null
    override var pendingGrant: LoginGrant? = null

    override suspend fun createAuthIntent(environment: EnvironmentDescriptor): Intent {
        // A rejected call leaves no grant of an earlier attempt behind.
        pendingGrant = null
        require(appConfig.matches(environment)) { "服务环境的登录配置不匹配" }
        require(environment.issuer == appConfig.issuerUrl) { "服务环境的 issuer 不匹配" }
        val issuer = EndpointsCompanion.parseIssuer(environment.issuer)
        val paths = OidcEndpoints.defaultPaths as Map<*, *>
        val endpoints = OidcEndpoints(
            EndpointsCompanion.withEncodedPath(issuer, paths["authorization_endpoint"] as String),
            EndpointsCompanion.withEncodedPath(issuer, paths["token_endpoint"] as String),
            EndpointsCompanion.withEncodedPath(issuer, paths["revocation_endpoint"] as String),
            EndpointsCompanion.withEncodedPath(issuer, paths["userinfo_endpoint"] as String),
        )
        // The request names only the authorization and token endpoints.
        val configuration = AuthorizationServiceConfiguration(Uri.parse(endpoints.authorization), Uri.parse(endpoints.token))
        val redirectUri = Uri.parse(androidContext.packageName + "://auth")
        // The builder draws the state, the nonce and the PKCE verifier (with its S256 challenge).
        val request = AuthorizationRequest.Builder(configuration, appConfig.nativeClientId, ResponseTypeValues.CODE, redirectUri)
            .build()
        pendingGrant = LoginGrant(
            environment.id,
            environment.issuer,
            request.clientId,
            environment.audience,
            requireNotNull(request.nonce),
            endpoints,
            request.redirectUri.toString(),
            requireNotNull(request.codeVerifier),
        )
        // The browser service of the previous attempt is let go before a new one opens.
        pendingHandle?.dispose()
        val service = AuthorizationService(androidContext.applicationContext)
        pendingHandle = service
        return service.getAuthorizationRequestIntent(request)
    }
}
