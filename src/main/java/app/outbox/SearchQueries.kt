/*
 * The session_fts calls the Kotlin repositories make as suspend functions; SessionFtsDao (the
 * database's searchDao) implements them.
 */
package app.outbox

typealias SearchRow = SessionFtsRow

interface SearchQueries {
    suspend fun insert(row: SearchRow)

    suspend fun deleteByIds(sub: String, ids: List<String>)

    suspend fun clear(sub: String)
}
