/*
 * The composable cases of app.sayit.jobs.DispatchLambda2 whose classes are not yet in the build:
 * the app root (9), SpeakActivity's
 * content (11), the UiKit action item, lead selection, separator and action rows (13, 14, 17, 23),
 * the spaced row (15, Dimens.rowGap), the item lists (18), the term parameters (19), the container
 * and update screens (24, 25) and the widget content (26). Nothing in the tree creates them yet;
 * each joins DispatchLambda2.kt again once the classes it names compile; until then this file
 * stays out of the build (README). The outbox row (7) and the session summary's stage line (8),
 * which RecordScreensKt creates, went back to DispatchLambda2.kt.
 */
package app.sayit.jobs

import android.app.KeyguardManager
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui3.ActionItem
import app.ui3.Dimens
import app.ui3.Emphasis
import components.ItemLists
import app.ui3.LeadSelection
import app.ui3.TermParams
import app.ui3.Tone
import components.UiKit
import app.core2.AppContainer
import containerui.AppContainerScreen
import layout.Arrangements
import layout.RowPolicies
import layout.RowScopeInstance
import app.notes.reorganize.Localizer
import app.notes.reorganize.ReorganizeMessages
import node.UiNodeSetters
import app.capture.OutboxItem
import owners.LocalOwners
import root.AppRoot
import runtime.ComposerSentinels
import runtime.CompositeKeyHashes
import runtime.RuntimeSupport
import androidx.compose.runtime.Composer as SlotComposer
import app.config2.SessionSummary
import app.permission.RecordState
import speak.SpeakEffect
import speak.SpeakScreen
import app.permission.SpeakViewModel
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import androidx.compose.ui.Modifier as UiModifier
import app.update.UpdateManager
import updateui.UpdateScreen
import viewmodels.ViewModelLookup
import widgets.WidgetContent
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.entry.SpeakActivity
import kotlin.reflect.KFunction0

