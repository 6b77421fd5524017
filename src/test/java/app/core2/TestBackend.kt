/*
 * Builds an ApiClient and a SessionManager that depend on each other, for tests against the
 * ApiStub server. Auth state is kept encrypted in the app's files directory under a freshly
 * generated Tink AES-GCM keyset. DPoP proofs are signed with a new P-256 key pair.
 */
package app.core2

import app.auth.DeviceInfo
import app.auth.DpopKeyHolder
import app.auth.DpopProofFactory
import app.auth.SessionManager
import app.remote.ApiClient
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
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment

/**
 * The API client and session manager joined as AppContainer joins them, pointed at the API
 * server's stand-in (the tests' stand-in for the Android keystore keyset is a plain Tink keyset).
 */
class TestBackend(server: stubserver.ApiStub) {
    val context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the rest of the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val config = AppConfig(server.baseUrl(), nativeClientId = "sayit-android")
    /**
     * With retries off, a request to a stopped server fails at once.
     */
    val http: OkHttpClient = OkHttpClient.Builder().retryOnConnectionFailure(false).build()
    /**
     * SessionManager gets api through a lazy, because api itself needs auth and is only assigned
     * after it.
     */
    lateinit var api: ApiClient
    val auth: SessionManager

    init {
        // The AEAD key manager must be registered before the keyset can yield an Aead.
        AeadConfig.register()
        val aead = KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM")).getPrimitive(Aead::class.java)
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        auth = SessionManager(
            config, EncryptedAuthStore(File(context.filesDir, "auth.enc"), aead, scope), null, lazy { api }, scope,
            DpopProofFactory(KeySource { DpopKeyHolder(keys.private, keys.public as ECPublicKey) }), DeviceInfo("Robolectric", "Robolectric"),
        ) { }
        api = ApiClient(config.apiBaseUrl, http, auth, "android/${config.versionName}")
    }
}
