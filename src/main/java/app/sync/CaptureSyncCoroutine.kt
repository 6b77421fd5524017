/*
 * Runs one of several suspendable jobs chosen by an integer kind, so that each job can be passed
 * around as a single `suspend () -> Any?` value. Each constructor fixes the kind and places its
 * arguments in the generic receiver, key and payload fields. invoke then casts those fields back
 * to the types its branch expects, so constructor and branch must agree on what goes where. The
 * jobs cover completing a store update, running a scoped transform, reading a file through a
 * serializer, capture, summary and batch persistence, transactions, project changes through a view
 * model, and saving a profile with its settings. This file keeps the kinds the app creates (11 and
 * 12, through the view model); the others stand in CaptureSyncCoroutineLibraryRoles.kt and
 * CaptureSyncCoroutineAppRoles.kt.
 */
package app.sync

import kotlin.coroutines.Continuation
import model.LayoutSpec as Assignment
import app.model.ProjectSummary as Summary
import app.chat.AppViewModel as CaptureViewModel

/**
 * A suspendable unit of work; [kind] selects what is done with [receiver], [key] and [payload].
 */
class CaptureSyncCoroutine private constructor(
    val kind: Int,
    val receiver: Any?,
    val key: Any?,
    val payload: Any?,
) : suspend () -> Any? {

    /**
     * General form used for the kinds without a dedicated constructor; the caller must pass values
     * of the types the matching branch casts to, otherwise invoke throws ClassCastException.
     */
    constructor(receiver: Any?, key: Any?, payload: Any?, kind: Int) : this(kind, receiver, key, payload)

    /**
     * The form the app's callers use (ReorganizeAction's kind 12, TaskRunner's kind 11): the
     * completion that R8 kept in the constructor is not needed by a Kotlin suspend lambda.
     */
    constructor(receiver: Any?, key: Any?, payload: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, receiver, key, payload)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        return when (kind) {
            11 -> {
                val summary = payload as Summary
                val viewModel = receiver as CaptureViewModel
                // The repository merge runs before the view model opens the merged-into project;
                // if the merge throws, the page stays.
                viewModel.appGraph.aggregator.mergeProject(key as String, summary.id)
                viewModel.resetEntry(summary.id)
                Unit
            }
            12 -> {
                val repository = (receiver as CaptureViewModel).appGraph.aggregator
                // key names the note and payload is the layout change to apply.
                repository.updateLayout(key as String, payload as Assignment)
                Unit
            }
            // The other kinds stand in CaptureSyncCoroutineLibraryRoles.kt and
            // CaptureSyncCoroutineAppRoles.kt; no caller creates them.
            else -> Unit
        }
    }
}
