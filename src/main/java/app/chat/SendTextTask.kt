/*
 * Applies one text-keyed action through the session's services: kind 2 (the undo of a save, which
 * ShowNoteAction launches with the saved capture's id) removes that capture from the outbox; kind 6
 * (SectionActions' rename) sets a note's title through the API, then syncs. The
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
    private var title: String? = null
    private var before: String? = null

    /** Kind 6's form: the note's id, its new title and the title it had. */
    public constructor(session: ComposerViewModel, text: String, title: String, before: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Int) :
        this(session, text, variant) {
        this.title = title
        this.before = before
    }

    /** The form ShowNoteAction creates; the completion R8 kept is not needed by a suspend lambda. */
    public constructor(session: ComposerViewModel, text: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Int) :
        this(session, text, variant)

    override suspend fun invoke() {
        when (variant) {
            6 -> {
                session.appGraph.apiClient.updateTitle(text, title!!, before)
                session.appGraph.aggregator.refresh()
            }
            else -> {
                val tags = session.appGraph.captures
                tags.removeMessage(text)
            }
        }
    }
}
