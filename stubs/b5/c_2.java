// Forwarder: b5.c_2 is androidx.sqlite.SQLiteStatement; it wraps the real statement that b5.a_2 prepares and hands each call on to it.
package b5;

import androidx.sqlite.SQLiteStatement;

/**
 * Each short-named method is an extra alias that the library interface lacks, and it calls the
 * same wrapped method as its long-named override.
 */
public final class c_2 implements SQLiteStatement, b5.SQLiteStatement, app.media.SqlStatement, app.sql.SqlStatement {
    public final SQLiteStatement real;

    public c_2(SQLiteStatement real) {
        this.real = real;
    }

    /** bindText (one build's name). */
    public void Z(int index, String value) {
        real.bindText(index, value);
    }

    /** bindText (the other build's name). */
    public void b0(int index, String value) {
        real.bindText(index, value);
    }

    /** bindLong. */
    public void i(int index, long value) {
        real.bindLong(index, value);
    }

    /** bindNull. */
    public void f(int index) {
        real.bindNull(index);
    }

    /** getText. */
    public String p(int index) {
        return real.getText(index);
    }

    /** step (one build's name). */
    public boolean w0() {
        return real.step();
    }

    /** step (the other build's name). */
    public boolean x0() {
        return real.step();
    }

    @Override public void bindBlob(int index, byte[] value) { real.bindBlob(index, value); }
    @Override public void bindDouble(int index, double value) { real.bindDouble(index, value); }
    @Override public void bindLong(int index, long value) { real.bindLong(index, value); }
    @Override public void bindText(int index, String value) { real.bindText(index, value); }
    @Override public void bindNull(int index) { real.bindNull(index); }
    @Override public byte[] getBlob(int index) { return real.getBlob(index); }
    @Override public double getDouble(int index) { return real.getDouble(index); }
    @Override public long getLong(int index) { return real.getLong(index); }
    @Override public String getText(int index) { return real.getText(index); }
    @Override public boolean isNull(int index) { return real.isNull(index); }
    @Override public int getColumnCount() { return real.getColumnCount(); }
    @Override public String getColumnName(int index) { return real.getColumnName(index); }
    @Override public int getColumnType(int index) { return real.getColumnType(index); }
    @Override public boolean step() { return real.step(); }
    @Override public void reset() { real.reset(); }
    @Override public void clearBindings() { real.clearBindings(); }
    @Override public void close() { real.close(); }
}
