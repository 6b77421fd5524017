/*
 * A suspend function object that runs one of several unrelated jobs, chosen by caseIndex, against
 * the object passed as target. Each case casts target to the type it needs, so a mismatched pair
 * throws ClassCastException. Cases include parsing a QR login response, probing a single HTTP hop
 * and creating an export temp file. No state is shared between calls.
 */
package app.media

import android.view.textclassifier.TextClassificationManager
import app.store.Clip
import app.export.Exporter
import app.recording.RecordingRuntime
import app.gate.HttpRequest
import app.upload.ClipFiles
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import app.extract.bilingual

// Coroutine task body; caseIndex picks the work that invoke runs.
class SuspendTask(val target: Any?, val caseIndex: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when(caseIndex) {
        0 -> {
            // dispatcher is cast to Json and runner to a function that takes the URL and returns
            // the response body as a String, which is then parsed.
            val qrEndpoint = (target as QrLoginClient).dispatcher
        (qrEndpoint as Json).parseToJsonElement(((target as QrLoginClient).runner as (Any?) -> Any?)("https://passport.bilibili.com/x/passport-login/web/qrcode/generate?source=main_web&go_url=") as String).let { v ->
            val data = (v as? JsonObject)?.get("data") as? JsonObject
            val qrUrl = (data?.get("url") as? JsonPrimitive)?.contentOrNull
            val token = (data?.get("qrcode_key") as? JsonPrimitive)?.contentOrNull
            // Both url and qrcode_key must be present and non-empty under data; otherwise this
            // throws with a bilingual message instead of returning a partial QrCode.
            if (qrUrl.isNullOrEmpty() || token.isNullOrEmpty()) {
                    throw IllegalStateException(bilingual("没有拿到二维码", "No QR code returned").toString())
                }
                QrCode(qrUrl, token)
            }
        }
        1 -> LoginFlow.execute(target as LoginRequest)
        2 -> {
            val req = target as HttpRequest
            val conn = java.net.URL(req.url).openConnection() as java.net.HttpURLConnection
            try {
                // Redirects are turned off, so responseCode and Location describe only this hop,
                // for example 302 plus its target, rather than the final page.
                conn.instanceFollowRedirects = false
                // timeoutMs is narrowed to Int for both timeouts; disconnect in finally runs even
                // when reading responseCode throws.
                conn.connectTimeout = req.timeoutMs.toInt()
                conn.readTimeout = req.timeoutMs.toInt()
                conn.requestMethod = "GET"
                for ((k, v) in req.headers) {
                    conn.setRequestProperty(k, v)
                }
                RedirectHop(conn.responseCode, conn.getHeaderField("Location"))
            } finally {
                conn.disconnect()
            }
        }
        3 -> {
            val exportFileFactory = target as Exporter
            // mkdirs runs first because createTempFile throws if the directory is missing; the
            // file gets a generated middle part between the sayit-export prefix and the .json
            // suffix.
            exportFileFactory.exportDir.mkdirs()
            File.createTempFile("sayit-export", ".json", exportFileFactory.exportDir)
        }
        4 -> f7.l_2.U((target as RecordingRuntime).recordingFile)
        5 -> {
            (target as g3.u_2).show()
            Unit
        }
        6 -> (target as q8.a0_2).use { it.k?.C() ?: "" }
        // Returns true as soon as any path of any clip has no file; an empty clip list gives
        // false.
        7 -> (target as List<Clip>).flatMap { ClipFiles.paths(it) }.any { !File(it).exists() }
        8 -> (((target as t5.e_2).e) as l5.r_2).U("sayit-outbox-drain").f.get()
        9 -> (((target as t5.l_2).e) as l5.r_2).U("sayit-sync").f.get()
        10 -> {
            val classifier = target as t0.p_2
            val service = classifier.b.getSystemService(TextClassificationManager::class.java)
            // Only ordinals 0 and 1 map to a widget type; any other value throws. The new session
            // is stored in classifier.f and also returned.
            val widgetType = when (classifier.c.ordinal) {
                0 -> "edittext"
                1 -> "textview"
                else -> throw NoWhenBranchMatchedException()
            }
            t0.n_2.z()
            service.createTextClassificationSession(t0.n_2.k(classifier.b.packageName, widgetType).build()).also { classifier.f = it }
        }
        else -> {
            (target as t5.p_2).let { worker -> k5.t_2.e().a(w5.e_2.a, "Constraints changed for $worker") }
            Unit
        }
    }
}
