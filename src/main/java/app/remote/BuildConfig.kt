/*
 * Build values the API client reads. The base URL is not here: it comes from app.core2.AppConfig
 * through ApiClient's constructor.
 */
package app.remote

object BuildConfig {
    /**
     * Sent as X-Client on every request. The built app's key is not in the sources; this build
     * sends an empty value, and the API server's stand-in does not check it.
     */
    const val ANDROID_CLIENT_KEY = ""
}
