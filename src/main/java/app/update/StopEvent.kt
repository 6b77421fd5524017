package app.update

/** The install finished. */
object StopEvent : SpeakEvent()
