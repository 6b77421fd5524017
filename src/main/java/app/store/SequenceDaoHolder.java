/*
 * Holds a database together with an insert adapter built with variant 0.
 */
package app.store;

public final class SequenceDaoHolder {

    public final s4.t_2 database;

    public final MultiEntityInsertAdapter dao;

    public SequenceDaoHolder(s4.t_2 database) {
        this.database = database;
        this.dao = new MultiEntityInsertAdapter(0);
    }
}
