/*
 * The project export's document-picker result (app.ui.RecordScreensKt.ResultPanel, kind 3), written
 * from its caller: a picked document gets the project's notes as SessionExporter packs them, a
 * cancelled picker (null) starts nothing, and a failed export is shown as the data section's
 * export failure is (app.settings.SaveExportTask).
 */
package app.sayit.jobs

import android.content.Context
import android.net.Uri
import app.chat.AppViewModel
import app.export.SessionExporter
import app.model.ProjectSummary
import app.notes.reorganize.Localizer
import app.remote.ErrorMessages
import app.ui3.StatusLevel
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class e1_2(
    private val viewModel: AppViewModel,
    private val scope: CoroutineScope,
    private val project: ProjectSummary,
    private val context: Context,
    private val exporter: SessionExporter,
    private val kind: Int,
) : j7.c_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val uri = p1 as Uri? ?: return Unit
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val out = context.contentResolver.openOutputStream(uri) ?: throw FileNotFoundException(uri.toString())
                    out.use { exporter.exportTo(it, project) { _, _ -> } }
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
