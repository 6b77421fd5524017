/*
 * Two untyped slots, source and target, whose role the constructor picks: a snackbar action (its
 * label and the action it runs), the active recording and its controller that
 * RecordingConfigCallback reads, a session fetcher over a database and its JSON, and the line-sync
 * helper built from the app and its container, which also keeps the scope its job runs on.
 */
package app.sync2

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ScopeHelper(@JvmField var source: Any?, @JvmField var target: Any?) {
    @JvmField var scope: CoroutineScope? = null

    constructor(app: Context, container: Any?, scope: CoroutineScope) : this(app, container) {
        this.scope = scope
    }
}
