/*
 * Supplies one of three drawing bodies for IntakeActivity, selected by kind. Kind 0 registers an
 * IntakeEffect keyed on the activity and then calls activity.Content. Kind 1 reads the activity's
 * message, detail, shown and busy states and passes them to PermissionScreenKt.UndoBar, together
 * with a click action and a pointer handler. Every other kind calls activity.Content with
 * u0.x_2.B(1). The two-argument constructor always sets kind to 2, so only the three-argument
 * overload selects branch 0 or 1.
 */
package app.permission;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.sayit.jobs.m0_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;


import xyz.obvinex.sayit.entry.IntakeActivity;

public final class IntakeContent implements j7.e_2 {
    /**
     * Fixed at construction and read on every call to h to pick the branch.
     */
    public final int kind;
    public final IntakeActivity activity;

    /**
     * Ignores i and sets kind to 2, so instances built here always take the default branch.
     */
    public IntakeContent(IntakeActivity activity, int i) {
        kind = 2;
        this.activity = activity;
    }

    /**
     * opaque is cast to u0.q_2. arg is read as the changed-flag int in branches 0 and 1 but
     * ignored by the default branch.
     */
    @Override
    public final Object h(Object opaque, Object arg) {
        int kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = u6.b0_2.a;
        IntakeActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    Composer uiContent = (Composer) opaque;
                    int changedFlags = (Integer) arg;
                    int stability = IntakeActivity.stability;
                    // The low flag bit and whether bits 0 and 1 differ from 2 go to R. A false
                    // result skips the body for U().
                    if (uiContent.shouldExecute((changedFlags & 3) != 2, 1 & changedFlags)) {
                        boolean activityChanged = uiContent.changedInstance(activity);
                        Object effect = uiContent.rememberedValue();
                        // The IntakeEffect is rebuilt only when h(activity) reports a change or
                        // nothing is stored yet. It is then passed to u0.x_2.e with the constant
                        // key unit.
                        if (activityChanged || effect == empty) {
                            effect = new IntakeEffect(activity, null, 0);
                            uiContent.updateRememberedValue(effect);
                        }
                        u0.x_2.e((j7.e_2) effect, unit, uiContent);
                        activity.Content(0, uiContent);
                    } else {
                        uiContent.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer uiContent = (Composer) opaque;
                    int changedFlags = (Integer) arg;
                    int stability = IntakeActivity.stability;
                    if (uiContent.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // All four values are read from the activity's state holders on each pass,
                        // so the bar always reflects their current values.
                        String message = (String) activity.messageState.getValue();
                        String detail = (String) activity.detailState.getValue();
                        boolean shown = (Boolean) activity.shownState.getValue();
                        boolean busy = (Boolean) activity.busyState.getValue();
                        boolean clickChanged = uiContent.changedInstance(activity);
                        Object onClick = uiContent.rememberedValue();
                        // The click action and the pointer handler are both kept per activity and
                        // rebuilt only when h(activity) reports a change.
                        if (clickChanged || onClick == empty) {
                            onClick = new r0.m_2(2, activity);
                            uiContent.updateRememberedValue(onClick);
                        }
                        j7.a_2 action = (j7.a_2) onClick;
                        boolean pointerChanged = uiContent.changedInstance(activity);
                        Object pointer = uiContent.rememberedValue();
                        if (pointerChanged || pointer == empty) {
                            pointer = new m0_2(3, activity);
                            uiContent.updateRememberedValue(pointer);
                        }
                        PointerInputEventHandler handler = (PointerInputEventHandler) pointer;
                        // The pointer handler is attached to an empty modifier through z1.c0_2.a
                        // with unit as its key.
                        PermissionScreenKt.UndoBar(0, z1.c0_2.a(Modifier.Companion, unit, handler), action, message, detail, uiContent, shown, busy);
                    } else {
                        uiContent.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer uiContent = (Composer) opaque;
                    int stability = IntakeActivity.stability;
                    activity.Content(u0.x_2.B(1), uiContent);
                    return unit;
                }
        }
    }

    /**
     * The byte parameter only separates this overload from the other constructor. Here i becomes
     * kind.
     */
    public IntakeContent(IntakeActivity activity, int i, byte b) {
        kind = i;
        this.activity = activity;
    }
}
