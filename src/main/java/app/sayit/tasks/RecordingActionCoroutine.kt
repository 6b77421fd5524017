/*
 * Runs one of many unrelated suspend actions, chosen by an integer stage fixed at construction.
 * The public constructors fill untyped slots named first, second, third, fourth and scope, and
 * each action casts them back to the types it needs, so a caller must put every argument in the
 * slot its stage reads. invoke copies the instance through create, which for most stages puts the
 * invoke argument into scope, and then run dispatches on stage. The actions cover export and fetch
 * results, outbox capture edits, note and typed text saves, the start of a hold-to-record, and
 * Recomposer start-up.
 */
package app.sayit.tasks

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.view.HapticFeedbackConstants
import androidx.core.content.ContextCompat
import androidx.room.withTransaction
import bridge.FetchHandler
import bridge.ResultSink
import app.core2.AppContainer
import domain.ExportFailed
import domain.ExportLoading
import domain.ExportReady
import domain.ExportRequest
import domain.ExportState
import editor.EditorMode
import app.recording.ui.EditorViewModel
import app.notes.reorganize.Localizer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import model.AppJson
import app.model.ProjectSummary
import network.FetchContext
import app.recorder.RecordViewModel
import app.recorder.RecordingPhase
import app.recorder.RecordingState
import repository.CaptureRepository
import repository.ExportRepository
import app.outbox.OutboxPartRow
import app.outbox.OutboxSqlAction
import store.OutboxStatement
import ui.StatusIcon
import app.ui3.ViewWrapper
import app.capture.CaptureInput
import upload.CaptureParts
import upload.CaptureRequest
import upload.UploadProgress
import upload.UploadQueue
import work.AttachPartsTransaction
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.core.db.SayItDatabase
import java.io.File
import java.util.concurrent.CancellationException

/**
 * The slots are written only by constructors in this class, so each action reads whatever the
 * constructor and create placed there.
 */
