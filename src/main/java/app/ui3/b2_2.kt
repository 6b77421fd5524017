/*
 * The build's name of app.ui3.Dimens as the notices of io/sentry/config/AppScreens.kt read it: R8
 * named Dimens's sizes in their order (a count4, b count8, ... f count24), so b is the gap between
 * notice cards and f the space above the locked notice's Unlock button.
 */
package app.ui3

object b2_2 {
    @JvmField
    val b: Float = Dimens.count8

    @JvmField
    val f: Float = Dimens.count24
}
