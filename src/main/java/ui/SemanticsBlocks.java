package ui;

import kotlin.Unit;

/**
 * Semantics blocks that the build grouped under one class, chosen by kind; written from its
 * callers. Kind 4 is the splash's block (AppUtils.bootScreen): the box is merged with
 * mergeDescendants = true, so the mark and the status line read as one node, and the block itself
 * sets no property. Kinds 11 and 12 belong to AppUtilsUncalled (out of the build) and are not here.
 */
public final class SemanticsBlocks implements j7.c_2 {
    public final int kind;

    public SemanticsBlocks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
