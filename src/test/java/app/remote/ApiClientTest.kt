package app.remote

import app.auth.AuthStatus
import app.auth.DeviceInfo
import app.auth.DpopKeyHolder
import app.auth.DpopProofFactory
import app.auth.SessionManager
import app.capture.ChunkOffsetException
import app.capture.TusStatus
import app.config.FreshConfig
import app.config.NotModified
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.ApiStub

// The API client and the session manager joined as AppContainer joins them, against the API
// server's stand-in: the trial that initialize starts, the calls that carry it, the server's
// errors, its sign-out on 401, and tus uploads that resume from the server's offset.
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val server = ApiStub.start(0)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val context = RuntimeEnvironment.getApplication()
    private val store = EncryptedAuthStore(File(File(context.filesDir, "datastore").apply { mkdirs() }, "sayit_auth.enc"), aead(), scope)
    private lateinit var api: ApiClient
    private val manager = SessionManager(
        AppConfig(server.baseUrl(), nativeClientId = "sayit-android"),
        store,
        null,
        lazy { api },
        scope,
        DpopProofFactory(KeySource { keys() }),
        DeviceInfo("Robolectric", "test device"),
    ) { }

    init {
        api = ApiClient(server.baseUrl(), OkHttpClient(), manager, "android/test")
    }

    @After
    fun stop() {
        scope.cancel()
        server.stop()
    }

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

    private fun keys(): DpopKeyHolder {
        val pair = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        return DpopKeyHolder(pair.private, pair.public as ECPublicKey)
    }

    @Test
    fun initializeStartsATrialWhoseCallsTheServerAnswersForTheGuest() = runBlocking {
        manager.initialize()
        val state = manager.authState.value
        assertEquals(AuthStatus.SIGNED_IN, state.status)
        assertTrue(state.profile!!.guest)
        assertEquals(state.profile!!.sub, store.data.first().guest!!.sub)

        // What the guest sends is what it reads back.
        api.setConsent(true)
        assertTrue(api.getConsent().analytics)

        // The config comes with its ETag; sent back, the server answers 304.
        server.setConfig("""{"version":3,"ttlSeconds":60,"flags":{"ask":true}}""")
        val fresh = api.fetchConfig("android", 3, null) as FreshConfig
        assertEquals("3", fresh.body["version"].toString())
        assertEquals(NotModified, api.fetchConfig("android", 3, fresh.etag))
    }

    @Test
    fun theServersErrorBodyBecomesTheApiErrorAndA401SignsOut() = runBlocking {
        manager.initialize()
        try {
            api.deleteToken("no-such-token")
            fail("a missing token is an error")
        } catch (e: ApiErrorException) {
            assertEquals(404, e.status)
            assertEquals("not_found", e.code)
            assertEquals("No such token", e.serverMessage)
        }

        // The trial ends on the server; the next call is refused and the guest is signed out.
        api.deleteGuest()
        try {
            api.getConsent()
            fail("an ended session is refused")
        } catch (e: ApiErrorException) {
            assertEquals(401, e.status)
            assertEquals("session_ended", e.code)
        }
        assertEquals(AuthStatus.SIGNED_OUT, manager.authState.value.status)
        assertNull(store.data.first().guest)
    }

    @Test
    fun aTusUploadResumesFromTheServersOffset() = runBlocking {
        manager.initialize()
        val bytes = "0123456789".toByteArray()
        assertEquals(4L, api.createUpload("cap-1", "audio", 10, null, bytes.copyOfRange(0, 4), null))
        assertEquals(TusStatus(4, 10), api.fetchUploadOffset("cap-1", "audio", null))
        assertEquals(10L, api.uploadChunk("cap-1", "audio", 4, bytes.copyOfRange(4, 10), null))
        // A chunk the server already holds counts as stored; one past its offset is an error.
        assertEquals(10L, api.uploadChunk("cap-1", "audio", 0, bytes.copyOfRange(0, 4), null))
        api.createUpload("cap-2", "audio", 10, null, null, null)
        try {
            api.uploadChunk("cap-2", "audio", 4, bytes.copyOfRange(4, 10), null)
            fail("the server is at 0")
        } catch (_: ChunkOffsetException) {
        }
        assertNull(api.fetchUploadOffset("cap-3", "audio", null))
    }
}
