// Forwarder: app.media.SqlStatement is androidx.sqlite.SQLiteStatement under another name; b5.a_2 / b5.c_2 (the wrappers of the real connection and statement) implement it.
package app.media;

public interface SqlStatement extends androidx.sqlite.SQLiteStatement {
}
