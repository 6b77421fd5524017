// Forwarder: sqlite.SqlConnection is androidx.sqlite.SQLiteConnection under another name; b5.a_2 / b5.c_2 (the wrappers of the real connection and statement) implement it.
package sqlite;

public interface SqlConnection extends androidx.sqlite.SQLiteConnection {
}
