// Forwarder: app.ui.callbacks.v_2 is androidx.room.RoomDatabase; the generated database overrides its short-named hooks, which the real ones hand on to.
package app.ui.callbacks;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.KClass;

public abstract class v_2 extends RoomDatabase {
    /** createAutoMigrations. */
    public abstract List d(LinkedHashMap autoMigrationSpecs);

    /** createInvalidationTracker. */
    public abstract h_2 e();

    /** createOpenDelegate. */
    public abstract g4.g_2 f();

    /** getRequiredAutoMigrationSpecClasses. */
    public abstract Set l();

    /** getRequiredTypeConverterClasses. */
    public abstract LinkedHashMap n();

    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return d(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return f();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return l();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return n();
    }

    /** Clears every table the invalidation tracker knows, as a generated database does. */
    @Override
    public void clearAllTables() {
        performClear(false, getInvalidationTracker().getTableNames$room_runtime());
    }

    /** internalInitInvalidationTracker, reachable by the database's open delegate. */
    public void internalInitInvalidationTracker(sqlite.SqliteConnection connection) {
        super.internalInitInvalidationTracker(b5.a_2.unwrap(connection));
    }
}
