/*
 * The platform QR login's scanner (Bilibili): start() asks the passport for a code and shows it as
 * QrWaiting, then polls it every 2 s (app.net.MediaJob body 0) until it is confirmed (the status
 * turns QrConfirmed and the callback runs: the view model's sign-in check) or expires. A failed
 * request for a code ends in QrError; a failed poll is retried at the next round. Written from its
 * creator platform.PlatformViewModel (client, scope, callback; status, start) and the older
 * copies of its steps (app.media.SuspendTask case 0, app.permission.RecordingCoroutineAppRoles
 * loadQr). The sayit.passport setting points the passport host elsewhere (the tests' stand-in).
 */
package http

import app.diag.ErrorReporter
import app.net.FrameExtractor
import app.net.MediaJob
import app.net.QrCode
import app.net.QrState
import app.notes.reorganize.Localizer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import platform.QrConfirmed
import platform.QrError
import platform.QrExpired
import platform.QrInitial
import platform.QrStatus
import platform.QrWaiting

class HttpRequest(private val client: FrameExtractor, private val scope: CoroutineScope, private val onConfirmed: j7.a_2<*>) {
    @JvmField
    val status = MutableStateFlow<QrStatus>(QrInitial.INSTANCE)

    private var job: Job? = null

    /** Starts over with a new code; a run still polling an older one is cancelled. */
    fun start() {
        job?.cancel()
        status.value = QrInitial.INSTANCE
        job = scope.launch { load() }
    }

    private suspend fun load() {
        val code = try {
            withContext(Dispatchers.IO) { generate() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            status.value = QrError(ErrorReporter.reportError("platform.qr", e))
            return
        }
        status.value = QrWaiting(code.url, false)
        // The first poll follows one 2000 ms delay; the loop ends on Done or Expired only.
        while (true) {
            delay(2000L)
            @Suppress("UNCHECKED_CAST")
            val state = try {
                withContext(Dispatchers.IO, MediaJob(client, code.key, null, 0) as suspend CoroutineScope.() -> Any?)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                continue
            }
            when (state) {
                QrState.Waiting -> status.value = QrWaiting(code.url, false)
                QrState.Scanned -> status.value = QrWaiting(code.url, true)
                QrState.Done -> {
                    // Confirmed is shown before the callback runs, so the check starts from it.
                    status.value = QrConfirmed.INSTANCE
                    onConfirmed.invoke()
                    return
                }
                QrState.Expired -> {
                    status.value = QrExpired.INSTANCE
                    return
                }
            }
        }
    }

    /** Asks the passport for a code: its url (what the QR image holds) and the key to poll. */
    private fun generate(): QrCode {
        val base = System.getProperty("sayit.passport") ?: "https://passport.bilibili.com"
        @Suppress("UNCHECKED_CAST")
        val body = (client.backend as (String) -> String)("$base/x/passport-login/web/qrcode/generate?source=main_web&go_url=")
        val data = ((client.hopFunction as Json).parseToJsonElement(body) as? JsonObject)?.get("data") as? JsonObject
        val url = (data?.get("url") as? JsonPrimitive)?.contentOrNull
        val key = (data?.get("qrcode_key") as? JsonPrimitive)?.contentOrNull
        // Both are needed: a reply without either is no code.
        if (url.isNullOrEmpty() || key.isNullOrEmpty()) {
            throw IllegalStateException(Localizer.pick("没有拿到二维码", "No QR code returned"))
        }
        return QrCode(url, key)
    }
}
