/*
 * Holds the database handle and four stores built with fixed numbers, and sends named reads
 * through x4.f_2.o.
 */
package app.outbox;

public final class SessionRepository
{
public final androidx.room.RoomDatabase database;
public final EntityInserter docStore;
public final EntityInserter projectStore;
public final EntityStatementBinder uploadStore;
public final EntityStatementBinder outboxStore;

public SessionRepository(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.docStore = new EntityInserter(8);
    this.projectStore = new EntityInserter(9);
    this.uploadStore = new EntityStatementBinder(1);
    this.outboxStore = new EntityStatementBinder(2);
}

public final Object runRead(final String name, final a7.j_2 continuation) {
    // The name goes into an Item with 16; true and false are passed unchanged.
    return x4.f_2.o(new CaptureLookupBlock(name, 16), this.database, continuation, true, false);
}
}
