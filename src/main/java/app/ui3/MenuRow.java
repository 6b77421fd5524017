package app.ui3;

/**
 * 菜单中的一行。
 */
public interface MenuRow {
}
