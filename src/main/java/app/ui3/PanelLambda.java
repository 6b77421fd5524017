/*
 * Captures every argument of a TimeEditDialog call and replays them through h, which casts its
 * first argument to the composer. The fields are forwarded in declaration order. Adding or
 * reordering a dialog parameter therefore means changing the constructor, the fields and the call
 * in h together.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import u6.Unit;

public final class PanelLambda implements j7.e_2 {
    private final String title;
    private final String subtitle;
    private final String caption;
    private final List items;
    private final String confirmLabel;
    private final j7.a_2 onConfirm;
    private final String dismissLabel;
    private final j7.a_2 onDismiss;
    private final String placeholder;
    private final Modifier modifier;
    private final String startLabel;
    private final String endLabel;
    private final j7.e_2 leading;
    private final boolean enabled;
    private final j7.e_2 trailing;
    private final int changed;
    private final int defaults;

    /**
     * All strings, callbacks and the list are stored as given without checks, so any null values
     * reach TimeEditDialog unchanged.
     */
    public PanelLambda(String title, String subtitle, String caption, List items, String confirmLabel, j7.a_2 onConfirm, String dismissLabel, j7.a_2 onDismiss, String placeholder, Modifier modifier, String startLabel, String endLabel, j7.e_2 leading, boolean enabled, j7.e_2 trailing, int marker, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.items = items;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.dismissLabel = dismissLabel;
        this.onDismiss = onDismiss;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.leading = leading;
        this.enabled = enabled;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unlike the other replay callbacks, the first flag word is fixed at u0.x_2.B(1) rather
        // than taken from stored flags with bit 1 set. The second flag word comes from changed,
        // and defaults passes through raw.
        int changedFlags = u0.x_2.B(1);
        int changedFlags1 = u0.x_2.B(this.changed);
        ButtonComponentsKt.TimeEditDialog(this.title, this.subtitle, this.caption, this.items, this.confirmLabel, this.onConfirm, this.dismissLabel, this.onDismiss, this.placeholder, this.modifier, this.startLabel, this.endLabel, this.leading, this.enabled, this.trailing, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
