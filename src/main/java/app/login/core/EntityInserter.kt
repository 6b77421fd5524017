/*
 * Runs an abstract SQLite inserter, in which a subclass supplies the statement text and a bind
 * step and the base class prepares, binds and steps statements on a connection the caller owns.
 * The companion object adds loosely related helpers: clamps and index checks, packing floats into
 * tagged longs, a small least-squares fit, serializer and JSON helpers, biometric crypto-object
 * plumbing, and Jetpack Compose UI. The UI has a note input bar and a sign-in flow. SignInScreen
 * shows either caller content or QrLoginPanel, which encodes the login URL into a QR matrix by
 * itself and draws it through QrImage. The helpers keep no state between calls except in objects
 * the caller passes in, such as the RefHolder cache and the pointer tracker.
 */
package app.login.core

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.biometric.BiometricPrompt.CryptoObject as BiometricCryptoObject
import androidx.compose.ui.Modifier
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import app.chat.SubmitAction
import app.home.AttachMenu
import app.notes.NoteText
import app.settings.AnswerMode
import app.shared.ModeEffect
import app.ui.InputBar
import app.ui.LocalKeyboardHandle
import i18n.Lang
import java.util.Locale
// The line's classes under the names NoteInputBar gives them, joined to the classes that stand in the tree.
import app.chat.AppViewModel as NoteComposerModel
import app.recorder.RecordViewModel as VoiceRecorder
import app.model.ProjectSummary as Project
import app.config2.SessionSummary as NoteThread
import app.chat.ResultKind as InputMode
import app.chat.SearchAction as PrimaryAction
import app.chat.FindRoute as LookupResult
import app.chat.ShowNoteAction2 as DismissAction
import app.ui.MixedActionLambda as ComposerAction
import app.ui.TodoItemAction as ProjectAction
import app.items.DeferredAction as SheetAction
import app.items.PointerHandler as HoldToTalkHandler
import app.remote.TaskRunner as ActionHandler
import app.ui3.ViewRef as KeyboardHandle
import app.ui3.SearchMode as BarMode
import app.ui3.LeadItem as Suggestion
import app.ui3.ActionItem as AttachmentChip
import app.ui3.QzIcon as Glyph
import app.sayit.LineFile as Attachment
import app.ui.TrailingAction
import app.sayit.picker.PickerLaunchers as AttachmentPickers
import app.sayit.picker.CameraLauncher as PickLauncher
import app.sayit.picker.LibraryLauncher as CaptureLauncher
import app.widgets.CaptureResult
import app.widgets.PickResult
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import kotlin.math.max
import kotlin.reflect.KClass

/**
 * Subclasses own the SQL text and the binding of one entity's values; every insert path here
 * prepares tableName on the given connection, binds, steps and closes the statement through use,
 * so a statement never outlives its call.
 */
abstract class EntityInserter {
    /**
     * Passed verbatim to connection.prepare, so it must hold a complete statement rather than a
     * bare table name, and bind must fill every parameter that statement declares.
     */
    abstract val tableName: String;
    /**
     * Receives the prepared statement and one non-null entity. In insertAll the same statement is
     * bound again for each entity after a reset.
     */
    abstract fun bind(statement: SQLiteStatement, entity: Any)
    /**
     * Inserts one entity and returns the new row id, or -1 when the check after the step reports
     * zero. The id query must run on the same connection, because SQLite's last_insert_rowid()
     * reports only inserts made on that connection.
     */
    fun insertAndGetId(connection: SQLiteConnection, entity: Any): Long {
        connection.prepare(tableName).use {
            bind(it, entity);
            it.step();
        }
        val structElement = connection;
        // The Int from x4.f_2.l on this connection picks the branch. Zero skips the row-id query,
        // so callers get -1 instead of a stale id from an earlier insert.
        val changes: Int = x4.f_2.l(structElement);
        if (changes == 0)
            return -1;
        // Runs after the insert statement is closed. Any other insert on this connection in
        // between would change the id returned here.
        connection.prepare("SELECT last_insert_rowid()").use { statement ->
            statement.step()
            // Column 0 of the single result row holds the id. The statement is closed by use
            // before the value leaves the method.
            val id = statement.getLong(0);
            return id;
        }
    }
    /**
     * A null entity is ignored entirely, and no statement is prepared. Unlike insertAndGetId,
     * nothing is returned.
     */
    fun insert(connection: SQLiteConnection, entity: Any?) {
        entity?.let { item: Any ->
            connection.prepare(tableName).use { statement ->
                bind(statement, item);
                statement.step();
            }
        }
    }

