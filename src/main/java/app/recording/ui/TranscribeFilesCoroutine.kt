/*
 * Converts picked files into editor lines on the IO dispatcher, adds the ones that convert to the
 * editor's files, switches the mode to Note and saves the list to drafts.
 */
package app.recording.ui

import android.app.Application
import app.media.CoroutineTask
import app.notes.reorganize.Localizer
import app.recording.BackgroundTask
import app.sayit.LineFile
import app.sayit.picker.PickedFile
import app.ui3.StatusTone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun transcribeFiles(files: List<PickedFile>, chat: EditorViewModel) {
    val lines = mutableListOf<LineFile>()
    for (f in files) {
        val video = if (f.toMediaItem().kind != "video") null
            else withContext(Dispatchers.IO) { CoroutineTask(f.uri, chat.getApplication<Application>()) }
        val line = withContext(Dispatchers.IO) { BackgroundTask(f, chat.drafts, video) }
        line?.let { lines.add(it) }
    }
    // A null result leaves the list shorter than the input, and the message shows once even if
    // several files failed.
    if (lines.size < files.size) {
        chat.showMessage(Localizer.pick("有一个文件读不出来，没放进来。", "One file couldn't be read and was left out."), StatusTone.Error)
    }
    // When nothing converted, the mode and saved files stay as they were.
    if (lines.isEmpty()) return
    chat.mode = ClipSummary.Note
    chat.files = chat.files + lines
    chat.drafts.saveFiles(chat.draft.header.projectId, chat.files)
}
