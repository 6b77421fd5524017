/*
 * The session, session_project, session_part and session_detail calls the Kotlin repositories make
 * as suspend functions; SessionDao (the database's sessionDao) implements them.
 */
package app.outbox

typealias SessionEntity = SessionRow
typealias SessionDocRef = SessionProjectRow
typealias SessionEntryRow = SessionPartRow

interface SessionQueries {
    suspend fun upsertAll(rows: List<SessionEntity>)

    suspend fun insertDocRefs(rows: List<SessionDocRef>)

    suspend fun insertEntries(rows: List<SessionEntryRow>)

    /** The json column of the owner's sessions among ids. */
    suspend fun selectJson(sub: String, ids: List<String>): List<String>

    suspend fun findJson(sub: String, id: String): String?

    /** The json column of the owner's latest sessions by capture time, at most limit of them. */
    suspend fun recentSessionsJson(sub: String, limit: Int): List<String>

    suspend fun deleteByIds(sub: String, ids: List<String>)

    suspend fun deleteDocRefs(sub: String, ids: List<String>)

    suspend fun deleteEntries(sub: String, ids: List<String>)

    suspend fun deleteDetailsByIds(sub: String, ids: List<String>)

    suspend fun deleteAll(sub: String)

    suspend fun deleteAllDetails(sub: String)

    suspend fun deleteAllLinks(sub: String)
}
