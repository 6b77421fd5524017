/*
 * Mode 0 upserts the segment's part record through the cache meta DAO. Any other mode hands the
 * segment to the journal's persist instead.
 */
package app.recording

import kotlinx.coroutines.CoroutineScope

class DatabaseLambda(
    private val _constraints: WavSegmentWriter,
    private val _left    : SegmentEntry,
    private val _type         : Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { when(_type) {
        0 -> {
            val db = _constraints.journal.database
            db.getCacheMetaDao().upsert(_left.toPartRecord())
        }
        else -> _constraints.journal.persist(_left)
    } }
}
