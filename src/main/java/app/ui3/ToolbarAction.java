/*
 * Captures the arguments for toolbarActionItem and replays them when h is called with a Composer.
 * Each call passes the mask from u0.w_2.A(7) along with the stored defaults.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * 工具栏动作项：以保存的参数调用组合函数。
 */
public final class ToolbarAction implements j7.e_2 {
  public final IconType kind;
  public final String text;
  public final j7.a_2 onClick;
  public final Modifier modifier;
  public final boolean enabled;
  public final String tooltip;
  public final int defaults;

  /**
   * changed is accepted but not stored; the call in h always uses the fixed mask instead.
   */
  public ToolbarAction(IconType kind, String text, j7.a_2 onClick, Modifier modifier,
      boolean enabled, String tooltip, int changed, int defaults) {
    this.kind = kind;
    this.text = text;
    this.onClick = onClick;
    this.modifier = modifier;
    this.enabled = enabled;
    this.tooltip = tooltip;
    this.defaults = defaults;
  }

  @Override
  public final Object h(Object o, Object o1) {
    Composer composer = (Composer) o;
    ((Integer) o1).getClass();
    int changed = u0.w_2.A(7);
    ComponentsKt.toolbarActionItem(kind, text, onClick, modifier, this.enabled, tooltip,
        composer, changed, defaults);
    return u6.b0_2.a;
  }
}
