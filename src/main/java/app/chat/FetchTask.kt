/*
 * Sets a reminder on the named note, passing value, timestamp and flag to the repository
 * unchanged, nulls included.
 */
package app.chat

import app.chat.AppViewModel as ComposerViewModel
import kotlin.coroutines.Continuation

public class FetchTask(
    private val session: ComposerViewModel,
    private val name: String,
    private val value: String,
    private val timestamp: Long?,
    private val flag: Boolean,
) : suspend () -> Unit {
    /**
     * The form the reschedule action launches: the note's id, the to-do's key, the new due time
     * (null clears it) and the all-day flag; the completion R8 kept is not needed by a suspend lambda.
     */
    public constructor(session: ComposerViewModel, name: String, value: String, timestamp: Long?, flag: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(session, name, value, timestamp, flag)

    override suspend fun invoke() {
        val repo = session.appGraph.aggregator
        repo.setItemDue(name, value, timestamp, flag)
    }
}
