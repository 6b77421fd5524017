/*
 * The project calls the Kotlin repositories make as suspend functions; ProjectRepository (the
 * database's documentDao) implements them.
 */
package app.outbox

typealias DocumentRow = ProjectRow

interface DocumentQueries {
    suspend fun selectRevs(sub: String, ids: List<String>): List<DocRev>

    suspend fun upsert(rows: List<DocumentRow>)

    suspend fun find(sub: String, id: String): DocumentRow?

    /** The owner's rows, latest lastAt first. */
    suspend fun listAll(sub: String): List<DocumentRow>

    suspend fun clear(sub: String)
}
