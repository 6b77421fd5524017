/*
 * Written from its caller (it was missing): the semantics block the build named
 * app.store.TextSemanticsBlock; kind 5 is the platform sign-in page's checking overlay
 * (app.util.AppUtils.checkingSignInOverlay), which is read out by its label.
 */
package app.store;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class TextSemanticsBlock implements j7.c_2 {
    public final String label;
    public final int kind;

    public TextSemanticsBlock(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object j(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.label);
        return u6.b0_2.a;
    }
}
