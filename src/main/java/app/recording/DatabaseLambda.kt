/*
 * Hands the segment (the new one in mode 0, the finished one in mode 1) to the journal's persist.
 */
package app.recording

import kotlinx.coroutines.CoroutineScope

class DatabaseLambda(
    private val _constraints: WavSegmentWriter,
    private val _left    : SegmentEntry,
    private val _type         : Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { when(_type) {
        else -> _constraints.journal.persist(_left)
    } }
}
