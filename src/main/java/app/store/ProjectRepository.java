/*
 * Reads and writes project rows on the RoomDatabase it is given. queryProjectsByIds builds a
 * SELECT of id and rev for one owner, restricted to the given ids, and runs it through
 * FlowCollectors.execute as a SqlStatementAction carrying the SQL, the owner and the ids.
 * updateProjects wraps this repository and the list in an IndexedAction and runs it through the
 * same executor with the opposite pair of boolean flags.
 */
package app.store;

import a7.ContinuationImpl;
import app.sayit.tasks.IndexedAction;
import java.util.List;
import k7.Intrinsics;
import room.transaction.FlowCollectors;
import s4.RoomDatabase;
import u6.Unit;
import z6.CoroutineSingletons;

public final class ProjectRepository {
    public final MultiEntityInsertAdapter buffer;
    public final RoomDatabase database;

    public ProjectRepository(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.buffer = new MultiEntityInsertAdapter(7);
    }

    public final Object queryProjectsByIds(ContinuationImpl continuation, String str, List list) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT id, rev FROM project WHERE ownerSub = ? AND id IN (");
        // The IN list is built from list.size() alone, and the id values travel separately in the
        // SqlStatementAction for binding.
        FlowCollectors.appendPlaceholders(list.size(), sb);
        sb.append(")");
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue("toString(...)", string);
        return FlowCollectors.execute(new SqlStatementAction(4, string, str, list), this.database, continuation, true, false);
    }

    public final Object updateProjects(List list, ContinuationImpl continuation) {
        Object objExecute = FlowCollectors.execute(new IndexedAction(14, this, list), this.database, continuation, false, true);
        // Returns COROUTINE_SUSPENDED when execute suspends, so the caller suspends too. Otherwise
        // execute's result is dropped and Unit is returned.
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
    }
}
