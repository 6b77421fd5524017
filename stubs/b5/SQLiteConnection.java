// Forwarder: b5.SQLiteConnection is androidx.sqlite.SQLiteConnection under another name; b5.a_2 / b5.c_2 (the wrappers of the real connection and statement) implement it.
package b5;

public interface SQLiteConnection extends androidx.sqlite.SQLiteConnection {
    @Override
    b5.SQLiteStatement prepare(String sql);
}
