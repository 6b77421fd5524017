/*
 * The session_doc calls the Kotlin repositories make as suspend functions; SessionDocDao (the
 * database's getSessionDetailDao and sessionDocDao) implements them over its own blocks.
 */
package app.outbox

interface SessionDocQueries {
    /** The owner's session_doc row for id, or null (SessionDbOperation kind 3 reads it). */
    suspend fun getSessionDoc(sub: String, id: String): SessionDocRow?

    /** Inserts or replaces each row. */
    suspend fun saveAll(rows: List<SessionDocRow>)

    suspend fun upsert(rows: List<SessionDocRow>) = saveAll(rows)

    suspend fun selectRevs(sub: String, ids: List<String>): List<DocRev>

    suspend fun selectItems(sub: String, ids: List<String>): List<DocItems>

    suspend fun deleteByIds(sub: String, ids: List<String>)

    suspend fun clear(sub: String)
}
