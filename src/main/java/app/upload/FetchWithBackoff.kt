/*
 * Wraps the helper's share-result call, with a fixed key and delay bounds, as an argument-free
 * suspend function that may return null.
 */
package app.upload

import app.model.CaptureContext
import app.sayit.helper.TaskHelper

class FetchWithBackoff(
    private val client: TaskHelper,
    private val key: String,
    private val minDelayMs: Long,
    private val maxDelayMs: Long,
) : suspend () -> CaptureContext? {
    override suspend operator fun invoke(): CaptureContext? = client.buildShareResult(key, minDelayMs, maxDelayMs)
}
