/*
 * Runs the account-extras calls of ApiClient against a local ApiStub server: API tokens are
 * created, listed and deleted, the glossary is read and an unknown entry is refused, and the link
 * code is fetched twice. Each test instance builds a SessionManager over an EncryptedAuthStore and
 * a DPoP proof factory, then an ApiClient whose calls go through that manager. The manager reaches
 * the client only through a lazy, so the two can point at each other. Every test calls
 * manager.initialize before its first API call.
 */
package app.remote

import app.auth.DeviceInfo
import app.auth.DpopKeyHolder
import app.auth.DpopProofFactory
import app.auth.SessionManager
import app.core2.AppConfig
import app.core2.KeySource
import auth.EncryptedAuthStore
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import java.io.File
import java.security.KeyPairGenerator
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.ApiStub

// The settings' account extras through the API client as AppContainer joins it, against the API
// server's stand-in: read-only tokens (J32), the glossary (J33) and the Telegram link code (J34).
@RunWith(RobolectricTestRunner::class)
class AccountExtrasTest {
    private val server = ApiStub.start(0)
    /**
     * SupervisorJob keeps one failed child from cancelling the store's other coroutines; stop
     * cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * lateinit because the client needs the manager and the manager needs the client; it is set in
     * init, after the manager exists.
     */
    private lateinit var api: ApiClient
    /**
     * The lazy { api } is read only when the manager first uses the client, which is after init
     * has assigned api.
     */
    private val manager = SessionManager(
        AppConfig(server.baseUrl(), nativeClientId = "sayit-android"),
        EncryptedAuthStore(File(File(context.filesDir, "datastore").apply { mkdirs() }, "sayit_auth.enc"), aead(), scope),
        null,
        lazy { api },
        scope,
        DpopProofFactory(KeySource {
            // A new P-256 key pair is generated whenever the KeySource is invoked.
            val pair = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
            DpopKeyHolder(pair.private, pair.public as ECPublicKey)
        }),
        DeviceInfo("Robolectric", "test device"),
    ) { }

    /**
     * Property initializers run first in declaration order, so manager is ready here.
     */
    init {
        api = ApiClient(server.baseUrl(), OkHttpClient(), manager, "android/test")
    }

    @After
    fun stop() {
        // The scope is cancelled before the server stops, which ends the store's background work
        // first.
        scope.cancel()
        server.stop()
    }

    /**
     * The Tink AEAD for the auth store keeps its keyset in the named shared preferences, wrapped
     * by the Android Keystore master key. AeadConfig.register must run before the keyset handle
     * can yield an Aead.
     */
    private fun aead(): Aead {
        AeadConfig.register()
        return AndroidKeysetManager.Builder()
            .withSharedPref(context, "sayit_auth_keyset", "sayit_auth_keyset_prefs")
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri("android-keystore://sayit_auth_master")
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
    }

    /**
     * Maps each entry of the response's tokens array to its id, in server order. A missing tokens
     * key or id throws.
     */
    private fun ids(tokens: JsonObject) = (tokens["tokens"] as JsonArray).map { (it as JsonObject)["id"]!!.jsonPrimitive.content }

    @Test
    fun aCreatedTokenIsListedUntilDeleted() = runBlocking {
        manager.initialize()
        val created = api.createApiToken("laptop")
        val id = created["id"]!!.jsonPrimitive.content
        assertTrue(created["token"]!!.jsonPrimitive.content.isNotEmpty())
        // The list holds exactly the new id, so the account started with no tokens.
        assertEquals(listOf(id), ids(api.fetchTokens()))
        api.deleteToken(id)
        assertEquals(emptyList<String>(), ids(api.fetchTokens()))
    }

    @Test
    fun theGlossaryIsReadAndAnUnknownTermCannotBeDeleted() = runBlocking {
        manager.initialize()
        assertEquals(emptyList<String>(), api.fetchGlossary())
        try {
            api.deleteGlossaryEntry("a/b")
            fail("an unknown term is an error")
        } catch (e: ApiErrorException) {
            // The error carries the HTTP status from the server's answer.
            assertEquals(404, e.status)
        }
    }

    @Test
    fun theTelegramLinkCodeStaysTheSameUntilItExpires() = runBlocking {
        manager.initialize()
        val first = api.fetchTelegramLinkCode()
        // The code's length is checked, not its characters.
        assertEquals(6, first.code.length)
        assertTrue(first.expiresAt > System.currentTimeMillis())
        // A second fetch before expiry returns the same code.
        assertEquals(first.code, api.fetchTelegramLinkCode().code)
    }
}
