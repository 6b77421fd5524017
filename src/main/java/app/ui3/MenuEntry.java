/*
 * Immutable menu row in which bits of defaults override the passed values. Bit 8 drops the
 * extension to null, 0x10 forces selected to false, 0x20 disables the entry and 0x40 adds a
 * divider.
 */
package app.ui3;

/**
 * 一个菜单项。
 *
 * <p>label：展示文字；onSelect：选中回调；extension：文件扩展名提示（默认 ".md"）；
 * selected：当前选中态；enabled：是否可点击；divider：是否在其后绘制分隔线。
 */
public final class MenuEntry implements MenuRow {
  public final String label;
  public final j7.a_2 onSelect;
  public final String extension;
  public final boolean selected;
  public final boolean enabled;
  public final boolean divider;

  /**
   * id goes through the same k7.j_2.e call as label and onSelect but is never stored. For example,
   * defaults 0x48 gives a null extension, selected as passed, enabled true and a divider.
   */
  public MenuEntry(String id, String label, j7.a_2 onSelect, boolean selected, int defaults) {
    k7.j_2.e("id", id);
    k7.j_2.e("label", label);
    k7.j_2.e("onSelect", onSelect);
    // defaults 的各位决定对应参数是否取默认值
    String ext = (defaults & 8) != 0 ? null : ".md";
    boolean isSelected = (defaults & 0x10) != 0 ? false : selected;
    boolean isEnabled = (defaults & 0x20) == 0;
    boolean hasDivider = (defaults & 0x40) != 0;
    this.label = label;
    this.onSelect = onSelect;
    this.extension = ext;
    this.selected = isSelected;
    this.enabled = isEnabled;
    this.divider = hasDivider;
  }
}
