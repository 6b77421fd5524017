/*
 * Serializes rule syncing behind a mutex: each call reloads the local book, fetches remote version
 * info, and downloads and checks the script only when the remote version is newer, needs host API
 * 1 or lower, and has not been tried yet. Every path maps to one RuleSyncResult, and
 * non-cancellation exceptions become IoError. The last check time and the set of tried versions
 * live only in this instance and are touched only under the mutex.
 */
package app.scripting

import app.sentry.AppServices
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

/**
 * 至多每 10 分钟检查一次链接中的规则版本（force 时不受此限）；发现更新则下载 → [RuleBook.check]。
 * 检查未通过的版本本进程里不再重试。
 */
class RuleSyncer(private val book: RuleBook, private val remoteApi: AppServices) {
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val minIntervalMillis = 600_000L
    private val mutex = Mutex()
    private var lastCheckMillis: Long = 0L
    private val triedVersions = HashSet<Int>()

    suspend fun sync(force: Boolean): RuleSyncResult = mutex.withLock {
        val now = clock()
        // Zero means no check has happened yet, so the first call is never throttled; e.g. last
        // check at 1,000,000 and now 1,500,000 gives 500,000 < 600,000, so the call is skipped.
        if (!force && lastCheckMillis != 0L && now - lastCheckMillis < minIntervalMillis) {
            return RuleSyncResult.Skipped("刚刷新过")
        }
        // Set before the try, so a failed or erroring attempt still starts the 10-minute window.
        lastCheckMillis = now
        try {
            // 先重读一次收藏夹
            book.refresh()

            val info = remoteApi.fetchLinkRules() ?: return RuleSyncResult.NoRemoteInfo
            if (info.version <= book.localVersion) return RuleSyncResult.UpToDate
            if (info.hostApi != null && info.hostApi > 1) {
                return RuleSyncResult.Skipped(
                    "要求宿主接口 ${info.hostApi}，本机只实现到 1",
                )
            }
            // Checked after the version and host API tests, so only newer, supported versions are
            // blocked here.
            if (info.version in triedVersions) {
                return RuleSyncResult.Skipped(
                    "版本 ${info.version} 本次进程里已经试过",
                )
            }

            val request = remoteApi.loadRulesJs(info)
            val result = book.check(request)
            if (result.passed) {
                RuleSyncResult.Updated((result.result as CheckResult.Ok).info.version)
            } else {
                // 检查未通过的版本记入 triedVersions，不再重试
                val code = result.code
                if (code != null) {
                    RuleSyncResult.Rejected(code).also { triedVersions.add(info.version) }
                } else {
                    // Recorded before the cast, so the version stays blocked even if the cast
                    // throws.
                    triedVersions.add(info.version)
                    val failure = result.result as CheckResult.Fail
                    RuleSyncResult.Failed(failure.kind, failure.reason, failure.detail)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as IoError.
            throw e
        } catch (e: Exception) {
            RuleSyncResult.IoError(e.message ?: e.javaClass.simpleName)
        }
    }
}
