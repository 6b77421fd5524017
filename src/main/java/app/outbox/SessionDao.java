/*
 * Room data access for session tables. It offers an observable query over a session and its doc
 * row, and DELETEs that clear session_part and session_project rows for a batch of session ids. A
 * SELECT loads the stored json column for a batch of ids. Every statement is limited to one
 * ownerSub. The deletes report Unit or the suspension marker, while the load passes back whatever
 * the query runner returns.
 */
package app.outbox;

import java.util.List;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import k7.Intrinsics;

public final class SessionDao implements SessionQueries {
    public final RoomDatabase database;
    public final EntityInserter jsonQueries;
    public final EntityInserter partQueries;
    public final EntityInserter projectQueries;

    public SessionDao(RoomDatabase database) {
        this.database = database;
        this.partQueries = new EntityInserter(10);
        this.projectQueries = new EntityInserter(11);
        this.jsonQueries = new EntityInserter(12);
    }

    public final kotlinx.coroutines.flow.Flow observeSession(String str, final String str2) {
        Intrinsics.e("sub", str);
        Intrinsics.e("id", str2);
        String[] strArr = {"session", "session_doc"};
        SessionDbOperation sessionQuery = new SessionDbOperation(str, 13, str2);
        return m7.a_2.X(this.database, false, strArr, sessionQuery);
    }

    /**
     * The two delete methods share their steps and differ only in table name and DocQuery
     * selector, so keep them in step when changing either.
     */
    public final Object deletePartsBySessionIds(kotlin.coroutines.Continuation continuation, String str, List<String> list) {
        StringBuilder sb = new StringBuilder("DELETE FROM session_part WHERE ownerSub = ? AND sessionId IN (");
        x4.f_2.a(list.size(), sb);
        sb.append(")");
        String string = sb.toString();
        Intrinsics.d("toString(...)", string);
        DocQuery docQuery = new DocQuery(7, string, str, list);
        RoomDatabase database = this.database;
        Object objO = x4.f_2.o(docQuery, database, continuation, false, true);
        return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : Unit.INSTANCE;
    }

    /**
     * Same ownerSub scoping as the part delete: rows of other owners with matching session ids
     * survive.
     */
    public final Object deleteProjectsBySessionIds(kotlin.coroutines.Continuation continuation, String str, List<String> list) {
        StringBuilder sb = new StringBuilder("DELETE FROM session_project WHERE ownerSub = ? AND sessionId IN (");
        x4.f_2.a(list.size(), sb);
        sb.append(")");
        String string = sb.toString();
        Intrinsics.d("toString(...)", string);
        DocQuery docQuery = new DocQuery(8, string, str, list);
        RoomDatabase database = this.database;
        Object objO = x4.f_2.o(docQuery, database, continuation, false, true);
        return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : Unit.INSTANCE;
    }

    public final Object loadJsonByIds(kotlin.coroutines.Continuation continuation, String str, List<String> list) {
        StringBuilder sb = new StringBuilder("SELECT json FROM session WHERE ownerSub = ? AND id IN (");
        x4.f_2.a(list.size(), sb);
        sb.append(")");
        String string = sb.toString();
        Intrinsics.d("toString(...)", string);
        DocQuery docQuery = new DocQuery(6, string, str, list);
        // Unlike the deletes, the runner is called with the opposite pair of boolean flags. Its
        // result is returned unchanged, so the caller gets the loaded values or the suspension
        // marker.
        return x4.f_2.o(docQuery, this.database, continuation, true, false);
    }

    public final Object upsertAll(List rows, kotlin.coroutines.Continuation continuation) {
        return insert(rows, 0, continuation);
    }

    public final Object insertDocRefs(List rows, kotlin.coroutines.Continuation continuation) {
        return insert(rows, 1, continuation);
    }

    public final Object insertEntries(List rows, kotlin.coroutines.Continuation continuation) {
        return insert(rows, 2, continuation);
    }

    // DaoWriteTask kind 0 writes session rows, 1 session_project and 2 session_part.
    private Object insert(List rows, int kind, kotlin.coroutines.Continuation continuation) {
        Object result = x4.f_2.o(new DaoWriteTask(this, new java.util.ArrayList(rows), kind), this.database, continuation, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object selectJson(String sub, List ids, kotlin.coroutines.Continuation continuation) {
        return loadJsonByIds(continuation, sub, ids);
    }

    public final Object findJson(String sub, String id, kotlin.coroutines.Continuation continuation) {
        return x4.f_2.o(new SessionDbOperation(sub, 12, id), this.database, continuation, true, false);
    }

    // DocQuery binds every value as text; SQLite turns the limit's text back into its integer.
    public final Object recentSessionsJson(String sub, int limit, kotlin.coroutines.Continuation continuation) {
        return OwnerQuery.run(this.database, 6, "SELECT json FROM session WHERE ownerSub = ? ORDER BY capturedAt DESC LIMIT ?", sub, List.of(String.valueOf(limit)), continuation);
    }

    public final Object deleteByIds(String sub, List ids, kotlin.coroutines.Continuation continuation) {
        return OwnerQuery.run(this.database, 0, "DELETE FROM session WHERE ownerSub = ? AND id IN (", sub, ids, continuation);
    }

    public final Object deleteDocRefs(String sub, List ids, kotlin.coroutines.Continuation continuation) {
        return deleteProjectsBySessionIds(continuation, sub, ids);
    }

    public final Object deleteEntries(String sub, List ids, kotlin.coroutines.Continuation continuation) {
        return deletePartsBySessionIds(continuation, sub, ids);
    }

    public final Object deleteDetailsByIds(String sub, List ids, kotlin.coroutines.Continuation continuation) {
        return OwnerQuery.run(this.database, 0, "DELETE FROM session_detail WHERE ownerSub = ? AND id IN (", sub, ids, continuation);
    }

    public final Object deleteAll(String sub, kotlin.coroutines.Continuation continuation) {
        return OwnerQuery.run(this.database, 0, "DELETE FROM session WHERE ownerSub = ?", sub, List.of(), continuation);
    }

    public final Object deleteAllDetails(String sub, kotlin.coroutines.Continuation continuation) {
        return OwnerQuery.run(this.database, 0, "DELETE FROM session_detail WHERE ownerSub = ?", sub, List.of(), continuation);
    }

    public final Object deleteAllLinks(String sub, kotlin.coroutines.Continuation continuation) {
        return OwnerQuery.run(this.database, 0, "DELETE FROM session_project WHERE ownerSub = ?", sub, List.of(), continuation);
    }
}
