/*
 * The kinds of app.draft.DraftSaveCoroutine that R8 merged in from libraries and that no file
 * creates: 0 watches the animator duration scale (Compose's motion duration scale), 2 turns a
 * snapshot-reading block into a flow of distinct values (Compose's snapshotFlow). Moved here
 * verbatim; this file stays out of the build (README): the real libraries do this work.
 */
package app.draft

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import app.chat.AppViewModel as CaptureViewModel
import capture.SummaryTitles
import capture.UndoAction
import errors.ErrorText
import feedback.Haptics
import app.notes.reorganize.Localizer as Localized
import java.util.ArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import model.Scope
import app.config2.SessionSummary
import notes.SaveRequest
import notice.NoticeIcon
import app.auth.SessionState
import tasks.ScopeFiler
import xyz.obvinex.sayit.SayItApp

class DraftSaveCoroutineLibraryRoles {
    private var resolver: ContentResolver? = null
    private var uri: Uri? = null
    private var observer: ContentObserver? = null
    private var owner: ReceiveChannel<*>? = null
    private var context: Context? = null


    private var block: (() -> Any?)? = null

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        owner: ReceiveChannel<*>,
        context: Context
    ) {
        kind = 0
        this.resolver = resolver
        this.uri = uri
        this.observer = observer
        this.owner = owner
        this.context = context
    }

    constructor(block: () -> Any?) {
        kind = 2
        this.block = block
    }

    /** Emits the current animator duration scale each time [owner] signals a change. */
    private suspend fun FlowCollector<Float>.observeAnimatorScale() {
        val resolver = resolver!!
        val observer = observer!!
        // Registration comes before the try, and removal sits in finally, so once registered the
        // observer is removed whether the channel closes, the coroutine is cancelled or emit
        // throws.
        resolver.registerContentObserver(uri!!, false, observer)
        try {
            // Each element from owner causes one fresh read, and the element itself is ignored;
            // nothing is emitted before owner delivers its first element.
            for (unused in owner!!) {
                // The final 1f is what getFloat returns when the setting has no stored value.
                val scale = Settings.Global.getFloat(
                    context!!.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE, 1f
                )
                emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

    /**
     * Emits the value of [block] and re-emits it whenever an applied snapshot
     * changes a state object that [block] read, if the value differs.
     */
    private suspend fun FlowCollector<Any?>.emitSnapshotChanges() {
        val block = block!!
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // An unlimited buffer lets trySend in the apply observer always succeed without
        // suspending, so no change set is dropped.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // Registered before the first read, so a change applied between that read and the first
        // receive is still queued.
        val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            // A read-only snapshot gives block a consistent view and reports every state object it
            // reads into readSet.
            var snapshot = Snapshot.takeSnapshot(readObserver)
            var lastValue = try {
                snapshot.enter(block)
            } finally {
                snapshot.dispose()
            }
            emit(lastValue)
            while (true) {
                var found = false
                // Suspends until at least one applied change set arrives.
                var changedObjects = appliedChanges.receive()
                // Drain all pending change sets before re-reading
                while (true) {
                    // If block read states A and B, and the queue holds {C} then {B}, found
                    // becomes true on the second set; the queue is still emptied, so a burst of
                    // changes causes only one re-read.
                    found = found || readSet.any { it in changedObjects }
                    changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // Cleared before re-reading, so states that block no longer reads stop
                    // triggering re-reads.
                    readSet.clear()
                    snapshot = Snapshot.takeSnapshot(readObserver)
                    val newValue = try {
                        snapshot.enter(block)
                    } finally {
                        snapshot.dispose()
                    }
                    // Compared with equals, so a re-read that yields an equal value emits nothing.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        emit(newValue)
                    }
                }
            }
        } finally {
            // Removes the apply observer when collection ends or is cancelled, so nothing more is
            // sent into the channel.
            unregisterApplyObserver.dispose()
        }
    }

}
