/*
 * Decides whether to fetch a newer rule set from RuleRepository, hands it to RuleEngine to
 * install, and reports the outcome as an UpdateState. A mutex lets only one refresh run at a time,
 * so the throttle timestamp and the set of failed versions are never updated concurrently.
 */
package app.gate

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import remote.RuleRepository
import java.util.concurrent.CancellationException

/**
 * 规则更新调度：10 分钟节流，最终版本决策交接给 [RuleEngine]。
 */
internal class RuleUpdater(
    private val book: RuleEngine,
    private val remote: RuleRepository,
) {
    private val minIntervalMillis: Long = 10L * 60L * 1000L
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val mutex = Mutex()
    private var lastRunTime = 0L
    private val loserVersions = HashSet<Int>()

    suspend fun refresh(force: Boolean): UpdateState = mutex.withLock {
        val now = clock()
        val prev = lastRunTime
        // A zero timestamp means there was no earlier run, so the first call always proceeds.
        // Unless forced, a call 5 minutes after the last run is skipped.
        if (!force && prev != 0L && now - prev < minIntervalMillis) {
            return@withLock SkippedState("刚刷新过")
        }
        // The timestamp is set before any work, so a failed or rejected attempt also starts the
        // ten-minute window.
        lastRunTime = now
        try {
            book.prepare()
            val ref = remote.parseLinkRules() ?: return@withLock UpdateState.Repository.NoRemote
            val localStamp = book.currentVersion
            if (ref.version <= localStamp) return@withLock UpdateState.Repository.UpToDate
            val hostApi = ref.hostApi
            if (hostApi != null && hostApi > 1) {
                return@withLock SkippedState("要求宿主接口 ${ref.hostApi}，本机只实现到 1")
            }
            // A version that was rejected or revoked is not fetched again for the lifetime of this
            // object.
            if (ref.version in loserVersions) {
                return@withLock SkippedState("版本 ${ref.version} 本次进程里已经试过")
            }
            val fetched = remote.fetchRules(ref)
            val body = book.install(fetched)
            if (body.activated) {
                return@withLock ActivatedState((body.check as OkResult).manifest.version)
            }
            when (val dropped = body.dropped) {
                null -> {
                    loserVersions += ref.version
                    val failed = body.check as FailResult
                    RejectedResult(
                        failed.gate,
                        failed.code,
                        failed.message,
                    )
                }

                else -> {
                    loserVersions += ref.version
                    RevokedState(dropped)
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Other exceptions become a FailedState instead of propagating, while cancellation is
            // still rethrown.
            FailedState(error.message ?: error.javaClass.simpleName)
        }
    }
}
