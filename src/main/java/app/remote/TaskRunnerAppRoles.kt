/*
 * The kinds of app.remote.TaskRunner whose classes are not yet in the build, kept here as they stood
 * in its invoke: 3 launches ActionContinuation's
 * kind 11 (app.ui.SettingsContent) and the else branch, kind 8,
 * runs or asks the recording permission for ActionTask (app.ui.SheetContent; AppContainer.host).
 * Kinds 5 (the section editor's save, app.items.EditSectionContent) and 6 (the share sheet's copy
 * of the original, app.items.ShareSheetActions) and 7 (the line's action) are back in TaskRunner.kt.
 * Missing: app.sayit.jobs.ActionContinuation's kind 11 and app.ui.ActionTask's kind 12; no twins
 * found yet (platform.PlatformViewModel extends an equally missing access.BaseViewModel). Each kind joins TaskRunner.kt again once those classes compile; until then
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
