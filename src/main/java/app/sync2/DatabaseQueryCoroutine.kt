/*
 * Acts as a suspend function that takes a collector and an argument, and selects one of six query
 * setups by caseId, casting the argument to a String key in every branch. Each branch builds a
 * flow from a DAO's db through l5.t_2.r, passing table names and either a StoreTask or a
 * MappingFunction. It then forwards that flow with emitAll: directly, wrapped so each value goes
 * through a mapping collector, or combined with other flows. invoke suspends until the forwarded
 * flow completes.
 */
package app.sync2

import app.collect.WriteOpCollector
import app.store.ItemMapCollector
import app.store.MappingFunction
import app.store.SessionHolder
import app.store.StoreMappingCollector
import app.store.StoreTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import xyz.obvinex.sayit.core.db.SayItDatabase

/**
 * Builds the database flow selected by [caseId] for the given sub key and forwards it to the collector.
 */
class DatabaseQueryCoroutine(
    val repository: ProjectRepository,
    val caseId: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * A non-String arg fails with ClassCastException in every branch, and any caseId outside 0 to
     * 4 falls through to the cache_meta query.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, arg: Any?) {
        when (caseId) {
            0 -> {
                val key = arg as String
                val store = repository.localStore
                val flow = l5.t_2.r(store.database.sessionDao().db, true, arrayOf("session", "session_doc"), StoreTask(key, 23))
                // Wraps the query so each upstream value is handed to a StoreMappingCollector that
                // writes on to the downstream collector; nothing is queried until emitAll collects
                // it.
                collector.emitAll(object : Flow<Any?> {
                    override suspend fun collect(downstream: FlowCollector<Any?>) {
                        flow.collect(StoreMappingCollector(downstream, store, 1))
                    }
                })
            }
            1 -> {
                val key = arg as String
                val store = repository.localStore
                val flow = l5.t_2.r(store.database.sessionDao().db, false, arrayOf("session"), StoreTask(key, 24))
                collector.emitAll(flow)
            }
            2 -> {
                val key = arg as String
                val store = repository.localStore
                val db = store.database
                val projectFlow = l5.t_2.r(db.projectDao().db, false, arrayOf("project"), StoreTask(key, 14))
                val sessionFlow = l5.t_2.r(db.sessionDao().db, false, arrayOf("session_project", "session_doc"), StoreTask(key, 22))
                // combine waits until both flows have produced a value, then emits again on each
                // later value from either one, passing the latest pair to ItemMapCollector.
                collector.emitAll(combine(projectFlow, sessionFlow, ItemMapCollector(store, null, 0)))
            }
            3 -> {
                val key = arg as String
                val store = repository.localStore
                val db = store.database
                val docFlow = l5.t_2.r(db.sessionDocDao().db, false, arrayOf("session_doc"), StoreTask(key, 2))
                val projectFlow = l5.t_2.r(db.projectDao().db, false, arrayOf("project"), StoreTask(key, 14))
                // Three-way combine of docs, projects and the store's own flow, with SessionHolder
                // receiving the latest value of each along with the key.
                collector.emitAll(combine(docFlow, projectFlow, store.flow, SessionHolder(store, key, null)))
            }
            4 -> {
                val key = arg as String
                val client = repository.scope
                // Unlike the other branches, this one reads from repository.scope's database cast
                // to SayItDatabase, and the key goes to WriteOpCollector instead of into the
                // query.
                val flow = l5.t_2.r((client.database as SayItDatabase).uploadDao().db, false, arrayOf("write_op"), MappingFunction(3))
                collector.emitAll(object : Flow<Any?> {
                    override suspend fun collect(downstream: FlowCollector<Any?>) {
                        flow.collect(WriteOpCollector(downstream, key, client, 1))
                    }
                })
            }
            else -> {
                val key = arg as String
                val store = repository.localStore
                val flow = l5.t_2.r(store.database.cacheDao().db, false, arrayOf("cache_meta"), StoreTask(key, 7))
                collector.emitAll(flow)
            }
        }
    }
}
