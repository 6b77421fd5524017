package app.ui3;

/**
 * Replays drawLabelButton with captured arguments. It needs two flag words because one int holds
 * only ten 3-bit slots, and there are fourteen arguments.
 */
public final class LabelLambda implements j7.e_2 {
    public final String text;
    public final j7.a_2 action;
    public final g1.p_2 modifier;
    public final ButtonStyle colors;
    public final boolean toggle;
    public final boolean toggleState;
    public final boolean value;
    public final boolean checked;
    public final String accessibilityLabel;
    public final b0.i_2 state;
    public final j7.f_2 content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public LabelLambda(String text, j7.a_2 action, g1.p_2 modifier, ButtonStyle colors, boolean toggle, boolean toggleState, boolean value, boolean checked, String accessibilityLabel, b0.i_2 state,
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
        u0.p_2 composer = (u0.p_2) composerObject;
        ((Integer) changedObject).getClass();
        // Only the first flag word gets bit 0 set; changed1 goes through u0.w_2.A unmodified.
        int update = u0.w_2.A(changed | 1);
        int update1 = u0.w_2.A(changed1);
        ComponentsKt.drawLabelButton(text, action, modifier, colors, toggle, toggleState, value, checked, accessibilityLabel, state, content, composer, update, update1, defaults);
        return u6.b0_2.a;
    }
}
