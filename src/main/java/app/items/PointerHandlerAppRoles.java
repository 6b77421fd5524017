/*
 * Mode 1 of app.items.PointerHandler (the hold-to-talk gesture loop, HoldToTalkTask) with its
 * constructor, which no file creates (app/chat/HoldToTalkTask.kt is left out), moved here verbatim;
 * mode 0 (the note body's drag-reorder, RelationViewsKt.renderDetailBody) stays in PointerHandler.java.
 * Out of the build (README).
 */
package app.items;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.audio.Recorder;
import app.chat.AppViewModel;
import app.chat.HoldToTalkTask;
import app.config2.ChatSession;
import app.ui3.ViewRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.gestures.GestureScopes;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerHandlerAppRoles {
    public PointerHandler(MutableInteractionSource interactionSource, CoroutineScope coroutineScope, Recorder recorder, AppViewModel appViewModel, Function0 function0, Function1 function1, ChatSession chatSession, ViewRef viewRef) {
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

    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.$$delegatedProperties) {
            default:
                {
                    Object result2 = GestureScopes.awaitEachGesture(pointerInputScope,
                            new HoldToTalkTask((MutableInteractionSource) this.$confirmDiscard, (CoroutineScope) this.$scaleAnim,
                                    (Recorder) this.$editTarget, (AppViewModel) this.$currentResult,
                                    (Function0) this.$showPageContextMenu, (Function1) this.$onClick,
                                    (ChatSession) this.$showSuggestions, (ViewRef) this.$state, null),
                            continuation);
                    return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
                }
        }
    }
}
