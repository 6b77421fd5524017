/*
 * Registers two service entries under the provider name AndroidKeyStore, so that JCA lookups by
 * that name resolve to the nested Store and Gen classes once the provider is installed. Store
 * answers every query as empty and ignores all writes and loads, so every alias is absent on each
 * lookup. Gen ignores its parameters and returns a new software P-256 pair on each call.
 */
package app.auth

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * The device's Android keystore for tests (Robolectric has none): a provider under its name whose
 * key store holds no entries and whose EC generator makes a plain P-256 pair, so the app's DPoP
 * key (app.sayit.jobs.SwitchSupplier kind 1) is made afresh as on a first start.
 */
class TestKeyStore : Provider("AndroidKeyStore", "1.0", "test stand-in of the Android keystore") {
    /**
     * Class names, not instances, are registered: the JCA creates them reflectively, which needs
     * the public no-argument constructors these nested classes have.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyPairGenerator.EC", Gen::class.java.name)
    }
    class Store : KeyStoreSpi() {
        /**
         * Returning null for every alias makes each key lookup miss.
         */
        override fun engineGetKey(alias: String?, password: CharArray?): Key? = null
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?): Date? = null
        /**
         * Writes are dropped, so a key stored now is still missing on the next read.
         */
        override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) {}
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) {}
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) {}
        override fun engineDeleteEntry(alias: String?) {}
        override fun engineAliases(): Enumeration<String> = Collections.emptyEnumeration()
        override fun engineContainsAlias(alias: String?) = false
        override fun engineSize() = 0
        override fun engineIsKeyEntry(alias: String?) = false
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        /**
         * Loading does nothing, so KeyStore.load succeeds with any stream and leaves the store
         * empty.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }
    class Gen : KeyPairGeneratorSpi() {
        /**
         * Any size or spec passed in is ignored; the curve is fixed below.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) {}
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {}
        /**
         * Each call returns a new pair, and nothing is kept between calls.
         */
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
    }
}
