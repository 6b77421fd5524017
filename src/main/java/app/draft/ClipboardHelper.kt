/*
 * Gives code written against ClipboardAccess a handle to the clipboard service, fetched once from
 * the given context.
 */
package app.draft

import android.content.ClipboardManager
import android.content.Context

/** [ClipboardAccess] backed by the system [android.content.ClipboardManager]. */
class ClipboardHelper(context: Context) : ClipboardAccess {
    @JvmField
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
        as ClipboardManager
}
