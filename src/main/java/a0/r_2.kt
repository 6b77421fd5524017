/*
 * Written from its caller (it was missing): the suspend lambda group R8 named a0.r_2, of which only
 * kind 24 is created (ContinuationRunner kind 5, the Add button of the settings' quick-settings
 * row, SwitchContentLambda kind 1). It asks the system to add the Speak tile
 * (StatusBarManager.requestAddTileService, SDK 33 and newer) with the label and icon the manifest
 * gives SpeakTileService, and puts a refusal's result code into the row's note; an added tile
 * clears it.
 */
package a0

import android.app.StatusBarManager
import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import xyz.obvinex.sayit.R
import xyz.obvinex.sayit.prep.entry.SpeakTileService

class r_2(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            24 -> {
                val context = first as Context
                @Suppress("UNCHECKED_CAST")
                val note = second as MutableState<Any?>
                if (Build.VERSION.SDK_INT < 33) return
                val statusBar = context.getSystemService(StatusBarManager::class.java) ?: return
                val result = suspendCancellableCoroutine { cont ->
                    statusBar.requestAddTileService(
                        ComponentName(context, SpeakTileService::class.java),
                        context.getString(R.string.sayit_speak_label),
                        Icon.createWithResource(context, R.drawable.sayit_mark_mono),
                        ContextCompat.getMainExecutor(context),
                    ) { code -> if (cont.isActive) cont.resume(code) }
                }
                note.value = if (result == StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED ||
                    result == StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ALREADY_ADDED
                ) null else result.toString()
            }
            else -> throw IllegalArgumentException("a0.r_2 has no kind $kind")
        }
    }
}
