/*
 * Pointer-input handler that runs one gesture loop over a pointer scope, in one of two modes fixed
 * by the constructor used. Mode 0 reads the touch slop and long-press timeout from the layout
 * node's view configuration. It hands them, with settings, a color scheme and several state
 * holders, to an ApiRequest run for each gesture. Mode 1 runs a HoldToTalkTask for each gesture
 * with an interaction source, a scope, a recorder, the view model, two callbacks, a chat session
 * and a view reference. The eight Object fields are shared by both modes and hold different types
 * in each, so their names do not describe their content.
 */
package app.items;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import androidx.compose.ui.node.DelegatableNodeKt;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.chat.AppViewModel;
import app.chat.HoldToTalkTask;
import app.model.ProjectSummary;
import app.recorder.RecordViewModel;
import app.ui3.ViewRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class PointerHandler implements PointerInputEventHandler {
    /**
     * Set to 1 by the hold-to-talk constructor and 0 by the settings constructor; any value other
     * than 0 takes the hold-to-talk branch.
     */
    public final int $$delegatedProperties;
    public final Object $confirmDiscard;
    public final Object $currentResult;
    public final Object $editTarget;
    public final Object $onClick;
    public final Object $scaleAnim;
    public final Object $showPageContextMenu;
    public final Object $showSuggestions;
    public final Object $state;

    public PointerHandler(MutableInteractionSource interactionSource, CoroutineScope coroutineScope, RecordViewModel recorder, AppViewModel appViewModel, Function0 function0, Function1 function1, ProjectSummary chatSession, ViewRef viewRef) {
        this.$$delegatedProperties = 1;
        this.$confirmDiscard = interactionSource;
        this.$scaleAnim = coroutineScope;
        this.$editTarget = recorder;
        this.$currentResult = appViewModel;
        this.$showPageContextMenu = function0;
        this.$onClick = function1;
        this.$showSuggestions = chatSession;
        this.$state = viewRef;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.$$delegatedProperties) {
            case 0:
                {
                    // Mode 0 requires the scope to be a SuspendingPointerInputModifierNodeImpl:
                    // the cast throws for any other scope, and getClass throws on null.
                    SuspendingPointerInputModifierNodeImpl node = (SuspendingPointerInputModifierNodeImpl) pointerInputScope;
                    node.getClass();
                    // Both values are read once, before the loop starts, and passed by value, so
                    // they stay fixed for every gesture the loop handles.
                    float touchSlop = pointerInputScope.getViewConfiguration().getTouchSlop();
                    long longPressTimeoutMillis = pointerInputScope.getViewConfiguration().getLongPressTimeoutMillis();
                    Object result = androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(pointerInputScope,
                            new ApiRequest((SnapshotStateMap) this.$confirmDiscard, longPressTimeoutMillis, (HapticFeedback) this.$scaleAnim,
                                    touchSlop, (MutableState) this.$editTarget, (MutableState) this.$currentResult,
                                    (MutableState) this.$showPageContextMenu, (FloatState) this.$showSuggestions,
                                    (FloatState) this.$state, (MutableState) this.$onClick, null),
                            continuation);
                    // awaitEachGesture returns the suspension marker while it waits. The marker is
                    // passed on unchanged so the caller suspends too, and any other result becomes
                    // Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    Object result2 = androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(pointerInputScope,
                            new HoldToTalkTask((MutableInteractionSource) this.$confirmDiscard, (CoroutineScope) this.$scaleAnim,
                                    (RecordViewModel) this.$editTarget, (AppViewModel) this.$currentResult,
                                    (Function0) this.$showPageContextMenu, (Function1) this.$onClick,
                                    (ProjectSummary) this.$showSuggestions, (ViewRef) this.$state, null).getGesture(),
                            continuation);
                    return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
                }
        }
    }

    /**
     * Settings constructor: the final MutableState goes into $onClick, which mode 0 passes as the
     * last state holder to ApiRequest.
     */
    public PointerHandler(SnapshotStateMap settingsHolder, HapticFeedback colorScheme, State mutableState2, MutableState mutableState22, MutableState mutableState23, FloatState floatState, FloatState floatState2, State mutableState24) {
        this.$$delegatedProperties = 0;
        this.$confirmDiscard = settingsHolder;
        this.$scaleAnim = colorScheme;
        this.$editTarget = mutableState2;
        this.$currentResult = mutableState22;
        this.$showPageContextMenu = mutableState23;
        this.$showSuggestions = floatState;
        this.$state = floatState2;
        this.$onClick = mutableState24;
    }
}
