/*
 * Turns a lookup key into a Long through the given map, and variant selects how the key is read.
 */
package app.ui;

import app.model.RecordItem;

import java.util.Map;

public final class MapLookup implements j7.c_2 {

    public final int variant;

    public final Map map;

    public MapLookup(Map map, int variant) {
        this.variant = variant;
        this.map = map;
    }

    @Override
    public final Object j(Object obj) {
        int variant = this.variant;
        Map map = this.map;
        switch (variant) {
            case 0:
                k7.j_2.e("it", (String) obj);
                // Variant 0 uses the String key directly. When the map has no entry, or the entry
                // is null, the result is 0L.
                Long l = (Long) map.get((String) obj);
                if (l != null) {
                    return Long.valueOf(l.longValue());
                }
                return 0L;
            default:
                k7.j_2.e("it", (kotlin.collections.IndexedValue) obj);
                RecordItem entry = (RecordItem) map.get(((kotlin.collections.IndexedValue) obj).getValue());
                Long l2 = entry != null ? entry.dueAt : null;
                // For other variants, the v6.u_2's b field is looked up and the ItemEntry's
                // sortOrder is read. A missing entry or a null sortOrder yields Long.MAX_VALUE, so
                // in an ascending order such items come after every real value.
                return l2 != null ? l2 : Long.valueOf(Long.MAX_VALUE);
        }
    }
}
