/*
 * The cases of app.sayit.tasks.SwitchLambda2 that no file creates (1, 4 to 8, 10 to 12, 14, 20),
 * moved out verbatim: restart lambdas of composables (ScreenBridge, Slot, AppUtils.AppContent,
 * FilterItemRow, modeIcon, Helper.bind, the links screen over MainActivity.pendingTarget) and
 * small setters whose classes stand nowhere. SwitchLambda2 keeps case 9 (SpeakActivity's content);
 * this file stays out of the build (README).
 */

package app.sayit.tasks

import android.graphics.RectF
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MultiStepSuspendLambda
import channels.Notifier
import app.ui3.ComponentsKt
import app.ui3.IconType
import app.ui3.LeadItem
import app.ui3.SearchBarKt
import app.ui3.ToggleState
import app.util.AppUtils
import coroutines.CancellableJob
import coroutines.JobElement
import coroutines.JobKey
import coroutines.JobNode
import coroutines.JobSupport
import coroutines.launch
import tls.negotiation.CursorUtils
import extras.EmptyCreationExtras
import flow.combine.ScopedCoroutine
import geometry.Sample
import graphics.RectKt
import app.recording2.GuideViewModel
import app.recording2.PermissionItems
import guide.PermissionState
import handlers.Handler
import helper.Helper
import app.notes.reorganize.Localizer
import keys.Keyed
import app.sayit.async.SayItScreens
import recording.Recorder
import references.Config
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerKt
import runtime.Disposable
import runtime.Finishable
import runtime.Logger
import androidx.compose.runtime.MutableState as MutableValue
import runtime.Observation
import runtime.Recomposer
import runtime.RecomposerState
import saving.Scope
import scatter.ScatterMap
import scatter.ScatterMapKt
import scoping.ContinuationElement
import scoping.Transform
import screens.ScreenHost
import sets.ScatterSet
import shapes.RectHolder
import snapshots.Holder
import snapshots.Tracked
import throttle.ThrottleState
import ui.Panel
import ui.ScreenBridge
import ui.Slot
import app.update.UpdateManager
import viewmodel.LocalViewModelStoreOwner
import xyz.obvinex.sayit.MainActivity
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.entry.SpeakActivity
import kotlin.coroutines.CoroutineContext

/**
 * Each instance holds one case number in id and the object that case works on in target; invoke
 * casts target, p1 and p2 to the types that case expects, so a wrong pairing fails with a
 * ClassCastException at the first cast.
 */
class SwitchLambda2AppRoles(@JvmField val id: Int, @JvmField val target: Any?) :
    Function2<Any?, Any?, Any?> {

    /**
     * Any id outside the listed cases reaches the else branch and throws IllegalArgumentException
     * naming the id.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            1 -> {
                target as Handler
                // This is the only case here that returns the handler's own result instead of
                // Unit; p1 must be an Int and p2 a Keyed.
                return target.apply(p1 as Int, p2 as Keyed)
            }

            4 -> {
                target as ScreenHost
                val composer = p1 as Composer
                // Cases 4, 6, 7, 11, 12 and 14 share this shape: p1 is the composer, p2 is not
                // read, and the flags always come from updateChangedFlags(1) rather than from p2.
                ScreenBridge.render(
                    target,
                    composer,
                    ComposerKt.updateChangedFlags(1)
                )
                return Unit
            }

            5 -> {
                target as Panel
                val sample = p2 as Sample
                // Only p2 is read, and the sample's packed value is handed to the panel as is,
                // without unpacking.
                target.moveTo(sample.packedValue)
                return Unit
            }

            6 -> {
                target as Slot
                val composer = p1 as Composer
                // Slot.render takes the flags before the composer, the reverse of the other
                // restart cases, so the argument order here must stay as written.
                target.render(
                    ComposerKt.updateChangedFlags(1),
                    composer
                )
                return Unit
            }

            7 -> {
                target as SayItApp
                val composer = p1 as Composer
                AppUtils.AppContent(
                    target,
                    composer,
                    ComposerKt.updateChangedFlags(1)
                )
                return Unit
            }

            8 -> {
                target as MutableValue<Any?>
                // Both arguments go into one Pair that is written as a single state value; for
                // example p1 = 3 and p2 = 4 store Pair(3, 4).
                val newValue = Pair(p1 as Int, p2 as Int)
                target.setValue(newValue)
                return Unit
            }

            10 -> {
                target as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // Unlike the restart cases, p2 carries the changed flags and is read. For changed
                // = 2 the call gets false and 0, and for changed = 3 it gets true and 1. When
                // shouldExecute returns false, the group's content is skipped with skipToGroupEnd
                // instead of being emitted.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The target lambda goes in as the third argument, and Localizer.pick chooses
                    // the label from the two given strings.
                    ComponentsKt.showIconButton(
                        IconType.Back,
                        Localizer.pick("返回", "Back"),
                        target,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        6,
                        504
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                target as LeadItem
                val composer = p1 as Composer
                SearchBarKt.FilterItemRow(
                    target,
                    composer,
                    ComposerKt.updateChangedFlags(1)
                )
                return Unit
            }

            12 -> {
                target as ToggleState
                val composer = p1 as Composer
                ComponentsKt.modeIcon(
                    target,
                    composer,
                    ComposerKt.updateChangedFlags(1)
                )
                return Unit
            }

            14 -> {
                target as UpdateManager
                val composer = p1 as Composer
                Helper.bind(
                    target,
                    composer,
                    ComposerKt.updateChangedFlags(1)
                )
                return Unit
            }

            20 -> {
                target as MainActivity
                val parEff = p1 as Composer
                val int = p2 as Int
                MainActivity.NONE
                // This is the same changed-flag test as case 10, with p2 as the flags. The
                // application object is cast to SayItApp, so this case fails if the activity runs
                // under another Application class.
                if (parEff.shouldExecute(int and 3 != 2, int and 1)) {
                    val app = target.application as SayItApp
                    // pendingTarget is read at composition time and passed to the links screen as
                    // is.
                    SayItScreens.showLinksScreen(app, target.pendingTarget, parEff, 0)
                } else {
                    parEff.skipToGroupEnd()
                }
                return Unit
            }

            else -> throw IllegalArgumentException("SwitchLambda2AppRoles has no case " + id)
        }
    }
}
