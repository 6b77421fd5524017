/*
 * Deletes the session_fts rows of one ownerSub for a batch of session ids, as a single DELETE
 * statement run on the held Room database.
 */
package app.outbox;

import java.util.List;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import k7.Intrinsics;

public final class SessionFtsDao implements SearchQueries {
    public final EntityInserter ftsQueries;
    public final RoomDatabase database;

    public SessionFtsDao(RoomDatabase database) {
        this.database = database;
        this.ftsQueries = new EntityInserter(2);
    }

    public final Object deleteBySessionIds(kotlin.coroutines.Continuation continuation, String str, List<String> list) {
        // Scoping by ownerSub leaves rows with the same session ids but another owner untouched.
        StringBuilder sb = new StringBuilder("DELETE FROM session_fts WHERE ownerSub = ? AND sessionId IN (");
        x4.f_2.a(list.size(), sb);
        sb.append(")");
        String string = sb.toString();
        Intrinsics.d("toString(...)", string);
        DocQuery docQuery = new DocQuery(3, string, str, list);
        RoomDatabase database = this.database;
        Object objO = x4.f_2.o(docQuery, database, continuation, false, true);
        // A COROUTINE_SUSPENDED result is handed back so the caller suspends too. Any other result
        // is reported as Unit.
        return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : Unit.INSTANCE;
    }

    public final Object insert(SessionFtsRow row, kotlin.coroutines.Continuation continuation) {
        Object result = x4.f_2.o(new RowInsertAction(this, row, 9), this.database, continuation, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object deleteByIds(String sub, List ids, kotlin.coroutines.Continuation continuation) {
        return deleteBySessionIds(continuation, sub, ids);
    }

    public final Object clear(String sub, kotlin.coroutines.Continuation continuation) {
        return OwnerQuery.run(this.database, 0, "DELETE FROM session_fts WHERE ownerSub = ?", sub, List.of(), continuation);
    }
}
