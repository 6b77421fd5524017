// Forwarder: schema.ColumnInfo is androidx.room.util.TableInfo.Column; holds the real one.
package schema;

/**
 * Holds a Room TableInfo.Column built from the same arguments.
 */
public final class ColumnInfo {
    public final androidx.room.util.TableInfo.Column real;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.real = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
