/*
 * Runs one owner-scoped statement through DocQuery for the DAOs' Kotlin-facing methods: a text that
 * ends in "IN (" gets one placeholder per id and the closing bracket. Kind 0 writes and returns
 * Unit; kind 2 returns the (id, itemsJson) rows it reads.
 */
package app.outbox;

import androidx.room.RoomDatabase;
import java.util.List;
import kotlin.coroutines.Continuation;

final class OwnerQuery {
    private OwnerQuery() {
    }

    static Object run(RoomDatabase database, int kind, String sql, String ownerSub, List ids, Continuation continuation) {
        StringBuilder sb = new StringBuilder(sql);
        if (sql.endsWith("(")) {
            x4.f_2.a(ids.size(), sb);
            sb.append(")");
        }
        boolean read = kind != 0;
        return x4.f_2.o(new DocQuery(kind, sb.toString(), ownerSub, ids), database, continuation, read, !read);
    }
}
