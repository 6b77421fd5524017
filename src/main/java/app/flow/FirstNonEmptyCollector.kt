package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first of [items] that differs from [EmptySelection],
 * or [EmptySelection] when every item equals it.
 */
suspend fun FlowCollector<Selection>.emitFirstNonEmpty(
    vararg items: Selection
) {
    // An empty items list also yields EmptySelection.
    val chosen = items.firstOrNull { it != EmptySelection }
    emit(chosen ?: EmptySelection)
}
