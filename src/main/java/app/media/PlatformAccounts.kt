/*
 * The Kotlin face of app.net.PlatformAccount for LoginSessions: the type under its app.media name
 * (app/media/PlatformAccount.java is an older copy, left out) and the named-argument constructor
 * LoginSessions.siteConfigs calls. Its id is the program's prilalio.Platform (app.document.SourcePlatform
 * is an older copy of it, left out).
 */
package app.media

import prilalio.Platform

typealias PlatformAccount = app.net.PlatformAccount

fun PlatformAccount(
    platform: Platform,
    displayName: String,
    loginUrl: String,
    userAgent: String,
    mobileViewport: Boolean,
    sessionUrls: List<String>,
    sessionCookies: List<String>,
): PlatformAccount = app.net.PlatformAccount(
    platform,
    displayName,
    loginUrl,
    userAgent,
    mobileViewport,
    sessionUrls,
    sessionCookies,
)
