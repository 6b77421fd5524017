// Forwarder: app.media.SqlConnection is androidx.sqlite.SQLiteConnection under another name; b5.a_2 / b5.c_2 (the wrappers of the real connection and statement) implement it.
package app.media;

public interface SqlConnection extends androidx.sqlite.SQLiteConnection {
    @Override
    app.media.SqlStatement prepare(String sql);
}
