/*
 * Checks that ApiClient, SessionManager and the sign-in launcher work together against a local
 * ApiStub server. The manager and the client refer to each other: the manager gets the client
 * through a lazy, and the client sends every call through the manager. The tests cover the guest
 * trial that initialize starts, calls that round-trip, server errors and the sign-out on 401,
 * resumable tus uploads, capture commits, and a full sign-in. The sign-in helper plays the
 * browser's part over plain HTTP. The tests then look at the store's persisted data to see what
 * the manager saved or cleared.
 */
package app.remote

import android.net.Uri
import app.auth.AuthStatus
import app.auth.DeviceInfo
import app.auth.DpopKeyHolder
import app.auth.DpopProofFactory
import app.auth.SessionManager
import app.capture.ChunkOffsetException
import app.capture.Created
import app.capture.Missing
import app.capture.TusStatus
import app.config.FreshConfig
import app.config.NotModified
import app.config2.SessionSummary
import app.core2.AppConfig
import app.core2.KeySource
import auth.AuthApi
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
import kotlinx.serialization.json.jsonPrimitive
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.ApiStub
import xyz.obvinex.sayit.installTestBrowser

// The API client, the session manager and the sign-in launcher joined as AppContainer joins them,
// against the API server's stand-in: the trial that initialize starts, the calls that carry it,
// the server's errors, its sign-out on 401, tus uploads that resume from the server's offset, and
// a sign-in that ends with the account's DPoP-bound session.
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val server = ApiStub.start(0)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The tests keep this store as a field so they can read what the manager persisted through
     * store.data.
     */
    private val store = EncryptedAuthStore(File(File(context.filesDir, "datastore").apply { mkdirs() }, "sayit_auth.enc"), aead(), scope)
    private lateinit var api: ApiClient
    /**
     * ISSUER is the OAuth issuer; the server is told the same issuer in init, so the authorization
     * endpoint the manager builds points to it.
     */
    private val config = AppConfig(server.baseUrl(), ISSUER, nativeClientId = "sayit-android")
    /**
     * AuthApi needs the Android context and the config before the manager uses it to build the
     * sign-in intent.
     */
    private val authApi = AuthApi().apply {
        androidContext = context
        appConfig = config
    }
    private val manager = SessionManager(
        config,
        store,
        authApi,
        lazy { api },
        scope,
        DpopProofFactory(KeySource { keys() }),
        DeviceInfo("Robolectric", "test device"),
    ) { }

    init {
        // Set before any call, so discovery and tokens from the server name this issuer.
        server.setIssuer(ISSUER)
        api = ApiClient(server.baseUrl(), OkHttpClient(), manager, "android/test")
    }

    companion object {
        private const val ISSUER = "https://id.sayit.test"
    }

    @After
    fun stop() {
        scope.cancel()
        server.stop()
    }

    /**
     * Builds the store's Tink AEAD from a keyset in shared preferences, wrapped by the Android
     * Keystore master key. register must come first.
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
     * A new P-256 key for each request from the proof factory's KeySource.
     */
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
        // The guest's sub is persisted in the store as well as held in memory.
        assertEquals(state.profile!!.sub, store.data.first().guest!!.sub)

        // What the guest sends is what it reads back.
        api.setConsent(true)
        assertTrue(api.getConsent().analytics)

        // The config comes with its ETag; sent back, the server answers 304.
        server.setConfig("""{"version":3,"ttlSeconds":60,"flags":{"ask":true}}""")
        // With a null ETag the server sends the body, so the answer is a FreshConfig carrying the
        // ETag.
        val fresh = api.fetchConfig("android", 3, null) as FreshConfig
        assertEquals("3", fresh.body["version"].toString())
        // Sending that ETag back gets NotModified, the object, not a body.
        assertEquals(NotModified, api.fetchConfig("android", 3, fresh.etag))
    }

    @Test
    fun theServersErrorBodyBecomesTheApiErrorAndA401SignsOut() = runBlocking {
        manager.initialize()
        try {
            // A token id the server never issued, which makes it answer with its error body.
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
        // The 401 both throws and signs out: the state turns SIGNED_OUT and the guest record is
        // removed from the store.
        assertEquals(AuthStatus.SIGNED_OUT, manager.authState.value.status)
        assertNull(store.data.first().guest)
    }

    @Test
    fun aTusUploadResumesFromTheServersOffset() = runBlocking {
        manager.initialize()
        val bytes = "0123456789".toByteArray()
        // The upload is created with the first 4 of 10 bytes, so the server's offset is 4.
        assertEquals(4L, api.createUpload("cap-1", "audio", 10, null, bytes.copyOfRange(0, 4), null))
        assertEquals(TusStatus(4, 10), api.fetchUploadOffset("cap-1", "audio", null))
        // Sending bytes 4 to 10 at offset 4 brings the offset to 10, which equals the length.
        assertEquals(10L, api.uploadChunk("cap-1", "audio", 4, bytes.copyOfRange(4, 10), null))
        // A chunk the server already holds counts as stored; one past its offset is an error.
        assertEquals(10L, api.uploadChunk("cap-1", "audio", 0, bytes.copyOfRange(0, 4), null))
        api.createUpload("cap-2", "audio", 10, null, null, null)
        try {
            // cap-2 was created with no bytes, so its offset is 0. A chunk at offset 4 leaves a
            // gap and throws ChunkOffsetException.
            api.uploadChunk("cap-2", "audio", 4, bytes.copyOfRange(4, 10), null)
            fail("the server is at 0")
        } catch (_: ChunkOffsetException) {
        }
        // An upload that was never created has no status, so the result is null.
        assertNull(api.fetchUploadOffset("cap-3", "audio", null))
    }

    @Test
    fun aCommittedCaptureIsTheSessionListedAndBootstrapped() = runBlocking {
        manager.initialize()
        // Only the audio slot is uploaded; the first commit below also names a photo slot.
        api.createUpload("cap-9", "audio", 4, null, "abcd".toByteArray(), null)
        // A part whose file never arrived is named back, and nothing is created.
        val missing = api.commitCapture("cap-9", """{"capturedAt":1700000000000,"parts":[{"kind":"audio","file":"audio"},{"kind":"photo","file":"photo"}]}""", null)
        // Missing lists the slots whose files the server lacks, here only photo.
        assertEquals(listOf("photo"), (missing as Missing).slots)
        val created = api.commitCapture("cap-9", """{"capturedAt":1700000000000,"parts":[{"kind":"audio","file":"audio"}]}""", null) as Created
        assertEquals("audio", created.summary.channel)
        assertEquals(1700000000000L, created.summary.capturedAt)
        // Sessions come back untyped, so each one is cast to SessionSummary to read its id.
        val listed = api.fetchSessions(20, null).sessions.map { (it as SessionSummary).id }
        assertEquals(listOf(created.summary.id), listed)
        // The same single session appears in both the list and the bootstrap.
        assertEquals(listOf(created.summary.id), api.fetchBootstrap(null).sessions.map { it.summary.id })
    }

    /**
     * Signs in the way a user would and returns the authorization request and the redirect, so a
     * test can replay the response.
     */
    private suspend fun signIn(): Pair<AuthorizationRequest, Uri> {
        // The test browser lets buildAuthIntent resolve a browser activity on Robolectric's
        // package manager.
        installTestBrowser(context.packageManager)
        val start = manager.buildAuthIntent()
        // The intent carries the serialized AuthorizationRequest under authRequest; deserializing
        // it gives the endpoint, state and query.
        val request = AuthorizationRequest.jsonDeserialize(start.intent!!.getStringExtra("authRequest")!!)
        assertEquals("$ISSUER/oauth2/auth", request.configuration.authorizationEndpoint.toString())

        // The browser's part: the sign-in page (the stand-in's) answers with a redirect to the app.
        val page = server.baseUrl() + "/oauth2/auth?" + request.toUri().encodedQuery
        // Redirects are turned off so the Location header that points back to the app can be read
        // rather than followed.
        val answer = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page).build()).execute()
        val redirect = Uri.parse(answer.header("Location"))
        answer.close()
        // The redirect is fed back as AppAuth's response intent, as the app's redirect activity
        // would deliver it.
        assertTrue(manager.handleAuthResponse(AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent()).ok)
        return request to redirect
    }

    @Test
    fun aSignInEndsWithTheAccountsSessionAndItsCalls() = runBlocking {
        manager.initialize()
        val (request, redirect) = signIn()
        val profile = manager.authState.value.profile!!
        assertEquals("user-test", profile.sub)
        assertFalse(profile.guest)
        assertEquals(profile.sub, store.data.first().profile!!.sub)
        // The trial that initialize started was claimed into the account.
        assertNull(store.data.first().guest)
        // The account's calls go out with its DPoP-bound token.
        api.setConsent(true)
        assertTrue(api.getConsent().analytics)

        // The grant answers once: a second answer finds none recorded and is refused.
        val again = manager.handleAuthResponse(AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent())
        // Replaying the same authorization response must fail, because the grant was used once.
        assertFalse(again.ok)
    }

    @Test
    fun signingOutRevokesThisDevicesSessionAndDeletingTheAccountEndsItsAccess() = runBlocking {
        manager.initialize()
        signIn()
        // Exactly one of the listed sessions is marked as this device's own.
        assertEquals(1, api.fetchV1Sessions().sessions.count { it.isCurrent })
        val first = store.data.first().session!!.id
        // The persisted session id itself is accepted as a DPoP token on a raw request.
        assertEquals(200, callWith(first))
        manager.signOutAndRevoke()
        assertEquals(AuthStatus.SIGNED_OUT, manager.authState.value.status)
        // After signOutAndRevoke the server refuses the same id.
        assertEquals(401, callWith(first))

        signIn()
        // An API token made before deletion; the assertion below checks that deleting the account
        // revokes it too.
        val key = api.createApiToken("laptop")["token"]!!.jsonPrimitive.content
        val second = store.data.first().session!!.id
        manager.deleteAccount()
        assertEquals(AuthStatus.SIGNED_OUT, manager.authState.value.status)
        assertEquals(listOf(401, 401), listOf(callWith(second), callWith(key)))
    }

    /**
     * Sends a raw GET to /api/tokens with the given value as a DPoP token and no proof header, and
     * returns only the status code. use closes the response.
     */
    private fun callWith(token: String) = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "/api/tokens").header("Authorization", "DPoP $token").build(),
    ).execute().use { it.code }
}
