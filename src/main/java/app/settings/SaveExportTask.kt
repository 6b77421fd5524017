/*
 * Moved verbatim out of app.sayit.tasks.SuspendTask2 (its kind 7, which no file created): writes
 * the export the user picked a file for in the data section (SessionExporter's ZIP of every note,
 * into the document the system picker returned), keeping progress as (done, total) for the export
 * button and the count of saved notes for the row, or showing why it failed.
 */
package app.settings

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.chat.AppViewModel
import app.notes.reorganize.Localizer
import app.remote.ErrorMessages
import app.ui3.StatusLevel as StatusTone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xyz.obvinex.sayit.SayItApp

class SaveExportTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? =
        run {
            val context = first as Context
            val uri = second as Uri
            val app = third as SayItApp
            val progress = fourth as MutableState<Any?>
            try {
                val count = withContext(Dispatchers.IO) { app.exportRecordings(context, uri, progress) }
                (fifth as MutableState<Int?>).value = count.toInt()
            } catch (e: Exception) {
                (sixth as AppViewModel).showMessage(
                    Localizer.pick(
                        "没导出成：" + ErrorMessages.errorMessage(e),
                        "Export failed: " + ErrorMessages.errorMessage(e)
                    ), StatusTone.Error
                )
            } finally {
                // Progress is cleared on success and on failure alike.
                progress.value = null
            }
            Unit
        }
}

/**
 * The export picker's result: a document to write the export into, or null when the user
 * cancelled, which starts nothing. progress and count are the export button's and the row's states.
 */
fun saveExport(
    scope: CoroutineScope,
    progress: MutableState<*>,
    editor: AppViewModel,
    context: Context,
    app: SayItApp,
    count: MutableState<*>,
    uri: Uri?,
) {
    if (uri == null) return
    scope.launch { SaveExportTask(context, uri, app, progress, count, editor).run() }
}

/**
 * Writes every note as the container's SessionExporter packs it into the document at uri; progress
 * holds (done, total) while it runs. Returns the number of notes written.
 */
private suspend fun SayItApp.exportRecordings(context: Context, uri: Uri, progress: MutableState<Any?>): Int {
    val out = context.contentResolver.openOutputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
    return out.use { stream ->
        core.exportArchive.exportTo(stream, null) { done, total -> progress.value = u6.l_2(done ?: 0, total ?: 0) }
    }
}
