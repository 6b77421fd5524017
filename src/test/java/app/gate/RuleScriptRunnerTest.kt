/*
 * Runs RuleScriptRunner over a real QuickJs bound to a single-thread executor. The script defines
 * SayItRules as rules.js, and call passes a function name and a JSON payload string. A script
 * error comes back as MelneNoException naming both the function and the script's message, and
 * close also shuts the executor down.
 */
package app.gate

import com.dokar.quickjs.QuickJs
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** A rule pack's handlers run in the real QuickJS through RuleScriptRunner's SayItRules.call. */
class RuleScriptRunnerTest {
    @Test
    fun callsTheRulesAndWrapsTheirErrors() = runBlocking {
        val executor = Executors.newSingleThreadExecutor()
        val runner = RuleScriptRunner(QuickJs.create(executor.asCoroutineDispatcher()), executor)
        try {
            // SayItRules must be defined before any call. The share rule trims the text and
            // appends a double quote then a single quote, so the padded a "b" comes back as a "b"
            // followed by those two quotes.
            runner.engine.evaluate<Any?>(
                """globalThis.SayItRules = { call(fn, payload) {
                    const p = JSON.parse(payload);
                    if (fn === "share") return JSON.stringify({ text: p.text.trim() + "\"'" });
                    throw new Error("no rule " + fn);
                } };""",
                "rules.js",
            )
            // Quotes in the payload reach the script as data, not code.
            assertEquals("{\"text\":\"a \\\"b\\\"\\\"'\"}", runner.call("share", "{\"text\":\" a \\\"b\\\" \"}"))
            val error = assertThrows(MelneNoException::class.java) { runBlocking { runner.call("plan", "{}") } }
            assertTrue(error.message!!, error.message!!.contains("plan") && error.message!!.contains("no rule plan"))
        } finally {
            runner.close()
        }
        assertTrue(executor.isShutdown)
    }
}
