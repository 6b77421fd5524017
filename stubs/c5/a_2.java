// Forwarder: c5.a_2 is androidx.sqlite.db.SupportSQLiteDatabase; it wraps the database that Room hands to a migration and hands each call on to it.
package c5;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 {
    public final SupportSQLiteDatabase real;

    public a_2(SupportSQLiteDatabase real) {
        this.real = real;
    }

    /** execSQL. */
    public void t(String sql) {
        real.execSQL(sql);
    }
}
