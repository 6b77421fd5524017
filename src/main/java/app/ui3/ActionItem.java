/*
 * Holds one action entry made of a name, a QzIcon, a description and a removal callback.
 */
package app.ui3;

import k7.Intrinsics;

public final class ActionItem {
    public final String name;

    public final QzIcon subtitle;

    public final String description;

    public final j7.a_2 onRemove;

    public ActionItem(String key, String name, QzIcon subtitle, String description, j7.a_2 onRemove) {
        // key, name, subtitle (labelled icon) and onRemove go through Intrinsics.e before any
        // field is assigned, and description does not.
        Intrinsics.e("key", key);
        Intrinsics.e("name", name);
        Intrinsics.e("icon", subtitle);
        Intrinsics.e("onRemove", onRemove);
        this.name = name;
        this.subtitle = subtitle;
        this.description = description;
        this.onRemove = onRemove;
    }
}
