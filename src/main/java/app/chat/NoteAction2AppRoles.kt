/*
 * The kinds of app.chat.NoteAction2 that no file creates (0, 1, 3, 4, 9, 10, 11: project merge, due
 * date picker, record lookup, copy as rich text, detail save, project open, recording start), moved
 * here verbatim; this file stays out of the build (README). NoteAction2.kt keeps the kinds its
 * screens create.
 */
package app.chat

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.format.DateFormat
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.newWakeLock
import androidx.work.impl.utils.WorkForegroundUpdater
import app.core2.AppContainer
import app.notes.reorganize.Localizer
import app.model.ProjectSummary
import app.config2.SessionSummary
import app.model.UpcomingItem
import app.nav.ResultSink
import app.recorder.RecordViewModel
import app.recorder.RecordingPhase
import app.recorder.RecordingState
import app.recording.ui.ActionKind
import app.recording.ui.EditorViewModel
import app.recording.ui.RecordQuery
import app.recording.ui.TextNormalizer
import app.ui3.ProjectDao
import app.ui3.StatusTone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
import xyz.obvinex.sayit.SayItApp
import java.util.Calendar
import java.util.UUID

/** Small actions and side effects, selected by [kind], each working on up to four captured values. */
class NoteAction2AppRoles(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Builds the kind 10 action, which opens a project. Its values go into the slots that branch
     * reads: action first, view model second, project third, sink fourth. Passing the same values
     * to the primary constructor in another order would make the casts in invoke throw.
     */
    constructor(
        viewModel: EditorViewModel,
        project: ProjectSummary,
        action: ActionKind,
        sink: ResultSink,
    ) : this(
        action, viewModel, project, sink, 10
    )

    /**
     * Casts the four captured values to the types its kind expects, then runs that kind's work. A
     * value of the wrong type throws ClassCastException at its cast. Every branch ends at the
     * final Unit, so no kind returns a result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // The merge calls the done callback first, before the merge is requested.
            // runAndAnnounce gets a message naming the target project and a lambda that merges the
            // source id into the target.
            0 -> {
                val onDone = first as () -> Any?
                val viewModel = second as EditorViewModel
                val source = third as ProjectSummary
                val target = fourth as ProjectSummary
                onDone()
                val id = source.id
                val name = target.name
                viewModel.runAndAnnounce(
                    Localizer.pick("\u5e76\u8fdb\u300c$name\u300d\u4e86", "Merged into \u201c$name\u201d")
                ) { viewModel.mergeProject(id, target) }
            }
            1 -> {
                val context = first as Context
                val item = third as UpcomingItem
                val viewModel = second as EditorViewModel
                val onPicked = fourth as (Long) -> Unit
                // The pickers open on the to-do's due time. When it has none, they open on
                // defaultDueTime(null, false), so an undated to-do still starts from a concrete
                // moment.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = item.dueAt ?: viewModel.defaultDueTime(null, false)
                DatePickerDialog(
                    context,
                    { _, year, month, day ->
                        calendar.set(year, month, day)
                        // The time picker opens only after a date is set, and onPicked fires only
                        // after a time is set as well. Dismissing either dialog calls nothing, so
                        // the due time stays as it was.
                        TimePickerDialog(
                            context,
                            { _, hour, minute ->
                                calendar.set(Calendar.HOUR_OF_DAY, hour)
                                calendar.set(Calendar.MINUTE, minute)
                                // Example: picking 5 March and then 14:30 sets the year, month and
                                // day, then hour 14 and minute 30, on one calendar. Seconds and
                                // milliseconds keep the values of the starting time.
                                onPicked(calendar.timeInMillis)
                            },
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            DateFormat.is24HourFormat(context),
                        ).show()
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                ).show()
            }
            3 -> {
                val scope = first as CoroutineScope
                val app = second as SayItApp
                val id = third as String
                val target = fourth as MutableState<Any?>
                // The lookup runs in the given scope and writes its result into target, so
                // anything reading that state sees the result once the coroutine ends.
                scope.launch { target.value = app.lookup(id) }
            }
            4 -> {
                val markdownSource = first as () -> Any?
                val context = third as Context
                val viewModel = second as EditorViewModel
                val label = fourth as String
                val markdown = markdownSource() as String
                // If commonmark throws while parsing or rendering, html is null and only a
                // plain-text clip is made.
                val html = runCatching {
                    val renderer = HtmlRenderer.builder().build()
                    renderer.render(Parser.builder().build().parse(markdown))
                }.getOrNull()
                val plain = TextNormalizer.toPlainText(markdown)
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // setPrimaryClip is wrapped as well, so a clipboard failure becomes the error
                // status instead of an exception. Both kinds of clip carry the same plain text.
                val copied = runCatching {
                    clipboard.setPrimaryClip(
                        if (html != null) ClipData.newHtmlText(label, plain, html)
                        else ClipData.newPlainText(label, plain)
                    )
                }
                if (copied.isSuccess) {
                    viewModel.showStatus(Localizer.pick("\u5df2\u590d\u5236", "Copied"), StatusTone.Done)
                } else {
                    viewModel.showStatus(
                        Localizer.pick("\u6ca1\u80fd\u590d\u5236\u3002", "Couldn't copy."),
                        StatusTone.Error,
                    )
                }
            }
            9 -> {
                val viewModel = second as EditorViewModel
                val title = first as String
                val body = third as String
                val extra = fourth as Pair<*, *>
                // The save is launched in the view model's own scope rather than in a composition
                // scope.
                viewModel.viewModelScope.launch { viewModel.saveDetails(title, body, extra) }
            }
            10 -> {
                val viewModel = second as EditorViewModel
                val project = third as ProjectSummary
                val action = first as ActionKind
                val sink = fourth as ResultSink
                // The project opens for every action kind, but the sink is finished only for Find.
                viewModel.openProject(project)
                if (action == ActionKind.Find) {
                    ResultSink.finish(sink)
                }
            }
            // kind 11
            else -> {
                // Any kind not matched above lands in this branch, not only 11.
                val recorder = first as RecordViewModel
                val project = third as ProjectSummary?
                val viewModel = second as EditorViewModel
                val sink = fourth as ResultSink
                val projectId = project?.id
                val openNote = viewModel.openNoteId()
                // An open note takes priority: the recording appends to it and projectId is
                // cleared. Example: open note n1 with project p1 gives appendTarget n1 and
                // projectId null. With no open note it gives appendTarget null and projectId p1,
                // or null when no project was passed.
                recorder.appendTarget = openNote
                recorder.projectId = if (openNote != null) null else projectId
                val phase = recorder.phase
                // Only start when idle and the microphone permission is granted.
                if (phase.value == RecordingPhase.Idle &&
                    ContextCompat.checkSelfPermission(
                        recorder.dependencies().app.context as Context,
                        "android.permission.RECORD_AUDIO",
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The state and the phase are both set to Free, with time 0 and the old mode,
                    // before start(true). The sink is finished only when recording starts. If the
                    // recorder is not idle or the permission is missing, only the targets set
                    // above change.
                    val state = recorder.state
                    val newPhase = RecordingPhase.Free
                    state.value = RecordingState(newPhase, 0L, state.value.mode)
                    phase.value = newPhase
                    recorder.start(true)
                    ResultSink.finish(sink)
                }
            }
        }
        return Unit
    }
}
