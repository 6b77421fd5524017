/*
 * Hands out one value per integer kind: invoke switches on the kind fixed at construction and
 * builds its result afresh on every call. Results range from constants, nulls, random UUID strings
 * and ints to kotlinx.serialization serializers and descriptors, reflective SQLite method handles
 * and an Android Keystore signing key pair. Calls share no state except the keystore entry that
 * kind 1 reads and may replace.
 */
package app.sayit.jobs

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.Build
import android.os.CancellationSignal
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.auth.AndroidCompat
import app.auth.DpopKeyHolder
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.util.UUID
import kotlin.random.Random
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.StringSerializer

class SwitchSupplier(val kind: Int) : () -> Any? {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? = when (kind) {
        0 -> true
        1 -> {
            // Reuses the stored P-256 signing key, or recreates it when missing or unreadable
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            (runCatching {
                (ks.getEntry("sayit_dpop_p256", null) as? KeyStore.PrivateKeyEntry)?.let {
                    // A missing entry, an entry of another type, or a throw from the lookup or the
                    // cast all give null, which sends control into the regeneration branch.
                    DpopKeyHolder(it.privateKey, it.certificate.publicKey as ECPublicKey)
                }
            }.getOrNull()) ?: run {
                // Clears the alias first, ignoring failures, so generation starts from an empty
                // slot.
                runCatching { ks.deleteEntry("sayit_dpop_p256") }
                val kp =
                    if (Build.VERSION.SDK_INT >= 28) runCatching { AndroidCompat.generateDpopKeyPair(true) }
                        .getOrElse {
                            runCatching { ks.deleteEntry("sayit_dpop_p256") }
                            KeyPairGenerator.getInstance(
                                KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore"
                            ).apply {
                                initialize(
                                    KeyGenParameterSpec.Builder(
                                        "sayit_dpop_p256", KeyProperties.PURPOSE_SIGN
                                    ).setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                                        .setDigests(KeyProperties.DIGEST_SHA256).build()
                                )
                            }.generateKeyPair()
                        }
                    else AndroidCompat.generateDpopKeyPair(false)
                DpopKeyHolder(kp.private, kp.public as ECPublicKey)
            }
        }
        3 -> null
        4 -> runCatching {
            // Gives null when the method is absent or cannot be made accessible, because
            // runCatching catches the reflection errors.
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply {
                isAccessible = true
            }
        }.getOrNull()
        6 -> UUID.randomUUID().toString()
        7 -> null
        8 -> null
        9 -> LinkedHashSetSerializer(StringSerializer)
        10 -> LinkedHashSetSerializer(StringSerializer)
        11 -> null
        12 -> null
        // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up to
        // 2147483647, which is Int.MAX_VALUE, without overflow.
        13 -> Random.nextInt(2147418112) + 65536
        14 -> null
        // Milliseconds since boot, not counting deep sleep, so the value only moves forward and is
        // not wall-clock time.
        19 -> SystemClock.uptimeMillis()
        20 -> UUID.randomUUID().toString()
        22 -> Unit
        28 -> ArrayListSerializer(StringSerializer)
        else -> ArrayListSerializer(StringSerializer)
    }
}
