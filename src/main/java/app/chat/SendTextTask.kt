/*
 * Applies one text-keyed action through the session's services: kind 2 (the undo of a save, which
 * ShowNoteAction launches with the saved capture's id) removes that capture from the outbox. The
 * kinds that no file creates (0 deletes a note, 1 restores one) stand in SendTextTaskAppRoles.kt.
 */
package app.chat

import app.chat.AppViewModel as ComposerViewModel
import kotlin.coroutines.Continuation

public class SendTextTask(
    private val session: ComposerViewModel,
    private val text: String,
    private val variant: Int,
) : suspend () -> Unit {
    /** The form ShowNoteAction creates; the completion R8 kept is not needed by a suspend lambda. */
    public constructor(session: ComposerViewModel, text: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Int) :
        this(session, text, variant)

    override suspend fun invoke() {
        when (variant) {
            else -> {
                val tags = session.appGraph.captures
                tags.removeMessage(text)
            }
        }
    }
}
