/*
 * Holds a name, icon, subtitle and removal callback for one entry; all fields are final.
 */
package app.ui3;

public final class RemovableItem {
    public final String name;
    public final IconType icon;
    public final String subtitle;
    public final j7.a_2 onRemove;

    public RemovableItem(String key, String name, IconType icon, String subtitle, j7.a_2 onRemove) {
        // key goes through the same call as the other arguments but is never stored, and subtitle
        // is the only argument not passed to k7.j_2.e.
        k7.j_2.e("key", key);
        k7.j_2.e("name", name);
        k7.j_2.e("icon", icon);
        k7.j_2.e("onRemove", onRemove);
        this.name = name;
        this.icon = icon;
        this.subtitle = subtitle;
        this.onRemove = onRemove;
    }
}
