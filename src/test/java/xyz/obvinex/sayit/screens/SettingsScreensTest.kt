package xyz.obvinex.sayit.screens

import org.junit.Test

/** The settings screen from the main screen's top bar (J42) and the jobs of its rows. */
class SettingsScreensTest : ScreenDriver() {
    @Test
    fun explore() {
        signedIn()
        networkUp()
        val activity = launch()
        tap(activity, "Skip")
        shows(activity, "Write something down")
        println("HOME: " + screen(activity))
        tap(activity, screen(activity).first { it.startsWith("Settings") })
        idle()
        println("SETTINGS: " + screen(activity))
    }
}
