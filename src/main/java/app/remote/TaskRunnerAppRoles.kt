/*
 * The kinds of app.remote.TaskRunner whose classes are not yet in the build, kept here as they stood
 * in its invoke: 3 launches ActionContinuation's
 * kind 11 (app.ui.SettingsContent), 5 saves an edited section (EditRef, DocRef, SyncCoroutine), 6
 * copies the original and shows a status (app.items.ShareSheetActions; AppViewModel.showStatus), 7
 * opens a search result (ResultKind, SearchAction, AppViewModel.open) and the else branch, kind 8,
 * runs or asks the recording permission for ActionTask (app.ui.SheetContent; AppContainer.host).
 * Missing: app.sayit.jobs.ActionContinuation's kind 11, app.ui.ActionTask, app.config2.DocRef and EditRef,
 * app.sync.SyncCoroutine, and AppViewModel's supertype app.base.BaseViewModel (perform,
 * showStatus, open); no twins found yet (platform.PlatformViewModel extends an equally missing
 * access.BaseViewModel). Each kind joins TaskRunner.kt again once those classes compile; until then
 * this file stays out of the build (README).
 */
package app.remote

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.chat.AppViewModel
import app.chat.ResultKind
import app.chat.SearchAction
import app.config2.ChatSession
import app.config2.DocRef
import app.config2.EditRef
import app.config2.SessionSummary
import app.core2.AppContainer
import app.login.core.EntityInserter
import app.notes.reorganize.Localizer
import app.sayit.jobs.ActionContinuation
import app.sync.CaptureSyncCoroutine
import app.sync.SyncCoroutine
import app.ui.ActionTask
import app.ui3.StatusLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import xyz.obvinex.sayit.SayItApp

@Suppress("UNCHECKED_CAST")
class TaskRunnerAppRoles(host: TaskRunner) {
    private val first = host.first
    private val second = host.second
    private val third = host.third
    private val fourth = host.fourth
    private val fifth = host.fifth
    private val kind = host.kind

    fun invoke(): Any? = when (kind) {
        3 -> {
            val scope = first as CoroutineScope
            val app = second as SayItApp
            val summary = third as SessionSummary
            val viewModel = fourth as AppViewModel
            val state = fifth as MutableState<Any?>
            scope.launch(block = ActionContinuation(app, summary, viewModel, state, null, 11))
            Unit
        }
        5 -> {
            val section = first as EditRef
            val viewModel = second as AppViewModel
            val doc = third as DocRef
            val draft = fourth as MutableState<TextFieldValue>
            val editing = fifth as MutableState<Any?>
            // Both sides are trimmed before comparing: a draft of "  hi " against section text
            // "hi\n" counts as unchanged, so editing closes and nothing is saved. The trimmed
            // draft is saved, while before is passed untrimmed.
            val next = draft.value.text.trim()
            editing.value = null
            val before = section.text
            if (next != before.trim()) {
                val id = doc.id
                // Without a sectionId the index is used as text, so index 2 becomes "2".
                val sectionId = section.sectionId ?: section.index.toString()
                viewModel.perform(
                    Localizer.pick("\u6539\u597d\u4e86\uff0c\u539f\u8bdd\u4fdd\u7559", "Saved; the original stays"),
                    "edit_section",
                    SyncCoroutine(viewModel, id, sectionId, next, before, null, 3),
                )
            }
            Unit
        }
        6 -> {
            val context = first as Context
            val viewModel = third as AppViewModel
            val copyPending = fourth as MutableState<Boolean>
            val label = second as String
            val text = fifth as () -> Any?
            copyPending.value = false
            val manager = context.getSystemService("clipboard") as ClipboardManager
            runCatching {
                manager.setPrimaryClip(ClipData.newPlainText(label, text() as CharSequence))
            }
            viewModel.showStatus(Localizer.pick("\u5df2\u590d\u5236\u539f\u8bdd", "Copied the original"), StatusLevel.Done)
            Unit
        }
        7 -> {
            val viewModel = first as AppViewModel
            val chat = second as ChatSession
            val resultKind = third as ResultKind
            val action = fourth as SearchAction
            val focus = fifth as l1.j_2
            // The second argument is true only when the result kind is Ask.
            viewModel.open(chat, resultKind == ResultKind.Ask)
            // The fifth slot is passed to l1.j_2.a only for the Find action.
            if (action == SearchAction.Find) {
                l1.j_2.a(focus)
            }
            Unit
        }
        else -> {
            val container = first as AppContainer
            val requestPermission = second as (Any?) -> Any?
            val chat = third as ChatSession
            val viewModel = fourth as AppViewModel
            val focus = fifth as l1.j_2
            // The same task object is built once and either run now or handed to
            // requestPermission.
            val task = ActionTask(container, chat, viewModel, focus, 12)
            // Runs right away when recording is already allowed, otherwise asks for the permission first.
            if (k5.d0_2.w(container.host().owner.context, "android.permission.RECORD_AUDIO") == 0) {
                task()
            } else {
                requestPermission(task)
            }
            Unit
        }
    }
}
