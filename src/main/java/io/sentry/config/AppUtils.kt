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


import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.launch.Trigger as t1_2
import app.sayit.jobs.PendingIntents
import android.net.Uri
import android.os.Trace
import android.util.Log
import com.dokar.quickjs.QuickJsException
import org.json.JSONException
import org.json.JSONObject
import v6.l_2
import v6.r_2
import xyz.obvinex.sayit.R
import xyz.obvinex.sayit.prep.record.RecordingService
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import app.auth.w0_2
import app.remote.a2_2

abstract class AppUtils {

    abstract fun parseBytes(sink: ByteArray, startPos: Int, endPos: Int): Int

    /**
     * Declared to throw the shaded protobuf g0_2 exception type, so Java callers must catch or
     * declare it when decoding a byte range.
     */
    @Throws(com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException::class)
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
         * mainScreen's counting loop calls this once its Int counter wraps to a negative value.
         */
        @JvmStatic
        fun throwCountOverflow() {
            throw ArithmeticException("Count overflow has happened.")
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
         * Builds an explicit intent for RecordingService with the start action, storing the
         * trigger's enum name in the TRIGGER extra. The request code passed to PendingIntents.service is
         * trigger.ordinal + 7320, so each trigger value gets its own code: ordinal 0 gives 7320
         * and ordinal 2 gives 7322.
         */
        @JvmStatic
        fun recordingStartIntent(context: Context, trigger: t1_2): PendingIntent {
            val intent = Intent(context, RecordingService::class.java).setAction("xyz.obvinex.sayit.RECORDING_START")
                .putExtra("xyz.obvinex.sayit.extra.TRIGGER", trigger.name)
            return PendingIntents.service(context, trigger.ordinal + 7320, intent)
        }

        /** An outlined string concatenation (a + b) that the to-do rows call (TodoDoneToggle). */
        @JvmStatic
        fun concat(a: String, b: String): String = a + b

        /** An outlined string concatenation (a + b + c) that the to-do rows call (TodoRowContent). */
        @JvmStatic
        fun concatThree(a: String, b: String, c: String): String = a + b + c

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
    }
}
