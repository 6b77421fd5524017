/*
 * Holds the Room database for session table access and an EntityInserter built with argument 3 (the local_state insert).
 */
package app.outbox;

import androidx.room.RoomDatabase;

public final class SessionTableDao {
    public final RoomDatabase database;
    public final EntityInserter queries;

    public SessionTableDao(RoomDatabase database) {
        this.database = database;
        this.queries = new EntityInserter(3);
    }
}
