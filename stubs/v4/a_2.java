// Forwarder: v4.a_2 is androidx.room.migration.Migration; Room's migrate(database) hands the database on to the short-named a() as a c5.a_2.
package v4;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** migrate(database). */
    public abstract void a(c5.a_2 db);

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        a(new c5.a_2(db));
    }
}
