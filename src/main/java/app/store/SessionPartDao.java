/*
 * Session data access for one owner: deletes session_part and session_project rows and reads
 * session JSON for a batch of session ids, observes a session, and keeps three insert adapters
 * that DeleteRunner picks between by kind.
 */
package app.store;

import java.util.List;

import k7.j_2;

public final class SessionPartDao {

    public final s4.t_2 database;

    public final MultiEntityInsertAdapter partDao;

    public final MultiEntityInsertAdapter projectDao;

    public final MultiEntityInsertAdapter sessionDao;

    public SessionPartDao(s4.t_2 database) {
        this.database = database;
        // Variants 10, 11 and 12 back partDao, projectDao and sessionDao, which DeleteRunner uses
        // for kind 0, kind 1 and any other kind.
        this.partDao = new MultiEntityInsertAdapter(10);
        this.projectDao = new MultiEntityInsertAdapter(11);
        this.sessionDao = new MultiEntityInsertAdapter(12);
    }

    public final Object deleteParts(a7.c_2 continuation, String sub, List ids) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM session_part WHERE ownerSub = ? AND sessionId IN (");
        // One parameter per id is needed after the owner parameter; with ids ["a","b"] the owner
        // binds at index 1, "a" at 2 and "b" at 3.
        x4.f_2.a(ids.size(), builder);
        builder.append(")");
        String sql = builder.toString();
        j_2.d("toString(...)", sql);
        // Kinds 6 and 7 hit SqlStatementAction's default branch, so the DELETE runs with one step
        // and the shared result object is returned unless the call suspends.
        Object result = x4.f_2.o(new SqlStatementAction(6, sql, sub, ids), this.database, continuation, false, true);
        return result == z6.a_2.COROUTINE_SUSPENDED ? result : u6.b0_2.a;
    }

    public final Object deleteProjects(a7.c_2 continuation, String sub, List ids) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM session_project WHERE ownerSub = ? AND sessionId IN (");
        x4.f_2.a(ids.size(), builder);
        builder.append(")");
        String sql = builder.toString();
        j_2.d("toString(...)", sql);
        Object result = x4.f_2.o(new SqlStatementAction(7, sql, sub, ids), this.database, continuation, false, true);
        return result == z6.a_2.COROUTINE_SUSPENDED ? result : u6.b0_2.a;
    }

    public final Object findSessionJsons(a7.c_2 continuation, String sub, List ids) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT json FROM session WHERE ownerSub = ? AND id IN (");
        x4.f_2.a(ids.size(), builder);
        builder.append(")");
        String sql = builder.toString();
        j_2.d("toString(...)", sql);
        // Kind 5 returns the first column of each row as a list of strings.
        return x4.f_2.o(new SqlStatementAction(5, sql, sub, ids), this.database, continuation, true, false);
    }

    public final u4.i_2 observeSession(String sub, String id) {
        j_2.e("sub", sub);
        j_2.e("id", id);
        String[] tables = {"session", "session_doc"};

        return l5.t_2.r(this.database, false, tables, new RecordingQuery(sub, 13, id));
    }
}