class DispatchLambda2AppRoles(val caseId: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch unchecked-casts captured, p1 and p2, so a wrong argument type fails at the cast
     * rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any other caseId hands on to DispatchLambda2 (the library cases stand in
        // DispatchLambda2LibraryRoles.kt).
        when (caseId) {
            // Re-invokes the app root content with fresh changed flags; p2 is ignored.
            9 -> {
                val app = captured as SayItApp
                val composer = p1 as SlotComposer
                AppRoot.AppContent(app, composer, RuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            // Sets up the speak screen. Every rememberedValue read here uses the next slot in
            // order, so the sequence of remembers must stay the same from one composition to the
            // next, or values would be read from the wrong slots.
            11 -> {
                val activity = captured as SpeakActivity
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                val unit = Unit
                val empty = ComposerSentinels.Empty
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Fails with IllegalStateException when no ViewModelStoreOwner is available in
                    // this composition.
                    val owner = LocalOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty
                    val viewModel = ViewModelLookup.viewModel(SpeakViewModel::class, owner, null, null, extras, composer) as SpeakViewModel
                    // The activity's viewModel field is reassigned on every execution of this
                    // group, not only when the instance changes.
                    activity.viewModel = viewModel
                    val recordState = RuntimeSupport.collectAsState(viewModel.state, composer, 0)
                    val startChanged = composer.changedInstance(viewModel) or composer.changedInstance(activity)
                    var startEffect = composer.rememberedValue()
                    // The start effect is rebuilt only when the view model or activity instance
                    // changes, or on first composition. It is launched with Unit as its key.
                    if (startChanged || startEffect === empty) {
                        startEffect = SpeakEffect(viewModel, activity, null, 2)
                        composer.updateRememberedValue(startEffect)
                    }
                    RuntimeSupport.launchedEffect(startEffect as Function2<Any?, Any?, Any?>, unit, composer)
                    val lifecycleChanged = composer.changedInstance(viewModel) or composer.changedInstance(activity)
                    var lifecycleEffect = composer.rememberedValue()
                    if (lifecycleChanged || lifecycleEffect === empty) {
                        lifecycleEffect = androidx.lifecycle.p_2(viewModel, activity, null, 7)
                        composer.updateRememberedValue(lifecycleEffect)
                    }
                    RuntimeSupport.launchedEffect(lifecycleEffect as Function2<Any?, Any?, Any?>, unit, composer)
                    // This effect is launched keyed on the current RecordState value, so it
                    // restarts whenever the collected state changes.
                    val state = recordState.value as RecordState
                    val stateChanged = composer.changed(recordState) or composer.changedInstance(activity)
                    var stateEffect = composer.rememberedValue()
                    if (stateChanged || stateEffect === empty) {
                        stateEffect = androidx.lifecycle.p_2(activity, recordState, null, 8)
                        composer.updateRememberedValue(stateEffect)
                    }
                    RuntimeSupport.launchedEffect(stateEffect as Function2<Any?, Any?, Any?>, state, composer)
                    val deviceNamesState = RuntimeSupport.collectAsState(viewModel.deviceNames, composer, 0)
                    // The keyguard lock state is read only once, on first composition, and then
                    // kept. A lock change after that isn't seen unless this slot is recreated.
                    var locked = composer.rememberedValue()
                    if (locked === empty) {
                        val systemService = activity.getSystemService("keyguard")
                        locked = (systemService as KeyguardManager).isKeyguardLocked
                        composer.updateRememberedValue(locked)
                    }
                    val keyguardLocked = locked as Boolean
                    val currentState = recordState.value as RecordState
                    val deviceNames = deviceNamesState.value as List<*>
                    // Remembering the method reference keeps the same callback instance while the
                    // view model is unchanged, so SpeakContent is not given a new lambda on each
                    // recomposition.
                    val acceptChanged = composer.changedInstance(viewModel)
                    var onAccept = composer.rememberedValue()
                    if (acceptChanged || onAccept === empty) {
                        onAccept = viewModel::accept
                        composer.updateRememberedValue(onAccept)
                    }
                    val callback = onAccept as KFunction0<Unit>
                    val cancelChanged = composer.changedInstance(viewModel)
                    var onCancel = composer.rememberedValue()
                    if (cancelChanged || onCancel === empty) {
                        onCancel = viewModel::cancel
                        composer.updateRememberedValue(onCancel)
                    }
                    // The collected state is read again right before the call, so SpeakContent
                    // receives the latest value along with the device names.
                    SpeakScreen.SpeakContent(currentState, deviceNames, keyguardLocked, callback, onCancel as KFunction0<Unit>, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Re-invokes the action item view with fresh flags; p2 is ignored.
            13 -> {
                val item = captured as ActionItem
                val composer = p1 as SlotComposer
                UiKit.ActionItemView(item, composer, RuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            // Re-invokes the lead selection view with fresh flags; p2 is ignored.
            14 -> {
                val selection = captured as LeadSelection
                val composer = p1 as SlotComposer
                UiKit.LeadSelectionView(selection, composer, RuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            // Emits one row layout node whose children are spaced by Dimens.rowGap, then runs the
            // captured content inside that row's scope.
            15 -> {
                val content = captured as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val horizontalArrangement = Arrangements.spacedBy(Dimens.rowGap)
                    val alignment = EmptyModifier.instance
                    val rowMeasurePolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, Alignments.vertical, composer, 6)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ModifierMaterializer.materialize(alignment, composer)
                    val constructor = UiNodeSetters.constructor
                    // The setter calls that follow apply to the node just started, so they must
                    // stay between startReusableNode and endGroup(true). The node is created when
                    // inserting and reused otherwise.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeSupport.setNodeValue(UiNodeSetters.setMeasurePolicy, rowMeasurePolicy, composer)
                    RuntimeSupport.setNodeValue(UiNodeSetters.setCompositionLocalMap, currentCompositionLocalMap, composer)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The composite key hash is written only on insert or when the stored value
                    // differs, which avoids rewriting the same hash on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        CompositeKeyHashes.update(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    RuntimeSupport.setNodeValue(UiNodeSetters.setModifier, modifier, composer)
                    content.invoke(RowScopeInstance.instance, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Re-invokes the separator with updateChangedFlags(7) rather than the 1 used by the
            // other re-invocation cases.
            17 -> {
                val element = captured as UiModifier
                val composer = p1 as SlotComposer
                UiKit.Separator(element, composer, RuntimeSupport.updateChangedFlags(7))
                return Unit
            }
            // Re-invokes the item list over the captured list with fresh flags.
            18 -> {
                val result = captured as ArrayList<*>
                val composer = p1 as SlotComposer
                ItemLists.ItemList(result, composer, RuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            // Builds the same row node as in case 15, but spaced by Dimens.termGap, and the child
            // content is taken from the captured params.
            19 -> {
                val receiver = captured as TermParams
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val horizontalArrangement = Arrangements.spacedBy(Dimens.termGap)
                    val content = receiver.content
                    val alignment = EmptyModifier.instance
                    val rowMeasurePolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, Alignments.vertical, composer, 6)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ModifierMaterializer.materialize(alignment, composer)
                    val constructor = UiNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeSupport.setNodeValue(UiNodeSetters.setMeasurePolicy, rowMeasurePolicy, composer)
                    RuntimeSupport.setNodeValue(UiNodeSetters.setCompositionLocalMap, currentCompositionLocalMap, composer)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        CompositeKeyHashes.update(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    RuntimeSupport.setNodeValue(UiNodeSetters.setModifier, modifier, composer)
                    content.invoke(RowScopeInstance.instance, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Draws a primary OK button that runs the captured action when pressed.
            23 -> {
                val action = captured as Function0<Any?>
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    UiKit.Button(
                        Localizer.pick("好", "OK"), action, null, Emphasis.Primary, null,
                        false, false, false, false, false, null, null,
                        composer, 3072, 0, 16372
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Re-invokes the container screen content with fresh flags.
            24 -> {
                val receiver = captured as AppContainer
                val composer = p1 as SlotComposer
                AppContainerScreen.Content(receiver, composer, RuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            // Re-invokes the update prompt with fresh flags.
            25 -> {
                val manager = captured as UpdateManager
                val composer = p1 as SlotComposer
                UpdateScreen.UpdatePrompt(manager, composer, RuntimeSupport.updateChangedFlags(1))
                return Unit
            }
            // Re-invokes widget content, passing the flags before the composer.
            26 -> {
                val widget = captured as WidgetContent
                val composer = p1 as SlotComposer
                widget.Content(RuntimeSupport.updateChangedFlags(1), composer)
                return Unit
            }
            else -> return DispatchLambda2(caseId, captured).invoke(p1, p2)
        }
    }
}
