package app.ui3;

public final class MessageRowConfig {
    public final String title;

    public final c1.f_2 modifier;

    public final ToggleState leadingIcon;

    public final j7.f_2 onAction;

    public final boolean visible;

    public MessageRowConfig(
            String key,
            String title,
            c1.f_2 content,
            ToggleState toggleState,
            c1.f_2 action,
            int mask) {
        // Mask bit 8 drops toggleState, bit 16 drops action and bit 32 makes visible false; key is
        // not kept.
        ToggleState leadingIcon = (mask & 8) != 0 ? null : toggleState;
        c1.f_2 onAction2 = (mask & 16) != 0 ? null : action;
        boolean visible = (mask & 32) == 0;
        this.title = title;
        this.modifier = content;
        this.leadingIcon = leadingIcon;
        this.onAction = onAction2;
        this.visible = visible;
    }
}
