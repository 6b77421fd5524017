/*
 * Database callback that inserts the held WriteOpRow on the connection it is handed: kind 0
 * inserts through daos.outbox, and any other kind inserts through daos.writeOps.
 */
package app.store;

public final class DaoWriteTask implements j7.c_2 {
    public final int kind;
    public final SyncContainer daos;
    public final WriteOpRow op;

    public DaoWriteTask(SyncContainer daos, WriteOpRow op, int kind) {
        this.kind = kind;
        this.daos = daos;
        this.op = op;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                b5.a_2 sQLiteConnection = (b5.a_2) obj;
                k7.j_2.e("_connection", sQLiteConnection);
                this.daos.outbox.insertAndGetId(sQLiteConnection, this.op);
                // Kind 0 drops the inserted id and yields u6.b0_2.a, while the other branch
                // returns insertAndGetId's result to the caller.
                return u6.b0_2.a;
            default:
                b5.a_2 sQLiteConnection2 = (b5.a_2) obj;
                k7.j_2.e("_connection", sQLiteConnection2);
                return this.daos.writeOps.insertAndGetId(sQLiteConnection2, this.op);
        }
    }
}
