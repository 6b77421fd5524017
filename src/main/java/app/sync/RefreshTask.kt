/*
 * Wraps cached reads and locking of the file store as deferred suspend tasks.
 */
package app.sync

fun readCachedTask(store: FileStore): suspend () -> Any? = {
    store.connection().readCached()
}

fun lockTask(store: FileStore): suspend () -> Any? = {
    store.coordinator.lock(LockTask(3, null, 1))
}
