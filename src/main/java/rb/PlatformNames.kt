/*
 * The build's names of the platform sign-in page's classes (io.sentry.config.AppScreens
 * .platformLoginScreen), joined to the classes that stand in the tree: f_2 the page's view model,
 * d_2 its state, a_2 its display mode. The short member names are extensions in
 * io/sentry/config/AppScreenNames.kt.
 */
package rb

typealias f_2 = platform.PlatformViewModel

typealias d_2 = platform.PlatformState

typealias a_2 = platform.DisplayMode
