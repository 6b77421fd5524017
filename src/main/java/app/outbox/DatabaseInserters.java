/*
 * Pairs a database handle with an EntityInserter whose kind is 0, the session_detail table.
 */
package app.outbox;

import app.ui.callbacks.v_2;

public final class DatabaseInserters implements EventQueries {
    public final EntityInserter inserter;

    public final v_2 database;

    public DatabaseInserters(v_2 database) {
        this.database = database;
        this.inserter = new EntityInserter(0);
    }



    public final Object insert(SessionDetailRow row, kotlin.coroutines.Continuation continuation) {
        Object result = x4.f_2.o(new RowInsertAction(this, row, 7), this.database, continuation, false, true);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
