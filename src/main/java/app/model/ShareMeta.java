/*
 * Holds a share's label, two flags and its items, all set once in the constructor; items arrives
 * as a List but is stored as Object.
 */
package app.model;

import java.util.List;

public final class ShareMeta {
    public final String label;
    public final boolean active;
    public final boolean muted;
    public final Object items;

    public ShareMeta(final String label, final boolean active, final boolean muted, final List items) {
        super();
        this.label = label;
        this.active = active;
        this.muted = muted;
        this.items = items;
    }
}
