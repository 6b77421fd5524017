/*
 * Keeps a database handle and four adapters built once in the constructor, and runs a string query
 * by wrapping it in a StoreTask and handing it, with the database and caller's continuation, to
 * x4.f_2.o.
 */
package app.store;

public final class RecordingDatabase {
    public final s4.t_2 database;
    public final InsertAdapter sessionWriter;
    public final InsertAdapter projectWriter;
    public final UpdateAdapter sessionReader;
    public final UpdateAdapter projectReader;

    public RecordingDatabase(s4.t_2 database) {
        this.database = database;
        this.sessionWriter = new InsertAdapter(8);
        this.projectWriter = new InsertAdapter(9);
        this.sessionReader = new UpdateAdapter(1);
        this.projectReader = new UpdateAdapter(2);
    }

    public final Object runQuery(String str, a7.j_2 $completion) {
        return x4.f_2.o(new StoreTask(str, 16), this.database, $completion, true, false);
    }
}
