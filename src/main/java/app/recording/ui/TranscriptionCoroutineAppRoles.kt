/*
 * The bodies of app.recording.ui.TranscriptionCoroutine that no class of the tree creates: the
 * split of a session by section ids and the merge of two sessions (the app's callers create only
 * the reorganize kind, 1). splitIds stands nowhere in the tree; each body joins
 * TranscriptionCoroutine.kt again once a caller exists. Until then this file stays out of the
 * build (README).
 */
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

internal suspend fun mergeTranscript(host: EditorViewModel, sessionId: String, text: String) {
    val api = host.appGraph.api
    api.mergeSessions(sessionId, text)
    host.appGraph.sessions.awaitSession(sessionId)
    // The merged session is opened only after the wait for it returns.
    host.open(ContinuationState(sessionId))
}
