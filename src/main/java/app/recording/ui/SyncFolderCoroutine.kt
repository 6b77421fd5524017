package app.recording.ui

import app.model.UpcomingItem
import app.sayit.picker.Presenter

internal suspend fun syncFolderItem(presenter: Presenter, item: UpcomingItem, done: Boolean) {
    runCatching {
        // The key is the item id with the "sessionId:" prefix removed: "s1:k7" becomes "k7". An id
        // without that prefix passes unchanged.
        presenter.appGraph.sessions.markItemDone(item.sessionId, key = item.id.removePrefix(item.sessionId + ":"), done = done)
    }
}
