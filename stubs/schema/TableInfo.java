// Forwarder: schema.TableInfo is androidx.room.util.TableInfo; it holds the real one, built from the short-typed columns, keys and indices, and hands equals/hashCode/toString on to it.
package schema;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds a Room TableInfo; equals, hashCode and toString come from it.
 */
public final class TableInfo {
    public final androidx.room.util.TableInfo real;

    public TableInfo(androidx.room.util.TableInfo real) {
        this.real = real;
    }

    /**
     * Values must be ColumnInfo, ForeignKeyInfo and IndexInfo, else the cast throws; they are
     * unwrapped in iteration order.
     */
    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, androidx.room.util.TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Object e : columns.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            realColumns.put((String) entry.getKey(), ((ColumnInfo) entry.getValue()).real);
        }
        Set<androidx.room.util.TableInfo.ForeignKey> realKeys = new LinkedHashSet<>();
        for (Object key : foreignKeys) {
            realKeys.add(((ForeignKeyInfo) key).real);
        }
        Set<androidx.room.util.TableInfo.Index> realIndices = new LinkedHashSet<>();
        for (Object index : indices) {
            realIndices.add(((IndexInfo) index).real);
        }
        this.real = new androidx.room.util.TableInfo(name, realColumns, realKeys, realIndices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && real.equals(((TableInfo) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
