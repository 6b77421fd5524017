/*
 * Written from its caller (app.items.NotePanelsKt.showNoteDetail, kind 18): the result of the note's
 * "Save as file" document picker (a "text/markdown" document). A picked document gets the note as
 * Markdown (the note's Markdown builder, MultiTask kind 18); a cancelled picker (null) writes
 * nothing; a failed write is shown as the project export's failure is (app.sayit.jobs.e1_2).
 */
package callbacks

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.chat.AppViewModel
import app.notes.reorganize.Localizer
import app.remote.ErrorMessages
import app.ui3.StatusLevel
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveLambda(
    private val viewModel: AppViewModel,
    private val context: Context,
    private val buildMarkdown: j7.a_2<*>,
    private val kind: Int,
) : j7.c_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val uri = p1 as Uri? ?: return Unit
        viewModel.viewModelScope.launch {
            try {
                val markdown = buildMarkdown.invoke() as String
                withContext(Dispatchers.IO) {
                    val out = context.contentResolver.openOutputStream(uri) ?: throw FileNotFoundException(uri.toString())
                    out.use { it.write(markdown.toByteArray(Charsets.UTF_8)) }
                }
            } catch (e: Exception) {
                viewModel.showMessage(
                    Localizer.pick("没导出成：" + ErrorMessages.errorMessage(e), "Export failed: " + ErrorMessages.errorMessage(e)),
                    StatusLevel.Error,
                    null,
                )
            }
        }
        return Unit
    }
}
