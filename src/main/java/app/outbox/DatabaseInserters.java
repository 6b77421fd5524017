/*
 * Pairs a database handle with an EntityInserter whose kind is 0, the session_detail table.
 */
package app.outbox;

import app.ui.callbacks.v_2;

public final class DatabaseInserters {
    public final EntityInserter inserter;

    public final v_2 database;

    public DatabaseInserters(v_2 database) {
        this.database = database;
        this.inserter = new EntityInserter(0);
    }


}
