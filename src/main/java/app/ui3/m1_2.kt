/*
 * The build's name of app.ui3.SizeThreshold, the screen style that MessageScreenKt.screenStyle
 * carries, as the notices of io/sentry/config/AppScreens.kt read it (a: the page's side padding).
 */
package app.ui3

typealias m1_2 = SizeThreshold
