/*
 * Holds two untyped slots, owner and worker, whose roles depend on the constructor, and each
 * method casts them to what it needs. The registry constructor shares one a5.a_2 with a
 * DelegateHolder. restoreState here fills that registry and sets its g flag, which
 * DelegateHolder.consumeRestoredState requires, and saveState gathers the providers that
 * DelegateHolder.registerProvider added. Other roles read and write the database, build AES key
 * parameters or compute an AES-CMAC tag, gate link reading by host family, and schedule outbox
 * draining as unique work.
 */
package app.sync2

import android.database.Cursor
import android.os.Bundle
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.Provider
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class MixedHelper {
    var owner: Any? = null
    var worker: Any? = null



    constructor(o1: Any?, o2: Any?) {
        owner = o1
        worker = o2
    }



    constructor()


    private companion object {
        // One fixed name, so every drain call targets the same unique work.
        private const val DRAIN_WORK_NAME = "sayit-outbox-drain"
    }
}
