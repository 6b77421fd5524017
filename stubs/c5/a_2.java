// Forwarder: c5.a_2 is androidx.sqlite.db.SupportSQLiteDatabase; it wraps the real database that Room hands to a migration (v4.a_2) and hands each call on to it.
package c5;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 {
    public final SupportSQLiteDatabase real;

    public a_2(SupportSQLiteDatabase real) {
        this.real = real;
    }

    /** execSQL(sql). */
    public void t(String sql) {
        real.execSQL(sql);
    }
}
