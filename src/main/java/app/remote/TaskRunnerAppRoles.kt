/*
 * The kind of app.remote.TaskRunner whose class is not yet in the build, kept here as it stood in its
 * invoke: 3 launches ActionContinuation's kind 11 (app.ui.SettingsContent). Kinds 5 (the section
 * editor's save, app.items.EditSectionContent), 6 (the share sheet's copy of the original,
 * app.items.ShareSheetActions), 7 (the line's action) and the else branch, kind 8 (the line's record
 * button, app.ui.SheetContent kind 1: ActionTask 12 run now or after the recording permission), are
 * back in TaskRunner.kt. Missing: app.sayit.jobs.ActionContinuation's kind 11; no twin found yet
 * (platform.PlatformViewModel extends an equally missing access.BaseViewModel). It joins TaskRunner.kt
 * again once that class compiles; until then this file stays out of the build (README).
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
        else -> null
    }
}
