/*
 * The session_detail insert the Kotlin repositories make as a suspend function; DatabaseInserters
 * (the database's eventDao) implements it.
 */
package app.outbox

typealias EventRow = SessionDetailRow

interface EventQueries {
    suspend fun insert(row: EventRow)
}
