/*
 * Runs a real rules script through RuleEngine, which gets its bundled pack from a Callback and
 * keeps its store in a temporary folder. It checks that evaluate returns the script's JSON answer.
 * It also checks that a pack without a signature is refused with the code unsigned while version 3
 * and its answers stay in place, and that a script which throws while loading makes prepare fail
 * with RuleLoadException.
 */
package app.gate

import functions.Callback
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** J19/J20: the rule engine runs the bundled pack's rules.js in QuickJS and keeps it when a fetched pack fails the check. */
class RuleEngineTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun pack(version: Int, rules: String): RawPack {
        val bytes = rules.toByteArray()
        val sha = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        val manifest = """{"schema":1,"version":$version,"hostApi":2,"hostApiMin":1,"createdAt":1700000000000,""" +
            """"sha256":"$sha","size":${bytes.size},"platforms":{"web":{"env":["http"]}},"revoked":[],""" +
            """"selfTest":[{"id":"t1","fn":"share","input":"x","expected":"y"}],"signature":null}"""
        return RawPack(manifest, bytes)
    }

    private fun engine(bundled: RawPack) = RuleEngine(RuleScriptLoader(), object : Callback<RawPack> {
        override fun invoke() = bundled
    }, RulesStore(tmp.root, 0))

    @Test
    fun runsTheBundledRulesAndRefusesAnUnsignedPack() = runBlocking {
        // The script echoes fn and returns n plus one, so an input n of 1 answers n of 2.
        val rules = "globalThis.SayItRules = { call(fn, p) { return JSON.stringify({ fn, n: JSON.parse(p).n + 1 }); } };"
        val engine = engine(pack(3, rules))
        val answer = engine.evaluate("share", buildJsonObject { put("n", 1) })
        assertEquals(buildJsonObject { put("fn", "share"); put("n", 2) }, answer)
        assertEquals(3, engine.currentVersion)
        // Version 4 adds two instead of one, so if it had been activated the later check on n
        // would read 3 rather than 2.
        val offer = engine.install(pack(4, rules.replace("+ 1", "+ 2")))
        assertFalse(offer.activated)
        assertEquals("unsigned", (offer.check as FailResult).code)
        assertEquals(3, engine.currentVersion)
        assertEquals(JsonPrimitive(2), (engine.evaluate("share", buildJsonObject { put("n", 1) }) as kotlinx.serialization.json.JsonObject)["n"])
        // The refused pack leaves no rules.js behind in the store folder.
        assertFalse(java.io.File(tmp.root, "rules.js").exists())
        // A rules.js that fails to load fails prepare with the engine's load error.
        assertThrows(RuleLoadException::class.java) { runBlocking { engine(pack(1, "throw new Error('x')")).prepare() } }
        // runBlocking returns its block's last value, which here would be the exception from
        // assertThrows; ending with Unit keeps the test method's return type Unit.
        Unit
    }
}
