/*
 * A FlowCollector adapter reduces every list of outbox rows it receives to one fresh map and emits
 * that downstream, so an empty list still emits an empty map.
 */
package app.pipeline

import app.sayit.work.OutboxProcessor
import app.outbox.WriteOpRow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject

/** Maps each `item_done` row of [listId] into a (targetId:key) → value map of the requested kind. */
class ItemDoneFilter(
    private val downstream: FlowCollector<Map<String, Boolean>>,
    private val listId: String,
    private val repo: OutboxProcessor,
    private val kind: Int,
) : FlowCollector<List<WriteOpRow>> {
    override suspend fun emit(value: List<WriteOpRow>) {
        downstream.emit(
            buildMap {
                for (row in value) {
                    // Rows from other owners or kinds are skipped, as are payloads that are not
                    // JSON objects or that lack a key string.
                    if (row.ownerSub != listId || row.kind != "item_done") continue
                    val p = repo.json.parseToJsonElement(row.payloadJson) as? JsonObject ?: continue
                    val key = OutboxProcessor.str(p["key"]) ?: continue
                    // For example, target t1 with key k gives "t1:k". A later row with the same
                    // target and key overwrites an earlier one. With kind 0, the value is true
                    // only when both done and dropped are true.
                    put(
                        "${row.targetId}:$key",
                        if (kind == 0) OutboxProcessor.bool(p["done"]) && OutboxProcessor.bool(p["dropped"]) else OutboxProcessor.bool(p["done"]),
                    )
                }
            },
        )
    }
}
