/*
 * Downloads remote video and source files over HttpURLConnection into cache files, with byte caps,
 * and also launches screen jobs, acts on a pending capture mode and deletes a capture's files.
 * Both download methods follow the same steps: open the connection, apply timeouts and headers,
 * reject non-2xx codes, stream to disk, then disconnect on every path. downloadMedia keeps its
 * file as the result. downloadSource passes its temp file to the frame extractor and always
 * deletes it afterwards.
 * Only routeActive, which the main screen's link effect calls, is built here; the other roles
 * wait in MediaDownloaderAppRoles.kt until their classes exist (README).
 */
package app.media

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import app.capture.OutboxRepository
import app.capture.PreparedPart
import app.chat.AppViewModel
import app.chat.RecordRoute
import app.chat.ResultKind
import launch.CaptureMode
import launch.SearchMode
import launch.SessionMode
import app.outbox.OutboxPartRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

/**
 * Media downloads, screen startup jobs and capture cleanup.
 */
object MediaDownloader {

    /** Acts on a pending capture mode once, then clears it. */
    fun routeActive(
        result: AppViewModel,
        scheme: MutableStateFlow<Any?>,
        pending: State<Any?>,
        cameraProvider: FocusRequester,
    ) {
        // A null pending value returns at once and leaves scheme unchanged.
        val cleanup = pending.value ?: return
        when (cleanup) {
            is SessionMode -> result.pushEntry(RecordRoute(cleanup.sessionId, null, false))
            CaptureMode -> {
                result.setMode(ResultKind.Note)
                // runCatching swallows a focus failure (a requester not yet attached), so scheme is still cleared below.
                runCatching { cameraProvider.requestFocus() }
            }
            SearchMode -> {
                result.setMode(ResultKind.Find)
                runCatching { cameraProvider.requestFocus() }
            }
            else -> Unit
        }
        // Runs for every non-null pending value, including modes handled by the else branch.
        scheme.value = null
    }
}
