// Forwarder: x4.f_2 holds statics of androidx.room.util (DBUtil, SQLiteStatementUtil, SQLiteConnectionUtil, StringUtil, CursorUtil) that the build merged into one class; hands on to them.
package x4;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {
    }

    /** DBUtil.performSuspending; the block gets the connection as a b5.a_2. */
    public static Object o(Function1 block, RoomDatabase db, Continuation continuation, boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, wrap(block), continuation);
    }

    /** DBUtil.performBlocking; the block gets the connection as a b5.a_2. */
    public static Object o(Function1 block, RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, wrap(block));
    }

    @SuppressWarnings("unchecked")
    private static Function1<SQLiteConnection, Object> wrap(Function1 block) {
        return connection -> block.invoke(b5.a_2.of(connection));
    }

    /** DBUtil.query(db, query, maybeCopy). */
    public static Cursor p(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy);
    }

    /** SQLiteStatementUtil.getColumnIndexOrThrow. */
    public static int j(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** CursorUtil.getColumnIndexOrThrow. */
    public static int i(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** SQLiteConnectionUtil.getTotalChangedRows. */
    public static int l(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    /** StringUtil.appendPlaceholders(builder, count). */
    public static void a(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
