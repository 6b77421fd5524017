// Forwarder: v4.a_2 is androidx.room.migration.Migration; Room's migrate(SupportSQLiteDatabase) hands the database on to a as a c5.a_2.
package v4;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends androidx.room.migration.Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** migrate. */
    public abstract void a(c5.a_2 db);

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        a(new c5.a_2(db));
    }
}
