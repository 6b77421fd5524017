/*
 * Holds three layout settings (a folded map, an order list and a mode string) as an immutable
 * value with a fixed default. copy builds a modified instance from an existing one, and the mask
 * constructor builds one while decoding, filling absent fields with the same values DEFAULT uses.
 * The static block sets up lazily created serializers for the map and list fields, then creates
 * DEFAULT.
 */
package app.config2;

import app.sayit.jobs.Markup;
import java.util.List;
import java.util.Map;

// Layout preferences: which sections are folded, their order, and the sort mode.
public final class LayoutPrefs {
    public static final LayoutPrefsCompanion Companion = new LayoutPrefsCompanion();
    public final Map folded;
    public final List order;
    public final String mode;

    public static final LayoutPrefs DEFAULT;

    /**
     * A set mask bit keeps the field from prefs instead of the argument: bit 1 folded, 2 order, 4
     * mode. For example, copy(p, m, l, null, 4) takes m and l but keeps p.mode.
     */
    public static final LayoutPrefs copy(LayoutPrefs prefs,
        Map folded,
        List order,
        String mode,
        int mask) {
        if ((mask & 1) != 0) {
            folded = prefs.folded;
        }
        if ((mask & 2) != 0) {
            order = prefs.order;
        }
        if ((mask & 4) != 0) {
            mode = prefs.mode;
        }
        k7.j_2.e("folded", folded);
        k7.j_2.e("order", order);
        k7.j_2.e("mode", mode);
        return new LayoutPrefs(folded, order, mode);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutPrefs)) {
            return false;
        }
        LayoutPrefs layoutPrefs = (LayoutPrefs) obj;
        if (!k7.j_2.a(this.folded, layoutPrefs.folded)) {
            return false;
        }
        if (!k7.j_2.a(this.order, layoutPrefs.order)) {
            return false;
        }
        if (!k7.j_2.a(this.mode, layoutPrefs.mode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines folded, then order through Markup.mixList, then adds mode's hash last without a
        // further multiply. It covers the same three fields that equals compares.
        int hashCode = this.folded.hashCode() * 31;
        List list = this.order;
        return this.mode.hashCode() + Markup.mixList(list, hashCode, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LayoutPrefs(folded=");
        sb.append(this.folded);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", mode=");
        return Markup.appendClosing(this.mode, ")", sb);
    }

    public LayoutPrefs(Map map, List order, String mode) {
        k7.j_2.e("folded", map);
        k7.j_2.e("order", order);
        this.folded = map;
        this.order = order;
        this.mode = mode;
    }

    static {
        // Array slots follow field order: folded and order get lazily built serializers from
        // factories 11 and 12, and mode has none. Both entries are assigned before DEFAULT is
        // created.
        kotlin.LazyThreadSafetyMode lazyMode = u6.i_2.PUBLICATION;
        serializers = new u6.h_2[]{
            u6.a_2.c(lazyMode, new LazySerializerFactory(11)),
            u6.a_2.c(lazyMode, new LazySerializerFactory(12)),
            null
        };
        // These are the same empty values and "auto" that the mask constructor uses, so a decoded
        // LayoutPrefs with no fields present equals DEFAULT.
        DEFAULT = new LayoutPrefs(v6.s_2.e, v6.r_2.e, "auto");
    }

    // Used when decoding: fields absent from the input take their defaults.
    public LayoutPrefs(int mask, Map map, List list, String str) {
        // Bits 1, 2 and 4 mark folded, order and mode as present. For example, mask 2 gives the
        // empty default map, the given list and "auto".
        this.folded = (mask & 1) == 0 ? v6.s_2.e : map;
        if ((mask & 2) == 0) {
            this.order = v6.r_2.e;
        } else {
            this.order = list;
        }
        if ((mask & 4) == 0) {
            this.mode = "auto";
        } else {
            this.mode = str;
        }
    }

    public static final u6.h_2[] serializers;
}
