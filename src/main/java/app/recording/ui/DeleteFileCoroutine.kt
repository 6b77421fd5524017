/*
 * Deletes a named session or page through the presenter's app graph, discarding any exception the
 * delete throws.
 */
package app.recording.ui

import app.sayit.picker.Presenter

internal suspend fun deleteSessionFile(presenter: Presenter, name: String) {
    runCatching { presenter.appGraph.sessions.deleteSession(name) }
}

internal suspend fun deletePageFile(presenter: Presenter, name: String) {
    runCatching { presenter.appGraph.pages.deletePage(name) }
}
