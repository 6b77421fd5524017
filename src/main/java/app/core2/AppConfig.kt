/*
 * The app's own runtime settings, fixed for the process: the API server's base URL, the sign-in
 * issuer and client the app is registered as, and the app's version. SayItApp builds it from the
 * base URL; the issuer defaults to the same server.
 */
package app.core2

import app.remote.EnvironmentDescriptor

class AppConfig(
    val apiBaseUrl: String,
    val issuerUrl: String = apiBaseUrl,
    val nativeClientId: String = "",
    val versionName: String = "0.6.2",
    val versionCode: Int = 33,
) {
    /** The server's address as the browser links use it. */
    val url: String get() = apiBaseUrl

    /** Accepts an environment descriptor that names this app's issuer and client. */
    fun matches(environment: EnvironmentDescriptor): Boolean =
        environment.issuer == issuerUrl && environment.clients.contains(nativeClientId)
}
