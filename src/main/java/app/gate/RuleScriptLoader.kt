package app.gate

import com.dokar.quickjs.QuickJs
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import app.gate.RuleScriptRunner as RuleEngine

/**
 * Loads a rule pack's rules.js into a QuickJS engine of its own thread and hands both to a
 * RuleScriptRunner (moved out of io.sentry.hints.j_2, kind 14, where R8 had merged it).
 */
class RuleScriptLoader {

    suspend fun z(script: String): RuleEngine {
        val executor = Executors.newSingleThreadExecutor(RulesThreadFactory())
        var engine: QuickJs? = null
        try {
            val quickJs = QuickJs.create(executor.asCoroutineDispatcher())
            engine = quickJs
            // The memory limit is 64 MiB (64 × 1024 × 1024), the stack limit 1 MiB, and the
            // timeout 15 s.
            quickJs.memoryLimit = 67108864L
            quickJs.maxStackSize = 1048576L
            quickJs.evaluationTimeoutMillis = 15000L
            quickJs.evaluate<Any?>(script, "rules.js", false)
            quickJs.evaluationTimeoutMillis = 15000L
            // On success the engine and its executor belong to RuleEngine. On any failure both are
            // released here.
            return RuleEngine(quickJs, executor)
        } catch (cancellation: CancellationException) {
            // Close failures are swallowed so they do not hide the original error.
            runCatching { engine?.close() }
            executor.shutdown()
            throw cancellation
        } catch (error: Throwable) {
            runCatching { engine?.close() }
            executor.shutdown()
            val message = error.message
            throw RuleLoadException(
                "\u5f15\u64ce\u8f7d\u5165\u89c4\u5219\u6587\u4ef6\u65f6\u51fa\u9519\uff1a" +
                    (message ?: error.javaClass.simpleName),
                error,
            )
        }
    }
}
