/*
 * When b is invoked, the stored SettingCategory is passed to the stored callback and u6.b0_2.a is
 * returned. Every kind value, including 0, 1 and 2, takes the same path.
 */
package app.ui2;

import app.chat.SettingCategory;

public final class ClickAction implements j7.a_2 {
    public final int kind;
    public final j7.c_2 action;
    public final SettingCategory item;

    public ClickAction(j7.c_2 action, SettingCategory item, int kind) {
        this.kind = kind;
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                action.j(item);
                break;
            case 1:
                action.j(item);
                break;
            default:
                action.j(item);
                break;
        }
        return u6.b0_2.a;
    }
}
