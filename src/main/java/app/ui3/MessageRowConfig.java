/*
 * Settings for one message row: a title, a content lambda, an optional toggle state, an optional
 * action and a visibility flag. The constructor's mask decides which of the optional arguments are
 * kept.
 */
package app.ui3;

public final class MessageRowConfig {
    public final String title;

    public final androidx.compose.runtime.internal.ComposableLambda modifier;

    public final ToggleState leadingIcon;

    public final kotlin.jvm.functions.Function3 onAction;

    public final boolean visible;

    public MessageRowConfig(
            String key,
            String title,
            androidx.compose.runtime.internal.ComposableLambda content,
            ToggleState toggleState,
            androidx.compose.runtime.internal.ComposableLambda action,
            int mask) {
        // Mask bit 8 drops toggleState, bit 16 drops action and bit 32 hides the row. For example,
        // mask 24 keeps neither toggleState nor action but leaves visible true.
        ToggleState leadingIcon = (mask & 8) != 0 ? null : toggleState;
        androidx.compose.runtime.internal.ComposableLambda onAction2 = (mask & 16) != 0 ? null : action;
        boolean visible = (mask & 32) == 0;
        this.title = title;
        this.modifier = content;
        this.leadingIcon = leadingIcon;
        this.onAction = onAction2;
        this.visible = visible;
    }
}
