package app.ui3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import n2.x_2;

/**
 * The brand mark's semantics block (moved out of app.outbox.QueryBlock, kind 9): the label as its
 * content description, in the image role.
 */
public final class MarkSemantics implements j7.c_2 {
    public final String text;

    public MarkSemantics(String text) {
        this.text = text;
    }

    @Override
    public final Object j(Object o) {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    k7.j_2.e("$this$semantics", receiver);
                    x_2.c(receiver, this.text);
                    x_2.f(receiver, 5);
                    return u6.b0_2.a;
    }
}
