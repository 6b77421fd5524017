package app.lambda;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The icon kit's one-argument blocks, chosen by kind (QzIcons remembers one per slot): 11 and 13
 * are the clearAndSetSemantics blocks of the brand mark without a label and of an icon, which set
 * nothing, so the drawing stays out of the semantics tree (its text sits beside it); 12 mirrors the
 * icon through its graphics layer for right-to-left layouts.
 */
public final class ActionLambda implements Function1 {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 12:
                ((GraphicsLayerScope) obj).setScaleX(-1.0F);
                return Unit.INSTANCE;
            default:
                k7.j_2.e("$this$clearAndSetSemantics", (SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
        }
    }
}
