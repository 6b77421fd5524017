/*
 * The bodies of app.sync3.DraftSyncCoroutine that R8 merged in from libraries and that no file
 * starts: the animator duration scale flow (Compose's motion duration scale) and the flow of a
 * snapshot-reading block's distinct values (Compose's snapshotFlow). Moved here verbatim; this file
 * stays out of the build (README): the real libraries do this work.
 */
package app.sync3

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits the current animator duration scale each time the observer signals a change.
internal fun animatorScaleFlow(
    context: Context,
    resolver: ContentResolver,
    animatorScaleUri: Uri,
    contentObserver: ContentObserver,
    changes: Channel<Unit>,
): Flow<Float> = flow {
    // Nothing is emitted until the first change signal arrives; there is no initial value.
    resolver.registerContentObserver(animatorScaleUri, false, contentObserver)
    try {
        for (change in changes) {
            emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
        }
    } finally {
        // Runs on cancellation too, so the observer is removed when collection stops.
        resolver.unregisterContentObserver(contentObserver)
    }
}

// Emits the value of block, then re-evaluates it whenever an applied snapshot
// changes a state object that the last evaluation read, emitting only new values.
internal fun <T> snapshotValues(block: () -> T): Flow<T> = flow {
    val readSet = MutableScatterSet<Any>()
    val readObserver: (Any) -> Unit = { readSet.add(it) }
    val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
    // Registering before the first evaluation means changes applied while block runs are not
    // missed. The unlimited channel lets trySend in the callback always succeed.
    val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
        appliedChanges.trySend(changed)
    }
    try {
        var lastValue = Snapshot.takeSnapshot(readObserver).run {
            try {
                enter(block)
            } finally {
                dispose()
            }
        }
        emit(lastValue)
        while (true) {
            var found = false
            var changedObjects = appliedChanges.receive()
            // Drain every pending change set before re-evaluating.
            while (true) {
                // found stays true once any drained set touches a read object, so several applies
                // in a row cause one re-evaluation.
                found = found || readSet.any { it in changedObjects }
                changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
            }
            if (found) {
                // Cleared before re-running so only reads from the latest evaluation trigger the
                // next one.
                readSet.clear()
                val newValue = Snapshot.takeSnapshot(readObserver).run {
                    try {
                        enter(block)
                    } finally {
                        dispose()
                    }
                }
                if (newValue != lastValue) {
                    lastValue = newValue
                    emit(newValue)
                }
            }
        }
    } finally {
        // Runs when the collector cancels, so the apply observer never outlives the flow.
        unregisterApplyObserver.dispose()
    }
}
