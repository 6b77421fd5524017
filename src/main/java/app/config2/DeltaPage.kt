/*
 * One page of changes from GET /api/sync: the cursor to ask with next, whether more pages follow,
 * and whether the client must drop its copy and bootstrap again.
 */
package app.config2

data class DeltaPage(
    val cursor: String,
    val more: Boolean,
    val reset: Boolean,
    val changes: List<SyncChange>,
)
