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

    // The older copy's query (StoreTask kind 14), read as SessionDbOperation kind 9 reads one row.
    public final Object listAll(String sub, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function1<Object, Object> block = connection -> {
            b5.c_2 statement = ((b5.a_2) connection).G0("SELECT * FROM project WHERE ownerSub = ? ORDER BY lastAt DESC, id");
            try {
                statement.Z(1, sub);
                int ownerSub = x4.f_2.j(statement, "ownerSub");
                int id = x4.f_2.j(statement, "id");
                int label = x4.f_2.j(statement, "label");
                int kind = x4.f_2.j(statement, "kind");
                int description = x4.f_2.j(statement, "description");
                int aliasesJson = x4.f_2.j(statement, "aliasesJson");
                int category = x4.f_2.j(statement, "category");
                int pinned = x4.f_2.j(statement, "pinned");
                int sessions = x4.f_2.j(statement, "sessions");
                int atoms = x4.f_2.j(statement, "atoms");
                int openItems = x4.f_2.j(statement, "openItems");
                int firstAt = x4.f_2.j(statement, "firstAt");
                int lastAt = x4.f_2.j(statement, "lastAt");
                int rev = x4.f_2.j(statement, "rev");
                List<ProjectRow> rows = new java.util.ArrayList<>();
                while (statement.w0()) {
                    rows.add(new ProjectRow(statement.p(ownerSub), statement.p(id), statement.p(label), statement.p(kind),
                            statement.isNull(description) ? null : statement.p(description), statement.p(aliasesJson),
                            statement.isNull(category) ? null : statement.p(category), statement.getLong(pinned) != 0,
                            (int) statement.getLong(sessions), (int) statement.getLong(atoms), (int) statement.getLong(openItems),
                            statement.getLong(firstAt), statement.getLong(lastAt), statement.getLong(rev)));
                }
                return rows;
            } finally {
                statement.close();
            }
        };
        return x4.f_2.o(block, this.database, continuation, true, false);
    }

    public final Object clear(String sub, kotlin.coroutines.Continuation continuation) {
        return OwnerQuery.run(this.database, 0, "DELETE FROM project WHERE ownerSub = ?", sub, List.of(), continuation);
    }
}
