/*
 * Drives RuleUpdater.refresh against a RuleRepository fake whose offered digest the test swaps
 * between calls and whose fetches it counts; the engine's bundled pack is version 3. The sequence
 * checks an up-to-date answer, the throttle on an unforced refresh, a forced refresh whose
 * unsigned pack is rejected, and two later forced refreshes that are skipped without fetching.
 */
package app.gate

import functions.Callback
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import remote.RuleRepository

/** J20: the rule-pack refresh's throttle, its version and host API checks, and the versions it stops retrying. */
class RuleUpdaterTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun pack(version: Int): RawPack {
        val bytes = "globalThis.SayItRules = { call(fn, p) { return p; } };".toByteArray()
        val sha = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        return RawPack(
            """{"schema":1,"version":$version,"hostApi":1,"hostApiMin":1,"createdAt":1700000000000,"sha256":"$sha",""" +
                """"size":${bytes.size},"platforms":{"web":{"env":["http"]}},"revoked":[],""" +
                """"selfTest":[{"id":"t1","fn":"share","input":"x","expected":"x"}],"signature":null}""",
            bytes,
        )
    }

    @Test
    fun refusesWhatItCannotUseAndRemembersARejectedVersion() = runBlocking {
        // Read on every parseLinkRules, so reassigning it changes what the next refresh sees.
        var offered = DigestResult(3, null, "/packs/3")
        var fetches = 0
        val server = object : RuleRepository {
            override suspend fun parseLinkRules() = offered
            override suspend fun fetchRules(digest: DigestResult): RawPack = pack(digest.version).also { fetches++ }
        }
        val engine = RuleEngine(RuleScriptLoader(), object : Callback<RawPack> {
            override fun invoke() = pack(3)
        }, RulesStore(tmp.root, 0))
        val updater = RuleUpdater(engine, server)
        assertEquals(UpdateState.Repository.UpToDate, updater.refresh(false))
        offered = DigestResult(4, null, "/packs/4")
        // Within ten minutes of the last run only a forced refresh goes on.
        assertEquals(SkippedState::class.java, updater.refresh(false).javaClass)
        assertEquals(RejectedResult(GateType.Signature, "unsigned", "signature"), updater.refresh(true))
        // Version 4 was rejected once, so the same offer is skipped and fetchRules is not called
        // again.
        assertEquals(SkippedState::class.java, updater.refresh(true).javaClass)
        offered = DigestResult(5, 2, "/packs/5")
        // Version 5 with a second field of 2 is also skipped before any fetch, as the count below
        // shows.
        assertEquals(SkippedState::class.java, updater.refresh(true).javaClass)
        // Only the forced refresh that ended in the signature rejection fetched a pack.
        assertEquals(1, fetches)
        assertEquals(3, engine.currentVersion)
    }
}
