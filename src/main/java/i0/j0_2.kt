/*
 * Written from its caller (it was missing): the update prompt's install effect
 * (NodeVisitor.updatesContent), kind 4, which runs whenever the update manager's install intent
 * changes: a new intent is started from the context given, as a task of its own, and then taken
 * off the manager (as its twin, app.recording.BackgroundTask case 3, does), so it starts once.
 */
package i0

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import app.update.UpdateManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class j0_2(
    private val updates: UpdateManager,
    private val installIntent: State<*>,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = installIntent.value as Intent? ?: return
        runCatching { context.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        updates.installIntent.value = null
    }
}
