/*
 * Holds a store handle next to an EntityInserter built with argument 4.
 */
package app.outbox;

public final class SessionStore {
    public final EntityInserter buffer;
    public final androidx.room.RoomDatabase store;

    public SessionStore(androidx.room.RoomDatabase store) {
        this.store = store;
        this.buffer = new EntityInserter(4);
    }
}
