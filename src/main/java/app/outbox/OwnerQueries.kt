/*
 * local_state, a key-value table: SessionRepository2 reads a value with getOwnerData, writes one
 * with put (the cached remote config, the consent state) and removes the owner's with clearSessionData.
 */
package app.outbox

import androidx.room.util.performSuspending
import xyz.obvinex.sayit.core.db.SayItDatabase

/**
 * Looks up, stores and deletes single local_state rows by key, each call running one prepared
 * statement through performSuspending; find runs read-only, while put and clear run as writes in a
 * transaction.
 */
fun SayItDatabase.ownerDao() = OwnerQueries(this)

val LocalStateRow.data: String get() = value

class OwnerQueries(private val database: SayItDatabase) {
    suspend fun find(sub: String): LocalStateRow? = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM local_state WHERE `key` = ?").use { statement ->
            statement.bindText(1, sub)
            // Columns are read by position, so this relies on SELECT * returning key then value;
            // only the first matching row is used.
            if (statement.step()) LocalStateRow(statement.getText(0), statement.getText(1)) else null
        }
    }

    /**
     * INSERT OR REPLACE overwrites the value of an existing key instead of failing on the
     * duplicate.
     */
    suspend fun put(key: String, value: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO local_state (`key`, value) VALUES (?, ?)").use { statement ->
                statement.bindText(1, key)
                statement.bindText(2, value)
                statement.step()
            }
        }
    }

    suspend fun clear(sub: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM local_state WHERE `key` = ?").use { statement ->
                statement.bindText(1, sub)
                // A key with no row deletes nothing and raises no error.
                statement.step()
            }
        }
    }
}
