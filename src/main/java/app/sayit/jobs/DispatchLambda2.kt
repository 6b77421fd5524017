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
import app.capture.OutboxItem
import app.config2.SessionSummary
import app.notes.reorganize.Localizer
import app.notes.reorganize.ReorganizeMessages
import app.ui3.ButtonComponentsKt
import app.ui3.Tone
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer as SlotComposer
import xyz.obvinex.sayit.MainActivity
import xyz.obvinex.sayit.SayItApp
import kotlin.coroutines.resume

/**
 * caseId is fixed at construction and picks the branch on every invoke; captured must have the
 * exact type that branch casts it to, or the cast throws ClassCastException on the first call.
 */
class DispatchLambda2(val caseId: Int, val captured: Any?) : j7.e_2<Any?, Any?, Any?> {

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
            // Draws one status chip for an outbox item. The low bit of changed and whether its two
            // low bits equal 2 are passed to shouldExecute, and a false result skips the whole
            // group.
            7 -> {
                val item = captured as OutboxItem
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val status = item.status
                    val statusText = item.statusText
                    // The branches are checked in priority order: rejected, then awaiting sign-in,
                    // then offline, then uploading, then queued. A rejected item that is also
                    // offline still shows the rejected chip.
                    if (status == "rejected") {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching from one status to another replaces the chip's slots instead
                        // of reusing the previous branch's.
                        composer.startReplaceGroup(938888456)
                        UiKit.StatusChip(Localizer.pick("传不上去", "Can't upload"), null, Tone.Danger, false, composer, 384, 10)
                        composer.endReplaceGroup()
                    } else if (item.awaitingSignIn) {
                        composer.startReplaceGroup(938891411)
                        UiKit.StatusChip(Localizer.pick("登录后传", "After sign-in"), null, null, false, composer, 0, 14)
                        composer.endReplaceGroup()
                    } else if (item.offline) {
                        composer.startReplaceGroup(938893516)
                        UiKit.StatusChip(Localizer.pick("等联网", "Offline"), null, null, false, composer, 0, 14)
                        composer.endReplaceGroup()
                    } else if (item.status == "uploading") {
                        composer.startReplaceGroup(938896187)
                        // Uploading and queued prefer the item's own statusText and fall back to a
                        // localized default only when it is null.
                        UiKit.StatusChip(statusText ?: Localizer.pick("正在传", "Uploading"), null, Tone.Amber, true, composer, 3456, 2)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(938899381)
                        UiKit.StatusChip(statusText ?: Localizer.pick("等着传", "Queued"), null, null, false, composer, 0, 14)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The device-waiting status takes priority. Any other status shows the stage message,
            // or a generic fallback when stageMessage gives null for that stage.
            8 -> {
                val session = captured as SessionSummary
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val label = when {
                        session.status == "waiting_device" -> Localizer.pick("等手机读取", "On phone")
                        else -> ReorganizeMessages.stageLabel(session.stage, null) ?: Localizer.pick("整理中", "Tidying")
                    }
                    UiKit.StatusChip(label, null, Tone.Amber, true, composer, 3456, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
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

// Cases 7 and 8 (the trailing chips of the outbox and in-progress rows, created by RecordScreensKt)
// read the outbox item and the kit under the other build's names: status is the item's state,
// statusText its progress text (the step the outbox saves), awaitingSignIn its awaitingLogin, and
// the kit's StatusChip is ButtonComponentsKt's status tag (text, modifier, tone, pulsing).
private val OutboxItem.status: String get() = state
private val OutboxItem.statusText: String? get() = step
private val OutboxItem.awaitingSignIn: Boolean get() = awaitingLogin

private object UiKit {
    fun StatusChip(text: String, modifier: Modifier?, tone: Tone?, pulsing: Boolean, composer: SlotComposer, changed: Int, defaults: Int) =
        ButtonComponentsKt.StatusTag(text, modifier, tone, pulsing, composer, changed, defaults)
}
