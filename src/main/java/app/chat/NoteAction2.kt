/*
 * Runs one of several UI-triggered actions chosen by an integer kind, reading its inputs from four
 * untyped slots that each branch casts to the types it expects. The secondary constructors only
 * reorder arguments into those slots, so the order a caller passes arguments in must match the
 * slots its branch reads. Most branches first close a dialog state, then start their work: a trial
 * request, a session delete, a share sheet, a merge or a draft restore. Invoking always yields
 * Unit.
 */
package app.chat

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.core2.AppContainer
import app.notes.reorganize.Localizer
import app.config2.SessionSummary
import app.recording.ui.EditorViewModel
import app.recording.ui.mergeSessions
import app.recording.ui.runAndAnnounce
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Small actions and side effects, selected by [kind], each working on up to four captured values. */
class NoteAction2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : () -> Any?, j7.a_2<Any?> {

    /**
     * The view model goes into the second slot, which is where kinds 5, 7 and 8 read it.
     */
    constructor(first: Any?, third: Any?, viewModel: EditorViewModel, fourth: Any?, kind: Int) : this(
        first, viewModel, third, fourth, kind
    )

    /**
     * Fixes the kind at 6 and puts the text source first, the subject second, the dialog state
     * third and the context fourth; the projectDao argument is not stored.
     */
    constructor(
        subject: String,
        textSource: () -> Any?,
        projectDao: Any?,
        dialogOpen: MutableState<Boolean>,
        context: Context,
    ) : this(
        textSource, subject, dialogOpen, context, 6
    )

    /**
     * Gives the same slot order as the other view-model constructor, but takes the view model as
     * its first parameter.
     */
    constructor(viewModel: EditorViewModel, first: Any?, third: Any?, fourth: Any?, kind: Int) : this(
        first, viewModel, third, fourth, kind
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch casts its slots unchecked, so a value of the wrong type for its kind fails
        // with a ClassCastException when invoked.
        when (kind) {
            2 -> {
                val scope = first as CoroutineScope
                val result = second as MutableState<Any?>
                val busy = third as MutableState<Boolean>
                val container = fourth as AppContainer
                // The old result is cleared and busy is set before launching, so the UI shows a
                // pending state until the coroutine writes the new result.
                result.value = null
                busy.value = true
                scope.launch {
                    result.value = container.authManager.startTrial()
                    busy.value = false
                }
            }
            5 -> {
                val viewModel = second as EditorViewModel
                val session = first as SessionSummary
                val query = third as RecordRoute
                (fourth as MutableState<Boolean>).value = false
                val id = session.id
                val text = query.scope
                // The deletion runs asynchronously, so the navigation and the message that follow
                // happen at once without waiting for it.
                viewModel.viewModelScope.launch { viewModel.appGraph.aggregator.deleteSession(id) }
                viewModel.setNav(text)
                EditorViewModel.`showMessage$default`(viewModel, Localizer.pick("\u5220\u6389\u4e86", "Deleted"), null, null, 6)
            }
            6 -> {
                val subject = second as String
                val textSource = first as () -> Any?
                val dialogOpen = third as MutableState<Boolean>
                val context = fourth as Context
                dialogOpen.value = false
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, subject)
                    .putExtra(Intent.EXTRA_TEXT, TextFormatter.format(textSource() as String))
                // runCatching swallows any failure to start the chooser, such as no activity
                // accepting the intent, so the share then silently does nothing.
                runCatching { context.startActivity(Intent.createChooser(intent, subject)) }
            }
            7 -> {
                val viewModel = second as EditorViewModel
                val into = first as SessionSummary
                val other = third as SessionSummary
                (fourth as MutableState<Boolean>).value = false
                // The ids are read here so the merge lambda works on fixed values.
                val intoId = into.id
                val otherId = other.id
                viewModel.runAndAnnounce(
                    Localizer.pick(
                        "\u5e76\u597d\u4e86\uff1a\u6309\u65f6\u95f4\u63a5\u8d77\u6765\uff0c\u6ca1\u6709\u91cd\u5199",
                        "Merged in time order, nothing rewritten",
                    )
                ) { viewModel.mergeSessions(intoId, otherId) }
            }
            // kind 8
            else -> {
                // Every kind other than 2, 5, 6 or 7 takes this branch.
                val handled = first as Ref.BooleanRef
                val viewModel = second as EditorViewModel
                val query = third as String
                val results = fourth as List<*>
                // The undo of a discarded draft: the token is set first, so its other holder sees the undo was taken.
                handled.element = true
                // The draft text comes back with the caret at its end, then its files.
                viewModel.draft.value = TextFieldValue(query, TextRange(query.length, query.length))
                viewModel.setFiles(results)
                // The restored draft is stored again, as the discard dropped it.
                viewModel.drafts.saveDraft(query, results)
            }
        }
        // The job launched by kind 2 is not handed back, so callers get only Unit.
        return Unit
    }
}
