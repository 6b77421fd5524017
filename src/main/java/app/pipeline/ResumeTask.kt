/*
 * Three PipelineOwner extensions wrap one call each, so a failing gate, sync enqueue or count
 * cannot stop the caller's next step.
 */
package app.pipeline

// Each step runs its call and drops both the result and any failure.

suspend fun PipelineOwner.resumeGate() {
    runCatching { checkGate() }
}

suspend fun PipelineOwner.resumeEnqueueSync() {
    runCatching { syncQueue.enqueueSync() }
}

suspend fun PipelineOwner.resumeCount() {
    runCatching { counter.count() }
}
