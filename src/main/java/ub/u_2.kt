/*
 * The build's name of the notes' helpers (app.chat.NoteUtilsKt) as the main screen calls them:
 * f is a note's title, as the notes list shows it.
 */
package ub

import app.chat.NoteUtilsKt
import app.config2.SessionSummary

object u_2 {
    @JvmStatic
    fun f(note: SessionSummary): String = NoteUtilsKt.displayTitle(note)
}
