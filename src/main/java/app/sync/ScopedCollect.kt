/*
 * Takes a fresh version from the coordinator's shared counter, writes the key through the scope on
 * the I/O runner, and optionally caches the result.
 */
package app.sync

import app.io.IoRunner
import kotlin.jvm.internal.Ref

/**
 * Takes the next version for [target], writes [key] through [scope] and, if [notify] is set,
 * puts it into the repository's cache under that version.
 */
internal class ScopedCollect(
    private val target: Ref.IntRef,
    private val repository: ConfigHost,
    private val scope: WriteScope,
    private val key: Any?,
    private val notify: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val coordinator = repository.coordinator()
        // The version is stored in the caller's IntRef before the closed check, so a rejected
        // write still uses up a version number.
        target.element = coordinator.counters.version.incrementAndGet()

        if (scope.closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        IoRunner.run(scope.source, ScopeWrite(scope, key, null, 0))

        if (notify) {
            // The entry is keyed by the key's hash, or 0 for a null key, and carries the version
            // just taken.
            repository.cache.update(
                ThoughtComposables(key?.hashCode() ?: 0, target.element, key)
            )
        }
    }
}
