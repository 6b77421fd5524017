/*
 * The job SayItApp launches first, on the container component's own scope. Neither the
 * container nor any member of the tree names that component yet, so it does nothing.
 */
package app.component

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScopedComponentJob(
    private val component: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
