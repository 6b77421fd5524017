/*
 * Builds the body of a flow row for one of two small text forms, chosen by which constructor was
 * used. Mode 0 shows a title field and a save item; any other mode shows a new-project name field
 * with create and cancel items. Both forms share one string state that the field reads and writes.
 * They pass the session summary and editor view model into remembered EditActionTask callbacks
 * that act on that value. Each callback is cached in the composer's remembered slots and rebuilt
 * only when the state or one of the captured objects changes.
 */
package app.notes.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.notes.reorganize.Localizer;
import app.model.SessionSummary;
import app.recording.ui.EditorViewModel;
import app.sayit.tasks.StateSetterFunction;
import app.ui2.ClearValueAction;
import app.ui3.ComponentsKt;
import app.ui3.QzComponents;

import androidx.compose.foundation.layout.FlowRowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import k7.Intrinsics;
import kotlin.text.StringsKt;


public final class ProjectFormContent implements Function3 {
    /**
     * This is 0 for the title form and 1 for the new-project form, and it is set only by which
     * constructor runs.
     */
    public final int mode;
    public final MutableState state;
    /**
     * Holds the session summary, not a view model; every EditActionTask captures it.
     */
    public final SessionSummary $vm;
    /**
     * Holds the editor view model; every EditActionTask captures it.
     */
    public final EditorViewModel $this_FlowRow;

    /**
     * Title-form constructor. It differs from the other constructor only in argument order:
     * summary before view model.
     */
    public ProjectFormContent(MutableState mutableValue, SessionSummary sessionSummary, EditorViewModel editorViewModel) {
        this.mode = 0;
        this.state = mutableValue;
        this.$vm = sessionSummary;
        this.$this_FlowRow = editorViewModel;
    }

    /**
     * New-project constructor, chosen when the view model comes before the summary.
     */
    public ProjectFormContent(MutableState mutableValue, EditorViewModel editorViewModel, SessionSummary sessionSummary) {
        this.mode = 1;
        this.state = mutableValue;
        this.$this_FlowRow = editorViewModel;
        this.$vm = sessionSummary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                {
                    FlowRowScope flowRowScope = (FlowRowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.e("$this$FlowRow", flowRowScope);
                    // The masked change bits are compared against 16, which means no parameter
                    // changed. In that case the composer may skip the body and jump to the group
                    // end.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        MutableState mutableValue = this.state;
                        String value = (String) mutableValue.getValue();
                        // The title state must hold a non-null string; a null throws here before
                        // the field is drawn.
                        Intrinsics.checkNotNull(value);
                        boolean changed = composer.changed(mutableValue);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Remember pattern: the cached setter is reused unless the state object
                        // changed or the slot is still empty on first composition. This gives the
                        // text field a stable callback across recompositions.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StateSetterFunction(mutableValue, 12);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 onValueChange = (Function1) rememberedValue;
                        String label = Localizer.pick("标题", "Title");
                        Modifier widthIn = androidx.compose.foundation.layout.a_2.x(g1.m_2.a, 200, 0.0F, 2);
                        boolean changed2 = composer.changed(mutableValue);
                        SessionSummary sessionSummary = this.$vm;
                        // The field's action task depends on all three captured values. A new view
                        // model or summary instance therefore yields a fresh EditActionTask
                        // instead of one that holds stale references.
                        boolean changed3 = changed2 | composer.changedInstance(sessionSummary);
                        EditorViewModel editorViewModel = this.$this_FlowRow;
                        boolean changed4 = changed3 | composer.changedInstance(editorViewModel);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed4 || rememberedValue2 == empty) {
                            // Variants 4 and 5 of EditActionTask back the field's action argument
                            // and the save item; both capture the same three values.
                            rememberedValue2 = new EditActionTask(sessionSummary, editorViewModel, mutableValue, 4);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        QzComponents.textInput(value, onValueChange, label, widthIn, null, false, 0, 0, (Function0) rememberedValue2, null, null, composer, 3072, 30704);
                        String save = Localizer.pick("改好了", "Save");
                        // Uses the same three keys as the field action, combined in one
                        // expression.
                        boolean changed5 = composer.changed(mutableValue) | composer.changedInstance(sessionSummary) | composer.changedInstance(editorViewModel);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed5 || rememberedValue3 == empty) {
                            rememberedValue3 = new EditActionTask(sessionSummary, editorViewModel, mutableValue, 5);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        ComponentsKt.showToggleItem(save, (Function0) rememberedValue3, null, false, false, false, null, composer, 0, 252);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Every mode other than 0 lands here; the constructors only ever set 0 or 1.
            default:
                {
                    FlowRowScope flowRowScope2 = (FlowRowScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue2 = (Integer) obj3;
                    Intrinsics.e("$this$FlowRow", flowRowScope2);
                    if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                        MutableState mutableValue2 = this.state;
                        String value2 = (String) mutableValue2.getValue();
                        Intrinsics.checkNotNull(value2);
                        boolean changed = composer2.changed(mutableValue2);
                        Object rememberedValue = composer2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StateSetterFunction(mutableValue2, 9);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Function1 onValueChange = (Function1) rememberedValue;
                        String label = Localizer.pick("新项目叫什么", "Name of the new project");
                        Modifier widthIn = androidx.compose.foundation.layout.a_2.x(g1.m_2.a, 160, 0.0F, 2);
                        String placeholder = Localizer.pick("项目名，比如：咖啡车",
                                "Project name, e.g. Coffee cart");
                        boolean changed2 = composer2.changed(mutableValue2);
                        EditorViewModel editorViewModel = this.$this_FlowRow;
                        boolean changed3 = changed2 | composer2.changedInstance(editorViewModel);
                        SessionSummary sessionSummary = this.$vm;
                        boolean changed4 = changed3 | composer2.changedInstance(sessionSummary);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed4 || rememberedValue2 == empty) {
                            // Here the view model comes first in the task arguments. Variants 0
                            // and 1 serve the field action and the create item.
                            rememberedValue2 = new EditActionTask(editorViewModel, sessionSummary, mutableValue2, 0);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        QzComponents.textInput(value2, onValueChange, label, widthIn, placeholder, false, 0, 0, (Function0) rememberedValue2, null, null, composer2, 3072, 30688);
                        String pick = Localizer.pick("建好", "Create");
                        boolean changed5 = composer2.changed(mutableValue2) | composer2.changedInstance(editorViewModel) | composer2.changedInstance(sessionSummary);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changed5 || rememberedValue3 == empty) {
                            rememberedValue3 = new EditActionTask(editorViewModel, sessionSummary, mutableValue2, 1);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        Function0 onCreate = (Function0) rememberedValue3;
                        // The name is read again for the create item's fourth flag, which is true
                        // only for a non-null, non-blank name: "" or "   " give false, "Cafe"
                        // gives true. The save and cancel items always pass false there.
                        String current = (String) mutableValue2.getValue();
                        ComponentsKt.showToggleItem(pick, onCreate, null, !(current == null || StringsKt.isBlank(current)), false, false, null, composer2,
                                0, 244);
                        String cancel = Localizer.pick("不建了", "Cancel");
                        boolean changed6 = composer2.changed(mutableValue2);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changed6 || rememberedValue4 == empty) {
                            // Cancel is keyed only on the state because ClearValueAction captures
                            // nothing else; it needs neither the view model nor the summary.
                            rememberedValue4 = new ClearValueAction(mutableValue2, 23);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        ComponentsKt.showToggleItem(cancel, (Function0) rememberedValue4, null, false, false, false, null, composer2, 0, 252);
                    } else {
                        // On a skipped composition the previously emitted items stay as they were.
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
