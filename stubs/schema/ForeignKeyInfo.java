// Forwarder: schema.ForeignKeyInfo is androidx.room.util.TableInfo.ForeignKey; holds the real one.
package schema;

import java.util.List;

/**
 * Holds a Room TableInfo.ForeignKey built from the same arguments.
 */
public final class ForeignKeyInfo {
    public final androidx.room.util.TableInfo.ForeignKey real;

    public ForeignKeyInfo(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.real = new androidx.room.util.TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
