// Forwarder: d8.ChannelQueue is kotlinx.coroutines.sync.Mutex (MutexImpl) under readable names; hands on to it.
package d8

import kotlinx.coroutines.sync.Mutex

class ChannelQueue {
    private val mutex = Mutex()

    /** isLocked */
    val hasWaiters: Boolean
        get() = mutex.isLocked

    /** unlock(owner) */
    fun offer(owner: Any?) = mutex.unlock(owner)

    /** lock() */
    suspend fun receive() = mutex.lock(null)
}
