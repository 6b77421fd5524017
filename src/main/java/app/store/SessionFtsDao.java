/*
 * Deletes full-text rows in session_fts for a batch of session ids belonging to one owner.
 */
package app.store;

import java.util.List;

import k7.j_2;

public final class SessionFtsDao {

    public final s4.t_2 database;

    public final MultiEntityInsertAdapter dao;

    public SessionFtsDao(s4.t_2 database) {
        this.database = database;
        this.dao = new MultiEntityInsertAdapter(2);
    }

    public final Object deleteFtsForSessions(a7.c_2 continuation, String sub, List ids) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM session_fts WHERE ownerSub = ? AND sessionId IN (");
        x4.f_2.a(ids.size(), builder);
        builder.append(")");
        String sql = builder.toString();
        j_2.d("toString(...)", sql);
        // Kind 2 takes SqlStatementAction's default branch, which steps the statement once and
        // returns the shared result object.
        Object result = x4.f_2.o(new SqlStatementAction(2, sql, sub, ids), this.database, continuation, false, true);
        // When the call suspends, the suspension marker is passed up; otherwise callers get the
        // shared result.
        return result == z6.a_2.COROUTINE_SUSPENDED ? result : u6.b0_2.a;
    }
}
