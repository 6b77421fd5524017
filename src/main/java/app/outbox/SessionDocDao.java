/*
 * Reads, watches, deletes and saves session_doc rows for one owner. Each method wraps a small task
 * and hands it, with the shared database, to a runner, or, when watching, to an observer keyed on
 * the session_doc table.
 */
package app.outbox;

import java.util.List;
import k7.j_2;
import m7.a_2;
import kotlinx.coroutines.flow.Flow;

public final class SessionDocDao implements SessionDocQueries {
    public final androidx.room.RoomDatabase database;
    public final EntityInserter helper = new EntityInserter(1);

    public SessionDocDao(androidx.room.RoomDatabase database) {
        this.database = database;
    }

    public final Object getSessionDoc(String str, String str2, kotlin.coroutines.Continuation<? super SessionDocRow> continuationImpl) {
        return x4.f_2.o(new SessionDbOperation(str, 3, str2), this.database, continuationImpl, true, false);
    }

    public final Flow observeSessionDoc(String str, String str2) {
        j_2.e("sub", str);
        j_2.e("id", str2);
        return a_2.X(this.database, false, new String[]{"session_doc"}, new SessionDbOperation(str, 2, str2));
    }

    /**
     * The IN list is sized from list.size(). DocQuery kind 1 binds the owner at position 1 and ids
     * from position 2 in list order, so the text and the list must stay in step.
     */
    public final Object getDocRevs(kotlin.coroutines.Continuation continuationImpl, String str, List list) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT id, rev FROM session_doc WHERE ownerSub = ? AND id IN (");
        x4.f_2.a(list.size(), sb);
        sb.append(")");
        String sb2 = sb.toString();
        j_2.d("toString(...)", sb2);
        return x4.f_2.o(new DocQuery(1, sb2, str, list), this.database, continuationImpl, true, false);
    }

    public final Object saveAll(List list, kotlin.coroutines.Continuation continuationImpl) {
        Object outcome = x4.f_2.o(new RowInsertAction(this, list, 8), this.database, continuationImpl, false, true);
        // A suspended marker is passed straight back to the caller. Any other outcome is replaced
        // by the fixed completion value.
        return outcome == z6.a_2.COROUTINE_SUSPENDED ? outcome : u6.b0_2.a;
    }

    public final Object selectRevs(String sub, List ids, kotlin.coroutines.Continuation continuation) {
        return getDocRevs(continuation, sub, ids);
    }

    public final Object selectItems(String sub, List ids, kotlin.coroutines.Continuation continuation) {
        return OwnerQuery.run(this.database, 2, "SELECT id, itemsJson FROM session_doc WHERE ownerSub = ? AND id IN (", sub, ids, continuation);
    }

    public final Object deleteByIds(String sub, List ids, kotlin.coroutines.Continuation continuation) {
        return OwnerQuery.run(this.database, 0, "DELETE FROM session_doc WHERE ownerSub = ? AND id IN (", sub, ids, continuation);
    }

    public final Object clear(String sub, kotlin.coroutines.Continuation continuation) {
        return OwnerQuery.run(this.database, 0, "DELETE FROM session_doc WHERE ownerSub = ?", sub, List.of(), continuation);
    }
}
