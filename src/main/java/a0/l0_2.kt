/*
 * The "Open questions" producer of a project's page (app/ui/RecordScreensKt, produceState over the
 * project's notes; a0.l0_2 in the build), written from that caller: it reads the stored items of
 * the notes in filtered for the signed-in account (SessionRepository2.loadItemsByDoc, the owner as
 * ReminderMatch reads it: the container's stateFlow) and publishes the thoughts, questions and
 * dilemmas of project query through IdeaCollector.collect, in the records' order (the order the
 * build sorted them by, CheckOk(1), stands in no file). The overview (no project) keeps the
 * initial empty list.
 */
package a0

import androidx.compose.runtime.ProduceStateScope
import app.chat.AppViewModel
import app.config2.SessionSummary
import app.notes.reorganize.IdeaCollector
import kotlin.coroutines.Continuation

class l0_2(
    private val filtered: List<*>,
    private val query: String?,
    private val viewModel: AppViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : j7.e_2<Any?, Continuation<Unit>, Any?> {

    /** produceState calls its producer as a suspend function of the ProduceStateScope. */
    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        val block: suspend (ProduceStateScope<Any?>) -> Unit = { produce(it) }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Any?, Continuation<Unit>, Any?>).invoke(p1, p2)
    }

    private suspend fun produce(scope: ProduceStateScope<Any?>) {
        val project = query ?: return
        val container = viewModel.appGraph
        val ids = ArrayList(filtered.map { (it as SessionSummary).id })
        val items = container.dataSource.loadItemsByDoc(container.stateFlow.value, ids)
        scope.value = IdeaCollector.collect(IdeaCollector.INSTANCE, project, filtered, items)
    }
}
