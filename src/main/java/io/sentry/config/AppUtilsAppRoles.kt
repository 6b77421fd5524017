/*
 * The app's own part that R8 merged into io.sentry.config.AppUtils's companion and that is not in
 * the build: parseRemoteConfig, the remote config parser whose built twin is
 * app.config.ConfigParser.parseConfigResponse (the one ConfigCache calls). mainScreen, the
 * notices crashNotice, lockedNotice and noticesBanner and the platform sign-in page
 * platformLoginScreen moved on to AppScreens.kt (AppScreenNames.kt maps their short names);
 * signInErrorMessage moved back into AppUtils.kt. Out of the build (README).
 */
package io.sentry.config

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.LayoutDirection
import androidx.activity.compose.LocalActivity
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.TextFieldValue

import app.sayit.jobs.PendingIntents
import app.sayit.jobs.i0_2
import app.sayit.jobs.i_2
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.inputmethod.ExtractedText
import android.webkit.WebView
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.asImageBitmap
import app.login.core.g_2
import app.auth.w0_2
import com.dokar.quickjs.QuickJsException
import d.f0_2
import app.compose2.h_2
import app.compose2.u_2
import f2.c2_2
import app.draft.p0_2
import app.draft.q1_2
import g3.t_2
import app.media2.h1_2
import app.notes.reorganize.p_2
import app.launch.Trigger as t1_2
import j8.n_2
import kotlinx.serialization.json.JsonNull as w_2
import kotlinx.serialization.json.JsonObject as z_2
import k5.d0_2
import kotlinx.serialization.json.internal.JsonDecodingException as k_2
import app.config2.u4_2
import app.remote.a2_2
import n1.e0_2
import n1.j0_2
import n1.o_2
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import q2.l0_2
import app.ui2.m0_2
import app.ui3.b2_2
import app.ui3.m1_2
import t0.o0_2
import t0.r0_2
import t0.s0_2
import t1.g0_2
import t1.k0_2
import u0.f1_2
import u0.x_2
import u6.b0_2
import app.chat.RecordingPage as c0_2
import v6.l_2
import v6.r_2
import v6.s_2
import xyz.obvinex.sayit.R
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.prep.record.RecordingService
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import java.util.UUID

