/*
 * Runs one of many small jobs chosen by an integer kind. Each branch casts the single payload to
 * the type that kind expects, then returns that job's result, or Unit when the job only has side
 * effects. Every branch casts without checking, so a kind paired with the wrong payload fails with
 * a ClassCastException. The branches share no state; all state lives in the payload. The roles
 * R8 merged in from libraries stand in DispatchTaskLibraryRoles.kt, the app's kinds whose classes
 * are still missing in DispatchTaskAppRoles.kt.
 */
package app.sayit.jobs

import app.ui.IndexedCallback

import app.draft.EntrySettings
import app.model.TelegramLinkCode
import app.remote.ApiClient
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * kind selects the branch in invoke, and payload is read only there, so one instance can be
 * invoked repeatedly. It is the app's j7.a_2 (a Function0), the type its button callers take.
 */
class DispatchTask(val kind: Int, val payload: Any?) : j7.a_2<Any?> {
  override fun invoke(): Any? =
    when (kind) {
      16 -> {
        // The routing setting: whether the microphone is picked between headset and phone
        // automatically ("auto-mic", the switch of the microphone settings).
        (payload as EntrySettings).prefs.getBoolean("auto-mic", false)
      }

      2 -> {
        // A null element fails the same way an uninitialized lateinit property does, instead of
        // returning null.
        val apiRef = (payload as Ref.ObjectRef<*>).element
          ?: throw UninitializedPropertyAccessException("lateinit property apiRef has not been initialized")
        apiRef as ApiClient
      }

      9 -> {
        val context = payload as android.content.Context
        // Any failure while opening or reading the asset is swallowed, and an empty string is
        // returned instead of an exception.
        runCatching {
          context.assets.open("readability.js").bufferedReader().use { reader ->
            reader.readText()
          }
        }.getOrDefault("")
      }

      20 -> {
        val content = payload as ByteArray
        // The raw bytes become an OkHttp request body tagged with this media type.
        content.toRequestBody("application/offset+octet-stream".toMediaType())
      }

      25 -> {
        // The function is called only for its effect, with null, false and null, and its return
        // value is discarded.
        val files = payload as (Any?, Any?, Any?) -> Any?
        files(null, false, null)
        Unit
      }

      27 -> {
        Texts.join("/link ", (payload as TelegramLinkCode).code)
      }

      // The other kinds stand in DispatchTaskLibraryRoles.kt and DispatchTaskAppRoles.kt.
      // "Turn all off" under the reminder hints (ComposeContentLambda kind 2): the section's channel
      // setter gets the update that switches both notice channels off.
      26 -> {
        val fileBuilder = payload as (Any?, Any?) -> Any?
        fileBuilder(IndexedCallback(27), false)
        Unit
      }

      else -> throw IllegalArgumentException("kind $kind")
    }
}
