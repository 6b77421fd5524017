// Forwarder: schema.IndexInfo is androidx.room.util.TableInfo.Index; holds the real one.
package schema;

import java.util.List;

public final class IndexInfo {
    public final androidx.room.util.TableInfo.Index real;

    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.real = new androidx.room.util.TableInfo.Index(name, unique, columns, orders);
    }
}
