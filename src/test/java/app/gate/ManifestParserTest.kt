/*
 * Parses manifest text with ManifestParser. A valid schema 1 manifest is read field by field, and
 * manifests that each break one rule must throw RuleLoadException. signingBytes is checked for
 * leaving the signature out.
 */
package app.gate

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The rule pack's manifest check (ManifestParser, schema 1) and the bytes its signature covers. */
class ManifestParserTest {
    /**
     * 64 lowercase hex characters, the length of a SHA-256 digest written in hex.
     */
    private val sha = "ab".repeat(32)

    /**
     * Every default yields a valid manifest with version 3 and hostApi 2, and each argument swaps
     * in one field's raw JSON.
     */
    private fun manifest(
        sha256: String = "\"$sha\"",
        hostApiMin: Int = 1,
        revoked: String = "[1]",
        selfTest: String = """[{"id":"t1","fn":"share","input":"x","expected":"y"}]""",
        signature: String = """{"alg":"ES256","keyId":"k","value":"v"}""",
    ) = """{"schema":1,"version":3,"hostApi":2,"hostApiMin":$hostApiMin,"createdAt":1700000000000,""" +
        """"sha256":$sha256,"size":10,"platforms":{"web":{"env":["http","page"]}},"revoked":$revoked,""" +
        """"selfTest":$selfTest,"signature":$signature}"""

    @Test
    fun readsAPackAndSignsItWithoutItsSignature() {
        val parsed = ManifestParser.parse(manifest())
        assertEquals(3, parsed.version)
        assertEquals(listOf(1), parsed.revoked)
        assertEquals(ManifestSignature("ES256", "k", "v"), parsed.signature)
        assertEquals("share", (parsed.selfTest[0] as SelfTestCase).functionName)
        val unsigned = ManifestParser.parse(manifest(signature = "null"))
        assertNull(unsigned.signature)
        // The signed bytes leave the signature out, so a signed and an unsigned copy sign the same.
        val bytes = ManifestParser.signingBytes(parsed, "d1")
        assertArrayEquals(bytes, ManifestParser.signingBytes(unsigned, "d1"))
        val text = String(bytes, Charsets.UTF_8)
        assert(text.startsWith("sayit-melneno-v1\n\n{")) { text }
        assert(text.endsWith("}\nd1") && !text.contains("signature")) { text }
    }

    @Test
    fun refusesWhatBreaksTheSchema() {
        // In order, the cases are: not an object, not JSON, an uppercase hash, a short hash, a
        // hostApiMin above hostApi, and a revoked list naming the manifest's own version. Then
        // come no self tests, two self tests with one id, a signature without a value, schema 2,
        // and an unknown web env.
        val bad = listOf(
            "[]",
            "not json",
            manifest(sha256 = "\"${sha.uppercase()}\""),
            manifest(sha256 = "\"abc\""),
            manifest(hostApiMin = 3),
            manifest(revoked = "[3]"),
            manifest(selfTest = "[]"),
            manifest(selfTest = """[{"id":"a","fn":"f","input":"i","expected":"e"},{"id":"a","fn":"f","input":"i","expected":"e"}]"""),
            manifest(signature = """{"alg":"ES256","keyId":"k"}"""),
            manifest().replace("\"schema\":1", "\"schema\":2"),
            manifest().replace("[\"http\",\"page\"]", "[\"ftp\"]"),
        )
        for (text in bad) {
            assertThrows(text, RuleLoadException::class.java) { ManifestParser.parse(text) }
        }
    }
}
