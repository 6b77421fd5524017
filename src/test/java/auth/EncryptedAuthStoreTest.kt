/*
 * Builds the store over a DataStore file in filesDir and a Tink AES256-GCM AEAD whose keyset lives
 * in shared preferences under an Android Keystore master key. Each withStore call opens a fresh
 * store on its own scope and cancels that scope afterwards, so two calls behave like two app runs
 * over the same file and keyset. One test checks that a written snapshot reads back whole and that
 * its token is absent from the raw bytes. The other checks that unreadable bytes give an empty
 * snapshot that can still be updated.
 */
package auth

import app.auth.GuestCredential
import app.auth.StoredAuth
import app.auth.StoredSession
import app.auth.UserProfile
import app.auth.copy
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The sign-in snapshot as AppContainer keeps it: a DataStore file sealed by the Tink keyset of the app's preferences.
@RunWith(RobolectricTestRunner::class)
class EncryptedAuthStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val file = File(File(context.filesDir, "datastore").apply { mkdirs() }, "sayit_auth.enc")

    private fun aead(): Aead {
        // The AEAD key types must be registered before a keyset with an AEAD template can be built
        // and turned into a primitive.
        AeadConfig.register()
        return AndroidKeysetManager.Builder()
            .withSharedPref(context, "sayit_auth_keyset", "sayit_auth_keyset_prefs")
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri("android-keystore://sayit_auth_master")
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
    }

    private fun <T> withStore(block: suspend (EncryptedAuthStore) -> T): T = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            block(EncryptedAuthStore(file, aead(), scope))
        } finally {
            // Cancelling and joining the store's scope ends its work before the next withStore
            // opens the same file.
            scope.coroutineContext[kotlinx.coroutines.Job]!!.cancelAndJoin()
        }
    }

    @Test
    fun aSessionSurvivesARestartSealed() {
        val session = StoredSession("token-abc", "env-1")
        val profile = UserProfile("user-1", "Ann", "ann@example.org", false)
        val guest = GuestCredential("guest-xyz", "guest-1", "env-1")
        // Starts from no file, so the first read must give the default, empty StoredAuth.
        file.delete()
        withStore { store ->
            assertEquals(StoredAuth(), store.data.first())
            store.update { it.copy(session = session, profile = profile, guest = guest) }
        }
        // ISO-8859-1 maps every byte to one char, so any plaintext copy of the token would show up
        // in this string.
        assertFalse(String(file.readBytes(), Charsets.ISO_8859_1).contains("token-abc"))
        val read = withStore { it.data.first() }
        assertEquals(StoredAuth(session, profile, guest, false), read)
    }

    @Test
    fun aFileThatDoesNotOpenStartsOverEmpty() {
        // Plain bytes that the AEAD cannot open. The read that follows still succeeds, starting
        // from an empty snapshot with only the update applied.
        file.writeBytes("not sealed".toByteArray())
        val read = withStore { store ->
            store.update { it.copy(signedOut = true) }
            store.data.first()
        }
        assertEquals(StoredAuth(null, null, null, true), read)
    }
}
