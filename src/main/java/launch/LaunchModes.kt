/*
 * The targets MainActivity.handleIntent routes an incoming intent to: a share goes to the intake
 * screen, a speak link to the speak screen, and a session, capture or search link is published in
 * MainActivity.launchState for the main screen.
 */
package launch

object SendMode

object SpeakMode

object CaptureMode

object SearchMode

data class SessionMode(val sessionId: String)
