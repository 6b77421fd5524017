// Forwarder: database.OpenDelegate is androidx.room.RoomOpenDelegate; the real hooks hand the connection on to the short-typed ones as a b5.a_2.
package database;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import sqlite.SqliteConnection;

/**
 * Each Room hook here is final and does no work of its own: it wraps the connection with
 * b5.a_2.of, casts it to SqliteConnection and calls the abstract overload of the same name.
 * onValidateSchema returns the real field of what its overload gives.
 */
public abstract class OpenDelegate extends RoomOpenDelegate implements g4.g_2 {
    /** RoomOpenDelegate(version, identityHash, legacyIdentityHash), with the hash first. */
    public OpenDelegate(String identityHash, int version, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createAllTables(SqliteConnection connection);

    public abstract void dropAllTables(SqliteConnection connection);

    public abstract void onCreate(SqliteConnection connection);

    public abstract void onOpen(SqliteConnection connection);

    public abstract void onPreMigrate(SqliteConnection connection);

    public abstract void onPostMigrate(SqliteConnection connection);

    public abstract io.sentry.android.core.o0_2 onValidateSchema(SqliteConnection connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createAllTables((SqliteConnection) b5.a_2.of(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables((SqliteConnection) b5.a_2.of(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate((SqliteConnection) b5.a_2.of(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen((SqliteConnection) b5.a_2.of(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate((SqliteConnection) b5.a_2.of(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate((SqliteConnection) b5.a_2.of(connection));
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return onValidateSchema((SqliteConnection) b5.a_2.of(connection)).real;
    }
}
