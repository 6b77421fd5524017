// Forwarder: app.ui.callbacks.h_2 is androidx.room.InvalidationTracker; hands on to it.
package app.ui.callbacks;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import java.util.Map;
import java.util.Set;

public class h_2 extends InvalidationTracker {
    public h_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
