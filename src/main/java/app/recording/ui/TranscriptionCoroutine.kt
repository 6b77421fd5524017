package app.recording.ui

import app.sayit.picker.Presenter
import app.util.splitIds

/**
 * Unlike the delete and sync helpers, errors here reach the caller.
 */
internal suspend fun splitTranscript(host: Presenter, sessionId: String, text: String) {
    host.appGraph.api.splitSession(sessionId, text.splitIds())
    host.appGraph.sessions.awaitSession(sessionId)
}

internal suspend fun fetchTranscript(host: EditorViewModel, sessionId: String, text: String) {
    host.appGraph.sessions.fetchItem(sessionId, text)
}

internal suspend fun mergeTranscript(host: EditorViewModel, sessionId: String, text: String) {
    val api = host.appGraph.api
    api.mergeSessions(sessionId, text)
    host.appGraph.sessions.awaitSession(sessionId)
    // The merged session is opened only after the wait for it returns.
    host.open(ContinuationState(sessionId))
}
