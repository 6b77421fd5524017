/*
 * Runs one of four unrelated suspend bodies through a single invoke entry point, choosing the body
 * by which constructor built the instance. The four bodies watch the animator duration scale, load
 * the session summary once, turn a snapshot-reading block into a flow of distinct values, and save
 * the current draft. Each constructor fills only the fields its own body reads, so the non-null
 * assertions in a body hold only for an instance built by the matching constructor. The receiver
 * given to invoke is cast to a FlowCollector only for the two emitting kinds; the others never
 * touch it.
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

class DraftSaveCoroutine {
    /**
     * Set once per constructor to 0, 1, 2 or 3, and read only by invoke to pick the body.
     */
    private val kind: Int

    private var resolver: ContentResolver? = null
    private var uri: Uri? = null
    private var observer: ContentObserver? = null
    private var owner: ReceiveChannel<*>? = null
    private var context: Context? = null

    private var sessionState: MutableState<SessionState>? = null
    private var summaryState: MutableState<Any?>? = null
    private var viewModel: CaptureViewModel? = null
    private var loadedState: MutableState<Boolean>? = null

    private var block: (() -> Any?)? = null

    private var attachments: ArrayList<*>? = null
    private var targetId: String? = null
    private var scope: Scope? = null
    private var draftFiles: List<*>? = null
    private var summary: SessionSummary? = null
    private var draftText: String? = null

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

    constructor(
        sessionState: MutableState<SessionState>,
        summaryState: MutableState<Any?>,
        viewModel: CaptureViewModel,
        loadedState: MutableState<Boolean>
    ) {
        kind = 1
        this.sessionState = sessionState
        this.summaryState = summaryState
        this.viewModel = viewModel
        this.loadedState = loadedState
    }

    constructor(block: () -> Any?) {
        kind = 2
        this.block = block
    }

    constructor(
        viewModel: CaptureViewModel,
        attachments: ArrayList<*>,
        targetId: String?,
        scope: Scope?,
        draftFiles: List<*>,
        summary: SessionSummary?,
        draftText: String?
    ) {
        kind = 3
        this.viewModel = viewModel
        this.attachments = attachments
        this.targetId = targetId
        this.scope = scope
        this.draftFiles = draftFiles
        this.summary = summary
        this.draftText = draftText
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?) {
        // Any kind other than 0 to 2 falls through to saveDraft, and only the seven-argument
        // constructor produces such a kind.
        when (kind) {
            0 -> (receiver as FlowCollector<Float>).observeAnimatorScale()
            1 -> loadSummary()
            2 -> (receiver as FlowCollector<Any?>).emitSnapshotChanges()
            else -> saveDraft()
        }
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

    /** Loads the summary once, unless the session is already loaded; failures are ignored. */
    private suspend fun loadSummary() {
        // An already loaded session returns at once and leaves summaryState and loadedState
        // untouched.
        if (sessionState!!.value.isLoaded()) {
            return
        }
        val summaryState = summaryState!!
        val viewModel = viewModel!!
        val loadedState = loadedState!!
        // Any failure from load is swallowed, and both states keep their earlier values;
        // summaryState is written first, so loadedState turning true means the summary was set in
        // this same call.
        runCatching {
            val result = viewModel.getApplication<SayItApp>().container().summaries.load()
            summaryState.value = result.summary
            loadedState.value = true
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

    /** Saves the draft, clears it and shows a notice with an undo action. */
    private suspend fun saveDraft() {
        val viewModel = viewModel!!
        val scope = scope
        val summary = summary
        // The returned id is used both for scope filing and for the undo action.
        val savedId: String = try {
            viewModel.appGraph().notes.save(SaveRequest(targetId = targetId, attachments = attachments!!))
        } catch (e: Exception) {
            viewModel.showError(
                Localized.pick(
                    "\u6ca1\u80fd\u6536\u4e0b\uff0c\u8349\u7a3f\u8fd8\u5728\u3002\u518d\u8bd5\u4e00\u6b21\u3002",
                    "Couldn't save; the draft is still here. Try again."
                ),
                ErrorText.describe(viewModel.settings.current().language(), e)
            )
            return
        }
        // Only a save without targetId is filed into the scope.
        if (targetId == null && scope != null) {
            viewModel.getApplication<SayItApp>().scopeFiler.file(savedId, scope.id)
        }
        viewModel.draftField.value = v2.v_2(6, 0L, "")
        viewModel.setAttachments(emptyList())
        // Removes the persisted text and files entries; apply commits the edit without waiting for
        // the write.
        viewModel.draftStore.prefs.edit().remove("text").remove("files").apply()
        viewModel.draftStore.deleteFiles(draftFiles!!)
        Haptics.pulse(viewModel.getApplication<Application>(), 45L, 5)
        // An appended summary takes precedence over a scope, which takes precedence over the plain
        // saved message.
        val message = if (summary != null) {
            Localized.pick(
                "\u8ffd\u52a0\u5230\u300c" + SummaryTitles.titleOf(summary) +
                    "\u300d\uff0c\u6b63\u5728\u91cd\u65b0\u6574\u7406",
                "Added to \u201c" + SummaryTitles.titleOf(summary) + "\u201d, reorganizing"
            )
        } else if (scope != null) {
            val name = scope.name
            Localized.pick("\u8bb0\u4e0b\u4e86\uff0c\u5f52\u5230" + name, "Saved to " + name)
        } else {
            Localized.pick("\u8bb0\u4e0b\u4e86", "Saved")
        }
        // The undo action gets draftText as passed to the constructor, not the draft field that
        // was cleared above.
        viewModel.showNotice(
            message,
            NoticeIcon.Done,
            ScopeFiler(Localized.pick("\u64a4\u56de", "Undo"), UndoAction(viewModel, draftText, savedId, 1))
        )
    }
}
