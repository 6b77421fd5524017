/*
 * Holds a database together with an insert adapter built with variant 3.
 */
package app.store;

public final class SequenceDaoHolderThree {

    public final s4.t_2 database;

    public final MultiEntityInsertAdapter dao;

    public SequenceDaoHolderThree(s4.t_2 database) {
        this.database = database;
        this.dao = new MultiEntityInsertAdapter(3);
    }
}
