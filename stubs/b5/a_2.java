// Forwarder: b5.a_2 is androidx.sqlite.SQLiteConnection; it wraps the real connection that Room hands to a DAO block (x4.f_2) and hands each call on to it.
package b5;

import androidx.sqlite.SQLiteConnection;

public final class a_2 implements SQLiteConnection, b5.SQLiteConnection, sqlite.SqliteConnection, sqlite.SqlConnection,
        app.media.SqlConnection, app.sql.SqlConnection, app.sqlite.SqlConnection {
    public final SQLiteConnection real;

    public a_2(SQLiteConnection real) {
        this.real = real;
    }

    /** The real connection itself, or the wrapper that a DAO block expects. */
    public static a_2 of(SQLiteConnection connection) {
        return connection instanceof a_2 ? (a_2) connection : new a_2(connection);
    }

    /** The real connection behind a wrapper, or the connection itself. */
    public static SQLiteConnection unwrap(SQLiteConnection connection) {
        return connection instanceof a_2 ? ((a_2) connection).real : connection;
    }

    @Override
    public c_2 prepare(String sql) {
        return new c_2(real.prepare(sql));
    }

    /** prepare (one build's name). */
    public c_2 G0(String sql) {
        return prepare(sql);
    }

    /** prepare (the other build's name). */
    public c_2 H0(String sql) {
        return prepare(sql);
    }

    @Override
    public boolean inTransaction() {
        return real.inTransaction();
    }

    @Override
    public void close() {
        real.close();
    }
}
