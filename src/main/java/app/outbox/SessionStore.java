/*
 * Holds a store handle next to an EntityInserter built with argument 4.
 */
package app.outbox;

public final class SessionStore implements SyncStateQueries {
    public final EntityInserter buffer;
    public final androidx.room.RoomDatabase store;

    public SessionStore(androidx.room.RoomDatabase store) {
        this.store = store;
        this.buffer = new EntityInserter(4);
    }

    public final Object upsert(CacheMetaRow row, kotlin.coroutines.Continuation continuation) {
        Object result = x4.f_2.o(new RowInsertAction(this, row, 11), this.store, continuation, false, true);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    public final Object findCursor(String sub, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function1<Object, Object> block = connection -> {
            b5.c_2 statement = ((b5.a_2) connection).G0("SELECT * FROM cache_meta WHERE ownerSub = ? AND `key` = ?");
            try {
                statement.Z(1, sub);
                statement.Z(2, "sync:cursor");
                int value = x4.f_2.j(statement, "value");
                return statement.w0() && !statement.isNull(value) ? statement.p(value) : null;
            } finally {
                statement.close();
            }
        };
        return x4.f_2.o(block, this.store, continuation, true, false);
    }
}
