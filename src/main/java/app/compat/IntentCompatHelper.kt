/*
 * The reads of a share's streams on SDK 34 and later, where the typed getters replace the
 * deprecated ones: EXTRA_STREAM as a list of URIs (SEND_MULTIPLE) or as one URI (SEND), through
 * androidx.core's IntentCompat.
 */
package app.compat

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat

object IntentCompatHelper {
    fun parcelableArrayList(intent: Intent): ArrayList<Uri>? =
        IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)

    fun parcelable(intent: Intent): Uri? = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)
}
