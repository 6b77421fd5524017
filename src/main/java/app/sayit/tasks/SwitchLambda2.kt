/*
 * Acts as a two-argument function object whose behaviour is picked by the integer id; only case 9
 * exists, and any other id throws IllegalArgumentException. Case 9 is a composable body: it
 * receives the Composer and change flags, gets a GuideViewModel from the current
 * ViewModelStoreOwner, stores it on the SpeakActivity target and collects its state. It then runs
 * three effects and remembers two callbacks before rendering PermissionItems.PermissionCard. The
 * remembered slots are read in a fixed order, so that order must match on every recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.sayit.tasks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.p_2
import tls.negotiation.CursorUtils
import extras.EmptyCreationExtras
import app.recording2.GuideViewModel
import app.recording2.PermissionItems
import app.permission.RecordState
import references.Config
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerKt
import viewmodel.LocalViewModelStoreOwner
import xyz.obvinex.sayit.entry.SpeakActivity

class SwitchLambda2(@JvmField val id: Int, @JvmField val target: Any?) :
    Function2<Any?, Any?, Any?> {

    /**
     * The flags argument is dropped; only id and target are kept.
     */
    constructor(flags: Int, id: Int, target: Any?) : this(id, target)

    /**
     * p1 must be a Composer and p2 an Int, otherwise the casts in case 9 throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            9 -> {
                val activity = target as SpeakActivity
                val parEff = p1 as Composer
                val int = p2 as Int
                SpeakActivity.DEFAULT_RESULT
                val Unit = Unit
                val Empty = ComposerConstants.Empty
                // The first argument is false only when the low two bits equal 2, for example int
                // = 2, which lets the composer skip; int = 3 gives true.
                if (parEff.shouldExecute(int and 3 != 2, int and 1)) {
                    val owner_ = LocalViewModelStoreOwner.current(parEff)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Owners with a default factory supply their own creation extras, and any
                    // other owner gets empty extras.
                    val extras = if (owner_ is HasDefaultViewModelProviderFactory) {
                        owner_.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras.INSTANCE
                    }
                    val state = CursorUtils.viewModel(
                        GuideViewModel::class,
                        owner_,
                        null,
                        null,
                        extras,
                        parEff
                    ) as GuideViewModel
                    // The activity's controller is overwritten each time this body runs.
                    activity.speakController = state
                    val state2 = ComposerKt.collectState(state.state, parEff, 0)

                    // The effect object is rebuilt when either the view model or the activity
                    // instance differs, or on first composition when the slot is Empty.
                    val changed = parEff.changedInstance(state) or parEff.changedInstance(activity)
                    var s = parEff.rememberedValue()
                    if (changed || s === Empty) {
                        s = SpeakExitEffect(state, activity, null)
                        parEff.updateRememberedValue(s)
                    }
                    ComposerKt.runEffect(s as Function2<Any?, Any?, Any?>, Unit, parEff)

                    val changed2 = parEff.changedInstance(state) or parEff.changedInstance(activity)
                    var s2 = parEff.rememberedValue()
                    if (changed2 || s2 === Empty) {
                        s2 = p_2(state, activity, null, 6)
                        parEff.updateRememberedValue(s2)
                    }
                    ComposerKt.runEffect(s2 as Function2<Any?, Any?, Any?>, Unit, parEff)

                    val state3 = state2.value as RecordState
                    // This check uses changed on the collected state rather than changedInstance,
                    // and the current RecordState is passed to runEffect, unlike the two earlier
                    // calls that pass Unit.
                    val changed3 = parEff.changed(state2) or parEff.changedInstance(activity)
                    var s3 = parEff.rememberedValue()
                    if (changed3 || s3 === Empty) {
                        s3 = p_2(
                            activity,
                            state2,
                            null,
                            7
                        )
                        parEff.updateRememberedValue(s3)
                    }
                    ComposerKt.runEffect(s3 as Function2<Any?, Any?, Any?>, state3, parEff)

                    val state22 = state2.value as RecordState
                    val changed4 = parEff.changedInstance(state)
                    var s4 = parEff.rememberedValue()
                    if (changed4 || s4 === Empty) {
                        // The receiver is the view model, with the name "accept" and the JVM
                        // signature "accept()V". It is rebuilt only when the view model instance
                        // changes, so PermissionCard gets the same callback object across
                        // recompositions.
                        val functionReference = Config(
                            0,
                            state,
                            GuideViewModel::class.java,
                            "accept",
                            "accept()V",
                            0,
                            0,
                            6
                        )
                        parEff.updateRememberedValue(functionReference)
                        s4 = functionReference
                    }
                    val functionReference2 = s4 as () -> Unit
                    val changed5 = parEff.changedInstance(state)
                    var s5 = parEff.rememberedValue()
                    if (changed5 || s5 === Empty) {
                        // The same caching applies to the "cancel" reference, which depends only
                        // on the view model instance.
                        val functionReference3 = Config(
                            0,
                            state,
                            GuideViewModel::class.java,
                            "cancel",
                            "cancel()V",
                            0,
                            0,
                            7
                        )
                        parEff.updateRememberedValue(functionReference3)
                        s5 = functionReference3
                    }
                    PermissionItems.PermissionCard(
                        state22,
                        functionReference2,
                        s5 as () -> Unit,
                        parEff,
                        0
                    )
                } else {
                    // When execution is skipped, the composer jumps past this group and none of
                    // the effects or remembered values are touched.
                    parEff.skipToGroupEnd()
                }
                return Unit
            }

            else -> throw IllegalArgumentException("SwitchLambda2 has no case " + id + " in the build")
        }
    }
}
