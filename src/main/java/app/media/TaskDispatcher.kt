/*
 * A function-reference object whose invoke runs one of several handlers, chosen by caseIndex, on
 * value1 and on the inherited field f. Cases fetch a page while syncing cookies with the WebView
 * cookie store, react to recording actions, turn hardware key events into text or edit commands,
 * persist a keys toggle, update note text and drafts, and launch a job for each stored interaction
 * when focus is lost. Each case casts value1 and f to its own types, so a mismatched case index
 * throws ClassCastException. Most cases return Unit; the page fetch returns the body and the key
 * case returns whether the event was consumed.
 */
package app.media

import android.content.Context
import android.os.Build
import android.view.KeyCharacterMap
import android.view.KeyEvent
import app.recording.RecordingAction
import app.recording.RecordingJob
import app.recording.RecordingRuntime
import app.ui2.l1_2
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.recording.ui.EditorMode
import app.recording.ui.NoteEditor
import app.sayit.KeysPreference
import xyz.obvinex.sayit.R
import xyz.obvinex.sayit.SayItApp

// Function reference adapter; caseIndex picks the referenced member that invoke runs.
class TaskDispatcher(arity: Int, receiver: Any?, ownerClass: Class<*>, name: String, signature: String, flags: Int, extra: Int, val caseIndex: Int) : k7.h_2(arity, receiver, ownerClass, name, signature, flags, extra), (Any?) -> Any? {
    override fun invoke(value1: Any?): Any? = when(caseIndex) {
        0 -> {
            // The same pageUrl is used to open the connection and as the cookie-store key, so
            // cookies sent and cookies written back belong to the same URL. Both timeouts are 10
            // seconds.
            val pageUrl = value1 as String
            val cookieManager = android.webkit.CookieManager.getInstance()
            val url = java.net.URL(pageUrl)
            val conn = url.openConnection() as java.net.HttpURLConnection
            try {
                conn.connectTimeout = 10_000
                conn.readTimeout = 10_000
                conn.setRequestProperty(
                    "Referer",
                    "https://passport.bilibili.com/login"
                )
                conn.setRequestProperty(
                    "Origin",
                    "https://passport.bilibili.com"
                )
                conn.setRequestProperty(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/141.0.0.0 Safari/537.36"
                )

                // ✅ 注入 WebView 的 Cookie
                cookieManager.getCookie(pageUrl)
                    ?.let { conn.setRequestProperty("Cookie", it) }

                // 读取响应
                val body = conn.inputStream
                    .bufferedReader()
                    .use { it.readText() }

                // ✅ 把接口返回的所有 Set-Cookie 回写到 WebView
                conn.headerFields["Set-Cookie"]?.forEach { cookieStr ->
                    cookieManager.setCookie(pageUrl, cookieStr)
                }

                // Set-Cookie headers are written back only after the body has been read in full.
                // An error status makes inputStream throw first, so no cookies are stored and the
                // exception propagates; disconnect in finally still runs. Each Set-Cookie value is
                // passed to setCookie separately.
                body

            } finally {
                conn.disconnect()
            }
        }
        1 -> {
            // With no RecordingRuntime instance the action is ignored. Mark only counts while a
            // session exists and has not stopped; it appends the elapsed milliseconds and then
            // launches a RecordingJob.
            val action = value1 as RecordingAction
            val runtime = RecordingRuntime.instance
            if (runtime != null) {
                when (action) {
                    RecordingAction.Mark -> {
                        val session = runtime.session
                        if (session != null && !session.stopped.get()) {
                            session.marks.add(session.clock().elapsedMs())
                            val app = runtime.env.app as Context
                            m7.a_2.L0(app, 18L)
                            runtime.scope.launch(block = RecordingJob(1, session, runtime, null))
                        }
                    }
                    RecordingAction.Stop -> runtime.stop()
                }
            }
            Unit
        }
        2 -> {
            val event = (value1 as x1.b_2).a
            val keyInput = f as l1_2
            val cc = keyInput.f
            val preferCombining = keyInput.d
            // Only key-down events whose unicodeChar is not an ISO control character take the text
            // path. Key-up events and keys with no character (unicodeChar 0 is a control
            // character) fall through to the edit-command path.
            val numeric = event.action == KeyEvent.ACTION_DOWN && !java.lang.Character.isISOControl(event.unicodeChar)
            val composed = if (numeric) {
                val combiner = keyInput.i
                val unicodeChar = event.unicodeChar
                // A combining accent is held back and merged into the character of the next key
                val codePoint: Int? = if (unicodeChar and KeyCharacterMap.COMBINING_ACCENT != 0) {
                    combiner.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    null
                } else {
                    // Example: an accent key arrives with the COMBINING_ACCENT bit set, so the
                    // masked accent is stored and nothing is emitted. The next key, e, is merged
                    // through getDeadChar. If no combined character exists, getDeadChar returns 0,
                    // the plain character is used, and the stored accent is dropped either way.
                    val pendingAccent = combiner.a
                    if (pendingAccent != null) {
                        combiner.a = null
                        val deadChar = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar)
                        if (deadChar != 0) deadChar else unicodeChar
                    } else {
                        unicodeChar
                    }
                }
                codePoint?.let {
                    v2.a_2(
                        java.lang.StringBuilder().appendCodePoint(
                            it,
                        ).toString(),
                        1,
                    )
                }
            } else {
                null
            }
            when {
                composed != null -> {
                    // Composed text is committed only when preferCombining is set, which returns
                    // true to mark the event as consumed; otherwise false is returned and nothing
                    // is committed.
                    if (preferCombining) {
                        keyInput.a(s4.u_2.n0(composed))
                        cc.a = null
                        true
                    } else {
                        false
                    }
                }

                // Other events become edit commands only when x1.c_2.C returns 2. A null result
                // from keyInput.j.a also yields false.
                x1.c_2.C(event) == 2 -> {
                    keyInput.j.a(event)?.let { editEvent ->
                        if (!editEvent.e || preferCombining) {
                            // dropped starts true and is a mutable holder handed to the command,
                            // so the command can change the value returned as the consumed flag.
                            val dropped = Ref.BooleanRef()
                            dropped.element = true
                            val command = a0.k_2(editEvent, keyInput, dropped, 9)
                            val current = keyInput.c
                            val selection = t0.i0_2(
                                current,
                                keyInput.g,
                                keyInput.a.d(),
                                cc,
                            )
                            command(selection)
                            // keyInput.k is called only when the selection's f differs from
                            // current.b or its g differs from current.a, so a command that changes
                            // nothing produces no update.
                            if (!q2.l0_2.b(selection.f, current.b) || selection.g != current.a) {
                                keyInput.k(v2.v_2.a(current, selection.g, selection.f, 4))
                            }
                            keyInput.h?.e = true
                            dropped.element
                        } else {
                            false
                        }
                    } ?: false
                }

                else -> false
            }
        }
        3 -> {
            val enabled = value1 as Boolean
            val setting = f as KeysPreference
            // The in-memory state is set first; apply then writes the "keys" flag asynchronously
            // without blocking.
            setting.state.value = enabled
            setting.prefs.edit().putBoolean(
                "keys",
                enabled,
            ).apply()
            Unit
        }
        4 -> {
            val offset = (value1 as m1.b_2).a
            val node = f as o0.e_2
            // When this lookup yields null, nothing is launched.
            val localValue = f2.g_2.h(node, p0.g_2.a) as p0.f_2?
            if (localValue != null) {
                val request = o0.d_2(node, offset)
                node.x0().launch(block = a0.r_2(node, localValue, request, null, 25))
            }
            Unit
        }
        5 -> {
            val callback = value1 as (Any?) -> Any?
            (f as k0.a_2).b.a(callback)
            Unit
        }
        6 -> {
            val newValue = value1 as v2.v_2
            val editor = f as NoteEditor
            // textValue is updated in every mode, but a draft is saved, keyed by noteId, only in
            // Note mode.
            editor.textValue.value = newValue
            if (editor.mode() == EditorMode.Note) {
                editor.drafts.save(
                    newValue.a.f,
                    editor.noteId(),
                )
            }
            Unit
        }
        7 -> {
            val registry = f as s4.g_2
            // The map values are copied while holding the lock, so the emptiness check runs
            // without holding it.
            val observers = registry.d.withLock {
                registry.c.values.toList()
            }
            if (observers.isNotEmpty()) {
                observers[0] as s4.m_2
                throw NullPointerException()
            }
            Unit
        }
        10 -> {
            val error = value1 as Throwable
            val job = f as kotlinx.coroutines.Job
            job.l(
                error,
            )
            Unit
        }
        else -> {
            val focused = value1 as Boolean
            val node = f as y.g_2
            val manager = node.H
            // Gaining focus only calls R0; losing focus launches the interaction jobs first, then
            // calls manager.a() and S0, in that order.
            if (focused) {
                node.R0()
            } else {
                if (node.u != null) {
                    // Walk the occupied slots of the map and launch a job for each stored interaction
                    val values = manager.c
                    val metadata = manager.a
                    // metadata packs eight one-byte slot flags per Long. lastIndex is size minus
                    // 2, so the final Long is never scanned.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            // A group is skipped only when every byte has its high bit set and its
                            // lowest bit clear. Otherwise, each byte below 0x80 marks an occupied
                            // slot whose value sits at group*8+index.
                            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // For group < lastIndex the difference is negative, its inverse is
                                // non-negative, and the shift gives 0, so count is 8. At group ==
                                // lastIndex the inverse is -1, the shift gives 1, and count is 7,
                                // which ends the scan through the break below.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until count) {
                                    if (slot and 0xffL < 0x80L) {
                                        val interaction = values[(group shl 3) + index] as b0.k_2
                                        node.x0().launch(block = y.e_2(node, interaction, null, 0))
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                manager.a()
                node.S0()
            }
            Unit
        }
    }
}
