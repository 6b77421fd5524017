/*
 * Written from its callers: the app-wide ActionTask group of button actions (kind picked at
 * construction, four captured values). Kind 5 is the note page's delete confirmation
 * (SettingsSectionLambda kind 5, the "Delete" button of NotePanelsKt's "Delete this note?" dialog,
 * with the view model, the note, the note's route and the dialog's open state): the dialog closes,
 * the note's page leaves the back stack (AppViewModel.popLastEntry), and the note is deleted from
 * the local store and queued for the server (TaskRepository.deleteSession), a failure going to the
 * view model's error report through launchTask. Kind 4 is the share sheet's Copy row (the note's
 * plain text, the context, the view model and the note's title): the text goes on the clipboard
 * under the title and the page says "Copied". Kind 0 is the project settings sheet's rename save
 * (TodoUiKt.projectEditor: the trimmed new name, when it is not empty and differs, patched through
 * ProjectPatchTask as the pin switch does; the sheet closes). Kind 10 is the Undo of a to-do's
 * reschedule snackbar (SettingsContent branch 1: the old due time and all-day flag set back through
 * FetchTask). The four-value constructor is the to-do sheet's "Pick a time" (TodoUiKt.todoRow; build
 * B's twin is NoteAction2 kind 1): the date picker, seeded with the due time or else the view model's
 * default (tomorrow), then the time picker (DatePickerCallback), hand the time to the sheet's
 * reschedule. Kind 8 is a row of the note's "Tidy again as" sheet: it closes and the note is organized
 * again as the row's kind. Kind 11 is the Undo of the line's Discard (DeferredAction 9, with the
 * discard's done flag, the view model and the text and files it dropped): the flag is set, so the
 * discard's PanelTask keeps the files, and the line takes its text and files back. Kind 12 is the
 * line's record button (TaskRunner kind 8, once the microphone is allowed, with the recorder, the
 * project, the view model and the focus): a recording with no holding that Done finishes, which is
 * the speak screen's (SpeakActivity, as the tile and widget open it); the line lets its focus go.
 * No live file creates another kind: one would stop with an IllegalStateException naming it.
 */
package app.ui

import android.app.Application
import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.chat.DatePickerCallback
import app.chat.FetchTask
import app.chat.ProjectPatchTask
import app.model.ProjectSummary
import app.model.UpcomingItem
import app.remote.ProjectPatch
import java.util.Calendar
import app.chat.AppViewModel
import app.chat.RecordRoute
import app.config2.SessionSummary
import app.chat.ResultKind
import app.launch.Trigger
import app.recorder.RecordViewModel
import app.sayit.LineFile
import app.sayit.async.LaunchIntents

class ActionTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : j7.Function0<Unit> {
    /** The to-do sheet's "Pick a time": the context, the to-do, the view model and its reschedule. */
    constructor(context: Context, item: UpcomingItem, viewModel: AppViewModel, onPicked: j7.f_2<*, *, *, *>) :
        this(context, item, viewModel, onPicked, PICK_TIME)

    override fun b() {
        when (kind) {
            0 -> {
                val project = first as ProjectSummary
                val viewModel = second as AppViewModel
                @Suppress("UNCHECKED_CAST")
                val onClose = third as () -> Any?
                @Suppress("UNCHECKED_CAST")
                val renaming = fourth as MutableState<String>
                val name = renaming.value.trim()
                if (name.isNotEmpty() && name != project.label) {
                    val task = ProjectPatchTask(viewModel, project.id, ProjectPatch(name, null, 128), null)
                    @Suppress("UNCHECKED_CAST")
                    viewModel.launchTask(null, null, task as Function1<Any?, Any?>)
                }
                onClose()
            }
            10 -> {
                val viewModel = first as AppViewModel
                val sessionId = second as String
                val key = third as String
                val previous = fourth as u6.l_2<*, *>
                val task = FetchTask(viewModel, sessionId, key, previous.first as Long?, previous.second as Boolean)
                @Suppress("UNCHECKED_CAST")
                viewModel.launchTask(null, null, task as Function1<Any?, Any?>)
            }
            PICK_TIME -> {
                val context = first as Context
                val item = second as UpcomingItem
                @Suppress("UNCHECKED_CAST")
                val onPicked = fourth as Function3<Any?, Any?, Any?, Any?>
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = item.dueAt ?: AppViewModel.computeTimeValue(null, false)
                DatePickerDialog(
                    context,
                    DatePickerCallback(context, calendar, onPicked),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                ).show()
            }
            5 -> {
                val viewModel = first as AppViewModel
                val note = second as SessionSummary
                val route = third as RecordRoute
                @Suppress("UNCHECKED_CAST")
                val dialogOpen = fourth as MutableState<Boolean>
                dialogOpen.value = false
                // The note's page, on top while its dialog shows, leaves the stack.
                if (viewModel.navStack.top() == route) viewModel.popLastEntry()
                val noteId = note.id
                val block: suspend () -> Unit = { viewModel.appGraph.aggregator.deleteSession(noteId) }
                @Suppress("UNCHECKED_CAST")
                viewModel.launchTask(null, null, block as Function1<Any?, Any?>)
            }
            4 -> {
                // The share sheet's Copy row (NotePanelsKt.showNoteDetail): the note's plain text
                // goes on the clipboard under the note's title, and the page says it is copied.
                @Suppress("UNCHECKED_CAST")
                val plainText = first as () -> Any?
                val context = second as android.content.Context
                val viewModel = third as AppViewModel
                val title = fourth as String?
                val manager = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                if (runCatching { manager.setPrimaryClip(android.content.ClipData.newPlainText(title, plainText() as CharSequence?)) }.isSuccess)
                    viewModel.showMessage(app.notes.reorganize.Localizer.pick("\u5df2\u590d\u5236", "Copied"), app.ui3.StatusLevel.Done, null)
            }
            8 -> {
                // A row of the note's "Tidy again as" sheet (ShareSheetContent): the sheet closes and
                // the note is organized again as that kind (TaskRepository.fetchItem).
                val viewModel = first as AppViewModel
                val noteId = (second as SessionSummary).id
                val kindName = third as String
                @Suppress("UNCHECKED_CAST")
                (fourth as MutableState<Boolean>).value = false
                val block: suspend () -> Unit = { viewModel.appGraph.aggregator.fetchItem(noteId, kindName) }
                @Suppress("UNCHECKED_CAST")
                viewModel.launchTask(null, null, block as Function1<Any?, Any?>)
            }
            11 -> {
                val done = first as k7.p_2
                val viewModel = second as AppViewModel
                val text = third as String
                @Suppress("UNCHECKED_CAST")
                val files = fourth as List<LineFile>
                done.e = true
                viewModel.setRecords(files)
                viewModel.updateEntry(text, ResultKind.Note)
            }
            12 -> {
                val recorder = first as RecordViewModel
                val focus = fourth as FocusManager
                val app = recorder.getApplication<Application>()
                app.startActivity(LaunchIntents.speakIntent(app, Trigger.Screen, false))
                focus.clearFocus(false)
            }
            else -> throw IllegalStateException("ActionTask kind $kind is not written")
        }
    }

    private companion object {
        /** The four-value constructor's kind (R8's number for it is not known; no other kind uses it). */
        const val PICK_TIME = -1
    }
}
