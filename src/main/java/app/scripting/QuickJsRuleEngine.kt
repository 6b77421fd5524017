/*
 * Runs rule handlers in a QuickJS engine by evaluating a one-line `SayItRules.call` script,
 * wrapping engine errors except cancellation in RuleCallException.
 */
package app.scripting

import com.dokar.quickjs.QuickJs
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService

/** QuickJS 规则引擎：通过 `SayItRules.call` 调用规则里的处理器。 */
class QuickJsRuleEngine(
    private val engine: QuickJs,
    private val executor: ExecutorService,
) {
    /** 以 [rule]、[text] 调用 `SayItRules.call`，返回它的字符串结果。 */
    suspend fun callRule(rule: String, text: String): String {
        // JSON encoding turns both arguments into quoted, escaped JS string literals, so quotes or
        // newlines in them cannot break the script.
        val script = "SayItRules.call(${Json.encodeToString(String.serializer(), rule)}, ${Json.encodeToString(String.serializer(), text)})"
        return try {
            engine.evaluate<String>(script, "call.js", asModule = false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw RuleCallException("规则调用出错（$rule）：${e.message ?: e.javaClass.simpleName}", e)
        }
    }

    /** 关闭 QuickJS（忽略出错），再关闭专用线程池。 */
    fun close() {
        // A failure here is ignored so the executor is still shut down.
        runCatching { engine.close() }
        executor.shutdown()
    }
}
