// Forwarder: b5.SQLiteStatement is androidx.sqlite.SQLiteStatement under another name; b5.a_2 / b5.c_2 (the wrappers of the real connection and statement) implement it.
package b5;

public interface SQLiteStatement extends androidx.sqlite.SQLiteStatement {
}
