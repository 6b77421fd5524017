/*
 * Builds the button pair for two confirmation dialogs, picked by variant. Variant 0 shows "Not
 * now" and a danger "Reorganize" button; any other value shows "Keep" and a danger "Delete all"
 * button. The plain button's callback is a ValueAction over the shared MutableState. The danger
 * button's callback is a BindingAction built from the coroutine scope, that state, the app and the
 * AppViewModel. The two callbacks occupy consecutive remembered slots, so the two rememberedValue
 * calls must keep their order relative to each other and to the first button.
 */
package app.settings;

import app.notes.reorganize.Localizer;
import app.chat.AppViewModel;
import app.ui2.ValueAction;
import app.ui3.ButtonStyle;
import app.ui3.ComponentsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.Callback;
import functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import xyz.obvinex.sayit.SayItApp;

public final class ReorganizeDialogContent implements j7.e_2 {
    public final int variant;
    public final CoroutineScope scope;
    public final SayItApp app;
    public final AppViewModel pending;
    public final MutableState notes;

    /**
     * Arguments arrive in a different order from the field declarations: the state comes second,
     * before the app and the view model.
     */
    public ReorganizeDialogContent(CoroutineScope coroutineScope, MutableState mutableValue, SayItApp sayItApp, AppViewModel editorViewModel, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.app = sayItApp;
        this.pending = editorViewModel;
        this.notes = mutableValue;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = this.variant;
        Object emptyMarker = ComposerCompanion.Empty;
        MutableState mutableValue = this.notes;
        // Dialog buttons: a dismiss button and a confirming danger button.
        switch (i) {
            case 0:
                int intValue = (Integer) changedArg;
                // This body has no scope receiver, so its flags use a two-bit mask. It may skip
                // only when the flags masked with 3 equal 2, for example 2 or 6; a value of 3
                // forces a run through bit 0.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String pick = Localizer.pick("先不", "Not now");
                    Object rememberedValue = composer.rememberedValue();
                    // Created only when the slot is empty; later compositions reuse the
                    // ValueAction with code 13 without comparing the state instance.
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = new ValueAction(mutableValue, 13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComponentsKt.ActionButton(pick, (Callback) rememberedValue, null, null, false, false, false, false, null, null, null, composer, 48, 0, 2044);
                    String pick2 = Localizer.pick("重新整理", "Reorganize");
                    // A change in any of the three captured instances rebuilds the BindingAction.
                    // The | operator makes all three changedInstance calls run, so each one
                    // records its value.
                    boolean changedInstance = composer.changedInstance(this.scope) | composer.changedInstance(this.app) | composer.changedInstance(this.pending);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == emptyMarker) {
                        // Code 2 goes with the reorganize button, while the delete dialog below
                        // uses code 1.
                        rememberedValue2 = new BindingAction(this.scope, mutableValue, this.app, this.pending, 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ComponentsKt.ActionButton(pick2, (kotlin.jvm.functions.Function0) rememberedValue2, null, ButtonStyle.Danger, false, false, false, false, null, null, null, composer, 3072, 0, 2036);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int intValue2 = (Integer) changedArg;
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    String pick3 = Localizer.pick("留着", "Keep");
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == emptyMarker) {
                        // The keep button caches its action with code 11, under the same once-only
                        // rule as the dismiss button above.
                        rememberedValue3 = new ValueAction(mutableValue, 11);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ComponentsKt.ActionButton(pick3, (Callback) rememberedValue3, null, null, false, false, false, false, null, null, null, composer, 48, 0, 2044);
                    String pick4 = Localizer.pick("全部删除", "Delete all");
                    boolean changedInstance2 = composer.changedInstance(this.scope) | composer.changedInstance(this.app) | composer.changedInstance(this.pending);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new BindingAction(this.scope, mutableValue, this.app, this.pending, 1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ComponentsKt.ActionButton(pick4, (kotlin.jvm.functions.Function0) rememberedValue4, null, ButtonStyle.Danger, false, false, false, false, null, null, null, composer, 3072, 0, 2036);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
