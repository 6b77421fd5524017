// Forwarder: app.login.core.g_2 is androidx.room.EntityInsertAdapter; Room's bind and createQuery hand on to the short-named n and x, and the short-named inserts to the real ones.
package app.login.core;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.List;

public abstract class g_2 extends EntityInsertAdapter<Object> {
    /** bind. */
    public abstract void n(b5.c_2 statement, Object entity);

    /** createQuery. */
    public abstract String x();

    @Override
    protected final String createQuery() {
        return x();
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        n(statement instanceof b5.c_2 ? (b5.c_2) statement : new b5.c_2(statement), entity);
    }

    /** insert(connection, entity). */
    public final void F(SQLiteConnection connection, Object entity) {
        insert(connection, entity);
    }

    /** insert(connection, entities). */
    public final void E(SQLiteConnection connection, List entities) {
        insert(connection, (Iterable<?>) entities);
    }

    /** insert(connection, entities), under its other name. */
    public final void insertAll(SQLiteConnection connection, List entities) {
        insert(connection, (Iterable<?>) entities);
    }

    /** insertAndReturnId. */
    public final long G(SQLiteConnection connection, Object entity) {
        return insertAndReturnId(connection, entity);
    }
}
