/*
 * Keeps the database handle together with one MultiEntityInsertAdapter built for kind 13.
 */
package app.store;

public final class InsertDao {
    public final s4.t_2 database;
    public final MultiEntityInsertAdapter insertAdapter;

    public InsertDao(s4.t_2 database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(13);
    }
}
