/*
 * Routes a two-argument call to one of many small behaviours chosen by caseId, using the single
 * captured object as the receiver or data. Most cases take a SlotComposer and a changed-flags Int:
 * they either draw one piece of UI or skip the group. A few are snapshot or state-change observers
 * that queue changed objects, forward them to a channel, or resume a waiting continuation. Others
 * do a scroll launch, an alignment, a saveable-list check, a rectangle test, a delimiter search
 * and a coroutine-context check for flows. Nothing is shared between cases except what the
 * captured object itself holds, so each case is independent.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.sayit.jobs

import app.access.PageScreensKt
import androidx.compose.runtime.Composer as SlotComposer
import xyz.obvinex.sayit.MainActivity
import xyz.obvinex.sayit.SayItApp
import kotlin.coroutines.resume

/**
 * caseId is fixed at construction and picks the branch on every invoke; captured must have the
 * exact type that branch casts it to, or the cast throws ClassCastException on the first call.
 */
class DispatchLambda2(val caseId: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {

    // The first argument is not used; the second one selects the case.
    constructor(ignored: Int, caseId: Int, captured: Any?) : this(caseId, captured)

    /**
     * Each branch unchecked-casts captured, p1 and p2, so a wrong argument type fails at the cast
     * rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The other cases stand in DispatchLambda2LibraryRoles.kt (those R8 merged in from
        // libraries, among them the flow-context check) and DispatchLambda2AppRoles.kt.
        when (caseId) {
            // The cast throws ClassCastException if the activity's application is not a SayItApp.
            27 -> {
                val activity = captured as MainActivity
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val application = activity.application
                    PageScreensKt.ContentScreen(application as SayItApp, activity.launchState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> throw IllegalArgumentException("caseId $caseId")
        }
    }
}
