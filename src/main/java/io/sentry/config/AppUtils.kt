/*
 * Gathers unrelated static helpers in the companion of an abstract class whose only abstract
 * members convert between byte ranges and strings. The helpers fall into groups: JSONObject
 * readers and writers that share one set of missing-field and null rules, and a reflective trace
 * check that caches a Method in companion fields. There are also unsigned number parsers and small
 * list, comparison and float-packing utilities. The rest are composer-driven UI functions that
 * take a q_2 composer and a changed bitmask, and each ends by storing an object on scope.d.
 * parseRemoteConfig builds the da.a_2 whose notices noticesBanner later filters by time and by
 * dismissed id.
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

import app.sayit.jobs.c3_2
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

abstract class AppUtils {

    abstract fun parseBytes(sink: ByteArray, startPos: Int, endPos: Int): Int

    /**
     * Declared to throw the shaded protobuf g0_2 exception type, so Java callers must catch or
     * declare it when decoding a byte range.
     */
    @Throws(com.google.crypto.tink.shaded.protobuf.g0_2::class)
    abstract fun decodeString(sink: ByteArray, startPos: Int, endPos: Int): String

    abstract fun encodeUtf8(text: String, sink: ByteArray, startOffset: Int, length: Int): Int

    companion object {
        /**
         * Holds the value read from Trace.TRACE_TAG_APP on the first reflective check. It only has
         * meaning once isTagEnabledMethod is non-null, because isTraceEnabled passes it as the
         * argument of that cached method.
         */
        @JvmField
        var traceTagApp: Long = 0L

        /**
         * Cached handle for the hidden Trace.isTagEnabled(long). Null means the lookup has not yet
         * succeeded, so isTraceEnabled tries it again on each call until it does.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var secondaryMethod: Method? = null

        @JvmField
        var tertiaryMethod: Method? = null

        /**
         * Maps a numeric error code to a string resource. Codes 7 and 9 share the lockout text.
         * Any code not listed is logged under the BiometricUtils tag and falls back to
         * default_error_msg. A null context returns an empty string without logging, so callers
         * cannot tell that case apart from an empty resource.
         */
        @JvmStatic
        fun getBiometricErrorMessage(context: Context?, errorCode: Int): String {
            if (context == null) {
                return ""
            }
            return when (errorCode) {
                1 -> context.getString(R.string.fingerprint_error_hw_not_available)
                7, 9 -> context.getString(R.string.fingerprint_error_lockout)
                10 -> context.getString(R.string.fingerprint_error_user_canceled)
                11 -> context.getString(R.string.fingerprint_error_no_fingerprints)
                12 -> context.getString(R.string.fingerprint_error_hw_not_present)
                else -> {
                    Log.e("BiometricUtils", "Unknown error code: $errorCode")
                    context.getString(R.string.default_error_msg)
                }
            }
        }

        /**
         * Returns size - 1, so an empty list gives -1 instead of throwing. Callers must check for
         * -1 before using the result as an index.
         */
        @JvmStatic
        fun getLastIndex(list: List<*>): Int {
            return list.size - 1
        }

        /**
         * Strict reader. A missing field raises JSONException naming the field, and a null from
         * json.getString raises a second JSONException, so a returned value is never null. A null
         * json is handed to d0_2.v with a message and is then dereferenced with !!, which throws
         * if it is still null.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getString(json: JSONObject?, field: String): String {
            d0_2.v("json must not be null", json)
            if (!json!!.has(field)) {
                throw JSONException(i_2.l("field \"", field, "\" not found in json object"))
            }
            val string = json.getString(field)
            if (string == null) {
                throw JSONException(i_2.l("field \"", field, "\" is mapped to a null value"))
            }
            return string
        }

        /**
         * Differs from getString only when the field is absent: it returns null instead of
         * throwing. A field that is present must still map to a non-null string.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getStringIfDefined(json: JSONObject?, field: String): String? {
            d0_2.v("json must not be null", json)
            if (!json!!.has(field)) {
                return null
            }
            val string = json.getString(field)
            if (string == null) {
                throw JSONException(i_2.l("field \"", field, "\" is mapped to a null value"))
            }
            return string
        }

        /**
         * Copies a nested JSON object into a LinkedHashMap, keeping the order that keys() yields.
         * An absent field gives an empty map. A present field that is not an object makes
         * getJSONObject throw JSONException. Values are read with getString, so numbers and
         * booleans arrive as their string forms under org.json's coercion.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getStringMap(json: JSONObject?, field: String): LinkedHashMap<String, String> {
            val map = LinkedHashMap<String, String>()
            d0_2.v("json must not be null", json)
            if (json!!.has(field)) {
                val jsonObject = json.getJSONObject(field)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObject.getString(key)
                    d0_2.v("additional parameter values must not be null", value)
                    map[key] = value
                }
            }
            return map
        }

        /**
         * Unlike getUriIfDefined, it does not test has(field) first, so a missing field surfaces
         * as the JSONException thrown by json.getString. The text goes to Uri.parse, which does
         * not validate its input, so any string yields a Uri.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getUri(json: JSONObject?, field: String): Uri {
            d0_2.v("json must not be null", json)
            val string = json!!.getString(field)
            if (string == null) {
                throw JSONException(i_2.l("field \"", field, "\" is mapped to a null value"))
            }
            return Uri.parse(string)
        }

        /**
         * Returns null for an absent field and otherwise behaves like getUri. The two differ only
         * in how missing input is reported.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getUriIfDefined(json: JSONObject?, field: String): Uri? {
            d0_2.v("json must not be null", json)
            if (!json!!.has(field)) {
                return null
            }
            val string = json.getString(field)
            if (string == null) {
                throw JSONException(i_2.l("field \"", field, "\" is mapped to a null value"))
            }
            return Uri.parse(string)
        }

        /**
         * Splits reflection failures into two kinds. An InvocationTargetException means the
         * invoked method itself threw, so its cause is rethrown: as is when it is a
         * RuntimeException, otherwise wrapped in a new RuntimeException. Any other exception, such
         * as a missing field or method, is only logged at verbose level under the Trace tag, and
         * the caller continues with its own fallback value.
         */
        @JvmStatic
        fun handleReflectionException(methodName: String, exception: Exception) {
            if (exception is InvocationTargetException) {
                val cause = exception.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            Log.v("Trace", "Unable to call $methodName via reflection", exception)
        }

        /**
         * Checks the permission for this process's own pid and uid. 0 is
         * PackageManager.PERMISSION_GRANTED, so every other result returns false. The context is
         * first passed with a message to io.sentry.util.b_2.u, and the !! that follows throws on
         * null.
         */
        @JvmStatic
        fun hasPermission(context: Context?, permission: String): Boolean {
            io.sentry.util.b_2.u("The application context is required.", context)
            return context!!.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == 0
        }

        /**
         * On API 29 and later it returns h5.c_2.e(). On older releases it looks up TRACE_TAG_APP
         * and isTagEnabled(long) through reflection once, keeps both in the companion fields, and
         * on later calls invokes the cached Method with the cached tag. If isTagEnabled itself
         * throws, the error propagates as a RuntimeException. If the lookup fails, the error is
         * logged and the result is false.
         */
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return h5.c_2.e()
            }
            try {
                // Older platforms only expose the check through hidden API.
                if (isTagEnabledMethod == null) {
                    // traceTagApp is assigned before the method lookup. If getMethod then fails,
                    // isTagEnabledMethod stays null and both values are looked up again on the
                    // next call.
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                // Reached only after the block above has assigned the method, because a failed
                // lookup jumps straight to the catch.
                val method = requireNotNull(isTagEnabledMethod)
                return method.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                handleReflectionException("isTagEnabled", e)
                return false
            }
        }

        /**
         * Decides whether the start or end selection handle lies inside the rectangle that a.a_2.V
         * returns for the state's coordinates. Both the horizontal and the vertical tests are
         * inclusive at the edges. When manager.d or its coordinates are null, the handle counts as
         * outside and false is returned.
         */
        @JvmStatic
        fun isHandleInVisibleBounds(manager: r0_2, isStartHandle: Boolean): Boolean {
            val state = manager.d
            if (state != null) {
                val coordinates = state.c()
                if (coordinates != null) {
                    val bounds = a.a_2.V(coordinates)
                    val position = manager.k(isStartHandle)
                    val left = bounds.a
                    val right = bounds.c
                    // The position is a packed Long: the high 32 bits hold the raw float bits of x
                    // and the low 32 bits those of y, the same layout that packFloats builds. For
                    // example, 0x3F80000040000000 unpacks to x = 1.0 and y = 2.0.
                    val x = Float.fromBits((position shr 32).toInt())
                    // Bounds fields a and c serve as left and right, b and d as top and bottom. y
                    // is unpacked only after x passes, so a point outside horizontally never reads
                    // y.
                    if (left <= x && x <= right) {
                        val top = bounds.b
                        val bottom = bounds.d
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Collections.singletonList returns an immutable one-element list, so add, remove or set
         * on the result throws UnsupportedOperationException.
         */
        @JvmStatic
        fun listOfSingle(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        /**
         * An empty vararg returns the shared r_2.e object instead of a new list, so every empty
         * result is the same instance. Non-empty input is passed to l_2.X.
         */
        @JvmStatic
        fun listOfItems(vararg elements: Any?): List<*> {
            if (elements.size > 0) {
                return l_2.X(elements)
            }
            return r_2.e
        }

        /**
         * Each key and value is cast to String?, so a map holding any other type fails with
         * ClassCastException before that entry is written. Entries then go through putString,
         * which turns a JSONException into IllegalStateException. Entries already written stay in
         * the local json object, which is dropped when an exception escapes.
         */
        @JvmStatic
        fun mapToJsonObject(map: Map<*, *>): JSONObject {
            val json = JSONObject()
            for (entry in map.entries) {
                d0_2.v("map entries must not have null keys", entry.key as String?)
                d0_2.v("map entries must not have null values", entry.value as String?)
                putString(json, entry.key as String?, entry.value as String?)
            }
            return json
        }

        /**
         * Always returns a fresh ArrayList that the caller may change. For non-empty input the
         * elements go through v6.j_2(elements, true) before the ArrayList copies them.
         */
        @JvmStatic
        fun mutableListOfItems(vararg elements: Any?): ArrayList<Any?> {
            if (elements.size == 0) {
                return ArrayList()
            }
            return ArrayList(v6.j_2(elements, true))
        }

        /**
         * Replaces small lists with cheaper shapes. Size 0 yields the shared r_2.e, size 1 yields
         * a new singleton list holding list[0], and any larger list is returned as the same
         * object, not a copy.
         */
        @JvmStatic
        fun optimizeReadOnlyList(list: List<*>): List<*> {
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    return list
                }
                return listOfSingle(list[0])
            }
            return r_2.e
        }

        /**
         * Turns a resource id into a painter. It first reads the id's TypedValue, cached under a
         * lock in the l2.d_2 taken from the composer. When the resolved string ends in .xml, the
         * file is parsed as a vector drawable into an ImageVector and cached weakly by theme and
         * id in l2.c_2. Otherwise the resource is loaded as a BitmapDrawable and wrapped together
         * with its pixel size. Each branch opens a composer group with a0 and closes it with
         * p(false) before returning.
         */
        @JvmStatic
        fun painterResource(id: Int, composer: Composer): Painter {
            val context = composer.consume(LocalContext) as Context
            val resources = composer.consume(LocalResources) as Resources
            val resourceIdCache = composer.consume(LocalResourceIdCache) as l2.d_2
            // The cache read and the insertion both run inside synchronized(resourceIdCache), so
            // two callers cannot interleave a miss with another caller's write to the same slots.
            val value: TypedValue = synchronized(resourceIdCache) {
                var cached = resourceIdCache.a.b(id) as TypedValue?
                if (cached == null) {
                    // On a miss, resources.getValue resolves the id with resolveRefs set to true.
                    // The id and the TypedValue are then written into the parallel arrays b and c
                    // at the index that cacheMap.d(id) returns.
                    cached = TypedValue()
                    resources.getValue(id, cached, true)
                    val cacheMap = resourceIdCache.a
                    val slot = cacheMap.d(id)
                    val values = cacheMap.c
                    cacheMap.b[slot] = id
                    values[slot] = cached
                }
                cached
            }
            val path = value.string
            // Only a non-null value.string for which s7.l_2.q0(path, ".xml") is true takes the
            // vector branch. A null string falls through to the bitmap branch, whose error message
            // then contains null.
            if (path != null && s7.l_2.q0(path, ".xml")) {
                // Vector drawable: parse the XML into an image vector, cached per theme.
                composer.startReplaceGroup(-1771786530)
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val vectorCache = composer.consume(LocalImageVectorCache) as l2.c_2
                // The key pairs the current theme with the id, so the same id under another theme
                // is parsed again instead of reused.
                val key = l2.b_2(theme, id)
                // The cache stores WeakReferences. An entry whose l2.a_2 has been collected reads
                // as null and triggers a fresh parse.
                val reference = vectorCache.a.get(key) as WeakReference<*>?
                var imageVectorEntry: l2.a_2? = if (reference != null) {
                    reference.get() as l2.a_2?
                } else {
                    null
                }
                if (imageVectorEntry == null) {
                    // Advances to the first event that is START_TAG (2) or END_DOCUMENT (1). If
                    // the document ends without a start tag, it throws "No start tag found".
                    val xml = resources.getXml(id)
                    var next = xml.next()
                    while (next != 2 && next != 1) {
                        next = xml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a root element named vector is accepted. Any other XML root is rejected
                    // with IllegalArgumentException before any attribute is read.
                    if (xml.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    val attrs = Xml.asAttributeSet(xml)
                    // Every parserState.b(...) call below receives the current array's
                    // changingConfigurations. The field parserState.b is later ORed into the cache
                    // entry's configurations.
                    val parserState = u1.a_2(xml)
                    val array = l3.b_2.f(resources, theme, attrs, u1.b_2.a)
                    parserState.b(array.changingConfigurations)
                    // autoMirrored is read from index 5 only when l3.b_2.c(xml, "autoMirrored") is
                    // true. Otherwise it stays false.
                    val autoMirrored = if (!l3.b_2.c(xml, "autoMirrored")) false else array.getBoolean(5, false)
                    parserState.b(array.changingConfigurations)
                    val viewportWidth = parserState.a(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = parserState.a(array, "viewportHeight", 8, 0.0f)
                    // parserState.a defaults both viewport sizes to 0.0f, so a vector with a
                    // missing or zero viewport fails here. The message is prefixed with the
                    // array's position description.
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    // width and height are still in pixels here. They are divided by the display
                    // density further down, so a 48 px height on a density-2.0 screen becomes a
                    // default height of 24.
                    val width = array.getDimension(3, 0.0f)
                    parserState.b(array.changingConfigurations)
                    val height = array.getDimension(2, 0.0f)
                    parserState.b(array.changingConfigurations)
                    val tintColor: Long
                    // Tint resolution has three outcomes. A theme attribute that is not resolved
                    // (TypedValue type 2) gives n1.r_2.g. A color literal (types 28 to 31) becomes
                    // a one-color ColorStateList. Anything else is inflated as a color-state-list
                    // XML resource. Only the list's default color is kept.
                    if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        if (tintValue.type == 2) {
                            tintColor = n1.r_2.g
                        } else {
                            val colorStateList: ColorStateList?
                            if (l3.b_2.c(xml, "tint")) {
                                val resolvedTint = TypedValue()
                                array.getValue(1, resolvedTint)
                                val type = resolvedTint.type
                                if (type == 2) {
                                    throw UnsupportedOperationException("Failed to resolve attribute at index 1: $resolvedTint")
                                }
                                // Types 28 to 31 are the TypedValue color-int range, so
                                // resolvedTint.data already holds the ARGB value.
                                if (type >= 28 && type <= 31) {
                                    colorStateList = ColorStateList.valueOf(resolvedTint.data)
                                } else {
                                    val arrayResources = array.resources
                                    val resourceId = array.getResourceId(1, 0)
                                    // Inflation failures are logged under the CSLCompat tag and
                                    // become null. That null then falls back to n1.r_2.g below
                                    // instead of aborting the whole vector.
                                    colorStateList = try {
                                        val colorXml: XmlPullParser = arrayResources.getXml(resourceId)
                                        val colorAttrs = Xml.asAttributeSet(colorXml)
                                        var colorNext: Int
                                        do {
                                            colorNext = colorXml.next()
                                        } while (colorNext != 2 && colorNext != 1)
                                        if (colorNext != 2) {
                                            throw XmlPullParserException("No start tag found")
                                        }
                                        l3.c_2.a(arrayResources, colorXml, colorAttrs, theme)
                                    } catch (e: Exception) {
                                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                        null
                                    }
                                }
                            } else {
                                colorStateList = null
                            }
                            parserState.b(array.changingConfigurations)
                            tintColor = if (colorStateList != null) e0_2.b(colorStateList.defaultColor) else n1.r_2.g
                        }
                    } else {
                        tintColor = n1.r_2.g
                    }
                    val tintModeValue = array.getInt(6, -1)
                    parserState.b(array.changingConfigurations)
                    // Maps the tintMode integer from the XML to the blend code given to the
                    // builder. Missing or unknown values, including the -1 default, map to 5.
                    val tintBlendMode = when (tintModeValue) {
                        3 -> 3
                        9 -> 9
                        14 -> 13
                        15 -> 14
                        16 -> 12
                        else -> 5
                    }
                    val defaultWidth = width / resources.displayMetrics.density
                    val defaultHeight = height / resources.displayMetrics.density
                    // The root typed array is recycled once its attributes are read. Each child
                    // element obtains its own array from l3.b_2.f and recycles it itself.
                    array.recycle()
                    // The builder keeps a list of open groups in builder.i. Paths and closed
                    // groups are added to the children list j of the entry that i_2.h(1,
                    // builder.i) returns.
                    val builder = t1.d_2(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirrored, 1)
                    // Clip paths open a group that is closed together with the enclosing group.
                    var clipPathGroups = 0
                    // Loops until END_DOCUMENT, or until an END_TAG (3) at a depth below 1. No
                    // next() was called after the root attributes were read, so the first pass
                    // still sees the vector start tag, which matches none of the handled names.
                    while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                        val emptyList = r_2.e
                        val parser = parserState.a
                        val pathParser = parserState.c
                        val eventType = parser.eventType
                        if (eventType != 2) {
                            // A closing group tag first counts the group itself, then removes that
                            // many entries from builder.i. Each removed c_2 is added as a g0_2
                            // child to the entry beneath it. Example: a group that contains two
                            // clip-paths has clipPathGroups 2, so its end tag removes 3 entries
                            // and then resets the counter.
                            if (eventType == 3 && "group" == parser.name) {
                                clipPathGroups++
                                for (index in 0 until clipPathGroups) {
                                    val groups = builder.i
                                    if (builder.k) {
                                        // Any addition after builder.k is set is reported through
                                        // c2.a_2.b with the single-use message. The same check
                                        // comes before each later change to builder.i.
                                        c2.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                    }
                                    val group = groups.removeAt(groups.size - 1) as t1.c_2
                                    val children = (i_2.h(1, groups) as t1.c_2).j
                                    children.add(
                                        g0_2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j)
                                    )
                                }
                                clipPathGroups = 0
                            }
                        } else {
                            // Start tags other than group, path and clip-path, including the root
                            // vector tag, fall through without any effect.
                            val name = parser.name
                            if (name != null) {
                                when (name) {
                                    "group" -> {
                                        // Group attributes default to rotation 0, pivot 0, scale 1
                                        // and translation 0. A missing name becomes the empty
                                        // string.
                                        val groupArray = l3.b_2.f(resources, theme, attrs, u1.b_2.b)
                                        parserState.b(groupArray.changingConfigurations)
                                        val rotation = parserState.a(groupArray, "rotation", 5, 0.0f)
                                        val pivotX = groupArray.getFloat(1, 0.0f)
                                        parserState.b(groupArray.changingConfigurations)
                                        val pivotY = groupArray.getFloat(2, 0.0f)
                                        parserState.b(groupArray.changingConfigurations)
                                        val scaleX = parserState.a(groupArray, "scaleX", 3, 1.0f)
                                        val scaleY = parserState.a(groupArray, "scaleY", 4, 1.0f)
                                        val translateX = parserState.a(groupArray, "translateX", 6, 0.0f)
                                        val translateY = parserState.a(groupArray, "translateY", 7, 0.0f)
                                        val groupNameValue = groupArray.getString(0)
                                        parserState.b(groupArray.changingConfigurations)
                                        val groupName = groupNameValue ?: ""
                                        groupArray.recycle()
                                        if (builder.k) {
                                            c2.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                        }
                                        // The new group starts with the shared empty node list and
                                        // is added to builder.i, so later paths attach to it until
                                        // its end tag removes it.
                                        val group = t1.c_2(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, emptyList, 512)
                                        builder.i.add(group)
                                    }
                                    "path" -> {
                                        val pathArray = l3.b_2.f(resources, theme, attrs, u1.b_2.c)
                                        parserState.b(pathArray.changingConfigurations)
                                        // pathData must be present on the raw tag in the android
                                        // namespace. A path without it throws before any other
                                        // attribute is used.
                                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                            throw IllegalArgumentException("No path data available")
                                        }
                                        val pathNameValue = pathArray.getString(0)
                                        parserState.b(pathArray.changingConfigurations)
                                        val pathName = pathNameValue ?: ""
                                        val pathDataValue = pathArray.getString(2)
                                        parserState.b(pathArray.changingConfigurations)
                                        val pathNodes: List<*>
                                        // pathParser.l fills nodes from the path string. If the
                                        // typed array yields a null string, the path gets the
                                        // shared empty node list instead.
                                        if (pathDataValue == null) {
                                            pathNodes = emptyList
                                        } else {
                                            val nodes = ArrayList<Any?>()
                                            pathParser.l(pathDataValue, nodes)
                                            pathNodes = nodes
                                        }
                                        // fillColor and strokeColor come back as objects whose g
                                        // field holds a Shader and whose f field holds a color
                                        // int. A Shader wins over the color. A color of 0 with no
                                        // shader gives a null brush, so that part of the path is
                                        // not drawn.
                                        val fillColor = l3.b_2.b(pathArray, parserState.a, theme, "fillColor", 1)
                                        parserState.b(pathArray.changingConfigurations)
                                        val fillAlpha = parserState.a(pathArray, "fillAlpha", 12, 1.0f)
                                        val lineCapValue = if (!l3.b_2.c(parserState.a, "strokeLineCap")) {
                                            -1
                                        } else {
                                            pathArray.getInt(8, -1)
                                        }
                                        parserState.b(pathArray.changingConfigurations)
                                        // Line cap values 1 and 2 are kept as they are. Everything
                                        // else, including -1 for an absent attribute, becomes 0.
                                        // Line join maps 0 to 0, 1 to 1, and any other value, -1
                                        // included, to 2.
                                        val strokeLineCap = when (lineCapValue) {
                                            1 -> 1
                                            2 -> 2
                                            else -> 0
                                        }
                                        val lineJoinValue = if (!l3.b_2.c(parserState.a, "strokeLineJoin")) {
                                            -1
                                        } else {
                                            pathArray.getInt(9, -1)
                                        }
                                        parserState.b(pathArray.changingConfigurations)
                                        val strokeLineJoin = if (lineJoinValue != 0) (if (lineJoinValue != 1) 2 else 1) else 0
                                        // Miter limit, stroke alpha, stroke width and trimPathEnd
                                        // default to 1. trimPathStart and trimPathOffset default
                                        // to 0, so a path without trim attributes covers its full
                                        // length.
                                        val strokeMiterLimit = parserState.a(pathArray, "strokeMiterLimit", 10, 1.0f)
                                        val strokeColor = l3.b_2.b(pathArray, parserState.a, theme, "strokeColor", 3)
                                        parserState.b(pathArray.changingConfigurations)
                                        val strokeAlpha = parserState.a(pathArray, "strokeAlpha", 11, 1.0f)
                                        val strokeWidth = parserState.a(pathArray, "strokeWidth", 4, 1.0f)
                                        val trimPathEnd = parserState.a(pathArray, "trimPathEnd", 6, 1.0f)
                                        val trimPathOffset = parserState.a(pathArray, "trimPathOffset", 7, 0.0f)
                                        val trimPathStart = parserState.a(pathArray, "trimPathStart", 5, 0.0f)
                                        val fillTypeValue = if (!l3.b_2.c(parserState.a, "fillType")) 0 else pathArray.getInt(13, 0)
                                        parserState.b(pathArray.changingConfigurations)
                                        pathArray.recycle()
                                        val fillShader = fillColor.g as Shader?
                                        val fillBrush: e0_2?
                                        if (fillShader != null || fillColor.f != 0) {
                                            if (fillShader != null) {
                                                fillBrush = o_2(fillShader)
                                            } else {
                                                val color = e0_2.b(fillColor.f)
                                                fillBrush = j0_2(color)
                                            }
                                        } else {
                                            fillBrush = null
                                        }
                                        val strokeShader = strokeColor.g as Shader?
                                        val strokeBrush: e0_2?
                                        if (strokeShader != null || strokeColor.f != 0) {
                                            if (strokeShader != null) {
                                                strokeBrush = o_2(strokeShader)
                                            } else {
                                                val color = e0_2.b(strokeColor.f)
                                                strokeBrush = j0_2(color)
                                            }
                                        } else {
                                            strokeBrush = null
                                        }
                                        // Any non-zero fillType collapses to 1, so only two fill
                                        // rules are told apart.
                                        val fillType = if (fillTypeValue == 0) 0 else 1
                                        if (builder.k) {
                                            c2.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                        }
                                        (i_2.h(1, builder.i) as t1.c_2).j
                                            .add(
                                                k0_2(
                                                    pathName, pathNodes, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha,
                                                    strokeWidth, strokeLineCap, strokeLineJoin, strokeMiterLimit, trimPathStart,
                                                    trimPathEnd, trimPathOffset
                                                )
                                            )
                                    }
                                    "clip-path" -> {
                                        // A clip-path becomes a group with rotation 0, pivot 0,
                                        // scale 1 and translation 0, so it adds only its clip
                                        // nodes. clipPathGroups records it so the closing logic
                                        // above removes it.
                                        val clipArray = l3.b_2.f(resources, theme, attrs, u1.b_2.d)
                                        parserState.b(clipArray.changingConfigurations)
                                        val clipNameValue = clipArray.getString(0)
                                        parserState.b(clipArray.changingConfigurations)
                                        val clipName = clipNameValue ?: ""
                                        val clipDataValue = clipArray.getString(1)
                                        parserState.b(clipArray.changingConfigurations)
                                        val clipNodes: List<*>
                                        if (clipDataValue == null) {
                                            clipNodes = emptyList
                                        } else {
                                            val nodes = ArrayList<Any?>()
                                            pathParser.l(clipDataValue, nodes)
                                            clipNodes = nodes
                                        }
                                        clipArray.recycle()
                                        if (builder.k) {
                                            c2.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                        }
                                        val group = t1.c_2(clipName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipNodes, 512)
                                        builder.i.add(group)
                                        clipPathGroups++
                                    }
                                }
                            }
                        }
                        // next() runs after every event, so the loop test at the top sees the new
                        // eventType and depth.
                        xml.next()
                    }
                    // The entry's configurations combine the resource value's
                    // changingConfigurations with parserState.b. The entry is then stored weakly
                    // under the theme-and-id key.
                    val configurations = changingConfigurations or parserState.b
                    val imageVector = builder.b()
                    imageVectorEntry = l2.a_2(imageVector, configurations)
                    vectorCache.a.put(key, WeakReference(imageVectorEntry))
                }
                // A freshly parsed entry and a cached entry both end up here, and t1.a_2.c turns
                // the ImageVector in field a into the returned painter.
                val vectorPainter = t1.a_2.c(imageVectorEntry.a, composer)
                composer.endReplaceGroup()
                return vectorPainter
            }
            // The bitmap is reloaded when composer.f(path), composer.d(id) or composer.f(theme) is
            // true, or when composer.O() returns m_2.a. Otherwise the value from composer.O() is
            // reused as is.
            composer.startReplaceGroup(-1771631096)
            val theme = context.theme
            val pathChanged = composer.changed(path) or composer.changed(id)
            val themeChanged = composer.changed(theme) or pathChanged
            var cached = composer.rememberedValue()
            if (themeChanged || cached === Composer.Empty) {
                try {
                    val drawable = resources.getDrawable(id, null)
                    // A drawable that is not a BitmapDrawable fails the cast. That failure, like
                    // any other load failure, is wrapped in l2.e_2 with the path in its message.
                    val bitmap = (drawable as BitmapDrawable).bitmap
                    cached = bitmap.asImageBitmap()
                } catch (e: Exception) {
                    throw l2.e_2("Error attempting to load resource: $path", e)
                }
                composer.updateRememberedValue(cached)
            }
            val imageBitmap = cached as ImageBitmap
            val bitmapWidth = imageBitmap.a.width
            // Packs the width into the high 32 bits and the height into the low 32 bits as
            // integers, not float bits. A 640 by 480 bitmap gives (640 shl 32) or 480.
            val size = (imageBitmap.a.height.toLong() and 0xffffffffL) or (bitmapWidth.toLong() shl 32)
            val bitmapPainter = s1.a_2(imageBitmap, size)
            composer.endReplaceGroup()
            return bitmapPainter
        }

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

        /**
         * field and value are each handed with a message to d0_2.v before put. JSONException
         * extends Exception on Android, so it is rethrown as IllegalStateException, and Java
         * callers need no try block.
         */
        @JvmStatic
        fun putString(json: JSONObject, field: String?, value: String?) {
            d0_2.v("field must not be null", field)
            d0_2.v("value must not be null", value)
            try {
                json.put(field, value)
            } catch (e: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", e)
            }
        }

        /**
         * Uses the same wrapping as putString. Only value goes through d0_2.v, because field is
         * already non-null by its Kotlin type.
         */
        @JvmStatic
        fun putJsonObject(json: JSONObject, field: String, value: JSONObject?) {
            d0_2.v("value must not be null", value)
            try {
                json.put(field, value)
            } catch (e: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", e)
            }
        }

        /**
         * A null uri leaves json untouched, so an earlier value under field is kept. Otherwise the
         * Uri's toString form is stored.
         */
        @JvmStatic
        fun putUriIfNotNull(json: JSONObject, field: String, uri: Uri?) {
            if (uri == null) {
                return
            }
            try {
                json.put(field, uri.toString())
            } catch (e: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", e)
            }
        }

        /**
         * A null value writes nothing and keeps any existing mapping. A non-null value replaces
         * it, with JSONException turned into IllegalStateException.
         */
        @JvmStatic
        fun putStringIfNotNull(json: JSONObject, field: String, value: String?) {
            if (value == null) {
                return
            }
            try {
                json.put(field, value)
            } catch (e: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", e)
            }
        }

        /**
         * Always throws. The return type is Unit rather than Nothing, so callers do not get
         * Kotlin's unreachable-code handling after the call.
         */
        @JvmStatic
        fun throwQuickJsException(message: String) {
            throw QuickJsException(message)
        }

        /**
         * Builds an explicit intent for RecordingService with the start action, storing the
         * trigger's enum name in the TRIGGER extra. The request code passed to c3_2.q is
         * trigger.ordinal + 7320, so each trigger value gets its own code: ordinal 0 gives 7320
         * and ordinal 2 gives 7322.
         */
        @JvmStatic
        fun recordingStartIntent(context: Context, trigger: t1_2): PendingIntent {
            val intent = Intent(context, RecordingService::class.java).setAction("xyz.obvinex.sayit.RECORDING_START")
                .putExtra("xyz.obvinex.sayit.extra.TRIGGER", trigger.name)
            return c3_2.q(context, trigger.ordinal + 7320, intent)
        }

        /**
         * Chooses the message by the enum ordinal of kind. Each case passes an escaped-literal
         * text and an English text to p_2.d. Ordinal 4 first tries the message of an a2_2 error.
         * An ordinal above 7 throws u6.j_2.
         */
        @JvmStatic
        fun signInErrorMessage(kind: w0_2, error: Throwable?): String {
            return when (kind.ordinal) {
                0 -> p_2.d(
                    "\u767b\u5f55\u6ca1\u6709\u5b8c\u6210\uff0c\u518d\u70b9\u4e00\u6b21\u5c31\u80fd\u63a5\u7740\u767b\u5f55\u3002",
                    "Sign-in didn't finish. Tap again to continue."
                )
                1 -> p_2.d(
                    "\u8fd9\u6b21\u767b\u5f55\u5df2\u7ecf\u8fc7\u671f\uff0c\u4ece\u5934\u518d\u767b\u5f55\u4e00\u6b21\u3002",
                    "This sign-in has expired. Start again."
                )
                2 -> p_2.d(
                    "\u8fd9\u6b21\u767b\u5f55\u8bf7\u6c42\u4e0d\u5b8c\u6574\uff0c\u4ece\u5934\u518d\u6765\u4e00\u6b21\u3002",
                    "Something in this sign-in request is off. Start again."
                )
                3 -> p_2.d(
                    "\u767b\u5f55\u670d\u52a1\u6682\u65f6\u6ca1\u63a5\u4e0a\uff0c\u8fc7\u51e0\u5206\u949f\u518d\u8bd5\u3002",
                    "We can't reach the sign-in service right now. Try again in a few minutes."
                )
                4 -> {
                    // Only an a2_2 error can supply its own message. Any other Throwable, a null
                    // error, or a null or empty message uses the fixed pair below.
                    val signInError = error as? a2_2
                    if (signInError != null) {
                        val message = signInError.message
                        if (message != null) {
                            val nonEmptyMessage = if (message.length > 0) message else null
                            if (nonEmptyMessage != null) {
                                return nonEmptyMessage
                            }
                        }
                    }
                    p_2.d(
                        "\u8fd9\u6b21\u6ca1\u80fd\u767b\u5f55\uff0c\u518d\u8bd5\u4e00\u6b21\u3002",
                        "Sign-in didn't go through. Try again."
                    )
                }
                5 -> p_2.d(
                    "\u8fde\u4e0d\u4e0a\u670d\u52a1\u5668\uff0c\u68c0\u67e5\u7f51\u7edc\u540e\u518d\u8bd5\u3002",
                    "Can't reach the server. Check your connection and try again."
                )
                6 -> p_2.d(
                    "\u8fd9\u4e2a\u7248\u672c\u4e0d\u80fd\u767b\u5f55\uff0c\u6362\u5b98\u7f51\u7684\u6700\u65b0\u7248\u518d\u8bd5\u3002",
                    "Sign-in isn't available in this build. Install the latest version from the website."
                )
                7 -> p_2.d(
                    "\u8fd9\u4e00\u6b65\u6ca1\u8d70\u901a\uff0c\u518d\u8bd5\u4e00\u6b21\u3002",
                    "That didn't go through. Try again."
                )
                else -> throw u6.j_2()
            }
        }

        /**
         * Shows a crash card when viewModel.x holds a non-null report string. With a null report
         * it stores ob.r_2(viewModel, changed, 1) on the scope and returns before emitting
         * anything. The layout node is opened with c0, then k(constructor) when composer.S is true
         * or m0 otherwise, then the x_2.z setters run, and p(true) closes it.
         */
        @JvmStatic
        fun crashNotice(viewModel: ub.j_2, composer: Composer, changed: Int) {
            composer.startRestartGroup(1473942015)
            // dirty gets 4 when composer.h(viewModel) is true and 2 otherwise, ORed with changed.
            // R receives whether bits 0 to 1 differ from 2. When they equal 2, the else branch
            // calls composer.U() instead of emitting.
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            if (xyz.obvinex.sayit.R(dirty and 1, (dirty and 3) != 2)) {
                val crashReport = viewModel.x.getValue() as String?
                if (crashReport == null) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(ob.r_2(viewModel, changed, 1))
                    }
                    return
                }
                val notice = ia.k_2(
                    p_2.d("\u4e0a\u6b21\u610f\u5916\u5173\u95ed\u4e86", "SayIt closed unexpectedly last time"),
                    p_2.d(
                        "\u5df2\u7ecf\u8bb0\u4e0b\u7684\u4e1c\u897f\u90fd\u8fd8\u5728\u672c\u673a\u3002\u8fd9\u4e0d\u662f\u4f60\u7684\u95ee\u9898\uff0c\u8fd9\u6b21\u7684\u60c5\u51b5\u5df2\u7ecf\u8bb0\u4e0b\u4e86\u3002",
                        "What you've saved is still on this device. This isn't on you; we've noted what happened."
                    )
                )
                val modifier = androidx.compose.foundation.layout.a_2.i(
                    d0.b_2.m(androidx.compose.foundation.layout.a_2.a),
                    (composer.consume(sa.n1_2.a) as m1_2).a(), b2_2.b
                )
                val measurePolicy = u_2.a(h_2.b, g1.c_2.q, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = g1.a_2.c(modifier, composer)
                val constructor = f2.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                x_2.z(f2.k_2.f, measurePolicy, composer)
                x_2.z(f2.k_2.e, locals, composer)
                val setKeyHash = f2.k_2.g
                // u0.a_2.l receives keyHash when the node is new (composer.S) or when composer.O()
                // returns a value different from keyHash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    u0.a_2.l(keyHash, composer, keyHash, setKeyHash)
                }
                x_2.z(f2.k_2.d, materialized, composer)
                // The card's content is built by ob.m_2 from viewModel, the title-and-body notice
                // and the report string.
                sa.a_2.h(null, null, false, null, c1.l_2.d(-218750225, ob.m_2(viewModel, notice, crashReport), composer), composer, 24576, 15)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // The emitting path and the skipped path both end here by storing ob.r_2 with the
            // third argument 2, which differs from the 1 used on the early return.
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateScope(ob.r_2(viewModel, changed, 2))
        }

        /**
         * mainScreen's counting loop calls this once its Int counter wraps to a negative value.
         */
        @JvmStatic
        fun throwCountOverflow() {
            throw ArithmeticException("Count overflow has happened.")
        }

        /**
         * Places content in a g3.v_2 layout built from the current view, density, layout direction
         * and a UUID. The layout is rebuilt when composer.f(view) or composer.f(density) is true.
         * The effect, the x_2.c callback and the updater are each rebuilt when
         * composer.h(popupLayout) is true. The updater is also rebuilt on changes to
         * onDismissRequest, properties or the direction ordinal.
         */
        @JvmStatic
        fun popup(onDismissRequest: j7.a_2?, properties: t_2, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(826668973)
            // onDismissRequest contributes 4 or 2 and properties 32 or 16. dirty and 0x93 equals
            // 146 only when bits 1, 4 and 7 are set and bit 0 is clear. Bit 7 can come only from
            // changed, so the content parameter's flags take part too.
            val dirty = changed or (if (composer.changedInstance(onDismissRequest)) 4 else 2) or (if (composer.changed(properties)) 32 else 16)
            if (xyz.obvinex.sayit.R(dirty and 1, (dirty and 0x93) != 146)) {
                val view = composer.consume(LocalView) as View
                val density = composer.consume(q1_2.h) as c3.c_2
                val layoutDirection = composer.consume(q1_2.n) as LayoutDirection
                val parentComposition = x_2.w(composer)
                val currentContent = x_2.x(content, composer)
                val keys = arrayOf<Any>()
                var idFactory = composer.rememberedValue()
                val empty = Composer.Empty
                if (idFactory === empty) {
                    idFactory = g3.e_2.g
                    composer.updateRememberedValue(idFactory)
                }
                // The UUID comes from d1.h_2.c with no keys and the g3.e_2.g factory. The factory
                // is stored with composer.j0 only when composer.O() returned m_2.a.
                val popupId = d1.h_2.c(keys, idFactory as j7.a_2, composer, 48) as UUID
                val viewChanged = composer.changed(view) or composer.changed(density)
                var layoutCached = composer.rememberedValue()
                if (viewChanged || layoutCached === empty) {
                    val popupLayout = g3.v_2(onDismissRequest, properties, view, layoutDirection, density, popupId)
                    val contentWrapper = d2.w_2(4, currentContent)
                    val wrappedContent = composableLambdaInstance(346960332, true, contentWrapper)
                    val popupView = popupLayout.k
                    popupView.setParentCompositionContext(parentComposition)
                    popupView.n.setValue(wrappedContent)
                    popupView.r = true
                    // If popupView.h is still null and the view is not attached to a window, the
                    // IllegalStateException is thrown before popupView.c() runs.
                    if (popupView.h == null && !popupView.isAttachedToWindow) {
                        throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
                    }
                    popupView.c()
                    composer.updateRememberedValue(popupLayout)
                    layoutCached = popupLayout
                }
                val popupLayout = layoutCached as g3.v_2
                val layoutChanged = composer.changedInstance(popupLayout)
                var disposeEffect = composer.rememberedValue()
                if (layoutChanged || disposeEffect === empty) {
                    disposeEffect = g3.a_2(popupLayout, null, 0)
                    composer.updateRememberedValue(disposeEffect)
                }
                x_2.e(disposeEffect as j7.e_2, b0_2.a, composer)
                val layoutChangedForDispose = composer.changedInstance(popupLayout)
                var onDispose = composer.rememberedValue()
                if (layoutChangedForDispose || onDispose === empty) {
                    onDispose = g3.b_2(popupLayout, 0)
                    composer.updateRememberedValue(onDispose)
                }
                x_2.c(popupLayout, onDispose as j7.c_2, composer)
                // The updater is rebuilt when composer.h(popupLayout) is true, when bits 0xe of
                // dirty equal 4 or bits 0x70 equal 32, or when composer.d reports a change in the
                // layout direction ordinal.
                val updateNeeded = composer.changedInstance(popupLayout) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
                    composer.changed(layoutDirection.ordinal)
                var updater = composer.rememberedValue()
                if (updateNeeded || updater === empty) {
                    updater = g3.c_2(popupLayout, onDismissRequest, properties, layoutDirection)
                    composer.updateRememberedValue(updater)
                }
                x_2.g(updater as j7.a_2, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(p0_2(onDismissRequest, properties, content, changed, 2))
            }
        }

        /**
         * Always throws ArithmeticException with the index-overflow message. It is the index
         * counterpart of throwCountOverflow.
         */
        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        /**
         * A new u2.s_2 is created on every call, so fonts made here never share that argument.
         */
        @JvmStatic
        fun createFont(resId: Int, weight: FontWeight): u2.z_2 {
            return u2.z_2(resId, weight, u2.s_2())
        }

        /**
         * Reports the whole text as the extracted region: startOffset 0, partialStartOffset -1 and
         * partialEndOffset equal to the length, so an input method treats the entire text as
         * changed. flags becomes 1, ExtractedText.FLAG_SINGLE_LINE, unless s7.l_2.p0(text, '\n')
         * is true.
         */
        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extracted = ExtractedText()
            val text = value.a.f
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.b
            extracted.selectionStart = l0_2.f(selection)
            extracted.selectionEnd = l0_2.e(selection)
            extracted.flags = if (!s7.l_2.p0(value.a.f, '\n')) 1 else 0
            return extracted
        }

        /**
         * Emits a column holding the locked message and, below it, a box with an Unlock button.
         * Both nodes are opened with c0, so the two p(true) calls at the end close the box and
         * then the column.
         */
        @JvmStatic
        fun lockedNotice(viewModel: ub.j_2, activity: j4.p_2?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1758492516)
            val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changedInstance(activity)) 32 else 16)
            // viewModel adds 4 or 2 and activity 32 or 16. The mask 0x13 against 18 makes R
            // receive false only when bits 1 and 4 are set and bit 0 is clear.
            if (xyz.obvinex.sayit.R(dirty and 1, (dirty and 0x13) != 18)) {
                val columnModifier = androidx.compose.foundation.layout.a_2.j(
                    d0.b_2.m(androidx.compose.foundation.layout.a_2.c),
                    (composer.consume(sa.n1_2.a) as m1_2).a(), 0.0f, 2
                )
                val columnPolicy = u_2.a(h_2.c, g1.c_2.q, composer, 6)
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = g1.a_2.c(columnModifier, composer)
                val constructor = f2.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = f2.k_2.f
                x_2.z(setMeasurePolicy, columnPolicy, composer)
                val setLocals = f2.k_2.e
                x_2.z(setLocals, columnLocals, composer)
                val setKeyHash = f2.k_2.g
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    u0.a_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = f2.k_2.d
                x_2.z(setModifier, columnMaterialized, composer)
                sa.a_2.p(
                    p_2.d(
                        "\u9501\u7740\u3002\u89e3\u9501\u624d\u770b\u5f97\u5230\u5df2\u7ecf\u8bb0\u4e0b\u7684\uff1b\u5e95\u4e0b\u8fd9\u4e00\u884c\u7167\u5e38\u80fd\u8bb0\u3002",
                        "Locked. Unlock to see what you've saved; the line below still takes notes."
                    ), null, true, false, true, composer, 24960, 10
                )
                val spacing = b2_2.f
                val boxModifier = androidx.compose.foundation.layout.a_2.j(Modifier, 0.0f, spacing, 1)
                val boxPolicy = d0.n_2.d(g1.c_2.e, false)
                val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = g1.a_2.c(boxModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                x_2.z(setMeasurePolicy, boxPolicy, composer)
                x_2.z(setLocals, boxLocals, composer)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    u0.a_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                x_2.z(setModifier, boxMaterialized, composer)
                val unlockLabel = p_2.d("\u89e3\u9501", "Unlock")
                val keysChanged = composer.changedInstance(activity) or composer.changedInstance(viewModel)
                var onUnlock = composer.rememberedValue()
                // The unlock callback sb.t_2(12, activity, viewModel) is rebuilt when
                // composer.h(activity) or composer.h(viewModel) is true, or when composer.O()
                // returns m_2.a.
                if (keysChanged || onUnlock === Composer.Empty) {
                    onUnlock = sb.t_2(12, activity, viewModel)
                    composer.updateRememberedValue(onUnlock)
                }
                sa.a_2.g(unlockLabel, onUnlock as j7.a_2, null, null, null, false, false, false, false, false, null, null, composer, 0, 0, 16380)
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(d0.r_2(changed, 15, viewModel, activity))
            }
        }

        /**
         * Parses base-10 text into an unsigned Int wrapped in u6.t_2. It returns null for empty
         * text, a lone sign, any leading character below '0' other than '+', any non-digit, or a
         * value above 4294967295. "+42" yields 42. Character.digit also accepts non-ASCII decimal
         * digits, so those parse as their digit values.
         */
        @JvmStatic
        fun toUIntOrNull(text: String): UInt? {
            x1.c_2.n(10)
            val length = text.length
            if (length != 0) {
                var result = 0
                val firstChar = text[0]
                val start: Int
                if (firstChar < '0') {
                    start = 1
                    if (length == 1 || firstChar != '+') {
                        return null
                    }
                } else {
                    start = 0
                }
                // Unsigned comparisons are done by flipping the sign bit.
                var limitBeforeMul = 119304647
                // The starting bound 119304647 is 4294967295 divided by 36, rounded down. While
                // result stays at or below it, result * 10 + 9 still fits, so the exact bound for
                // base 10 is computed only when result first exceeds it.
                for (index in start until length) {
                    val digit = Character.digit(text[index].code, 10)
                    if (digit < 0) {
                        return null
                    }
                    // For example, -1 stands for 4294967295. XOR flips it to Int.MAX_VALUE, so it
                    // compares above every other value.
                    val unsignedResult = result xor Int.MIN_VALUE
                    if (unsignedResult.compareTo(limitBeforeMul xor Int.MIN_VALUE) > 0) {
                        // The exact bound is 4294967295 / 10 = 429496729, and any result above it
                        // overflows when multiplied by 10. Exceeding the bound a second time
                        // returns null.
                        if (limitBeforeMul != 119304647) {
                            return null
                        }
                        limitBeforeMul = ((-1L and 0xffffffffL) / (0xffffffffL and 10L)).toInt()
                        if (unsignedResult.compareTo(limitBeforeMul xor Int.MIN_VALUE) > 0) {
                            return null
                        }
                    }
                    val shifted = result * 10
                    result = digit + shifted
                    // Catches overflow from adding the digit. For "4294967296" the result before
                    // the last digit is 429496729. result * 10 is 4294967290, and adding 6 wraps
                    // to 0, which compares below 4294967290 and gives null.
                    if ((result xor Int.MIN_VALUE).compareTo(shifted xor Int.MIN_VALUE) < 0) {
                        return null
                    }
                }
                return result.toUInt()
            }
            return null
        }

        /**
         * Shows the notices from the current da.a_2 that are active now and whose ids are not in
         * the dismissed set, one card each, with notice.b == "warn" passed as a flag. The e1.w_2
         * set is created only when composer.O() returns m_2.a and is handed to each card through
         * i0_2.
         */
        @JvmStatic
        fun noticesBanner(viewModel: ub.j_2, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1255853484)
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            if (xyz.obvinex.sayit.R(dirty and 1, (dirty and 3) != 2)) {
                val configState = x_2.l(viewModel.k, composer, 0)
                var dismissedCache = composer.rememberedValue()
                if (dismissedCache === Composer.Empty) {
                    dismissedCache = e1.w_2()
                    composer.updateRememberedValue(dismissedCache)
                }
                val dismissed = dismissedCache as e1.w_2
                val config = configState.getValue() as da.a_2
                val now = System.currentTimeMillis()
                val active = ArrayList<Any?>()
                // A notice is shown when from is null or at most now, and until is null or later
                // than now. With from 1000 and until 2000, now values of 999 and 2000 hide it,
                // while 1000 and 1999 show it.
                for (item in config.e as Iterable<*>) {
                    val notice = item as da.e_2
                    val from = notice.e
                    if (from != null && from > now) {
                        continue
                    }
                    val until = notice.f
                    if (until != null && now >= until) {
                        continue
                    }
                    active.add(item)
                }
                val visible = ArrayList<Any?>()
                val activeCount = active.size
                var index = 0
                while (index < activeCount) {
                    val item = active[index]
                    index++
                    if (!dismissed.contains((item as da.e_2).a)) {
                        visible.add(item)
                    }
                }
                // With nothing visible, it stores ob.r_2 with 3 on the scope and returns without
                // emitting a layout.
                if (visible.isEmpty()) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(ob.r_2(viewModel, changed, 3))
                    }
                    return
                }
                val baseModifier = d0.b_2.m(androidx.compose.foundation.layout.a_2.a)
                val horizontalPadding = (composer.consume(sa.n1_2.a) as m1_2).a()
                val verticalPadding = b2_2.b
                val modifier = androidx.compose.foundation.layout.a_2.i(baseModifier, horizontalPadding, verticalPadding)
                val measurePolicy = u_2.a(h_2.g(verticalPadding), g1.c_2.q, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = g1.a_2.c(modifier, composer)
                val constructor = f2.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                x_2.z(f2.k_2.f, measurePolicy, composer)
                x_2.z(f2.k_2.e, locals, composer)
                val setKeyHash = f2.k_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    u0.a_2.l(keyHash, composer, keyHash, setKeyHash)
                }
                x_2.z(f2.k_2.d, materialized, composer)
                // The cards are emitted inside a separate group, a0(-1134037301) closed by
                // p(false), before p(true) closes the column node.
                composer.startReplaceGroup(-1134037301)
                val visibleCount = visible.size
                for (position in 0 until visibleCount) {
                    val notice = visible[position] as da.e_2
                    sa.a_2.h(
                        null, null, notice.b == "warn", null,
                        c1.l_2.d(-1809435098, i0_2(17, notice, dismissed), composer), composer, 24576, 11
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateScope(ob.r_2(viewModel, changed, 4))
        }

        /**
         * Follows the same steps as toUIntOrNull over Long, accepting values up to
         * 18446744073709551615 and returning them in u6.v_2. A sign other than one leading '+', or
         * any non-digit, yields null.
         */
        @JvmStatic
        fun toULongOrNull(text: String): ULong? {
            x1.c_2.n(10)
            val length = text.length
            if (length != 0) {
                val firstChar = text[0]
                val start: Int
                if (firstChar < '0') {
                    if (length == 1 || firstChar != '+') {
                        return null
                    }
                    start = 1
                } else {
                    start = 0
                }
                val radix = 10L
                var result = 0L
                // 512409557603043100 is 18446744073709551615 divided by 36, rounded down. As in
                // the Int version, the exact base-10 bound is computed only when result first
                // exceeds this value.
                var limitBeforeMul = 512409557603043100L
                for (index in start until length) {
                    val digit = Character.digit(text[index].code, 10)
                    if (digit < 0) {
                        return null
                    }
                    val unsignedResult = result xor Long.MIN_VALUE
                    if (unsignedResult.compareTo(limitBeforeMul xor Long.MIN_VALUE) > 0) {
                        if (limitBeforeMul != 512409557603043100L) {
                            return null
                        }
                        // radix is the constant 10, so only the else branch runs. quotient is
                        // (Long.MAX_VALUE / 10) shl 1 = 1844674407370955160. The unsigned
                        // remainder 18446744073709551615 - quotient * 10 is 15, which is at least
                        // 10, so 1 is added. The bound becomes 1844674407370955161, the unsigned
                        // maximum divided by 10.
                        if (radix < 0L) {
                            limitBeforeMul = if (Long.MAX_VALUE < (radix xor Long.MIN_VALUE)) 0L else 1L
                        } else {
                            val quotient = (Long.MAX_VALUE / radix) shl 1
                            limitBeforeMul = quotient +
                                (if (((-1L - quotient * radix) xor Long.MIN_VALUE) >= (radix xor Long.MIN_VALUE)) 1 else 0)
                        }
                        if (unsignedResult.compareTo(limitBeforeMul xor Long.MIN_VALUE) > 0) {
                            return null
                        }
                    }
                    val shifted = result * radix
                    // Masking with 0xffffffffL leaves the digits 0 to 9 unchanged. The comparison
                    // on the next line catches a sum that wrapped past the unsigned maximum.
                    result = (digit.toLong() and 0xffffffffL) + shifted
                    if ((result xor Long.MIN_VALUE).compareTo(shifted xor Long.MIN_VALUE) < 0) {
                        return null
                    }
                }
                return result.toULong()
            }
            return null
        }

        /**
         * Shows the login page for one platform. It obtains an rb.f_2 keyed by the platform,
         * follows its ui and done flows, holds the current WebView in a one-slot array, and passes
         * the state, four actions and a content lambda to g_2.f. Platform bits count as changed
         * when dirty and 0x70 equals 32.
         */
        @JvmStatic
        fun platformLoginScreen(viewModel: ub.j_2, platform: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(1227606268)
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed or (if (composer.changed(platform)) 32 else 16)
            if (xyz.obvinex.sayit.R(dirty and 1, (dirty and 0x13) != 18)) {
                val application = (composer.consume(LocalContext) as Context).applicationContext as Application
                // The key passed to l5.t_2.O embeds the platform string, so each platform value
                // uses a different key. For platform x the key is platform-x.
                val viewModelKey = "platform-" + platform
                composer.startReplaceGroup(-1386376580)
                // The map is built fresh on each pass and receives a single entry, so the
                // duplicate-class check below can never fail here. The factory n4.c_2 is built
                // from the map's values.
                val initializers = LinkedHashMap<kotlin.reflect.KClass<*>, n4.e_2>()
                val platformChanged = ((dirty and 0x70) == 32) or composer.changedInstance(application)
                var initializerCache = composer.rememberedValue()
                val empty = Composer.Empty
                if (platformChanged || initializerCache === empty) {
                    // The initializer a0.b_2(28, application, platform) is rebuilt when the
                    // platform bits show a change, when composer.h(application) is true, or when
                    // composer.O() returns m_2.a.
                    initializerCache = a0.b_2(28, application, platform)
                    composer.updateRememberedValue(initializerCache)
                }
                val initializer = initializerCache as j7.c_2
                val viewModelClass: kotlin.reflect.KClass<*> = k7.u_2.a(rb.f_2::class.java)
                if (initializers.containsKey(viewModelClass)) {
                    throw IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + viewModelClass.b() + ".")
                }
                initializers[viewModelClass] = n4.e_2(viewModelClass, initializer)
                val factory = n4.c_2(*initializers.values.toTypedArray())
                composer.endReplaceGroup()
                // Throws when o4.a_2.a returns null, with a message naming
                // LocalViewModelStoreOwner. extras come from owner.e() only when owner is an
                // androidx.lifecycle.j_2, otherwise from n4.a_2.b.
                val owner = o4.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is androidx.lifecycle.j_2) owner.e() else n4.a_2.b
                val loginViewModel = l5.t_2.O(k7.u_2.a(rb.f_2::class.java), owner, viewModelKey, factory, extras, composer) as rb.f_2
                val uiState = x_2.l(loginViewModel.i, composer, 0)
                val doneState = x_2.l(loginViewModel.e, composer, 0)
                val done = doneState.getValue() as Boolean
                val doneChanged = composer.changed(doneState) or composer.changedInstance(viewModel)
                var doneEffect = composer.rememberedValue()
                if (doneChanged || doneEffect === empty) {
                    doneEffect = androidx.lifecycle.p_2(viewModel, doneState, null, 9)
                    composer.updateRememberedValue(doneEffect)
                }
                // The done effect goes to x_2.e with the done Boolean as its key. It is rebuilt
                // when composer.f(doneState) or composer.h(viewModel) is true.
                x_2.e(doneEffect as j7.e_2, done, composer)
                // The one-slot array is stored once and the same array object is passed to the
                // back callback, the dispose callback and the content lambda ob.e_2.
                var webViewHolder = composer.rememberedValue()
                if (webViewHolder === empty) {
                    webViewHolder = arrayOfNulls<WebView>(1)
                    composer.updateRememberedValue(webViewHolder)
                }
                val webViews = webViewHolder as Array<WebView?>
                // canGoBack is true only when the state's c is rb.a_2.Page, its a is non-null,
                // slot 0 holds a WebView, and WebView.canGoBack() is true. It is passed to
                // m7.a_2.G together with onBack.
                val showingPage = (uiState.getValue() as rb.d_2).c == rb.a_2.Page && (uiState.getValue() as rb.d_2).a != null
                val webView = webViews[0]
                val canGoBack = showingPage && webView != null && webView.canGoBack()
                val holderChanged = composer.changedInstance(webViews)
                var onBack = composer.rememberedValue()
                if (holderChanged || onBack === empty) {
                    onBack = r0.m_2(3, webViews)
                    composer.updateRememberedValue(onBack)
                }
                m7.a_2.G(canGoBack, onBack as j7.a_2, composer, 0)
                val holderChangedForDispose = composer.changedInstance(webViews)
                var onDisposeWebView = composer.rememberedValue()
                if (holderChangedForDispose || onDisposeWebView === empty) {
                    onDisposeWebView = a0.a0_2(29, webViews)
                    composer.updateRememberedValue(onDisposeWebView)
                }
                x_2.c(b0_2.a, onDisposeWebView as j7.c_2, composer)
                val state = uiState.getValue() as rb.d_2
                val viewModelChanged = composer.changedInstance(viewModel)
                var onClose = composer.rememberedValue()
                if (viewModelChanged || onClose === empty) {
                    onClose = ob.b_2(viewModel, 8)
                    composer.updateRememberedValue(onClose)
                }
                val closeAction = onClose as j7.a_2
                val finishChanged = composer.changedInstance(loginViewModel)
                var finishReference = composer.rememberedValue()
                if (finishChanged || finishReference === empty) {
                    // finish, switchMode and retryQr are wrapped as f0_2 references bound to
                    // loginViewModel. Each is rebuilt only when composer.h(loginViewModel) is
                    // true, and all three go into a t5.i_2 together with closeAction.
                    val reference = f0_2(0, loginViewModel, rb.f_2::class.java, "finish", "finish()V", 0, 0, 8)
                    composer.updateRememberedValue(reference)
                    finishReference = reference
                }
                val finishAction = finishReference as j7.a_2
                val switchChanged = composer.changedInstance(loginViewModel)
                var switchReference = composer.rememberedValue()
                if (switchChanged || switchReference === empty) {
                    val reference = f0_2(0, loginViewModel, rb.f_2::class.java, "switchMode", "switchMode()V", 0, 0, 9)
                    composer.updateRememberedValue(reference)
                    switchReference = reference
                }
                val switchModeAction = switchReference as j7.a_2
                val retryChanged = composer.changedInstance(loginViewModel)
                var retryReference = composer.rememberedValue()
                if (retryChanged || retryReference === empty) {
                    retryReference = f0_2(0, loginViewModel, rb.f_2::class.java, "retryQr", "retryQr()V", 0, 0, 10)
                    composer.updateRememberedValue(retryReference)
                }
                val retryAction = retryReference as j7.a_2
                g_2.f(
                    state, t5.i_2(closeAction, finishAction, switchModeAction, retryAction), null,
                    c1.l_2.d(1933616324, ob.e_2(loginViewModel, showingPage, webViews), composer), composer, 3072
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ob.o_2(viewModel, platform, changed, 1))
            }
        }

        /**
         * Keeps at most the first 127 chars. A 200-char name becomes its first 127, while a name
         * of 127 or fewer is returned as the same object.
         */
        @JvmStatic
        fun truncateSectionName(name: String): String {
            if (name.length <= 127) {
                return name
            }
            return name.substring(0, 127)
        }

        /**
         * Unpacks two Longs in the packFloats layout, with x or width in the high 32 bits and y or
         * height in the low 32. It returns left x, top y, right x plus width and bottom y plus
         * height. Offset (10, 20) with size (5, 6) gives 10, 20, 15, 26.
         */
        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): m1.c_2 {
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)
            val x = Float.fromBits(xBits)
            val right = Float.fromBits((size shr 32).toInt()) + x
            val y = Float.fromBits(yBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + y
            return m1.c_2(left, top, right, bottom)
        }

        /**
         * Assembles the main screen. It obtains a tb.g_2, builds the permission launcher, and
         * starts effects keyed on the pending link, a start marker, the focus key and the secure
         * flag. It passes four conditional handlers to sa.a_2.f and computes a header pair and a
         * selected count. Finally it emits a box with a key handler that hosts sa.n1_2.a and
         * d0_2.i.
         */
        @JvmStatic
        fun mainScreen(app: SayItApp, viewModel: ub.j_2, links: kotlinx.coroutines.flow.MutableStateFlow, composer: Composer, changed: Int) {
            val noteStore = viewModel.m
            composer.startRestartGroup(-912291243)
            val dirty = changed or (if (composer.changedInstance(app)) 4 else 2) or (if (composer.changedInstance(viewModel)) 32 else 16) or
                (if (composer.changedInstance(links)) 256 else 128)
            if (xyz.obvinex.sayit.R(dirty and 1, (dirty and 0x93) != 146)) {
                val owner = o4.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is androidx.lifecycle.j_2) owner.e() else n4.a_2.b
                val searchViewModel = l5.t_2.O(k7.u_2.a(tb.g_2::class.java), owner, null, null, extras, composer) as tb.g_2
                var focusCache = composer.rememberedValue()
                val empty = Composer.Empty
                if (focusCache === empty) {
                    focusCache = l1.q_2()
                    composer.updateRememberedValue(focusCache)
                }
                val focusRequester = focusCache as l1.q_2
                val focusManager = composer.consume(q1_2.i) as FocusRequester
                val activity = composer.consume(LocalActivity) as? j4.p_2
                val deniedChanged = composer.changedInstance(viewModel)
                var onDeniedCache = composer.rememberedValue()
                if (deniedChanged || onDeniedCache === empty) {
                    onDeniedCache = ob.b_2(viewModel, 10)
                    composer.updateRememberedValue(onDeniedCache)
                }
                val onDenied = onDeniedCache as j7.a_2
                // The same one-slot array is given to the result callback sa.l_2(11, ...) and to
                // the request function sa.l_2(12, ...). It is created only when composer.O()
                // returns m_2.a.
                var pendingHolder = composer.rememberedValue()
                if (pendingHolder === empty) {
                    pendingHolder = arrayOfNulls<j7.a_2>(1)
                    composer.updateRememberedValue(pendingHolder)
                }
                val pendingActions = pendingHolder as Array<j7.a_2?>
                val contract = h.b_2(3)
                val resultChanged = composer.changedInstance(pendingActions) or composer.changed(onDenied)
                var onResult = composer.rememberedValue()
                if (resultChanged || onResult === empty) {
                    onResult = sa.l_2(11, pendingActions, onDenied)
                    composer.updateRememberedValue(onResult)
                }
                val launcher = l5.t_2.I(contract, onResult as j7.c_2, composer)
                val launcherChanged = composer.changedInstance(pendingActions) or composer.changedInstance(launcher)
                var requestCache = composer.rememberedValue()
                if (launcherChanged || requestCache === empty) {
                    requestCache = sa.l_2(12, pendingActions, launcher)
                    composer.updateRememberedValue(requestCache)
                }
                val requestPermission = requestCache as j7.c_2
                val notebooksState = x_2.l(viewModel.e, composer, 0)
                val notesState = x_2.l(viewModel.d, composer, 0)
                val target = noteStore.h()
                val openNotes = noteStore.e as e1.w_2
                val notebookId = target.k()
                val currentNotebook: ka.c3_2?
                if (notebookId != null) {
                    // currentNotebook is the first notebook whose a equals target.k(). With no id
                    // or no match it is null, which later selects the New note header.
                    currentNotebook = (notebooksState.getValue() as List<*>).firstOrNull { (it as ka.c3_2).a == notebookId } as ka.c3_2?
                } else {
                    currentNotebook = null
                }
                var draftCache = composer.rememberedValue()
                if (draftCache === empty) {
                    draftCache = app.chat.LastRecordCache()
                    composer.updateRememberedValue(draftCache)
                }
                val draftState = draftCache as app.chat.LastRecordCache
                val linksState = x_2.l(links, composer, (dirty shr 6) and 0xe)
                val pendingLink = linksState.getValue() as ta.f_2?
                val linkChanged = composer.changed(linksState) or composer.changedInstance(viewModel) or composer.changedInstance(links)
                var linkEffect = composer.rememberedValue()
                if (linkChanged || linkEffect === empty) {
                    linkEffect = app.ui.LaunchTargetEffect(viewModel, links, linksState, focusRequester)
                    composer.updateRememberedValue(linkEffect)
                }
                x_2.e(linkEffect as j7.e_2, pendingLink, composer)
                val startChanged = composer.changedInstance(viewModel)
                var startEffect = composer.rememberedValue()
                if (startChanged || startEffect === empty) {
                    startEffect = ub.d_2(viewModel, null, 2)
                    composer.updateRememberedValue(startEffect)
                }
                x_2.e(startEffect as j7.e_2, b0_2.a, composer)
                val focusKey = viewModel.v.h()
                val focusChanged = composer.changedInstance(viewModel)
                var focusEffect = composer.rememberedValue()
                if (focusChanged || focusEffect === empty) {
                    focusEffect = gb.e_2(viewModel, focusRequester, null, 5)
                    composer.updateRememberedValue(focusEffect)
                }
                x_2.e(focusEffect as j7.e_2, focusKey, composer)
                // secureMode is read from app.c().f and passed as the key to x_2.e for the effect
                // built from app and activity. That effect object is rebuilt when composer.h(app)
                // or composer.h(activity) is true.
                val secureMode = (app.c().f as f1_2).getValue() as Boolean
                val secureChanged = composer.changedInstance(app) or composer.changedInstance(activity)
                var secureEffect = composer.rememberedValue()
                if (secureChanged || secureEffect === empty) {
                    secureEffect = androidx.lifecycle.p_2(app, activity, null, 13)
                    composer.updateRememberedValue(secureEffect)
                }
                x_2.e(secureEffect as j7.e_2, secureMode, composer)
                // editingNote needs the Note mode, viewModel.m() and viewModel.r all true at once.
                // Closing a tab also needs more than one open note. Leaving the target needs at
                // most one open note and a target that does not equal ub.x_2(null).
                val editingNote = viewModel.n() == ub.q_2.Note && viewModel.m() && (viewModel.r.getValue() as Boolean)
                val canCloseTab = !editingNote && openNotes.size > 1
                val closeTabChanged = composer.changedInstance(viewModel)
                var closeTab = composer.rememberedValue()
                if (closeTabChanged || closeTab === empty) {
                    closeTab = ob.b_2(viewModel, 11)
                    composer.updateRememberedValue(closeTab)
                }
                sa.a_2.f(canCloseTab, closeTab as j7.a_2, composer, 0)
                val canLeaveTarget = !editingNote && openNotes.size <= 1 && target != ub.x_2(null)
                val leaveChanged = composer.changedInstance(viewModel)
                var leaveTarget = composer.rememberedValue()
                if (leaveChanged || leaveTarget === empty) {
                    leaveTarget = ob.b_2(viewModel, 12)
                    composer.updateRememberedValue(leaveTarget)
                }
                sa.a_2.f(canLeaveTarget, leaveTarget as j7.a_2, composer, 0)
                val stopEditingChanged = composer.changedInstance(viewModel) or composer.changedInstance(currentNotebook) or composer.changedInstance(focusManager)
                var stopEditing = composer.rememberedValue()
                if (stopEditingChanged || stopEditing === empty) {
                    stopEditing = ub.l_2(viewModel, currentNotebook, focusManager, 1)
                    composer.updateRememberedValue(stopEditing)
                }
                sa.a_2.f(editingNote, stopEditing as j7.a_2, composer, 0)
                val finding = viewModel.n() == ub.q_2.Find
                val exitFindChanged = composer.changedInstance(viewModel) or composer.changed(target) or composer.changedInstance(currentNotebook) or
                    composer.changedInstance(focusManager)
                var exitFind = composer.rememberedValue()
                if (exitFindChanged || exitFind === empty) {
                    val action = ub.n_2(viewModel, target, currentNotebook, focusManager, 1)
                    composer.updateRememberedValue(action)
                    exitFind = action
                }
                sa.a_2.f(finding, exitFind as j7.a_2, composer, 0)
                val viewModelDirty = (dirty shr 3) and 0xe
                val items = qb.l0_2.s(viewModel, composer, viewModelDirty)
                var selectedCount = 0
                // Counts the items whose b is true. throwCountOverflow runs if the counter wraps
                // below 0.
                if (!(items != null && items.isEmpty())) {
                    for (item in items) {
                        if ((item as m0_2).b) {
                            selectedCount++
                            if (selectedCount < 0) {
                                throwCountOverflow()
                            }
                        }
                    }
                }
                var content: ComposableLambda? = null
                val header: u6.l_2
                // Header precedence: an append target from viewModel.k() comes first, then a
                // current notebook, then the New note fallback with an empty prefix. When no note
                // matches the append id, the title is the fixed "this note" pair rather than
                // anything derived from the id.
                if (viewModel.k() != null) {
                    val prefix = p_2.d("\u8ffd\u52a0\u5230", "Adding to")
                    val appendTarget = (notesState.getValue() as List<*>).firstOrNull { (it as u4_2).a == viewModel.k() } as u4_2?
                    val title = if (appendTarget != null) {
                        ub.u_2.f(appendTarget)
                    } else {
                        p_2.d("\u8fd9\u4e00\u6761", "this note")
                    }
                    header = u6.l_2(prefix, title)
                } else if (currentNotebook != null) {
                    val prefix = p_2.d("\u8bb0\u5230", "Into")
                    val notebookName = currentNotebook.b
                    header = u6.l_2(prefix, notebookName)
                } else {
                    val title = p_2.d("\u65b0\u8bb0\u5f55", "New note")
                    header = u6.l_2("", title)
                }
                val keyChanged = composer.changedInstance(app) or composer.changedInstance(viewModel)
                var keyHandler = composer.rememberedValue()
                if (keyChanged || keyHandler === empty) {
                    keyHandler = u0.f_2(app, viewModel, focusRequester, 1)
                    composer.updateRememberedValue(keyHandler)
                }
                val onKeyEvent = keyHandler as j7.c_2
                val boxModifier = androidx.compose.ui.input.key.a_2.b(androidx.compose.foundation.layout.a_2.c, onKeyEvent)
                val boxPolicy = d0.n_2.d(g1.c_2.e, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = g1.a_2.c(boxModifier, composer)
                val constructor = f2.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                x_2.z(f2.k_2.f, boxPolicy, composer)
                x_2.z(f2.k_2.e, locals, composer)
                val setKeyHash = f2.k_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    u0.a_2.l(keyHash, composer, keyHash, setKeyHash)
                }
                x_2.z(f2.k_2.d, materialized, composer)
                val snackbarState = viewModel.l
                // Bottom-bar content is built only when target is neither ub.z_2 nor ub.y_2. For
                // those two, content stays null. Both branches open and close their own composer
                // group with distinct keys.
                if (target !is ub.z_2 && target !is ub.y_2) {
                    composer.startReplaceGroup(-1801866579)
                    val bottomBar = ub.m_2(viewModel, searchViewModel, currentNotebook, focusRequester, requestPermission)
                    content = c1.l_2.d(1603413990, bottomBar, composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-23303422)
                    composer.endReplaceGroup()
                }
                sa.n1_2.a(
                    null, snackbarState, content,
                    c1.l_2.d(2056586579, c0_2(viewModel, app, target, activity, selectedCount, draftState, notesState), composer),
                    composer, 3072, 1
                )
                d0_2.i(viewModel, searchViewModel, header, composer, viewModelDirty)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(a0.k0_2(app, viewModel, links, changed, 11))
            }
        }

        /**
         * Places a start or end selection handle using the s0_2 position provider and the o0_2
         * drag observer, wired in through a pointer handler. It passes the line height at the
         * handle's offset to l5.t_2.b. An input adds its own flags to dirty only when its bit
         * group in changed (masks 6, 0x30 and 0x180) is 0.
         */
        @JvmStatic
        fun selectionHandle(isStartHandle: Boolean, direction: b3.j_2, manager: r0_2, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1344558920)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(isStartHandle)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(direction.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(manager)) 256 else 128)
            }
            if (xyz.obvinex.sayit.R(dirty and 1, (dirty and 0x93) != 146)) {
                val startHandleBits = dirty and 0xe
                val observerChanged = (startHandleBits == 4) or composer.changed(manager)
                var observerCache = composer.rememberedValue()
                val empty = Composer.Empty
                if (observerChanged || observerCache === empty) {
                    observerCache = o0_2(manager, isStartHandle)
                    composer.updateRememberedValue(observerCache)
                }
                val dragObserver = observerCache as h1_2
                val positionChanged = (startHandleBits == 4) or composer.changedInstance(manager)
                var positionCache = composer.rememberedValue()
                if (positionChanged || positionCache === empty) {
                    positionCache = s0_2(manager, isStartHandle)
                    composer.updateRememberedValue(positionCache)
                }
                val positionProvider = positionCache as t0.k_2
                val collapsed = l0_2.g(manager.m().b)
                // The selection m().b is packed with the start offset in the high 32 bits and the
                // end offset in the low 32. A range packed as (3 shl 32) or 8 gives 3 for the
                // start handle and 8 for the end handle.
                val offset = (if (isStartHandle) manager.m().b shr 32 else manager.m().b and 0xffffffffL).toInt()
                val state = manager.d
                var lineHeight = 0.0f
                if (state != null) {
                    val layoutResult = state.d()
                    if (layoutResult != null) {
                        val textLayout = layoutResult.a
                        // lineHeight stays 0 when there is no state, no layout result, a negative
                        // offset, empty text, or an offset past c(line, false). Otherwise it is
                        // layout.e(localLine) - layout.g(localLine), where localLine subtracts
                        // paragraphInfo.d from the global line.
                        if (offset >= 0) {
                            val layoutInput = textLayout.a
                            val multiParagraph = textLayout.b
                            if (layoutInput.a.f.length != 0) {
                                // The line index is capped at both multiParagraph.b - 1 and
                                // multiParagraph.f - 1, so an offset beyond the last line still
                                // maps to an existing line.
                                val line = Math.min(multiParagraph.d(offset), Math.min(multiParagraph.b - 1, multiParagraph.f - 1))
                                if (offset <= multiParagraph.c(line, false)) {
                                    multiParagraph.m(line)
                                    val paragraphs = multiParagraph.h
                                    val paragraphInfo = paragraphs.get(q2.d0_2.e(line, paragraphs)) as q2.q_2
                                    val paragraph = paragraphInfo.a
                                    val localLine = line - paragraphInfo.d
                                    val layout = paragraph.d
                                    lineHeight = layout.e(localLine) - layout.g(localLine)
                                }
                            }
                        }
                    }
                }
                val dragObserverChanged = composer.changedInstance(dragObserver)
                var handlerCache = composer.rememberedValue()
                if (dragObserverChanged || handlerCache === empty) {
                    handlerCache = a0.m0_2(5, dragObserver)
                    composer.updateRememberedValue(handlerCache)
                }
                val handler = handlerCache as PointerInputEventHandler
                l5.t_2.b(
                    positionProvider, isStartHandle, direction, collapsed, 0L, lineHeight,
                    z1.c0_2.a(Modifier, dragObserver, handler), composer, (dirty shl 3) and 0x3f0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ob.z_2(isStartHandle, direction, manager, changed))
            }
        }

        /**
         * Puts the raw float bits of first in the high 32 bits and those of second in the low 32.
         * The mask stops a negative Int from sign-extending over the high half. packFloats(1.0f,
         * 2.0f) is 0x3F80000040000000.
         */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val firstBits = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (firstBits shl 32)
        }

        /**
         * Emits one layout node that uses the measure policy g3.f_2.b, stored once when
         * composer.O() returns m_2.a, applies modifier to it, and invokes content inside the node.
         */
        @JvmStatic
        fun layoutWithContent(modifier: Modifier, content: j7.e_2, composer: Composer, changed: Int) {
            composer.startRestartGroup(1090521195)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (xyz.obvinex.sayit.R(dirty and 1, (dirty and 0x13) != 18)) {
                var policyCache = composer.rememberedValue()
                if (policyCache === Composer.Empty) {
                    policyCache = g3.f_2.b
                    composer.updateRememberedValue(policyCache)
                }
                val measurePolicy = policyCache as MeasurePolicy
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = g1.a_2.c(modifier, composer)
                val constructor = f2.k_2.b
                // The bits are rearranged so that content receives its own flags after the shr 6
                // and 0xe below. With dirty = 0x20, meaning content changed, the expression yields
                // 0x106 and content gets 4.
                val nodeDirty = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                x_2.z(f2.k_2.f, measurePolicy, composer)
                x_2.z(f2.k_2.e, locals, composer)
                val setKeyHash = f2.k_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    u0.a_2.l(keyHash, composer, keyHash, setKeyHash)
                }
                x_2.z(f2.k_2.d, materialized, composer)
                content.h(composer, (nodeDirty shr 6) and 0xe)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(d2.h1_2(modifier, content, changed, 1))
            }
        }

        /**
         * Accepts only encoders that are j8.q_2. Anything else throws IllegalStateException naming
         * the encoder's class. Nothing is returned, so callers cast on their own after the check.
         */
        @JvmStatic
        fun requireJsonEncoder(encoder: h8.d_2) {
            if ((encoder as? kotlinx.serialization.json.JsonEncoder) == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder::class
                )
            }
        }

        /**
         * A null value adds nothing. Any other value is appended through its toString, so 5
         * becomes the text 5. toString is called twice: once for the check and once for the
         * append.
         */
        @JvmStatic
        fun appendQueryParameterIfNotNull(builder: Uri.Builder, name: String, value: Any?) {
            if (value == null || value.toString() == null) {
                return
            }
            builder.appendQueryParameter(name, value.toString())
        }

        /**
         * Behaves exactly like mutableListOfItems: a fresh ArrayList for empty input, and
         * otherwise a copy of v6.j_2(elements, true).
         */
        @JvmStatic
        fun arrayListOfItems(vararg elements: Any?): ArrayList<Any?> {
            if (elements.size == 0) {
                return ArrayList()
            }
            return ArrayList(v6.j_2(elements, true))
        }

        /**
         * Returns the decoder cast to j8.k_2, or throws IllegalStateException naming the decoder's
         * class when the cast fails.
         */
        @JvmStatic
        fun requireJsonDecoder(decoder: h8.c_2): kotlinx.serialization.json.JsonDecoder {
            return decoder as? kotlinx.serialization.json.JsonDecoder
                ?: throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder::class
                )
        }

        /**
         * Searches the whole list, which must be sorted ascending under compareNullable. It
         * returns the key's index, or -(insertion point + 1) when the key is absent. With [1, 3,
         * 5] and key 4: mid 1 compares 3 < 4, so low becomes 2; mid 2 compares 5 > 4, so high
         * becomes 1; the result is -3. With duplicates, any matching index may be returned.
         */
        @JvmStatic
        fun binarySearch(list: ArrayList<*>, key: Comparable<*>?): Int {
            val toIndex = list.size
            val listSize = list.size
            var low = 0
            if (toIndex < 0) {
                throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
            }
            if (toIndex > listSize) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($listSize).")
            }
            var high = toIndex - 1
            while (low <= high) {
                // ushr 1 halves the sum as unsigned, so the midpoint stays correct even if low +
                // high passes Int.MAX_VALUE.
                val mid = (low + high) ushr 1
                val comparison = compareNullable(list[mid] as Comparable<*>?, key)
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /**
         * Searches upward from node for a modifier node of type k2.a_2 among nodes whose kind bits
         * include 0x80000. The first one found is asked, through o0, to bring node's coordinates
         * into view with bounds from boundsProvider. It returns COROUTINE_SUSPENDED when o0
         * suspends. Otherwise, including when the node is not attached or nothing qualifies, it
         * returns b0_2.a.
         */
        @JvmStatic
        fun bringIntoView(node: f2.n_2, boundsProvider: j7.a_2, continuation: a7.c_2): Any? {
            val modifierNode = node as g1.o_2
            val attached = modifierNode.e.r
            if (attached) {
                if (!attached) {
                    c2.a_2.b("visitAncestors called on an unattached node")
                }
                var current: g1.o_2? = modifierNode.e.i
                var layoutNode: f2.l0_2? = f2.g_2.w(node)
                var found: g1.o_2? = null
                // Walk up the ancestors until a node that can bring content into view is found.
                search@ while (layoutNode != null) {
                    // The aggregate mask h of the chain head is tested first, so a layout node
                    // whose chain has no node with bit 0x80000 is passed over without visiting its
                    // nodes.
                    if (((layoutNode.I.g as g1.o_2).h and 0x80000) != 0) {
                        while (current != null) {
                            if ((current.g and 0x80000) != 0) {
                                var candidate: g1.o_2? = current
                                var stack: w0.b_2? = null
                                while (candidate != null) {
                                    if (candidate is k2.a_2) {
                                        found = candidate
                                        break@search
                                    }
                                    // Delegating f2.o_2 nodes are expanded. A single matching
                                    // delegate replaces candidate directly. Two or more are
                                    // pushed, together with the candidate, onto a w0.b_2 stack of
                                    // initial capacity 16, and are then taken off with
                                    // f2.g_2.e(stack).
                                    if ((candidate.g and 0x80000) != 0 && candidate is f2.o_2) {
                                        var delegate: g1.o_2? = candidate.t_3
                                        var matches = 0
                                        while (delegate != null) {
                                            if ((delegate.g and 0x80000) != 0) {
                                                matches++
                                                if (matches == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = w0.b_2(arrayOfNulls<g1.o_2>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.b(candidate)
                                                        candidate = null
                                                    }
                                                    stack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.j
                                        }
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    candidate = f2.g_2.e(stack)
                                }
                            }
                            current = current.i
                        }
                    }
                    // When one layout node is exhausted, the walk moves to layoutNode.t() and
                    // restarts from the tail f of its chain. Without a parent, current becomes
                    // null and the search ends.
                    layoutNode = layoutNode.t()
                    if (layoutNode != null) {
                        val nodeChain = layoutNode.I
                        if (nodeChain != null) {
                            current = nodeChain.f as c2_2
                            continue
                        }
                    }
                    current = null
                }
                val bringIntoViewParent = found as k2.a_2?
                if (bringIntoViewParent != null) {
                    val coordinates = f2.g_2.v(node)
                    val result = bringIntoViewParent.o0(coordinates, f2.k0_2(5, boundsProvider, coordinates), continuation)
                    if (result === z6.a_2.COROUTINE_SUSPENDED) {
                        return result
                    }
                }
            }
            return b0_2.a
        }

        /**
         * Wraps source in a new g9.p_2 on each call, so two calls on the same source produce two
         * separate wrappers.
         */
        @JvmStatic
        fun buffer(source: g9.v_2): g9.p_2 {
            return g9.p_2(source)
        }

        /**
         * Calls builder.g(), sets builder.g to true, and returns the builder only when f > 0. An
         * empty builder is replaced by the shared w6.b_2.h, so every empty result is the same
         * object.
         */
        @JvmStatic
        fun finishListBuilder(builder: w6.b_2): w6.b_2 {
            builder.g()
            builder.g = true
            if (builder.f > 0) {
                return builder
            }
            return w6.b_2.h
        }

        /**
         * Gathers items into a k0.a_2 collector by passing node and a visitor built from a0.a0_2
         * and an addFilter reference to f2.g_2.z. It then copies the items into a new list,
         * applying every filter in collector.b to items that are not separators. Leading
         * separators are skipped, a separator right after a kept separator is dropped, and a
         * trailing separator is removed.
         */
        @JvmStatic
        fun collectMenuItems(node: f2.n_2): l0.c_2 {
            val collector = k0.a_2()
            val addFilter = gb.a_2(
                1, collector, k0.a_2::class.java, "addFilter",
                "addFilter\$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0, 0, 4
            )
            val collectItems = a0.a0_2(20, collector)
            val visitor = a0.a0_2(21, collectItems, addFilter)
            f2.g_2.z(node, o0.c_2.a, visitor)
            val filtered = t.h0_2()
            val items = collector.a
            val itemArray = items.a
            val itemCount = items.b
            val separator = l0.f_2.b
            var atStart = true
            var previous: l0.b_2? = null
            for (index in 0 until itemCount) {
                val item = itemArray[index] as l0.b_2
                // Leading separators and repeated separators are dropped.
                if (!atStart || item !== separator) {
                    // previous changes only when an item is kept, so a rejected item between two
                    // separators leaves them adjacent and the second one is dropped. Example:
                    // [sep, A, sep, sep, B, sep] gives [A, sep, B].
                    if (item !== separator || previous !== separator) {
                        var accepted = true
                        if (item !== separator) {
                            val filters = collector.b
                            val filterArray = filters.a
                            val filterCount = filters.b
                            for (filterIndex in 0 until filterCount) {
                                if (!((filterArray[filterIndex] as j7.c_2).j(item) as Boolean)) {
                                    accepted = false
                                    break
                                }
                            }
                        }
                        if (accepted) {
                            filtered.a(item)
                            previous = item
                        }
                    }
                    atStart = false
                }
            }
            // Removes a final separator so the list never ends with one. An empty filtered list is
            // left as it is.
            if ((if (!filtered.g()) filtered.a[filtered.b - 1] else null) === separator) {
                filtered.j(filtered.b - 1)
            }
            // The list view is created once and kept in filtered.c, so later reads of that field
            // reuse the same view.
            var listView = filtered.c
            if (listView == null) {
                listView = t.f0_2(0, filtered)
                filtered.c = listView
            }
            return l0.c_2(listView)
        }

        /**
         * require throws IllegalArgumentException when no selector is given. Otherwise the
         * selectors array is passed to n2.z_2 with the first argument 1.
         */
        @JvmStatic
        fun compareByAll(vararg selectors: j7.c_2): n2.z_2 {
            require(selectors.size > 0)
            return n2.z_2(1, selectors)
        }

        /**
         * Orders null before any non-null value and treats two nulls as equal. Otherwise it calls
         * first.compareTo(second) through an unchecked cast, which throws ClassCastException for
         * types that cannot compare with each other. compareNullable(null, 5) is -1 and
         * compareNullable(5, null) is 1.
         */
        @JvmStatic
        fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
            if (first == null) {
                if (second == null) {
                    return 0
                }
                return -1
            }
            if (second == null) {
                return 1
            }
            @Suppress("UNCHECKED_CAST")
            return (first as Comparable<Any>).compareTo(second)
        }

        /**
         * Each call returns a new w6.b_2 built with the argument 10. finishListBuilder is the
         * helper in this class that later takes such a builder.
         */
        @JvmStatic
        fun createListBuilder(): w6.b_2 {
            return w6.b_2(10)
        }

        /**
         * Rejects any name for which s7.l_2.x0 is true, and the reserved ":memory:" name, both
         * with IllegalArgumentException pointing to Room.inMemoryDatabaseBuilder. Otherwise it
         * creates s4.t_2 with the context, class and name unchanged.
         */
        @JvmStatic
        fun databaseBuilder(context: Context, databaseClass: Class<*>, name: String): s4.t_2 {
            if (s7.l_2.x0(name)) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            if (name == ":memory:") {
                throw IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            return s4.t_2(context, databaseClass, name)
        }
    }
}
