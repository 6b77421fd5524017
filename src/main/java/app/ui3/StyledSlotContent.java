/*
 * Wraps a deferred call to MarkdownRendererKt.renderChildren. The constructor captures the anchor,
 * slot index, modifier and change flags, and each invoke replays them with the composer taken from
 * its first argument.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class StyledSlotContent implements kotlin.jvm.functions.Function2 {
  public final org.commonmark.node.Node anchor;
  public final int slotIndex;
  public final ComposableLambda modifier;
  public final int changedFlags;

  public StyledSlotContent(
      org.commonmark.node.Node anchor, int slotIndex, ComposableLambda modifier, int changedFlags) {
    this.anchor = anchor;
    this.slotIndex = slotIndex;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    int updated = u0.x_2.B(changedFlags | 1);
    MarkdownRendererKt.renderChildren(anchor, slotIndex, modifier, composer, updated);
    return kotlin.Unit.INSTANCE;
  }
}
