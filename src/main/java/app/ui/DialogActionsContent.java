/*
 * Holds five untyped slots and, in h, casts them according to variant to draw one of four bodies:
 * two dialog buttons, a selection list, list item content, or a call to w.d1_2.a. The typed
 * constructor always sets variant 0, and the general constructor stores its arguments in slot
 * order with any variant. A slot whose type does not match the chosen variant fails at its cast
 * with a ClassCastException.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import java.util.List;

import app.model.ProjectSummary;

public final class DialogActionsContent implements j7.e_2 {
    public final int variant;

    public final Object first;

    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * target is stored in third and navigator in fourth. Branch 0 reads them back from those same
     * slots.
     */
    public DialogActionsContent(j7.a_2 onMerge, ProjectSummary session, app.chat.AppViewModel navigator, ProjectSummary target, MutableState state) {
        this.variant = 0;
        this.first = onMerge;
        this.second = session;
        this.fourth = navigator;
        this.third = target;
        this.fifth = state;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Object result;
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (variant) {
            default:
            case 0:
                j7.a_2 onMerge = (j7.a_2) this.first;
                ProjectSummary session = (ProjectSummary) this.second;
                app.chat.AppViewModel navigator = (app.chat.AppViewModel) this.fourth;
                ProjectSummary target = (ProjectSummary) this.third;
                MutableState state = (MutableState) this.fifth;
                // Here the mask is 3, so changed 2 gives false and composer.U runs instead of the
                // buttons.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String notNowLabel = app.notes.reorganize.Localization.localized("先不", "Not now");
                    Object onNotNow = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The Not now action depends only on state. It is built once, when composer.O
                    // returns u0.m_2.a, with no change check.
                    if (onNotNow == empty) {
                        onNotNow = new i0.r_2(state, 10);
                        composer.updateRememberedValue(onNotNow);
                    }
                    app.ui3.ButtonComponentsKt.TextButton(notNowLabel, (j7.a_2) onNotNow, null, null, null, false, false, false, false, false, null, null, composer, 48, 0, 16380);
                    String mergeLabel = app.notes.reorganize.Localization.localized("并进去", "Merge");
                    // The non-short-circuit | runs all four change checks on every call. With ||,
                    // a true first result would skip the later calls.
                    boolean inputsChanged = composer.changed(onMerge) | composer.changedInstance(session) | composer.changedInstance(navigator) | composer.changedInstance(target);
                    Object onMergeClick = composer.rememberedValue();
                    if (inputsChanged || onMergeClick == empty) {
                        // MergeAction receives all five inputs, including state, but state is not
                        // among the checked inputs, so it alone never causes a rebuild.
                        app.remote.TaskRunner mergeAction = new app.remote.TaskRunner(onMerge, session, navigator, target, state, 2);
                        composer.updateRememberedValue(mergeAction);
                        onMergeClick = mergeAction;
                    }
                    app.ui3.ButtonComponentsKt.TextButton(mergeLabel, (j7.a_2) onMergeClick, null, app.ui3.Emphasis.Primary, null, false, false, false, false, false, null, null, composer, 3072, 0, 16372);
                } else {
                    composer.skipToGroupEnd();
                }
                result = u6.b0_2.a;
                break;
            case 1:
                List list = (List) this.first;
                j7.c_2 onSelect = (j7.c_2) this.third;
                String str = (String) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                // The second slot is passed on as an Object without a cast.
                app.ui3.ButtonComponentsKt.SelectionList(list, this.second, onSelect, str, modifier, composer, u0.x_2.B(1));
                result = u6.b0_2.a;
                break;
        }
        return result;
    }

    /**
     * The int i parameter is ignored.
     */
    public DialogActionsContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }
}