class RecordingActionCoroutine private constructor(
    private val stage: Int, private var first: Any?, private var second: Any?,
    private var third: Any?, private var fourth: Any?, private var scope: Any?,
) {
    /**
     * Takes scope as its first parameter, unlike the primary constructor, and stores it in the
     * scope slot.
     */
    constructor(scope: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, stage: Int) :
        this(stage, first, second, third, fourth, scope)

    /**
     * Leaves scope null; for stages that create does not special-case, the invoke argument fills
     * it later.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, stage: Int) :
        this(stage, first, second, third, fourth, null)

    /**
     * Sets first to null, so it suits only stages whose action never reads first.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, stage: Int) :
        this(stage, null, second, third, fourth, null)

    constructor(third: Any?, fourth: Any?, stage: Int) :
        this(stage, null, null, third, fourth, null)

    /**
     * Builds stage 1; awaitPressGestures later casts the scope slot, filled by create from the
     * invoke value, to CoroutineScope.
     */
    constructor(
        pointerScope: z1.w_2, onPress: Function3<*, *, *, *>, onTap: Function1<*, *>, pressScope: a0.n1_2,
    ) : this(1, pointerScope, onPress, onTap, pressScope, null)

    /**
     * Each call runs on a fresh copy, so a scope from one call is never seen by another call on
     * the same instance.
     */
    suspend operator fun invoke(value: Any?): Any? = create(value).run()

    // Stages 4, 5 and 12 keep their own receiver; stage 9 takes none.
    fun create(value: Any?): RecordingActionCoroutine = when (stage) {
        4, 5, 12 -> RecordingActionCoroutine(stage, first, second, third, fourth, scope)
        9 -> RecordingActionCoroutine(stage, first, second, third, fourth, null)
        else -> RecordingActionCoroutine(stage, first, second, third, fourth, value)
    }

    /**
     * Any stage value outside 0 to 12 falls through to runRecomposer.
     */
    private suspend fun run(): Any? = when (stage) {
        0 -> followTarget()
        1 -> awaitPressGestures()
        2 -> exportFile()
        3 -> fetchUrl()
        4 -> collectTextUpdates()
        5 -> revealCursor()
        6 -> attachAudioParts()
        7 -> deleteCapture()
        8 -> saveTypedText()
        9 -> exportHistory()
        10 -> startInputSession()
        11 -> updateNote()
        12 -> beginHoldRecording()
        else -> runRecomposer()
    }

    /**
     * Stores into first's e the value computed from second and third, then passes first's a two
     * objects built from the slots, with fourth cast to Job and scope as the receiver.
     */
    private suspend fun followTarget(): Any? {
        val target = third as a0.e_2
        val owner = second as a0.o_2
        val state = first as a0.b3_2
        state.e = a0.o_2.J0(owner, target)
        state.a(a0.k_2(owner, state, fourth as Job, scope as a0.i2), a0.l_2(owner, state, target, 0))
        return Unit
    }

    private suspend fun awaitPressGestures(): Any? {
        val gesture = a0.r2_2(
            scope as CoroutineScope, second as Function3<*, *, *, *>, third as Function1<*, *>,
            fourth as a0.n1_2, null
        )
        a.a_2.w(first as z1.w_2, gesture)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun exportFile(): Any? {
        val collector = scope as FlowCollector<ExportState>
        collector.emit(ExportLoading)
        val state: ExportState = try {
            val file = (third as ExportRepository).exportToFile(fourth as ExportRequest)
            ExportReady(file)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ExportFailed
        }
        collector.emit(state)
        return Unit
    }

    private suspend fun fetchUrl(): Any? {
        val handler = second as FetchHandler
        val arguments = scope as kotlinx.serialization.json.JsonObject
        // The same id goes to both fetch and deliver, so the sink can pair the result with its
        // request.
        val requestId = System.nanoTime().toString()
        val client = handler.client
        // A missing url argument becomes an empty string and is still fetched.
        val url = FetchHandler.stringArg(arguments, "url") ?: ""
        val headers = handler.headersOf(arguments)
        val body = client.fetch(requestId, url, headers)
        return (third as ResultSink).deliver(requestId, body, (fourth as FetchContext).ownerId)
    }

    private suspend fun collectTextUpdates(): Any? {
        val state = scope as i0.x0_2
        // Whether collection returns, fails or is cancelled, the finally step still passes state
        // to i0.t0_2.m.
        try {
            d4.r_2(g2.y2_2(i0.p_2(first as u0.w0_2, 1), null))
                .c(i0.b0_2(state, second as v2.w_2, third as t0.r0_2, fourth as v2.k_2, 0))
        } finally {
            i0.t0_2.m(state)
        }
        return Unit
    }

    private suspend fun revealCursor(): Any? {
        val requester = scope as f0.b_2
        val value = first as v2.v_2
        val textDelegate = (second as i0.x0_2).a
        val layout = (third as i0.v1_2).a
        val listener = fourth as i0.c2_2
        // The box chosen depends on offset: with text length 5, offset 2 uses the box at 2, offset
        // 5 uses the box at 4, and offset 0 on empty text uses the fallback.
        val offset = q2.l0_2.e(value.b)
        // The listener gets the offset before the requester gets the rectangle.
        listener.a(offset)
        val rect = if (offset < layout.a.a.f.length) {
            layout.b(offset)
        } else if (offset != 0) {
            layout.b(offset - 1)
        } else {
            // No text yet: a one unit wide rectangle at the start
            val height = (i0.j1_2.b(textDelegate.b, textDelegate.g, textDelegate.h) and 0xffffffffL).toInt().toFloat()
            m1.c_2(0.0f, 0.0f, 1.0f, height)
        }
        requester.a(rect)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun attachAudioParts(): Any? {
        val captureId = third as String
        val captures = second as CaptureRepository
        val input = fourth as CaptureInput
        val capture = (captures.database as SayItDatabase).outbox().find(captureId) ?: return false
        // Parts are only added to a capture that is still waiting and editable
        if (capture.status == "waiting" && capture.remoteId == null
            && capture.editableUntil > (captures.clock as () -> Number)().toLong()
        ) {
            // Null or empty clips return false before any file is written.
            val clips = input.clips?.takeIf { it.isNotEmpty() } ?: return false
            val files = ArrayList<File>()
            try {
                val stored = clips.mapIndexed { index, clip ->
                    val file = captures.saveClip(clip, captureId, "as" + index.toString().padStart(2, '0'), "audio")
                    files.add(File(file.path))
                    file
                }
                // The content type comes from the first stored clip, and the whole stored list is
                // JSON-encoded into the row.
                val row = OutboxPartRow(
                    capture.id, 0, "audio", input.source, null, null, null, null,
                    stored.first().contentType, null, null, input.recordedAt,
                    AppJson.json.encodeToString(CaptureParts.listSerializer, stored)
                )
                val database = captures.database as SayItDatabase
                database.withTransaction(AttachPartsTransaction(captures, captureId, capture, row, null))
            } catch (e: IllegalStateException) {
                for (file in files) {
                    runCatching { file.delete() }
                }
                return false
            } catch (e: Throwable) {
                for (file in files) {
                    runCatching { file.delete() }
                }
                throw e
            }
            return true
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun deleteCapture(): Any? {
        val captureId = fourth as String
        val captures = third as CaptureRepository
        val database = captures.database as SayItDatabase
        val capture = database.outbox().find(captureId)
        val parts: List<OutboxPartRow> = if (capture == null) {
            emptyList()
        } else {
            val dao = database.outbox()
            x4.f_2.o(OutboxSqlAction(capture.id, 0), dao.roomDatabase, true, false) as List<OutboxPartRow>?
                ?: emptyList()
        }
        val dao = database.outbox()
        // Runs with captureId even when no capture row was found.
        x4.f_2.o(OutboxStatement(captureId, 9), dao.roomDatabase, false, true)
        for (part in parts) {
            for (path in CaptureParts.filePaths(part)) {
                runCatching { File(path).delete() }
            }
        }
        // Progress is cleared unconditionally, but queue removal happens only when the capture
        // existed.
        runCatching { (captures.progress as UploadProgress).clear(captureId) }
        if (capture == null) return Unit
        runCatching { (captures.uploadQueue as UploadQueue).remove(captureId) }
        return Unit
    }

    /**
     * A failed submit yields null and leaves the editor unchanged, with no status shown. On
     * success the capture is assigned to the project, if there is one, and the input is cleared to
     * Note mode.
     */
    private suspend fun saveTypedText(): Any? {
        val project = first as ProjectSummary?
        val editor = second as EditorViewModel
        val container = third as AppContainer
        val text = fourth as String
        val captureId = runCatching {
            container.captures.submit(CaptureRequest(inputs = listOf(CaptureInput("text", "typed", text))))
        }.getOrNull()
        if (captureId != null) {
            if (project != null) {
                val projectId = project.id
                (editor.application() as SayItApp).scopeFiler.assign(captureId, projectId)
            }
            editor.setInput("", EditorMode.Note)
            editor.selectProject(project?.id)
            editor.showStatus(Localizer.pick("\u8bb0\u4e0b\u4e86", "Saved"), StatusIcon.Done)
        }
        return Unit
    }

    private suspend fun exportHistory(): Any? {
        // The !! throws when the resolver returns no stream; use closes the stream even if export
        // fails.
        val stream = (first as Context).contentResolver.openOutputStream(second as Uri)!!
        return stream.use { output ->
            val app = third as SayItApp
            // Returns whatever the exporter returns, with fourth wrapped in Callback code 8.
            app.container().historyExporter.export(output, Callback(8, fourth as u0.w0_2))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun startInputSession(): Nothing {
        val node = third as r0.b_2
        val owner = first as g2.t0_2
        val coroutineScope = scope as CoroutineScope
        val manager = r0.i_2(owner.e)
        val session = r0.n_2(owner.e, r0.a_2(fourth as r0.j_2), manager)
        // The extra coroutine is launched only when the q0.c_2.a flag is set.
        if (q0.c_2.a) {
            coroutineScope.launch(block = q5.b_2(node, manager, null, 1))
        }
        (second as Function1<Any?, Any?>?)?.invoke(session)
        node.c = session
        try {
            owner.a(session)
        } finally {
            node.c = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun updateNote(): Any? {
        val editor = first as EditorViewModel
        val noteId = second as String
        val text = third as String
        val change = fourth as Pair<Long?, Boolean?>
        // Failures are swallowed, except that CancellationException is rethrown so cancellation
        // still stops the coroutine.
        runCatching {
            editor.services().notes.update(noteId, text, change.first, change.second)
        }.onFailure { if (it is CancellationException) throw it }
        return Unit
    }

    private suspend fun beginHoldRecording(): Any? {
        val started = third as Ref.BooleanRef
        val recording = scope as RecordViewModel
        // If the coroutine is cancelled during this 260 ms delay, nothing below runs and started
        // stays unchanged.
        delay(260L)

        if (ContextCompat.checkSelfPermission(
                recording.locator().app.context as Context, Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val projectId = (first as ProjectSummary?)?.id
            recording.heldContent = (second as EditorViewModel).hasContent()
            // holdPending gets projectId only when heldContent is null; any held content clears
            // it.
            recording.holdPending = if (recording.heldContent != null) null else projectId
            val phase = recording.stage
            // Set when startRecording actually ran below; used to fire the
            // "recording started" haptic.
            var startedRecording = false
            // Recording starts only from Idle. The state switches to Holding with elapsedMs 0 and
            // the previous source before startRecording is called.
            if (phase.value == RecordingPhase.Idle && ContextCompat.checkSelfPermission(
                    recording.locator().app.context as Context, Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val source = recording.state.value.source
                recording.state.value = RecordingState(phase = RecordingPhase.Holding, elapsedMs = 0L, source = source)
                phase.value = RecordingPhase.Holding
                recording.startRecording(appendToExisting = false)
                startedRecording = true
            }
            // Tells the caller whether recording began; it is left untouched when permission is
            // denied.
            started.element = startedRecording
            if (startedRecording) {
                (fourth as ViewWrapper).view.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY
                )
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runRecomposer(): Any? {
        val callingJob = (scope as CoroutineScope).coroutineContext.job
        val recomposer = second as u0.q1_2
        synchronized(recomposer.b) {
            val closeCause = recomposer.d
            if (closeCause != null) {
                throw closeCause
            }
            // Any state at or below ShuttingDown refuses to start.
            if ((recomposer.t.value as u0.n1_2) <= u0.n1_2.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.c != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.c = callingJob
            recomposer.t()
        }
        val observer = Callback(17, recomposer)
        e1.p_2.f(e1.p_2.a)
        synchronized(e1.p_2.c) {
            // The list is replaced by a new list with the observer appended, so a reader holding
            // the old list keeps seeing it unchanged.
            e1.p_2.h = (e1.p_2.h as List<Any?>) + observer
        }
        val handle = e.b_2(1, observer)
        val info = recomposer.w
        // Add this recomposer to the running set with a compare-and-set loop
        while (true) {
            val running = u0.q1_2.x
            val current = running.value as x0.e_2
            var updated = current as a1.b_2
            val end = b1.b_2.a
            val links = updated.g
            if (!links.containsKey(info)) {
                updated = if (updated.isEmpty()) {
                    a1.b_2(info, info, links.b(info, a1.a_2(end, end)))
                } else {
                    val last = updated.f
                    val previous = (links[last] as a1.a_2?)!!.a
                    a1.b_2(updated.e, info, links.b(last, a1.a_2(previous, info)).b(info, a1.a_2(last, end)))
                }
            }
            if (current === updated || running.compareAndSet(current, updated)) {
                break
            }
        }
        try {
            val known = synchronized(recomposer.b) {
                recomposer.w()
            }
            for (index in 0 until known.size) {
                (known[index] as u0.v_2).s()
            }
            coroutineScope(pb.d_2(third as u0.p1_2, fourth as u0.t0_2, null, 7))
        } finally {
            handle.c()
            synchronized(recomposer.b) {
                // Clears the job only if it is still the one set at start, so a later run's claim
                // survives.
                if (recomposer.c === callingJob) {
                    recomposer.c = null
                }
                recomposer.t()
            }
            u0.s0_2.b(recomposer.w)
        }
        return Unit
    }
}
