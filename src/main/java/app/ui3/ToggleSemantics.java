/*
 * Fills a semantics receiver for a toggle. Mode 0 sets the description and an On or Off state
 * through property n2.t_2.H. Any other mode sets the description only when it is non-null, and
 * writes an up or down triangle through n2.t_2.b.
 */
package app.ui3;

/**
 * 无障碍语义：mode 为 0 时写入勾选态（On/Off），否则写入展开指示符。
 *
 * <p>description：contentDescription（非 0 模式下 null 跳过）；checked：当前勾选/展开态。
 */
public final class ToggleSemantics implements j7.c_2 {
  public final boolean checked;
  public final String description;
  public final int mode;

  public ToggleSemantics(int mode, String description, boolean checked) {
    this.mode = mode;
    this.checked = checked;
    this.description = description;
  }

  @Override
  public Object j(Object o) {
    n2.j_2 semantics = (n2.j_2) o;

    if (this.mode == 0) {
      k7.j_2.e("$this$semantics", semantics);
      n2.v_2.c(semantics, this.description);
      p2.a_2 role = this.checked ? p2.a_2.On : p2.a_2.Off;
      n2.w_2 property = n2.t_2.H;
      kotlin.reflect.KProperty key = n2.v_2.a[24];
      property.a(semantics, role);
      return u6.b0_2.a;
    }
    k7.j_2.e("$this$semantics", semantics);
    // Unlike mode 0, which writes the description even when it is null, this branch skips a null
    // description.
    if (this.description != null) {
      n2.v_2.c(semantics, this.description);
    }
    // The up triangle marks checked (expanded) and the down triangle unchecked.
    String glyph = checked ? "▴" : "▾";
    kotlin.reflect.KProperty[] keys = n2.v_2.a;
    n2.w_2 state = n2.t_2.b;
    kotlin.reflect.KProperty key2 = n2.v_2.a[0];
    state.a(semantics, glyph);
    return u6.b0_2.a;
  }
}
