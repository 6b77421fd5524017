/*
 * Runs two repository calls on the container's aggregator for the route's id; runCatching swallows
 * any exception, and the results are discarded.
 * The note screen's two effects keyed on the note id (NotePanelsKt.showNoteScreen, which names this
 * class OpenNoteEffect and its two effects open and refresh): kind 0 tells the server the note was
 * opened (POST /api/sessions/{id}/opened, ApiClient.markSessionOpened), kind 1 loads the note again
 * (TaskRepository.getSession, whose end the screen watches through observe).
 */
package app.items

import app.chat.RecordRoute
import app.core2.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Repository calls for the record of [route]; failures are caught and ignored.
 */
class RemoveItemJob(
    private val container: AppContainer,
    private val route: RecordRoute
) : j7.e_2<Any?, Continuation<Unit>, Any?> {
    private var kind = 0

    /** The form the note screen creates: kind 0 or 1; the completion R8 kept is not needed. */
    constructor(container: AppContainer, route: RecordRoute, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(container, route) {
        this.kind = kind
    }

    private val repository = container.aggregator
    private val itemRef = route.id

    /** LaunchedEffect calls its block as a suspend function of the CoroutineScope. */
    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        val block: suspend (CoroutineScope) -> Unit = { if (kind == 0) observeStep() else getSessionStep() }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Any?, Continuation<Unit>, Any?>).invoke(p1, p2)
    }

    suspend fun getSessionStep() {
        runCatching {
            repository.getSession(itemRef)
        }
    }

    suspend fun observeStep() {
        runCatching {
            container.apiClient.markSessionOpened(itemRef)
        }
    }
}
