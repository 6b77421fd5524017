/*
 * Defers a call to MarkdownRendererKt.renderList with the captured anchor, slot index, modifier
 * and elevation. Each invoke takes the composer from its first argument and passes changedFlags,
 * with its lowest bit forced on, through u0.x_2.B.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class BadgeContent implements kotlin.jvm.functions.Function2 {
  public final org.commonmark.node.Node anchor;
  public final int slotIndex;
  public final ComposableLambda modifier;
  public final float elevation;
  public final int changedFlags;

  public BadgeContent(
      org.commonmark.node.Node anchor, int slotIndex, ComposableLambda modifier, float elevation, int changedFlags) {
    this.anchor = anchor;
    this.slotIndex = slotIndex;
    this.modifier = modifier;
    this.elevation = elevation;
    this.changedFlags = changedFlags;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    int updated = u0.x_2.B(changedFlags | 1);
    MarkdownRendererKt.renderList(anchor, slotIndex, modifier, elevation, composer, updated);
    return kotlin.Unit.INSTANCE;
  }
}
