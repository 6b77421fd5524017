/*
 * The reminder store's jobs (SayItApp launches both on syncStore: the container, the reminder
 * alarms with their clock, and a counter). Their bodies plan the reminder alarms from the dated
 * to-dos (the older app.media.CoroutineTask's last case shows that step); the container has no
 * flow of those to-dos yet, so neither runs.
 */
package melneno

import app.session.BiometricLock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MelneNoLoader(
    private val store: BiometricLock,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
