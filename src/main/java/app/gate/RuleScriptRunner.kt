/*
 * Builds a JavaScript call to SayItRules.call and evaluates it on the held QuickJs engine. Any
 * failure except cancellation is wrapped in MelneNoException. close releases the engine, ignoring
 * its errors, then shuts down the executor.
 */
package app.gate

import com.dokar.quickjs.QuickJs
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService

/** 持有跑规则脚本用的 QuickJs 引擎及其执行器。 */
class RuleScriptRunner(val engine: QuickJs, val executor: ExecutorService) {
    /** 调用 JS 侧 SayItRules.call(function, payload)，返回结果字符串。 */
    suspend fun call(fn: String, payloadJson: String): String {
        // Both arguments are JSON-encoded as string literals, so quotes or backslashes in them
        // cannot break the generated script.
        val code = "SayItRules.call(" + Json.Default.encodeToString(String.serializer(), fn) +
            ", " + Json.Default.encodeToString(String.serializer(), payloadJson) + ")"
        return try {
            engine.evaluate<String>(code, "call.js")
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            throw MelneNoException("规则调用出错（$fn）：${error.message ?: error.javaClass.simpleName}", error)
        }
    }

    /** 关闭引擎并停掉执行器。 */
    fun close() {
        runCatching { engine.close() }
        executor.shutdown()
    }
}
