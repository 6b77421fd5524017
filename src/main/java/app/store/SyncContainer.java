/*
 * Groups one RoomDatabase with a write-op MultiEntityInsertAdapter and an outbox
 * UpdateStatementAdapter, both built here from fixed constructor arguments.
 */
package app.store;

import s4.RoomDatabase;

public final class SyncContainer {
    public final RoomDatabase database;
    public final UpdateStatementAdapter outbox;
    public final MultiEntityInsertAdapter writeOps;

    public SyncContainer(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.writeOps = new MultiEntityInsertAdapter(14);
        this.outbox = new UpdateStatementAdapter(3);
    }
}
