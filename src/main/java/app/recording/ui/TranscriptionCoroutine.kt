package app.recording.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The reorganize request goes through the container's session repository (TaskRepository,
// AppContainer.aggregator): its fetchItem posts the reorganize with this kind and asks for a sync.
internal suspend fun fetchTranscript(host: EditorViewModel, sessionId: String, text: String?) {
    host.appGraph.aggregator.fetchItem(sessionId, text)
}

/**
 * The reorganize task that the note screens hand to EditorViewModel.launch (kind 1: the section
 * menu's ReorganizeAction2 with the title, SimpleActionTask with none). Its other bodies wait in
 * TranscriptionCoroutineAppRoles.kt; no caller creates them.
 */
class TranscriptionCoroutine(
    private val host: EditorViewModel,
    private val sessionId: String,
    private val text: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : j7.c_2<Continuation<Any?>, Any?> {
    override fun j(p1: Continuation<Any?>): Any? =
        suspend { fetchTranscript(host, sessionId, text) }.startCoroutineUninterceptedOrReturn(p1)
}
