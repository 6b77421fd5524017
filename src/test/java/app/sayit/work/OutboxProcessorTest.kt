package app.sayit.work

import androidx.room.Room
import app.auth.DeviceInfo
import app.auth.DpopKeyHolder
import app.auth.DpopProofFactory
import app.auth.SessionManager
import app.capture.Created
import app.core2.AppConfig
import app.core2.KeySource
import app.remote.ApiClient
import app.remote.ApiErrorException
import auth.EncryptedAuthStore
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import java.io.File
import java.security.KeyPairGenerator
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.obvinex.sayit.core.db.SayItDatabase

/** J16: a queued edit is replayed against the API server's stand-in with its idempotency key. */
@RunWith(RobolectricTestRunner::class)
class OutboxProcessorTest {
    private val server = stubserver.ApiStub.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aQueuedDeleteIsSentOnceWithItsKeyAndItsReplayGetsTheSameAnswer() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // The API client and session manager as the container joins them, signed in as a guest.
        val config = AppConfig(server.baseUrl(), nativeClientId = "sayit-android")
        val http = OkHttpClient.Builder().retryOnConnectionFailure(false).build()
        AeadConfig.register()
        val aead = KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM")).getPrimitive(Aead::class.java)
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        lateinit var api: ApiClient
        val auth = SessionManager(
            config, EncryptedAuthStore(File(context.filesDir, "auth.enc"), aead, scope), null, lazy { api }, scope,
            DpopProofFactory(KeySource { DpopKeyHolder(keys.private, keys.public as ECPublicKey) }), DeviceInfo("Robolectric", "Robolectric"),
        ) { }
        api = ApiClient(config.apiBaseUrl, http, auth, "android/${config.versionName}")
        val start = auth.startTrial()
        assertTrue(start.message + " " + start.errorId, start.ok)
        val created = api.commitCapture("c1", """{"source":"app","capturedAt":1,"parts":[{"kind":"text","text":"note"}]}""", null)
        val sessionId = (created as Created).summary.id

        val database = Room.inMemoryDatabaseBuilder(context, SayItDatabase::class.java).build()
        val owner = auth.getUserId()!!
        var sent = 0
        val processor = OutboxProcessor(database, api, MutableStateFlow(owner), null) { sent++ }
        processor.idempotencyKeys = { "edit-1" }
        processor.enqueue(owner, "delete_session", sessionId, JsonObject(emptyMap()))
        assertNull(processor.processWriteQueue())
        assertEquals(1, sent)
        assertEquals(404, runCatching { api.getSession(sessionId) }.exceptionOrNull().let { (it as ApiErrorException).status })

        // The same edit queued again carries the same key: the server answers as the first time
        // (a fresh delete of a gone session would be a 404 and be dropped unsent).
        processor.enqueue(owner, "delete_session", sessionId, JsonObject(emptyMap()))
        assertNull(processor.processWriteQueue())
        assertEquals(2, sent)
        assertNull(database.writeOpDao.nextPending(owner))
    }
}
