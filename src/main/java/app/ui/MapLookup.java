/*
 * Turns a lookup key into a Long through the given map, and variant selects how the key is read.
 */
package app.ui;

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
            default:
            case 0:
                k7.j_2.e("it", (String) obj);
                // Variant 0 uses the String key directly. When the map has no entry, or the entry
                // is null, the result is 0L.
                Long l = (Long) map.get((String) obj);
                if (l != null) {
                    return Long.valueOf(l.longValue());
                }
                return 0L;
        }
    }
}
