/*
 * The app's semantics block group that the overlay scrim (platform.BackButtonContent) names
 * lambdas.SemanticsBlock, written from its caller: kind 17 is the scrim's clearAndSetSemantics block,
 * which sets no property, so the backdrop is left out of the accessibility tree (its tap still works).
 */
package lambdas;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

public final class SemanticsBlock implements j7.c_2<SemanticsPropertyReceiver, Unit> {
    private final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit j(SemanticsPropertyReceiver receiver) {
        if (kind != 17) {
            throw new IllegalArgumentException("SemanticsBlock has no kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
