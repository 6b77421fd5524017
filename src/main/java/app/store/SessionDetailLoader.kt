package app.store

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the combined view of one session detail: its parts, the detail row and the
 * "session_detail" table state. A current row without a local edit that points at another
 * detail is replaced by the stored row of that detail.
 */
internal class SessionDetailLoader(
    val detailId: String,
    val repository: Repository,
    val sessionId: String,
) : suspend (FlowCollector<Any?>, SessionDetailRow?) -> Unit {

    override suspend fun invoke(c: FlowCollector<Any?>, d: SessionDetailRow?) {
        val sid = sessionId
        val did = detailId
        val repo = repository
        val cipherFlow: Flow<SessionDetailRow?> =
            if (d != null && d.localEdit == null && d.detailId != did) {
                repo.database.detailRowDao().observe(sid, d.detailId)
            } else {
                flowOf(d)
            }
        val partsFlowDao = repo.database.partDao()
        val partsFlow = partsFlowDao.observe(sid, did)
        val stateDao = repo.database.detailStateDao()
        // Re-runs DetailQuery whenever the session_detail table changes, outside a transaction.
        val daoEventFlow = createFlow(stateDao.db, false, arrayOf("session_detail"), DetailQuery(sid, 0, did))
        // combine emits nothing until all three flows have emitted once, then emits on each
        // change.
        c.emitAll(combine(partsFlow, cipherFlow, daoEventFlow, DetailMerge(repo, d)))
    }
}