    /**
     * Prepares the statement once and reuses it for every element, which avoids compiling the SQL
     * per row. A null iterable does nothing, null elements are skipped, and an empty iterable
     * still prepares and closes one statement.
     */
    fun insertAll(connection: SQLiteConnection, entities: Iterable<Any?>?) {
        entities?.let { iterable ->
            connection.prepare(tableName).use { statement ->
                iterable.forEach { item ->
                    item?.let { entity: Any ->
                        bind(statement, entity);
                        statement.step();
                        // Rewinds the statement so the next step runs it again. SQLite keeps
                        // earlier bindings across a reset, so bind must set every parameter each
                        // time or old values carry over.
                        statement.reset()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns the serializer itself when its descriptor already allows null. Otherwise it
         * wraps it with nullable, so an already-nullable serializer is never wrapped twice.
         */
        @JvmStatic
        fun <T : Any> asNullableSerializer(serializer: KSerializer<T>): KSerializer<T?> {
            @Suppress("UNCHECKED_CAST")
            return if (serializer.descriptor.isNullable) serializer as KSerializer<T?> else serializer.nullable
        }

        // Packs an integer value as a text unit of type sp.
        fun packSp(value: Int): Long {
            // The Int is converted to a float first, so packSp(16) stores the raw bits of 16.0f
            // (0x41800000) in the low half, giving 0x1_4180_0000.
            return packTextUnit(0x100000000L, value.toFloat())
        }

        fun isContinuationByte(member: Byte): Boolean {
            // Signed bytes run from -128 to 127, so this is false only for -128..-65 (0x80 through
            // 0xBF) and true for every other byte value.
            return member > -65
        }

        fun findViewParent(conn: InputConnection?, info: EditorInfo, textView: TextView) {
            if (conn != null && info.hintText == null) {
                var viewParent: ViewParent? = textView.parent
                while (viewParent is View) {
                    viewParent = viewParent.parent
                }
            }
        }

        /**
         * Puts unitType in the high bits and the float's raw bits in the low 32. The 0xffffffff
         * mask stops sign extension: -1f has raw bits 0xBF800000, which is a negative Int, and
         * without the mask toLong would fill the high half with ones and overwrite unitType.
         */
        fun packTextUnit(unitType: Long, value: Float): Long {
            return unitType or (value.toRawBits().toLong() and 0xffffffffL)
        }

        // Least-squares polynomial fit (degree at most 2) via QR decomposition.
        fun polyFitLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            // x and y must each hold at least sampleCount values, and coefficients needs degree +
            // 1 slots. Slots past the degree are left untouched.
            if (sampleCount == 0) {
                throw IllegalArgumentException("At least one point must be provided")
            }
            var degree = 2
            // The degree is capped by the number of points: one point gives degree 0 (a constant),
            // two points give a line, and three or more give a quadratic.
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            val terms = degree + 1
            // Row i of a holds x to the power i for every sample, so a[0] is all ones, a[1] is x
            // and a[2] is x squared. The coefficients therefore come out in the order constant,
            // linear, quadratic.
            val a = Array(terms) { FloatArray(sampleCount) }
            for (h in 0 until sampleCount) {
                a[0][h] = 1.0f
                for (i in 1 until terms) {
                    a[i][h] = a[i - 1][h] * x[h]
                }
            }
            val q = Array(terms) { FloatArray(sampleCount) }
            val r = Array(terms) { FloatArray(terms) }
            // Gram-Schmidt orthonormalization. Each column of a is copied into q and stripped of
            // its projection onto every earlier q column. Because the projections are taken from
            // the column as it is updated, this is the modified form, which is numerically
            // steadier.
            for (j in 0 until terms) {
                val column = q[j]
                System.arraycopy(a[j], 0, column, 0, sampleCount)
                for (i in 0 until j) {
                    val other = q[i]
                    val projection = dot(column, other)
                    for (h in 0 until sampleCount) {
                        column[h] -= other[h] * projection
                    }
                }
                var norm = Math.sqrt(dot(column, column).toDouble()).toFloat()
                // Columns that depend on earlier ones, such as all samples sharing the same x,
                // leave a near-zero norm. The norm is clamped to 1e-6 so the division below stays
                // finite.
                if (norm < 1e-06f) {
                    norm = 1e-06f
                }
                val inverseNorm = 1.0f / norm
                for (h in 0 until sampleCount) {
                    column[h] *= inverseNorm
                }
                // r[j][i] is q_j dotted with a_i for i >= j and zero below that, which makes r the
                // upper-triangular factor of a = q r.
                val rRow = r[j]
                for (i in 0 until terms) {
                    rRow[i] = if (i < j) 0.0f else dot(column, a[i])
                }
            }
            // Solves r c = q·y by back substitution from the highest degree down. For example,
            // points (0,1) and (1,3) give degree 1, and the solution is coefficients [1, 2], that
            // is y = 1 + 2x.
            for (i in degree downTo 0) {
                var value = dot(q[i], y)
                val rRow = r[i]
                for (j in degree downTo i + 1) {
                    value -= rRow[j] * coefficients[j]
                }
                coefficients[i] = value / rRow[i]
            }
        }

        /**
         * JsonPrimitive of a null Boolean is JsonNull, so a null value still writes the key with
         * JSON null rather than leaving it out. An existing key is replaced.
         */
        fun putBoolean(builder: JsonObjectBuilder, key: String, value: Boolean?) {
            builder.put(key, JsonPrimitive(value))
        }

        /**
         * The same null handling as putBoolean applies: a null string writes JSON null under the
         * key.
         */
        fun putString(builder: JsonObjectBuilder, key: String, value: String?) {
            builder.put(key, JsonPrimitive(value))
        }

        @Throws(IOException::class)
        fun readBytes(stream: InputStream): ByteArray {
            // Copies the stream in 1024-byte chunks until read returns -1. The input stream is
            // left open for the caller, and a zero-length stream yields an empty array.
            ByteArrayOutputStream().use { output ->
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer, 0, 1024)
                    if (read == -1) {
                        return output.toByteArray()
                    }
                    output.write(buffer, 0, read)
                }
            }
        }

        /**
         * Adds a shadow graphics layer only when there is something to draw or clip.
         */
        fun Modifier.shadow(
            elevation: Dp,
            shape: Shape,
            clip: Boolean,
            ambientColor: Color,
            spotColor: Color
        ): Modifier = if (elevation <= 0.dp && !clip) {
            // With non-positive elevation and no clipping, the modifier chain is returned as is,
            // so no graphics layer is added.
            this
        } else {
            this.then(
                ShadowGraphicsLayerElement(
                    elevation,
                    shape,
                    clip,
                    ambientColor,
                    spotColor
                )
            )
        }

        /**
         * Requires a positive step, which it applies to the range's bounds, so 1..10 with step 3
         * yields 1, 4, 7, 10. fromClosedRange also moves the last element down to one the step
         * actually reaches.
         */
        fun stepBy(range: IntRange, step: Int): IntProgression {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            return IntProgression.fromClosedRange(range.first, range.last, if (range.step <= 0) -step else step)
        }

        /**
         * NaN and the infinities are named in words. Every other value is rounded to one decimal
         * place.
         */
        fun formatDecimal(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // decimals is always 1, so factor is 10 and the branch at the end that formats an
            // integer is never taken.
            val decimals = max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            val whole = scaled.toInt()
            // Rounds half up by truncating and comparing the dropped fraction: 2.34f scales to
            // 23.4, keeps 23 and gives 2.3, while 2.35f scales to 23.5 (or just below, depending
            // on float error) and becomes 24 and 2.4.
            val rounded = (if (scaled - whole >= 0.5f) whole + 1 else whole) / factor
            if (decimals > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        fun until(start: Int, end: Int): IntRange {
            // Handles the one end value whose end - 1 would overflow. Int.MIN_VALUE - 1 wraps to
            // Int.MAX_VALUE and would produce a huge range instead of an empty one.
            if (end <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(start, end - 1)
        }

        /**
         * Moves a selection or span after the text in deleted is removed. For example, target
         * [5,10) with deleted [2,4) lies entirely after the cut and shifts to [3,8). Target [5,10)
         * with deleted [10,12) touches only the end and stays unchanged.
         */
        fun updateRangeAfterDelete(target: TextRange, deleted: TextRange): TextRange {
            var start = target.start
            var end = target.end
            if (deleted.start < target.end && target.start < deleted.end) {
                // The deletion covers the whole target, so the target collapses to an empty range
                // at the cut, as in [5,10) with [4,12), which gives [4,4).
                if (deleted.start <= target.start && target.end <= deleted.end) {
                    start = deleted.start
                    end = start
                } else if (target.start <= deleted.start && deleted.end <= target.end) {
                    end -= deleted.length
                } else {
                    val deletedStart = deleted.start
                    // Partial overlap. If the cut begins after the target's start, the target is
                    // cut off at deleted.start, so [5,10) with [8,12) gives [5,8). Otherwise the
                    // start moves to the cut and the end shifts back: [5,10) with [3,7) gives
                    // [3,6).
                    if (start >= deleted.end || deletedStart > start) {
                        end = deleted.start
                    } else {
                        start = deleted.start
                        end -= deleted.length
                    }
                }
            } else if (end > deleted.start) {
                start -= deleted.length
                end -= deleted.length
            }
            return TextRange(start, end)
        }

        /**
         * Converts the androidx crypto object into the platform one, trying cipher, then
         * signature, then mac, and using the first that is set. null comes back for a null input
         * or when nothing usable is found.
         */
        fun wrapForBiometricPrompt(cryptoObject: BiometricCryptoObject?): BiometricPrompt.CryptoObject? {
            if (cryptoObject == null) {
                return null
            }
            val cipher = cryptoObject.cipher
            if (cipher != null) {
                return BiometricPrompt.CryptoObject(cipher)
            }
            val signature = cryptoObject.signature
            if (signature != null) {
                return BiometricPrompt.CryptoObject(signature)
            }
            val mac = cryptoObject.mac
            if (mac != null) {
                return BiometricPrompt.CryptoObject(mac)
            }
            // An identity credential is only checked from API 30, which is where the platform
            // constructor taking it appears. On older devices such an object yields null.
            if (Build.VERSION.SDK_INT >= 30) {
                val credential = cryptoObject.identityCredential
                if (credential != null) {
                    return BiometricPrompt.CryptoObject(credential)
                }
            }
            return null
        }

        fun packHigh(value: Int): Long {
            // The low half is always zero, so this is value shifted into the high 32 bits. For
            // example, 3 becomes 0x3_0000_0000.
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        /**
         * Thin wrapper over ListSerializer, kept for callers that want a plain function.
         */
        fun <E> listSerializer(elementSerializer: KSerializer<E>): KSerializer<List<E>> {
            return ListSerializer(elementSerializer)
        }

        /**
         * Keys are always strings. Only the value serializer is chosen by the caller.
         */
        fun <V> stringMapSerializer(valueSerializer: KSerializer<V>): KSerializer<Map<String, V>> {
            return MapSerializer(String.serializer(), valueSerializer)
        }

        /**
         * A transform, when given, wins and is applied even to null elements. Otherwise null and
         * CharSequence values are appended directly, a null becoming "null", Char as a single
         * character, and anything else through toString.
         */
        @Throws(IOException::class)
        fun <T> appendElement(builder: StringBuilder, element: T, transform: ((T) -> CharSequence)?) {
            if (transform != null) {
                builder.append(transform(element))
                return
            }
            if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
                return
            }
            if (element is Char) {
                builder.append(element)
                return
            }
            builder.append(element.toString())
        }

        /**
         * No bounds checks are made: both offsets plus byteCount must fit their arrays, or
         * indexing throws. A byteCount of 0 returns true.
         */
        fun arrayRangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        /**
         * Formats 32 hex digits as a UUID string with the first three groups byte-swapped. Too few
         * digits make the buffer underflow, and non-hex text fails parsing; both return null.
         * Digits past the first 32 are not read.
         */
        fun toUuidString(hex: String): String? {
            return try {
                val values = arrayOfNulls<Any>(6)
                // The "10" prefix gives a fixed leading byte of 0x10, which keeps leading zero
                // digits as zero bytes and stops BigInteger from adding a sign byte. get() then
                // skips that byte.
                val buffer = ByteBuffer.wrap(BigInteger("10" + hex, 16).toByteArray())
                buffer.get()
                // The first group is read little-endian, and so are the two shorts after it,
                // because the byte order set here stays in effect.
                values[0] = buffer.order(ByteOrder.LITTLE_ENDIAN).int
                values[1] = buffer.short
                values[2] = buffer.short
                // Switches to big-endian for the last 8 bytes, read as two shorts and an int.
                values[3] = buffer.order(ByteOrder.BIG_ENDIAN).short
                values[4] = buffer.short
                values[5] = buffer.int
                // Formatter prints a negative Short or Int in hex as its unsigned value, so each
                // group keeps its fixed width.
                String.format("%08x-%04x-%04x-%04x-%04x%08x", *values)
            } catch (exception: NumberFormatException) {
                null
            } catch (unused: BufferUnderflowException) {
                null
            }
        }

        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // ORing offset and byteCount is negative when either one is, which catches both in one
            // test. Comparing size - offset with byteCount avoids the overflow that offset +
            // byteCount could cause. For example, size 10, offset 4 and count 7 throws.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        /**
         * An empty range (minimum above maximum) throws, even when value lies outside it. Equal
         * bounds return that bound.
         */
        fun coerceDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        /**
         * Same rule as coerceDouble for floats.
         */
        fun coerceFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        /**
         * Same rule as coerceDouble for ints.
         */
        fun coerceInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        /**
         * Same rule as coerceDouble for longs.
         */
        fun coerceLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        fun checkToIndex(toIndex: Int, size: Int) {
            // Only the upper bound is checked; toIndex equal to size passes.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Generates an AES key in the Android keystore under the alias "androidxBiometric" for CBC
         * with PKCS7 padding, then returns an encrypt-mode cipher wrapped as a crypto object. Each
         * call generates the key again under the same alias.
         */
        fun createFakeCryptoObject(): BiometricCryptoObject? {
            return try {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                val builder = KeyGenParameterSpec.Builder(
                    "androidxBiometric",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                keyGenerator.init(builder.build())
                keyGenerator.generateKey()
                // The key is read back by alias rather than taken from generateKey, and is cast
                // straight to SecretKey.
                val key = keyStore.getKey("androidxBiometric", null) as SecretKey
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.ENCRYPT_MODE, key)
                BiometricCryptoObject(cipher)
            } catch (e: Exception) {
                // Only the listed keystore and crypto exceptions are logged and turned into null.
                // Any other exception, including runtime ones, is rethrown.
                when (e) {
                    is NoSuchPaddingException, is NoSuchAlgorithmException, is CertificateException,
                    is KeyStoreException, is InvalidKeyException, is InvalidAlgorithmParameterException,
                    is UnrecoverableKeyException, is IOException, is NoSuchProviderException -> {
                        Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                        null
                    }
                    else -> throw e
                }
            }
        }

        /**
         * Runs over a's length, so b must be at least as long or indexing throws. Two empty arrays
         * give 0.
         */
        fun dot(a: FloatArray, b: FloatArray): Float {
            var sum = 0.0f
            for (i in a.indices) {
                sum += a[i] * b[i]
            }
            return sum
        }

        fun KClass<*>.toJavaClass(): Class<*> {
            // Unlike toWrapperClass, primitive classes come back as primitives, so Int yields int.
            return java
        }

        /**
         * Gathers state from the composer model and turns it into the InputBar arguments:
         * placeholder and hint text, the primary action, mic press handling, suggestions and
         * attachment chips. Mode decides most branches: Find mode searches or asks, and Note mode
         * saves typed text or records while held.
         */
        @JvmStatic
        @Composable
        fun NoteInputBar(
            viewModel: NoteComposerModel,
            recorder: VoiceRecorder,
            project: Project?,
            focus: FocusRequester,
            onNeedMic: (() -> Unit) -> Unit
        ) {
            val projects: List<Project> by viewModel.projects.collectAsState()
            val askEnabled: Boolean by viewModel.askEnabled.collectAsState()
            val answerMode: AnswerMode by viewModel.answerMode.collectAsState()
            val view = LocalView.current
            // Uses the provided keyboard handle when one is present in the composition. Otherwise
            // it falls back to one built for the current view, rebuilt only when the view changes.
            val keyboard = LocalKeyboardHandle.current ?: remember(view) { KeyboardHandle(view) }
            val focusManager = LocalFocusManager.current
            val scope = rememberCoroutineScope()
            val onPick = remember(viewModel) { ComposerAction(viewModel, 1) }
            val onPicked = remember(viewModel) { ComposerAction(viewModel, 3) }

            // Launchers for the attachment sources.
            val currentOnPick = rememberUpdatedState(onPick)
            val context = LocalContext.current
            val currentOnPicked = rememberUpdatedState(onPicked)
            // Each one-element slot array is shared by a picker launcher and the result callback
            // of the same launcher, so both hold the same u6.l_2 cell across recompositions.
            val photoSlot = remember { arrayOfNulls<app.base.Pair<*, *>>(1) }
            val videoSlot = remember { arrayOfNulls<app.base.Pair<*, *>>(1) }
            // Each result callback reads onPicked through the updated state, so a callback
            // registered once still calls the latest lambda after recomposition.
            val photoLauncher = rememberLauncherForActivityResult(
                h.b_2(5),
                remember(photoSlot, currentOnPicked) { PickResult(photoSlot, currentOnPicked, 0) }
            )
            val videoLauncher = rememberLauncherForActivityResult(
                h.b_2(7),
                remember(videoSlot, currentOnPicked) { PickResult(videoSlot, currentOnPicked, 1) }
            )
            val cameraLauncher = rememberLauncherForActivityResult(
                h.c_2(),
                remember(currentOnPicked, context) { CaptureResult(currentOnPicked, context, 0) }
            )
            val fileLauncher = rememberLauncherForActivityResult(
                h.b_2(0),
                remember(currentOnPicked, context) { CaptureResult(currentOnPicked, context, 1) }
            )
            // Built once without keys. It reaches the latest onPick through currentOnPick, while
            // the context, slots and launchers it holds are those captured when it was first
            // remembered.
            val pickers = remember {
                AttachmentPickers(
                    PickLauncher(currentOnPick, context, photoSlot, photoLauncher, 0),
                    PickLauncher(currentOnPick, context, videoSlot, videoLauncher, 1),
                    CaptureLauncher(currentOnPick, cameraLauncher, 0),
                    CaptureLauncher(currentOnPick, fileLauncher, 1)
                )
            }

            val threads: List<NoteThread> by viewModel.threads.collectAsState()
            val continuingId = viewModel.continuingThreadId
            val mode = viewModel.mode
            val canSave = viewModel.canSave
            // Asking needs both the "ask" answer mode and the enabled flag. If either is missing,
            // Find mode only searches.
            val askMode = answerMode == AnswerMode("ask") && askEnabled
            // Both flags apply only in Note mode. The stop state shows while recording is held or
            // there is text to save, and the mic shows only when there is nothing to save yet.
            val showStop = mode == InputMode.Note && (viewModel.isHolding.value || canSave)
            val showMic = mode == InputMode.Note && !canSave
            val lookup = viewModel.lookup.value
            // When the lookup result's text equals the trimmed input, both suggestions are hidden,
            // so they do not compete with a lookup that is already showing.
            val lookupMatches = (lookup as? LookupResult)?.text == viewModel.textValue.text.trim()
            val onCancel = remember(viewModel, lookup, project, focusManager) {
                DismissAction(viewModel, lookup, project, focusManager, 0)
            }

            val suggestions = buildList {
                if (!lookupMatches) {
                    val text = viewModel.textValue.text
                    // A project whose name or alias matches the typed text.
                    val query = text.trim().lowercase(Locale.ROOT)
                    // Needs at least two characters. An exact case-insensitive name match wins;
                    // failing that, the first project whose name starts with the query or has an
                    // alias equal to it. Typing "wo" with a project named "Work" suggests Work.
                    var match: Project? = if (query.length >= 2) {
                        projects.firstOrNull { it.name.lowercase(Locale.ROOT) == query }
                            ?: projects.firstOrNull { candidate ->
                                candidate.name.lowercase(Locale.ROOT).startsWith(query) ||
                                    candidate.aliases.any { it.lowercase(Locale.ROOT) == query }
                            }
                    } else {
                        null
                    }
                    // A match equal to the current project is dropped, so while inside Work,
                    // typing "wo" suggests nothing.
                    if (match == null || match.id == project?.id) {
                        match = null
                    }
                    if (match != null) {
                        val onChoose = remember(viewModel, match) { ProjectAction(viewModel, match, 3) }
                        add(Suggestion("p", match.name, onChoose))
                    }
                    // A second suggestion appears when the text maps to a settings entry, labelled
                    // with that entry's name and opening its sheet.
                    val shortcut = NoteText.settingFor(viewModel.textValue.text)
                    if (shortcut != null) {
                        val label = Lang.pick(
                            "\u8bbe\u7f6e \u00b7 " + NoteText.settingLabel(shortcut),
                            "Settings \u00b7 " + NoteText.settingLabel(shortcut)
                        )
                        val onOpen = remember(viewModel, shortcut.ordinal) { SheetAction(10, viewModel, shortcut) }
                        add(Suggestion("t", label, onOpen))
                    }
                }
            }

            // The continued thread is looked up in the current thread list. An id missing from the
            // list yields null, and the hint then falls back to the plain note hint.
            val thread: NoteThread? = if (continuingId != null) {
                threads.firstOrNull { it.id == continuingId }
            } else {
                null
            }

            // Checked in priority order: Find with a project names the project, then plain Find,
            // then continuing a thread, then Note with a project, and finally the default prompt.
            // Ask mode only changes the two Find texts.
            val placeholder = if (mode == InputMode.Find && project != null) {
                val name = project.name
                if (askMode) {
                    Lang.pick("\u5728\u300c" + name + "\u300d\u91cc\u641c\u7d22\u6216\u63d0\u95ee", "Search or ask in " + name)
                } else {
                    Lang.pick("\u5728\u300c" + name + "\u300d\u91cc\u641c\u7d22", "Search in " + name)
                }
            } else if (mode == InputMode.Find) {
                if (askMode) {
                    Lang.pick("\u641c\u7d22\u6216\u63d0\u95ee", "Search or ask")
                } else {
                    Lang.pick("\u641c\u7d22", "Search")
                }
            } else if (continuingId != null) {
                Lang.pick("\u63a5\u7740\u8bf4", "Keep going")
            } else if (project != null) {
                val name = project.name
                Lang.pick("\u8bb0\u5230\u300c" + name + "\u300d", "Note in " + name)
            } else {
                Lang.pick("\u8bb0\u70b9\u4ec0\u4e48", "Write something down")
            }

            val isFind = mode == InputMode.Find
            val blank = viewModel.textValue.text.isBlank()
            // Find with blank text has no action, and a Cancel trailing action appears instead.
            // Find with text asks or searches. In Note mode Save appears once there is text, and
            // Hold otherwise.
            val action: PrimaryAction? = if (isFind && blank) {
                null
            } else if (isFind) {
                if (askMode) PrimaryAction.Ask else PrimaryAction.Search
            } else if (canSave) {
                PrimaryAction.Save
            } else {
                PrimaryAction.Hold
            }
            val actionLabel: String? = when (action) {
                null -> null
                PrimaryAction.Hold -> Lang.pick("\u6309\u4f4f\u8bf4", "Hold to talk")
                PrimaryAction.Save -> Lang.pick("\u8bb0\u4e0b", "Save")
                PrimaryAction.Ask -> Lang.pick("\u95ee", "Ask")
                PrimaryAction.Search -> Lang.pick("\u641c\u7d22", "Search")
            }

            // Rebuilt when the mode, model or project changes.
            val effect = remember(mode.ordinal, viewModel, project) { ModeEffect(mode, viewModel, project, null, 14) }
            // With three arguments, text and mode are the keys and effect is the block. Each
            // keystroke or mode change cancels the running effect and starts it again.
            LaunchedEffect(viewModel.textValue.text, mode, effect)
            val onFocusLine = remember(viewModel) { SheetAction(11, viewModel, focus) }
            val interactionSource = remember { MutableInteractionSource() }
            // Both branches set 1 here, and Find mode overrides it with 3 just before the bar is
            // built.
            var imeAction: Int
            val pressModifier: Modifier?
            if (!showMic) {
                imeAction = 1
                pressModifier = null
            } else {
                // Only built while the mic shows. It is rebuilt when any collaborator it captures
                // changes, so a new project or keyboard handle reaches the press handling.
                val handler = remember(scope, recorder, project, viewModel, keyboard, onFocusLine, onNeedMic) {
                    HoldToTalkHandler(interactionSource, scope, recorder, viewModel, onFocusLine, onNeedMic, project, keyboard)
                }
                imeAction = 1
                // pointerInput restarts its gesture handling when the project id or the handler
                // changes, and drops any press that is in progress.
                pressModifier = Modifier.pointerInput(project?.id, handler)
            }
            val barMode = if (isFind) BarMode.Find else BarMode.Note
            val textValue = viewModel.textValue
            val onText = remember(viewModel) { viewModel::onText }
            val hint = if (isFind) {
                Lang.pick("\u641c\u7d22\u6216\u63d0\u95ee", "Search or ask")
            } else if (thread != null) {
                Lang.pick(
                    "\u63a5\u7740\u8bf4\uff1a\u8ffd\u52a0\u5230\u300c" + NoteText.threadTitle(thread) + "\u300d",
                    "Keep going: add to \u201c" + NoteText.threadTitle(thread) + "\u201d"
                )
            } else {
                Lang.pick("\u8bb0\u4e00\u7b14", "Note")
            }
            val trailingAction: TrailingAction? = if (action == null) {
                TrailingAction(Lang.pick("\u53d6\u6d88", "Cancel"), onCancel)
            } else {
                null
            }
            val leadingIcon: Glyph? = if (showMic) Glyph.Mic else null
            // With the mic showing, the hint explains hold, release and tap. Otherwise it repeats
            // the action label, which is null when there is no action.
            val actionHint = if (showMic) {
                Lang.pick(
                    "\u6309\u4f4f\u8bf4\u3002\u677e\u5f00\u8bb0\u4e0b\uff0c\u70b9\u4e00\u4e0b\u6253\u5b57",
                    "Hold to talk. Release to save; tap to type"
                )
            } else {
                actionLabel
            }
            val lineLabel = Lang.pick("\u8fd9\u4e00\u884c", "The line")
            // One chip per attachment. Audio gets the mic glyph, images and video the camera
            // glyph, and every other kind the attach glyph. The remove callback is remembered per
            // attachment.
            val chips = viewModel.attachments.map { attachment: Attachment ->
                val name = attachment.name
                val glyph = when (attachment.kind) {
                    "audio" -> Glyph.Mic
                    "image", "video" -> Glyph.Camera
                    else -> Glyph.Attach
                }
                val removeLabel = Lang.pick("\u53bb\u6389 " + name, "Remove " + name)
                val onRemove = remember(viewModel, attachment) { SheetAction(8, viewModel, attachment) }
                AttachmentChip(attachment.id, name, glyph, removeLabel, onRemove)
            }
            if (isFind) {
                imeAction = 3
            }
            // Keyed on the action's ordinal, with -1 standing for no action, and on the mode's
            // ordinal, so the handler is rebuilt whenever the chosen action or mode changes.
            val onAction = remember(viewModel, project, action?.ordinal ?: -1, mode.ordinal, focusManager) {
                ActionHandler(viewModel, project, action, mode, focusManager, 7)
            }
            val onSubmit = remember(viewModel, project, focusManager) { SubmitAction(viewModel, project, focusManager, 0) }
            val onFocusChange = remember(viewModel) { ComposerAction(viewModel, 2) }
            // Arguments are positional, so their order must match InputBar's parameter list. The
            // attach menu is passed as a composable lambda and composed only where InputBar places
            // it.
            InputBar(
                barMode,
                textValue,
                onText,
                placeholder,
                hint,
                lineLabel,
                null,
                actionLabel,
                actionHint,
                leadingIcon,
                trailingAction,
                onAction,
                pressModifier,
                interactionSource,
                suggestions,
                chips,
                showStop,
                { AttachMenu(pickers, recorder, project, viewModel, focusManager, onNeedMic, canSave) },
                onSubmit,
                onFocusChange,
                focus,
                imeAction
            )
        }
    }
}
