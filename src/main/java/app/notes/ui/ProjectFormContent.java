package app.notes.ui;

import app.notes.reorganize.Localizer;
import app.model.SessionSummary;
import app.recording.ui.EditorViewModel;
import app.sayit.tasks.StateSetterFunction;
import app.ui2.ClearValueAction;
import app.ui3.ComponentsKt;
import app.ui3.QzComponents;

import app.ui.p0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import u0.s0_2;
import u0.w0_2;

/**
 * Two flow-row form bodies, selected by mode. Mode 0 edits a title and mode 1 names a new project.
 * Both read a non-null String from the captured state.
 */
public final class ProjectFormContent implements Function3 {
    public final int mode;
    public final w0_2 state;
    public final SessionSummary $vm;
    public final EditorViewModel $this_FlowRow;

    /**
     * The argument order alone selects the mode: summary before view model gives mode 0.
     */
    public ProjectFormContent(w0_2 mutableValue, SessionSummary sessionSummary, EditorViewModel editorViewModel) {
        this.mode = 0;
        this.state = mutableValue;
        this.$vm = sessionSummary;
        this.$this_FlowRow = editorViewModel;
    }

    /**
     * View model before summary gives mode 1, so swapping these two arguments switches the form.
     */
    public ProjectFormContent(w0_2 mutableValue, EditorViewModel editorViewModel, SessionSummary sessionSummary) {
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
                    p0_2 flowRowScope = (p0_2) obj;
                    u0.p_2 composer = (u0.p_2) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.e("$this$FlowRow", flowRowScope);
                    // The second argument is false only for flags with bit 4 set and bit 0 clear,
                    // such as 16. Other values such as 17 and 0 give true.
                    if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
                        w0_2 mutableValue = this.state;
                        String value = (String) mutableValue.getValue();
                        // The state must hold a String here; null throws before anything is drawn.
                        Intrinsics.checkNotNull(value);
                        boolean changed = composer.f(mutableValue);
                        Object rememberedValue = composer.K();
                        s0_2 empty = u0.l_2.a;
                        if (changed || rememberedValue == empty) {
                            // Mode 12 writes edits into the title state. It is rebuilt only when
                            // that state changes or when the sentinel is read.
                            rememberedValue = new StateSetterFunction(mutableValue, 12);
                            composer.e0(rememberedValue);
                        }
                        Function1 onValueChange = (Function1) rememberedValue;
                        String label = Localizer.pick("标题", "Title");
                        g1.p_2 widthIn = androidx.compose.foundation.layout.a_2.x(g1.m_2.a, 200, 0.0F, 2);
                        boolean changed2 = composer.f(mutableValue);
                        SessionSummary sessionSummary = this.$vm;
                        boolean changed3 = changed2 | composer.h(sessionSummary);
                        EditorViewModel editorViewModel = this.$this_FlowRow;
                        boolean changed4 = changed3 | composer.h(editorViewModel);
                        Object rememberedValue2 = composer.K();
                        if (changed4 || rememberedValue2 == empty) {
                            // The text input's action is mode 4 and the Save action is mode 5.
                            // Both are rebuilt if the state, summary or view model changes.
                            rememberedValue2 = new EditActionTask(sessionSummary, editorViewModel, mutableValue, 4);
                            composer.e0(rememberedValue2);
                        }
                        // This form has no placeholder, unlike the new-project form.
                        QzComponents.textInput(value, onValueChange, label, widthIn, null, false, 0, 0, (Function0) rememberedValue2, null, null, composer, 3072, 30704);
                        String save = Localizer.pick("改好了", "Save");
                        boolean changed5 = composer.f(mutableValue) | composer.h(sessionSummary) | composer.h(editorViewModel);
                        Object rememberedValue3 = composer.K();
                        if (changed5 || rememberedValue3 == empty) {
                            rememberedValue3 = new EditActionTask(sessionSummary, editorViewModel, mutableValue, 5);
                            composer.e0(rememberedValue3);
                        }
                        ComponentsKt.showToggleItem(save, (Function0) rememberedValue3, null, false, false, false, null, composer, 0, 252);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    p0_2 flowRowScope2 = (p0_2) obj;
                    u0.p_2 composer2 = (u0.p_2) obj2;
                    int intValue2 = (Integer) obj3;
                    Intrinsics.e("$this$FlowRow", flowRowScope2);
                    if (composer2.N(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                        w0_2 mutableValue2 = this.state;
                        String value2 = (String) mutableValue2.getValue();
                        // The same non-null requirement as the title form applies to the
                        // project-name state.
                        Intrinsics.checkNotNull(value2);
                        boolean changed = composer2.f(mutableValue2);
                        Object rememberedValue = composer2.K();
                        s0_2 empty = u0.l_2.a;
                        if (changed || rememberedValue == empty) {
                            // Mode 9 writes into the project-name state.
                            rememberedValue = new StateSetterFunction(mutableValue2, 9);
                            composer2.e0(rememberedValue);
                        }
                        Function1 onValueChange = (Function1) rememberedValue;
                        String label = Localizer.pick("新项目叫什么", "Name of the new project");
                        g1.p_2 widthIn = androidx.compose.foundation.layout.a_2.x(g1.m_2.a, 160, 0.0F, 2);
                        String placeholder = Localizer.pick("项目名，比如：咖啡车",
                                "Project name, e.g. Coffee cart");
                        boolean changed2 = composer2.f(mutableValue2);
                        EditorViewModel editorViewModel = this.$this_FlowRow;
                        boolean changed3 = changed2 | composer2.h(editorViewModel);
                        SessionSummary sessionSummary = this.$vm;
                        boolean changed4 = changed3 | composer2.h(sessionSummary);
                        Object rememberedValue2 = composer2.K();
                        if (changed4 || rememberedValue2 == empty) {
                            // Summary and view model are passed in the opposite order from the
                            // title form. Each order stays paired with its own mode numbers, 0 and
                            // 1 here.
                            rememberedValue2 = new EditActionTask(editorViewModel, sessionSummary, mutableValue2, 0);
                            composer2.e0(rememberedValue2);
                        }
                        QzComponents.textInput(value2, onValueChange, label, widthIn, placeholder, false, 0, 0, (Function0) rememberedValue2, null, null, composer2, 3072, 30688);
                        String pick = Localizer.pick("建好", "Create");
                        boolean changed5 = composer2.f(mutableValue2) | composer2.h(editorViewModel) | composer2.h(sessionSummary);
                        Object rememberedValue3 = composer2.K();
                        if (changed5 || rememberedValue3 == empty) {
                            rememberedValue3 = new EditActionTask(editorViewModel, sessionSummary, mutableValue2, 1);
                            composer2.e0(rememberedValue3);
                        }
                        Function0 onCreate = (Function0) rememberedValue3;
                        // The state is read again for the enabled check, so it reflects the same
                        // value shown in the input.
                        String current = (String) mutableValue2.getValue();
                        // Create is enabled only for non-blank text. "" and "  " disable it, while
                        // "Coffee cart" enables it.
                        ComponentsKt.showToggleItem(pick, onCreate, null, !(current == null || StringsKt.isBlank(current)), false, false, null, composer2,
                                0, 244);
                        String cancel = Localizer.pick("不建了", "Cancel");
                        boolean changed6 = composer2.f(mutableValue2);
                        Object rememberedValue4 = composer2.K();
                        if (changed6 || rememberedValue4 == empty) {
                            // Cancel uses ClearValueAction mode 23 on the same state. It is
                            // rebuilt only when that state changes.
                            rememberedValue4 = new ClearValueAction(mutableValue2, 23);
                            composer2.e0(rememberedValue4);
                        }
                        ComponentsKt.showToggleItem(cancel, (Function0) rememberedValue4, null, false, false, false, null, composer2, 0, 252);
                    } else {
                        composer2.Q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
