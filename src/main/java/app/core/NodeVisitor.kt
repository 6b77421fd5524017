/*
 * Walks a tree of r9 nodes and provides a set of static helpers used across the app. Each visit
 * method descends into a node's children by default, so a subclass overrides only the node kinds
 * it cares about. Subclasses also supply a label, views, a launch intent, a SQL text and a binder
 * that writeTo uses to write one value. The companion object holds standalone helpers: byte-string
 * escaping, searches of composer group tables, reminder notifications and launch intents, text
 * trimming, starting a coroutine without dispatch, and packed-float conversions. It also holds the
 * composables for images and the update card, along with index checks and reflective view-model
 * creation.
 */
package app.core


import android.content.Intent
import android.view.KeyEvent
import android.view.View
import java.util.regex.Matcher

/**
 * The kind is fixed at construction and chooses between the name-based and identity-based forms of
 * hashCode and toString below.
 */
abstract class NodeVisitor(@JvmField val kind: Int) {

    abstract fun getLabel(): String

    abstract fun findViewById(id: Int): View

    abstract fun hasPendingWork(): Boolean

    abstract fun createLaunchIntentBase(): Intent

    /**
     * When kind is 8, hashCode hashes the simple class name that toString returns, so every
     * instance of one subclass gets the same hash. Other kinds keep the identity hash from Any.
     */
    override fun hashCode(): Int {
        when(kind) {
            8 -> {
                return this.toString().hashCode()
            }
            else -> {
                return super.hashCode()
            }
        }
    }

    override fun toString(): String {
        when(kind) {
            8 -> {
                val name = this::class.simpleName!!
                return name
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Returns the SQL that writeTo prepares for each write, not a bare table name.
     */
    abstract fun getTableName(): String

    /**
     * Called by writeTo with the freshly prepared statement and the non-null value. It must bind
     * every parameter that getTableName's SQL declares.
     */
    abstract fun bindValue(statement: b5.c_2, obj: Any?)

    abstract fun reset()

    companion object {
        @JvmStatic
        fun describeCallback(callback: KeyEvent.Callback?): String? = when {
            // Java returns no canonical name for anonymous and local classes, so the simple name
            // is used for them.
            callback == null -> null
            else -> callback.javaClass.canonicalName ?: callback.javaClass.simpleName
        }

        @JvmStatic
        fun isWhitespace(c: Char): Boolean = c == '\t' || c == '\n' || c == '\u000b' || c == '\u000c' || c == '\r' ||
            c == ' ' || c == '\u00a0' || c == '\u1680' || '\u2000' <= c && c < '\u200b' || c == '\u2028' ||
            c == '\u2029' || c == '\u202f' || c == '\u205f' || c == '\u3000' || c == '\ufeff'

        @JvmStatic
        fun readFully(reader: java.io.Reader): String {
            val buffer = java.io.StringWriter()
            // The text is read in chunks of 8192 chars until read returns -1. A zero-length read
            // just loops again, so the method blocks until the reader reaches end of input.
            val temp = CharArray(8192)
            var count = reader.read(temp)
            while (count >= 0) {
                buffer.write(temp, 0, count)
                count = reader.read(temp)
            }
            return buffer.toString()
        }

        /**
         * Clears array elements in the given range to `null`.
         */
        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // Elements from fromIndex up to, but not including, toIndex are cleared. An empty or
            // reversed range clears nothing, and out-of-range indices throw.
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        /**
         * Turns a packed pair of ints into a packed pair of the same values as floats.
         */
        @JvmStatic
        fun swapFloatHalves(value: Long): Long {
            // Each half is read as a signed int and converted numerically to a float, not
            // reinterpreted. For example, 0x0000000300000004 becomes 3.0f and 4.0f, packed as
            // 0x4040000040800000.
            val high = (value shr 32).toInt().toFloat().toRawBits().toLong()
            val low = (value and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
            // The low half is masked so that the sign extension of its float bits cannot spill
            // into the high 32 bits.
            return (high shl 32) or (low and 0xffffffffL)
        }

        @JvmStatic
        fun findMatch(matcher: Matcher, from: Int, input: CharSequence): s7.h_2? = if (matcher.find(from)) s7.h_2(matcher.pattern().toRegex().find(input, from)!!) else null

        @JvmStatic
        fun arrayToString(array: Array<Any?>, fromIndex: Int, size: Int, context: Collection<*>): String {
            // The capacity assumes about three chars per element plus the brackets. A builder
            // grows past that if needed.
            val sb = StringBuilder(size * 3 + 2)
            sb.append("[")
            for (i in 0 until size) {
                if (i > 0) sb.append(", ")
                val element = array[fromIndex + i]
                // An element that is the collection itself prints as "(this Collection)", so a
                // self-containing collection does not recurse forever. For example, two elements 1
                // and 2 print as [1, 2].
                if (element === context) sb.append("(this Collection)") else sb.append(element)
            }
            sb.append("]")
            return sb.toString()
        }

        @JvmStatic
        fun checkStartEndIndices(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are checked before order. For example, start -1 with end 0 throws
            // IndexOutOfBoundsException, while start 5 with end 3 in size 10 throws
            // IllegalArgumentException. Equal indices are allowed and denote an empty range.
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        @JvmStatic
        fun checkFromToIndices(fromIndex: Int, toIndex: Int, size: Int) {
            // This follows the same rules as checkStartEndIndices, with messages that use the
            // from/to names instead.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun areLongsEqual(left: Long, right: Long): Boolean = left == right
    }
}
