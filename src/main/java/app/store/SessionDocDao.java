/*
 * Queries on the session_doc table scoped to one owner: observing a document by id, reading id and
 * revision for a batch of ids, and removing documents.
 */
package app.store;

import java.util.List;

import app.sayit.tasks.ActionLambda;
import k7.j_2;

public final class SessionDocDao {

    public final s4.t_2 database;

    public final MultiEntityInsertAdapter dao;

    public SessionDocDao(s4.t_2 database) {
        this.database = database;
        this.dao = new MultiEntityInsertAdapter(1);
    }

    public final u4.i_2 observeById(String sub, String id) {
        j_2.e("sub", sub);
        j_2.e("id", id);
        String[] tables = {"session_doc"};

        return l5.t_2.r(this.database, false, tables, new RecordingQuery(sub, 2, id));
    }

    public final Object findRevs(a7.c_2 continuation, String sub, List ids) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT id, rev FROM session_doc WHERE ownerSub = ? AND id IN (");
        // The IN list must end up with ids.size() parameters, since SqlStatementAction binds the
        // owner at index 1 and each id from index 2 on.
        x4.f_2.a(ids.size(), builder);
        builder.append(")");
        String sql = builder.toString();
        j_2.d("toString(...)", sql);
        // Kind 1 makes the action return a list of DocRev rows.
        return x4.f_2.o(new SqlStatementAction(1, sql, sub, ids), this.database, continuation, true, false);
    }

    public final Object removeDocs(List ids, a7.c_2 continuation) {
        Object result = x4.f_2.o(new ActionLambda(9, this, ids), this.database, continuation, false, true);
        return result == z6.a_2.COROUTINE_SUSPENDED ? result : u6.b0_2.a;
    }
}
