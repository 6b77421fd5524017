/*
 * Keeps the s4.v_2 client it is given and creates its own EntityInserter with the argument 13.
 */
package app.outbox;

public final class OutboxStores {
    public final androidx.room.RoomDatabase client;
    public final EntityInserter store;

    public OutboxStores(androidx.room.RoomDatabase client) {
        this.client = client;
        this.store = new EntityInserter(13);
    }
}
