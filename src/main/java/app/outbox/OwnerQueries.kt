/*
 * The owner's row of local_state (key = the owner's sub, value = the data stored for that owner),
 * which SessionRepository2 reads with getOwnerData and removes with clearSessionData.
 */
package app.outbox

import androidx.room.util.performSuspending
import xyz.obvinex.sayit.core.db.SayItDatabase

fun SayItDatabase.ownerDao() = OwnerQueries(this)

val LocalStateRow.data: String get() = value

class OwnerQueries(private val database: SayItDatabase) {
    suspend fun find(sub: String): LocalStateRow? = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM local_state WHERE `key` = ?").use { statement ->
            statement.bindText(1, sub)
            if (statement.step()) LocalStateRow(statement.getText(0), statement.getText(1)) else null
        }
    }

    suspend fun clear(sub: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM local_state WHERE `key` = ?").use { statement ->
                statement.bindText(1, sub)
                statement.step()
            }
        }
    }
}
