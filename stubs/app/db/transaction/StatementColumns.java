// Forwarder: app.db.transaction.StatementColumns holds statics of androidx.room.util (TableInfo.read, FtsTableInfo.read, DBUtil.dropFtsSyncTriggers) that the open delegate calls; hands on to them.
package app.db.transaction;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import schema.FtsTableInfo;
import schema.TableInfo;

public final class StatementColumns {
    private StatementColumns() {
    }

    /** TableInfo.read(connection, tableName). */
    public static TableInfo readTableInfo(SQLiteConnection connection, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.Companion.read(b5.a_2.unwrap(connection), tableName));
    }

    /** FtsTableInfo.read(connection, "session_fts"), the one FTS table of the schema. */
    public static FtsTableInfo readFtsTableInfo(SQLiteConnection connection) {
        return new FtsTableInfo(androidx.room.util.FtsTableInfo.read(b5.a_2.unwrap(connection), "session_fts"));
    }

    /** DBUtil.dropFtsSyncTriggers(connection). */
    public static void prepareSchema(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(b5.a_2.unwrap(connection));
    }
}
