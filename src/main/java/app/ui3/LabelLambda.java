/*
 * Captures every argument of one drawLabelButton call, including two changed words and the
 * defaults mask, and replays the call when h() receives a Composer. The Integer passed to h() is
 * only type-checked; its value is ignored.
 */
package app.ui3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LabelLambda implements j7.e_2 {
    public final String text;
    public final j7.a_2 action;
    public final Modifier modifier;
    public final ButtonStyle colors;
    public final boolean toggle;
    public final boolean toggleState;
    public final boolean value;
    public final boolean checked;
    public final String accessibilityLabel;
    public final MutableInteractionSource state;
    public final j7.f_2 content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public LabelLambda(String text, j7.a_2 action, Modifier modifier, ButtonStyle colors, boolean toggle, boolean toggleState, boolean value, boolean checked, String accessibilityLabel, MutableInteractionSource state,
            j7.f_2 content, int changed, int changed1, int defaults) {
        this.text = text;
        this.action = action;
        this.modifier = modifier;
        this.colors = colors;
        this.toggle = toggle;
        this.toggleState = toggleState;
        this.value = value;
        this.checked = checked;
        this.accessibilityLabel = accessibilityLabel;
        this.state = state;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Only the first changed word gets its lowest bit set before going through u0.w_2.A.
        // changed1 goes through without that bit, and defaults is passed as stored, so omitted
        // parameters keep their defaults on replay.
        int update = u0.w_2.A(changed | 1);
        int update1 = u0.w_2.A(changed1);
        ComponentsKt.drawLabelButton(text, action, modifier, colors, toggle, toggleState, value, checked, accessibilityLabel, state, content, composer, update, update1, defaults);
        return u6.b0_2.a;
    }
}
