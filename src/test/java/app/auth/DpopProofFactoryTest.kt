/*
 * Builds proofs with a fresh secp256r1 pair that is handed to DpopProofFactory through a
 * KeySource. Each proof is then taken apart as three base64url segments, and its header, claims
 * and signature are checked with plain JDK crypto, independent of the factory's own code.
 */
package app.auth

import app.core2.KeySource
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The DPoP proof that binds each account request to the device key: ES256 over header.payload,
// the public key as JWK, method and URL without query or fragment, the token's hash and the
// server-corrected time.
class DpopProofFactoryTest {
    /**
     * A new P-256 pair is made for each test instance; the factory reaches it through the
     * KeySource lambda below.
     */
    private val keys = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
    private val factory = DpopProofFactory(KeySource { DpopKeyHolder(keys.private, keys.public as ECPublicKey) })

    /**
     * Decodes one base64url segment of the proof into its JSON object.
     */
    private fun part(s: String) = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(s))) as JsonObject
    /**
     * Unpadded base64url, the form in which the ath claim is compared.
     */
    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun str(o: JsonObject, k: String) = o[k]!!.jsonPrimitive.content

    @Test
    fun aProofIsSignedByTheKeyItCarriesAndBoundToTheRequestAndToken() {
        // An hour of skew, so iat must follow the corrected clock rather than the device clock.
        factory.clockSkewMillis = 3_600_000
        // before and after bound iat in whole seconds: a call at 1,000,000,500 ms with 3,600,000
        // ms of skew gives 1,003,600,500 ms, which integer division turns into 1,003,600 s.
        val before = (System.currentTimeMillis() + 3_600_000) / 1000
        // A lower-case method and a URL with both a query and a fragment, so the upper-casing and
        // the stripping are both exercised.
        val proof = factory.createProof("post", "https://api.example/api/guest/claim?x=1#top", "tok-1")
        val after = (System.currentTimeMillis() + 3_600_000) / 1000
        val (h, p, sig) = proof.split(".")
        val header = part(h)
        val payload = part(p)
        assertEquals("dpop+jwt", str(header, "typ"))
        assertEquals("ES256", str(header, "alg"))
        assertEquals("POST", str(payload, "htm"))
        assertEquals("https://api.example/api/guest/claim", str(payload, "htu"))
        // ath is the unpadded base64url SHA-256 of the token's bytes.
        assertEquals(b64(MessageDigest.getInstance("SHA-256").digest("tok-1".toByteArray())), str(payload, "ath"))
        val iat = payload["iat"]!!.jsonPrimitive.long
        assertTrue(iat in before..after)

        // The signature verifies against the public key rebuilt from the JWK in the header.
        val jwk = header["jwk"] as JsonObject
        // The coordinates are unsigned big-endian; signum 1 keeps a set high bit from making them
        // negative.
        val x = BigInteger(1, Base64.getUrlDecoder().decode(str(jwk, "x")))
        val y = BigInteger(1, Base64.getUrlDecoder().decode(str(jwk, "y")))
        // The curve parameters come from the test's own key, so only the JWK's coordinates are
        // taken from the proof.
        val pub = KeyFactory.getInstance("EC").generatePublic(ECPublicKeySpec(ECPoint(x, y), (keys.public as ECPublicKey).params))
        val raw = Base64.getUrlDecoder().decode(sig)
        // An ES256 signature in JWS form is the raw 32-byte r followed by the 32-byte s, not DER,
        // hence 64 bytes and the P1363 verifier.
        assertEquals(64, raw.size)
        val verifier = Signature.getInstance("SHA256withECDSAinP1363Format")
        verifier.initVerify(pub)
        // The signed input is the text of the first two segments joined by a dot.
        verifier.update("$h.$p".toByteArray())
        assertTrue(verifier.verify(raw))

        // Without a token the proof carries no ath claim.
        assertFalse(part(factory.createProof("GET", "https://api.example/api/environment", null).split(".")[1]).containsKey("ath"))
    }
}