object AppUtilsAppRoles {
        /**
         * Builds a da.a_2 from a z_2 object and falls back to defaults on missing or malformed
         * fields instead of failing. flags keep only entries whose primitive values n_2.d turns
         * into non-null results. params keep only entries whose text s7.r_2.b0 turns into a
         * number, stored as Double. notices drop elements without a usable id. version defaults to
         * 0 and ttl to 1800 before g_2.s(ttl, 60, 86400). The original json is passed on as the
         * last argument.
         */
        @JvmStatic
        fun parseRemoteConfig(json: z_2): da.a_2 {
            // A flags member that is missing or is not a z_2 object yields the shared empty map
            // s_2.e.
            val flagsObject = json.get("flags") as? z_2
            val emptyMap: Map<*, *> = s_2.e
            val flags: Map<*, *>
            if (flagsObject != null) {
                val entries = ArrayList<Any?>()
                // Entries whose value is not an e0_2 primitive, or whose n_2.d result is null,
                // produce no pair and are left out without error.
                for (entry in flagsObject.e.entries) {
                    val key = entry.key as String
                    val primitive = entry.value as? kotlinx.serialization.json.JsonPrimitive
                    val flag = if (primitive != null) n_2.d(primitive) else null
                    val pair = if (flag != null) u6.l_2(key, flag) else null
                    if (pair != null) {
                        entries.add(pair)
                    }
                }
                flags = v6.v_2.m0(entries)
            } else {
                flags = emptyMap
            }
            var params: Map<*, *> = emptyMap
            val paramsObject = json.get("params") as? z_2
            if (paramsObject != null) {
                val entries = ArrayList<Any?>()
                for (entry in paramsObject.e.entries) {
                    val key = entry.key as String
                    val primitive = entry.value as? kotlinx.serialization.json.JsonPrimitive
                    var pair: u6.l_2? = null
                    if (primitive != null) {
                        // The primitive's text from a() goes to s7.r_2.b0. A null result drops the
                        // entry, and any other result is stored as a Double.
                        val number = s7.r_2.b0(primitive.a())
                        if (number != null) {
                            pair = u6.l_2(key, number.toDouble())
                        }
                    }
                    if (pair != null) {
                        entries.add(pair)
                    }
                }
                params = v6.v_2.m0(entries)
            }
            // notices must be an e_2 array. Elements that are not objects, have no id primitive,
            // or have a w_2 id are skipped, so the list can be shorter than the array.
            val noticesArray = json.get("notices") as? kotlinx.serialization.json.JsonArray
            val notices: List<*>
            if (noticesArray != null) {
                val parsed = ArrayList<Any?>()
                notices = parsed
                for (element in noticesArray.e as Iterable<*>) {
                    val noticeObject = element as? z_2
                    var notice: da.e_2? = null
                    if (noticeObject != null) {
                        val textObject = noticeObject.get("text") as? z_2
                        val idPrimitive = noticeObject.get("id") as? kotlinx.serialization.json.JsonPrimitive
                        if (idPrimitive != null) {
                            val id = if (idPrimitive is w_2) null else idPrimitive.a()
                            if (id != null) {
                                val levelPrimitive = noticeObject.get("level") as? kotlinx.serialization.json.JsonPrimitive
                                var level: String? = null
                                if (levelPrimitive != null && levelPrimitive !is w_2) {
                                    level = levelPrimitive.a()
                                }
                                // level becomes info when it is absent or w_2. Missing zh or en
                                // text becomes the empty string, so every built notice has
                                // non-null level and texts.
                                if (level == null) {
                                    level = "info"
                                }
                                val zhPrimitive = textObject?.get("zh") as? kotlinx.serialization.json.JsonPrimitive
                                val zhText = if (zhPrimitive != null && zhPrimitive !is w_2) zhPrimitive.a() else null
                                val zh = zhText ?: ""
                                val enPrimitive = textObject?.get("en") as? kotlinx.serialization.json.JsonPrimitive
                                val enText = if (enPrimitive != null && enPrimitive !is w_2) enPrimitive.a() else null
                                val en = enText ?: ""
                                val fromPrimitive = noticeObject.get("from") as? kotlinx.serialization.json.JsonPrimitive
                                var from: Long? = null
                                // from and until stay null when absent or when n_2.f throws k_2.
                                // noticesBanner treats a null bound as open on that side.
                                try {
                                    from = if (fromPrimitive != null) n_2.f(fromPrimitive) else null
                                } catch (ignored: k_2) {
                                }
                                val untilPrimitive = noticeObject.get("until") as? kotlinx.serialization.json.JsonPrimitive
                                var until: Long? = null
                                try {
                                    until = if (untilPrimitive != null) n_2.f(untilPrimitive) else null
                                } catch (ignored: k_2) {
                                }
                                notice = da.e_2(id, level, zh, en, from, until)
                            }
                        }
                    }
                    if (notice != null) {
                        parsed.add(notice)
                    }
                }
            } else {
                notices = r_2.e
            }
            val updateObject = json.get("update") as? z_2
            val update: da.m_2?
            if (updateObject != null) {
                val latestPrimitive = updateObject.get("latestCode") as? kotlinx.serialization.json.JsonPrimitive
                var minSupportedCode = 0
                var latestCode = 0
                if (latestPrimitive != null) {
                    var parsed: Long? = null
                    try {
                        parsed = n_2.f(latestPrimitive)
                    } catch (ignored: k_2) {
                    }
                    if (parsed != null) {
                        latestCode = parsed.toInt()
                    }
                }
                val minPrimitive = updateObject.get("minSupportedCode") as? kotlinx.serialization.json.JsonPrimitive
                if (minPrimitive != null) {
                    var parsed: Long? = null
                    try {
                        parsed = n_2.f(minPrimitive)
                    } catch (ignored: k_2) {
                    }
                    if (parsed != null) {
                        minSupportedCode = parsed.toInt()
                    }
                }
                // An update whose two codes are both 0, for example an empty update object, gives
                // null, just as a missing update does.
                update = if (latestCode == 0 && minSupportedCode == 0) null else da.m_2(latestCode, minSupportedCode)
            } else {
                update = null
            }
            val versionPrimitive = json.get("version") as? kotlinx.serialization.json.JsonPrimitive
            var version = 0L
            if (versionPrimitive != null) {
                var parsed: Long? = null
                try {
                    parsed = n_2.f(versionPrimitive)
                } catch (ignored: k_2) {
                }
                if (parsed != null) {
                    version = parsed
                }
            }
            val ttlPrimitive = json.get("ttlSeconds") as? kotlinx.serialization.json.JsonPrimitive
            // ttl starts at 1800 and is replaced only when ttlSeconds parses through n_2.f. A
            // missing or unparsable value still passes 1800 to g_2.s below.
            var ttl = 1800
            if (ttlPrimitive != null) {
                var parsed: Long? = null
                try {
                    parsed = n_2.f(ttlPrimitive)
                } catch (ignored: k_2) {
                }
                if (parsed != null) {
                    ttl = parsed.toInt()
                }
            }
            val ttlSeconds = g_2.s(ttl, 60, 86400)
            return da.a_2(version, ttlSeconds, flags, params, notices, update, json)
        }
}
