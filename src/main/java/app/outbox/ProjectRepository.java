/*
 * Data access for the project table over one database handle. selectRevisions builds SQL for id
 * and rev filtered by owner and an id list; removeProjects runs a write over a list. Both hand
 * their work, the database and the caller's continuation to the same runner, with the two boolean
 * flags in opposite order.
 */
package app.outbox;

import java.util.List;
import k7.Intrinsics;
import u6.Unit;
import z6.CoroutineSingletons;

public final class ProjectRepository implements DocumentQueries {

    public final androidx.room.RoomDatabase database;

    public final EntityInserter statementCache;

    public ProjectRepository(androidx.room.RoomDatabase database) {
        this.database = database;
        this.statementCache = new EntityInserter(7);
    }

    public final Object selectRevisions(kotlin.coroutines.Continuation continuation, String ownerSub, List ids) {
        StringBuilder sb = new StringBuilder();
        // The statement text depends on ids.size(), so lists of different lengths produce
        // different SQL strings.
        sb.append("SELECT id, rev FROM project WHERE ownerSub = ? AND id IN (");
        x4.f_2.a(ids.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        Intrinsics.d("toString(...)", sql);
        return x4.f_2.o(
                new DocQuery(5, sql, ownerSub, ids),
                this.database,
                continuation,
                true,
                false);
    }

    public final Object removeProjects(List list, kotlin.coroutines.Continuation continuation) {
        Object result = x4.f_2.o(
                new RowInsertAction(this, list, 13),
                this.database,
                continuation,
                false,
                true);
        // A suspended result is passed back unchanged so the caller can suspend as well; any other
        // completion is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }

    public final Object selectRevs(String sub, List ids, kotlin.coroutines.Continuation continuation) {
        return selectRevisions(continuation, sub, ids);
    }

    // removeProjects runs the project insert (RowInsertAction kind 13).
    public final Object upsert(List rows, kotlin.coroutines.Continuation continuation) {
        return removeProjects(rows, continuation);
    }

    public final Object find(String sub, String id, kotlin.coroutines.Continuation continuation) {
        return x4.f_2.o(new SessionDbOperation(sub, 9, id), this.database, continuation, true, false);
    }

    public final Object clear(String sub, kotlin.coroutines.Continuation continuation) {
        return OwnerQuery.run(this.database, 0, "DELETE FROM project WHERE ownerSub = ?", sub, List.of(), continuation);
    }
}
