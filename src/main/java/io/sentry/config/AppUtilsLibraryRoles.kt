/*
 * The helpers of io.sentry.config.AppUtils's companion that R8 merged in from libraries and that
 * nothing in the app calls: AppAuth's JSON readers and writers, androidx.tracing's reflective trace
 * check, Compose's painterResource, popup, text selection handle, bring-into-view, layout, font and
 * menu helpers, Kotlin's unsigned parsers and list builders, Okio's buffer and Room's database
 * builder. The real libraries do this work, so this file stays out of the build (README).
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

object AppUtilsLibraryRoles {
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
