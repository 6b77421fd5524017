/*
 * Holds the Room database for session table access and a Config built with argument 3.
 */
package app.outbox;

import androidx.room.RoomDatabase;

public final class SessionTableDao {
    public final RoomDatabase database;
    public final Config queries;

    public SessionTableDao(RoomDatabase database) {
        this.database = database;
        this.queries = new Config(3);
    }
}
