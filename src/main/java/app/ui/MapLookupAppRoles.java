/*
 * Variant 1 of app.ui.MapLookup (an item list's lookup), whose only creator stands in the left-out
 * app/items/RelationViewsKtUncalled.java, moved here verbatim; variant 0 (RecordList's capture-time
 * lookup) stays in MapLookup.java. Out of the build (README).
 */
/*
 * Turns a lookup key into a Long through the given map, and variant selects how the key is read.
 */
package app.ui;

import java.util.Map;

import app.config2.ItemEntry;

public final class MapLookupAppRoles implements j7.c_2 {

    public final int variant;

    public final Map map;

    public MapLookupAppRoles(Map map, int variant) {
        this.variant = variant;
        this.map = map;
    }

    @Override
    public final Object j(Object obj) {
        int variant = this.variant;
        Map map = this.map;
        switch (variant) {
            default:
                k7.j_2.e("it", (kotlin.collections.IndexedValue) obj);
                ItemEntry entry = (ItemEntry) map.get(((kotlin.collections.IndexedValue) obj).getValue());
                Long l2 = entry != null ? entry.sortOrder : null;
                // For other variants, the v6.u_2's b field is looked up and the ItemEntry's
                // sortOrder is read. A missing entry or a null sortOrder yields Long.MAX_VALUE, so
                // in an ascending order such items come after every real value.
                return l2 != null ? l2 : Long.valueOf(Long.MAX_VALUE);
        }
    }
}
