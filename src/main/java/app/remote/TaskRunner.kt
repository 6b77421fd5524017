/*
 * TaskRunner is a zero-argument function object whose five untyped slots hold captured values, and
 * kind picks which of nine branches runs when it is invoked. kind also fixes which slot holds
 * which value, so the slot layout and the branch reading it must change together. The secondary
 * constructors keep that layout for kinds 1, 4 and 6 by moving arguments into the slots the
 * matching branch reads, which is not always the order they are passed in. Branches either change
 * Compose state and hand work to AppViewModel or a launched coroutine (kind 0, the code exchange
 * body, is CodeExchangeBody now). Kind 7 is the line's action (EntityInserter.NoteInputBar):
 * it saves, searches or asks through AppViewModel.submitText; kind 8 (the else branch) is the line's
 * record button (app.ui.SheetContent kind 1). Kind 3, whose class is not yet in the build, waits in
 * TaskRunnerAppRoles.kt.
 */
package app.remote

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.chat.AppViewModel
import app.chat.ResultKind
import app.chat.SearchAction
import app.config2.ChatSession
import app.login.core.EntityInserter
import app.core2.AppContainer
import app.model.ProjectSummary
import app.sayit.jobs.ActionContinuation
import kotlinx.coroutines.launch
import app.notes.reorganize.Localizer
import app.sync.CaptureSyncCoroutine
import kotlinx.coroutines.CoroutineScope
import app.ui3.StatusLevel
import androidx.compose.ui.text.input.TextFieldValue
import app.config2.SessionSummary
import app.model.DocSection
import app.sync.SyncCoroutine
import app.recorder.RecordViewModel
import app.ui.ActionTask

/**
 * A deferred UI action. [kind] picks which action runs when invoked and how the five slots
 * are read.
 */
@Suppress("UNCHECKED_CAST")
class TaskRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : () -> Any?, j7.a_2<Any?> {

    /**
     * Builds kind 6 with context first, label second, view model third, the pending flag fourth
     * and the text supplier fifth, which is the layout branch 6 reads.
     */
    constructor(
        context: Context,
        extra: d0.x_2,
        viewModel: AppViewModel,
        copyPending: MutableState<Boolean>,
        label: String,
        text: () -> Any?,
    ) : this(context, label, viewModel, copyPending, text, 6)

    /**
     * Builds kind 4 with label in the second slot and context in the third, so branch 4 reads them
     * in that order rather than the order passed here.
     */
    constructor(
        onDone: () -> Any?,
        context: Context,
        label: String,
        text: () -> Any?,
        copied: MutableState<Boolean>,
    ) : this(onDone, label, context, text, copied, 4)

    /**
     * Builds kind 1 with text in the second slot even though it is passed last, because branch 1
     * reads the second slot as a String.
     */
    constructor(
        scope: CoroutineScope,
        chat: ProjectSummary?,
        viewModel: AppViewModel,
        inserter: AppContainer,
        text: String,
    ) : this(scope, text, chat, viewModel, inserter, 1)

    /**
     * Every branch casts slots to the types its kind expects, so a runner built with a mismatched
     * layout fails with ClassCastException at the first wrong cast; all kinds but 0 return Unit.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> {
            val scope = first as CoroutineScope
            val chat = third as ProjectSummary?
            val viewModel = fourth as AppViewModel
            val inserter = fifth as AppContainer
            val text = second as String
            // launch returns at once, so invoke finishes before the ActionContinuation work has
            // run.
            scope.launch(block = ActionContinuation(chat, viewModel, inserter, text, null, 8))
            Unit
        }
        2 -> {
            val onDone = first as () -> Any?
            val target = second as ProjectSummary?
            val viewModel = third as AppViewModel
            val source = fourth as ProjectSummary
            (fifth as MutableState<Any?>).value = null
            // The state is cleared and onDone runs whether or not a target was chosen; the merge
            // starts only for a non-null target.
            onDone()
            if (target != null) {
                // The id comes from the source session and the name from the target, so the status
                // text names the session being merged into.
                val id = source.id
                val name = target.label
                viewModel.perform(
                    Localizer.pick("\u5e76\u8fdb\u300c$name\u300d\u4e86", "Merged into \u201c$name\u201d"),
                    null,
                    CaptureSyncCoroutine(viewModel, id, target, null, 11) as Function1<Any?, Any?>,
                )
            }
            Unit
        }
        4 -> {
            val onDone = first as () -> Any?
            val context = third as Context
            val label = second as String
            val text = fourth as () -> Any?
            val copied = fifth as MutableState<Boolean>
            // Any failure in the service cast, the text() cast to CharSequence or setPrimaryClip
            // is caught here, and copied and onDone are then skipped.
            val result = runCatching {
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(label, text() as CharSequence))
            }
            if (result.isSuccess) {
                copied.value = true
                onDone()
            }
            Unit
        }
        5 -> {
            val section = first as DocSection
            val viewModel = second as AppViewModel
            val doc = third as SessionSummary
            val draft = fourth as MutableState<TextFieldValue>
            val editing = fifth as MutableState<Any?>
            // Both sides are trimmed before comparing: a draft of "  hi " against section text
            // "hi\n" counts as unchanged, so editing closes and nothing is saved. The trimmed
            // draft is saved, while before is passed untrimmed.
            val next = draft.value.text.trim()
            editing.value = null
            val before = section.markdown
            if (next != before.trim()) {
                val id = doc.id
                // Without a sectionId the index is used as text, so index 2 becomes "2".
                val sectionId = section.id ?: section.index.toString()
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
            }.onSuccess {
                viewModel.showMessage(Localizer.pick("\u5df2\u590d\u5236\u539f\u8bdd", "Copied the original"), StatusLevel.Done, null)
            }
            Unit
        }
        7 -> {
            val viewModel = first as AppViewModel
            val chat = second as ProjectSummary?
            val resultKind = fourth as ResultKind
            val action = third as SearchAction
            val focus = fifth as FocusManager
            // The second argument is true only when the action is Ask.
            viewModel.submitText(chat, action == SearchAction.Ask)
            // The fifth slot is passed to l1.j_2.a only in Find mode.
            if (resultKind == ResultKind.Find) {
                l1.j_2.a(focus)
            }
            Unit
        }
        else -> {
            val container = first as RecordViewModel
            val requestPermission = second as (Any?) -> Any?
            val chat = third as ProjectSummary?
            val viewModel = fourth as AppViewModel
            val focus = fifth as FocusManager
            // The same task object is built once and either run now or handed to
            // requestPermission.
            val task = ActionTask(container, chat, viewModel, focus, 12)
            // Runs right away when recording is already allowed, otherwise asks for the permission first.
            if (k5.d0_2.w(container.getApplication<Application>(), "android.permission.RECORD_AUDIO") == 0) {
                task()
            } else {
                requestPermission(task)
            }
            Unit
        }
    }
}
