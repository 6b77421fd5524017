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

import android.content.Context
import android.database.sqlite.SQLiteDatabase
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
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.biometric.BiometricPrompt.CryptoObject as BiometricCryptoObject
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.attachments.Attachment
import app.commands.ActionHandler
import app.common.LabelSemantics
import app.common.QrPainter
import app.connect.BackButton
import app.connect.QrCode
import app.connect.QrState
import app.connect.SignInActions
import app.connect.SignInMethod
import app.connect.SignInState
import app.home.AttachMenu
import app.home.ComposerAction
import app.home.ProjectAction
import app.i18n.Lang
import app.notes.DismissAction
import app.notes.InputMode
import app.notes.LookupResult
import app.notes.NoteComposerModel
import app.notes.NoteText
import app.notes.PrimaryAction
import app.chat.SubmitAction
import app.projects.NoteThread
import app.projects.Project
import app.qr.BitBuffer
import app.qr.encode.QrMath
import app.semantics.QrSemantics
import app.settings.AnswerMode
import app.shared.DoneAction
import app.shared.ModeEffect
import app.shared.RefHolder
import app.sheets.HoldToTalkHandler
import app.sheets.SheetAction
import app.ui.AttachmentChip
import app.ui.BarMode
import app.ui.BodyText
import app.ui.ButtonSize
import app.ui3.Dimens
import app.ui.Fonts
import app.ui.Glyph
import app.ui.InputBar
import app.ui.KeyboardHandle
import app.ui.LinkButton
import app.ui.LocalKeyboardHandle
import app.ui.LocalSpacing
import app.ui.Palette
import app.ui.PlainText
import app.ui.PrimaryButton
import app.ui.StatusLine
import app.ui.Suggestion
import app.ui.TextSpec
import app.ui3.Tone
import app.ui.TopBar
import app.ui.TrailingAction
import app.voice.VoiceRecorder
import app.widgets.AttachmentPickers
import app.widgets.CaptureLauncher
import app.widgets.CaptureResult
import app.widgets.ErrorNotice
import app.widgets.PickLauncher
import app.widgets.PickResult
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject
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
import java.util.Locale
import java.util.concurrent.ExecutionException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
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
         * Maps a primitive Java class to its boxed class. For example, Int::class.java is the
         * primitive int, and this returns java.lang.Integer. Any other class, including ones that
         * are already boxed, comes back unchanged.
         */
        fun KClass<*>.toWrapperClass(): Class<*> {
            return when (java) {
                Int::class.java -> Integer::class.java
                Double::class.java -> java.lang.Double::class.java
                Float::class.java -> java.lang.Float::class.java
                Boolean::class.java -> java.lang.Boolean::class.java
                Long::class.java -> java.lang.Long::class.java
                Char::class.java -> java.lang.Character::class.java
                Byte::class.java -> java.lang.Byte::class.java
                Short::class.java -> java.lang.Short::class.java
                // Void.TYPE is the primitive void class, and it maps to the java.lang.Void
                // reference class.
                Void.TYPE -> java.lang.Void::class.java
                else -> java
            }
        }

        /**
         * Returns the serializer itself when its descriptor already allows null. Otherwise it
         * wraps it with nullable, so an already-nullable serializer is never wrapped twice.
         */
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

        /**
         * Keeps one wrapper per RefHolder. The cached d5.c_2 is reused while its e field equals
         * the given database. For any other database a new wrapper is built and replaces the
         * cached one, so alternating between two databases creates a new wrapper on each switch.
         */
        fun getWrappedDatabase(refHolder: RefHolder, database: SQLiteDatabase): d5.c_2 {
            val cached = refHolder.value as d5.c_2?
            if (cached != null && cached.e == database) {
                return cached
            }
            val wrapped = d5.c_2(database)
            refHolder.value = wrapped
            return wrapped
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
         * JSONObject throws on malformed text before the type is checked. Only the two type values
         * "authorization" and "end_session" are accepted; anything else throws
         * IllegalArgumentException.
         */
        fun requestFromJson(json: String, type: String): m8.e_2 {
            val jsonObject = JSONObject(json)
            if ("authorization" == type) {
                return m8.f_2.c(jsonObject)
            }
            if ("end_session" != type) {
                throw IllegalArgumentException("No AuthorizationManagementRequest found matching to this json schema")
            }
            // getJSONObject throws a JSONException when "configuration" is missing. The other five
            // values are looked up by key through the io.sentry.config.a_2 readers, in the order
            // the m8.k_2 constructor takes them.
            return m8.k_2(
                ba.b_2.n(jsonObject.getJSONObject("configuration")),
                io.sentry.config.a_2.D(jsonObject, "id_token_hint"),
                io.sentry.config.a_2.G(jsonObject, "post_logout_redirect_uri"),
                io.sentry.config.a_2.D(jsonObject, "state"),
                io.sentry.config.a_2.D(jsonObject, "ui_locales"),
                io.sentry.config.a_2.E(jsonObject, "additionalParameters")
            )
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
         * Writes the eight 4-bit groups of value from high to low, each used as an index into the
         * table at h9.b_2.a. The masks cut each shifted value to 0..15, so negative inputs also
         * produce eight characters.
         */
        fun toHexString(value: Int): String {
            // Zero returns early because the stripping loop below would otherwise remove all eight
            // characters and leave an empty string.
            if (value == 0) {
                return "0"
            }
            val digits = h9.b_2.a
            val chars = charArrayOf(
                digits[value shr 28 and 0xf],
                digits[value shr 24 and 0xf],
                digits[value shr 20 and 0xf],
                digits[value shr 16 and 0xf],
                digits[value shr 12 and 0xf],
                digits[value shr 8 and 0xf],
                digits[value shr 4 and 0xf],
                digits[value and 0xf]
            )
            // Drops leading '0' characters, so 0x0000ff00 becomes the last four digits only. A
            // non-zero value always keeps at least one character.
            var start = 0
            while (start < 8 && chars[start] == '0') {
                start++
            }
            return chars.concatToString(start, 8)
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

        // Adds the frames from trace as one suppressed exception unless one is attached already.
        fun attachTrace(throwable: Throwable, trace: () -> List<*>): Boolean {
            // When a suppressed exception of type f1.e_2 is already attached, trace is never
            // called and false is returned, so repeated calls add at most one.
            if (throwable.suppressedExceptions.any { it is f1.e_2 }) {
                return false
            }
            var attached = false
            var extra: Throwable? = null
            try {
                // An empty list attaches nothing and returns false. A non-empty list is wrapped in
                // f1.e_2 and attached, and the result is true.
                val frames = trace()
                attached = frames.isNotEmpty()
                if (frames.isNotEmpty()) {
                    extra = f1.e_2(frames)
                }
            } catch (error: Throwable) {
                // If trace itself throws, that error is attached as the suppressed exception
                // instead, and the result stays false.
                extra = error
            }
            if (extra != null) {
                throwable.addSuppressed(extra)
            }
            return attached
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

        /**
         * Fills its parent with the scrim colour and centres a busy status line. The semantics
         * object is remembered per label, so it is rebuilt only when the language, and with it the
         * text, changes.
         */
        @Composable
        fun SignInProgressOverlay() {
            val label = Lang.pick("\u6b63\u5728\u8bfb\u53d6\u767b\u5f55\u4fe1\u606f", "Checking sign-in")
            Box(
                Modifier.fillMaxSize()
                    .background(Palette.scrim, RectangleShape)
                    .semantics(mergeDescendants = false, properties = remember(label) { LabelSemantics(label, 3) }),
                contentAlignment = Alignment.Center
            ) {
                StatusLine(text = label, tone = Tone.Amber, busy = true)
            }
        }

        fun packHigh(value: Int): Long {
            // The low half is always zero, so this is value shifted into the high 32 bits. For
            // example, 3 becomes 0x3_0000_0000.
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        /**
         * Gathers state from the composer model and turns it into the InputBar arguments:
         * placeholder and hint text, the primary action, mic press handling, suggestions and
         * attachment chips. Mode decides most branches: Find mode searches or asks, and Note mode
         * saves typed text or records while held.
         */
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
            val photoSlot = remember { arrayOfNulls<u6.l_2>(1) }
            val videoSlot = remember { arrayOfNulls<u6.l_2>(1) }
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
         * Lays out a top bar, an intro or error text, a body filling the remaining height, and an
         * optional switch button. The body is the QR panel in QR mode and the caller's content
         * otherwise.
         */
        @Composable
        fun SignInScreen(
            state: SignInState,
            actions: SignInActions,
            modifier: Modifier = Modifier,
            content: @Composable () -> Unit
        ) {
            val canSwitch = state.canSwitch
            val platformName = state.platformName
            // QR mode needs switching to be allowed. When canSwitch is false, the caller's content
            // shows even if the method is QrCode.
            val showQr = state.method == SignInMethod.QrCode && canSwitch
            Column(Modifier.fillMaxSize()) {
                val chineseTitle: String
                val englishTitle: String
                if (platformName == null) {
                    chineseTitle = "\u767b\u5f55"
                    englishTitle = "Sign in"
                } else {
                    chineseTitle = "\u767b\u5f55 " + platformName
                    englishTitle = "Sign in to " + platformName
                }
                val title = Lang.pick(chineseTitle, englishTitle)
                val onBack = actions.onBack
                // The back button appears only when a back action is supplied.
                val navigation: (@Composable () -> Unit)? = if (onBack == null) null else {
                    { BackButton(onBack) }
                }
                // The Done action shows only in web mode for a known platform. QR mode completes
                // through the QR states instead.
                val trailing: (@Composable () -> Unit)? = if (!showQr && platformName != null) {
                    { DoneAction(actions, state) }
                } else {
                    null
                }
                TopBar(
                    modifier = Modifier.padding(horizontal = LocalSpacing.current.gutter),
                    title = title,
                    navigation = navigation,
                    actions = trailing
                )
                // An unknown platform gets only the title bar and a message.
                if (platformName == null) {
                    BodyText(
                        Lang.pick("\u6ca1\u6709\u8fd9\u4e2a\u5e73\u53f0", "No such platform"),
                        Modifier.padding(LocalSpacing.current.gutter),
                        true
                    )
                    // Column is inline, so this returns from SignInScreen itself and skips the
                    // body, the overlay and the switch button.
                    return
                }
                val bodyModifier = Modifier.fillMaxWidth()
                    .padding(horizontal = LocalSpacing.current.gutter, vertical = Dimens.blockGap)
                val error = state.error
                // A non-null error replaces the intro text. Its wording points QR users to the web
                // page, and web users to finish signing in and tap Done.
                if (error != null) {
                    val chinese: String
                    val english: String
                    if (showQr) {
                        chinese = "\u8fd8\u6ca1\u8bfb\u5230\u767b\u5f55\u4fe1\u606f\uff0c\u6539\u7528\u7f51\u9875\u767b\u5f55\u8bd5\u8bd5\u3002"
                        english = "No sign-in found yet. Try the web page instead."
                    } else {
                        chinese = "\u8fd8\u6ca1\u8bfb\u5230\u767b\u5f55\u4fe1\u606f\uff0c\u767b\u5f55\u5b8c\u518d\u70b9\u300c\u5b8c\u6210\u300d\u3002"
                        english = "No sign-in found yet. Finish signing in, then tap Done."
                    }
                    ErrorNotice(
                        Lang.pick(chinese, english),
                        error,
                        "/now/connect",
                        bodyModifier,
                        TextSpec(Fonts.body, 1.55f, color = Palette.muted)
                    )
                } else {
                    PlainText(
                        Lang.pick(
                            "\u767b\u5f55\u53ea\u7559\u5728\u8fd9\u53f0\u624b\u673a\u4e0a\uff1b\u5e73\u53f0\u6709\u65f6\u4f1a\u8981\u6c42\u9a8c\u8bc1\uff0c\u4e2a\u522b\u60c5\u51b5\u4e0b\u53ef\u80fd\u9650\u5236\u8d26\u53f7\uff0c\u4ecb\u610f\u7684\u8bdd\u522b\u7528\u5e38\u7528\u8d26\u53f7\u3002",
                            "Sign-ins stay on this phone. The platform may ask for verification and occasionally restrict an account, so use a spare account if that worries you."
                        ),
                        TextSpec(Fonts.body, 1.55f, color = Palette.muted),
                        bodyModifier,
                        Palette.muted
                    )
                }
                // Weight 1 gives this box all height left after the texts and the button. The QR
                // column scrolls inside it.
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    if (showQr) {
                        Column(
                            Modifier.fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = LocalSpacing.current.gutter, vertical = Dimens.sectionGap)
                        ) {
                            QrLoginPanel(state.qr, actions.onRefreshQr)
                        }
                    } else {
                        content()
                    }
                    // Drawn after the body in the same Box, so the overlay sits on top and covers
                    // the body while busy.
                    if (state.busy) {
                        SignInProgressOverlay()
                    }
                }
                // The button label names the other method, so it reads "Use the web page" in QR
                // mode and "Use a QR code" otherwise.
                if (canSwitch) {
                    Box(Modifier.fillMaxWidth().padding(LocalSpacing.current.gutter)) {
                        val chinese: String
                        val english: String
                        if (showQr) {
                            chinese = "\u6539\u7528\u7f51\u9875\u767b\u5f55"
                            english = "Use the web page"
                        } else {
                            chinese = "\u6539\u7528\u626b\u7801\u767b\u5f55"
                            english = "Use a QR code"
                        }
                        PrimaryButton(
                            text = Lang.pick(chinese, english),
                            onClick = actions.onSwitchMethod,
                            size = ButtonSize.Lg,
                            fillWidth = true
                        )
                    }
                }
            }
        }

        /**
         * The painter is remembered per code and colour, so the canvas draw object is reused until
         * either changes.
         */
        @Composable
        fun QrImage(qr: QrCode, modifier: Modifier, color: Color = Palette.ink) {
            Canvas(modifier, remember(qr, color) { QrPainter(qr, color, 2) })
        }

        /**
         * Shows an instruction, then a square QR area that depends on the state, a status row, and
         * a retry link for the two end states.
         */
        @Composable
        fun QrLoginPanel(state: QrState, onRetry: () -> Unit) {
            // Waiting has two texts, depending on whether the code has been scanned yet. Failed
            // shows a fixed text, and its detail goes to the error notice below.
            val message = when (state) {
                QrState.Loading -> Lang.pick("\u6b63\u5728\u53d6\u4e8c\u7ef4\u7801", "Getting the QR code")
                is QrState.Waiting -> {
                    val chinese: String
                    val english: String
                    if (state.scanned) {
                        chinese = "\u5df2\u626b\u7801\uff0c\u5728 B\u7ad9 App \u91cc\u786e\u8ba4"
                        english = "Scanned. Confirm in the Bilibili app"
                    } else {
                        chinese = "\u7b49\u5f85\u626b\u7801"
                        english = "Waiting for a scan"
                    }
                    Lang.pick(chinese, english)
                }
                QrState.Confirmed -> Lang.pick("\u5df2\u786e\u8ba4\uff0c\u6b63\u5728\u4fdd\u5b58", "Confirmed. Saving")
                QrState.Expired -> Lang.pick("\u4e8c\u7ef4\u7801\u8fc7\u671f\u4e86", "The QR code expired")
                is QrState.Failed -> Lang.pick(
                    "\u6ca1\u53d6\u5230\u4e8c\u7ef4\u7801\uff0c\u518d\u8bd5\u4e00\u6b21\u3002",
                    "Couldn't get the QR code. Try again."
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemGap)) {
                BodyText(
                    Lang.pick("\u7528 B\u7ad9 App \u626b\u8fd9\u4e2a\u7801\u3002", "Scan this with the Bilibili app."),
                    secondary = true
                )
                // Only Waiting draws a code, because only it carries a URL. Loading gets a blank
                // placeholder of the same size, and the other states show no square.
                if (state is QrState.Waiting) {
                    Box(
                        Modifier.widthIn(max = 264.dp)
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(Dimens.cornerLarge))
                            .background(Palette.paper, RectangleShape)
                            .semantics(mergeDescendants = false, properties = remember { QrSemantics(4) })
                    ) {
                        val url = state.url
                        // Encoding runs once per URL rather than on every recomposition, since the
                        // work below is heavy.
                        val qr = remember(url) {
                            val bytes = url.toByteArray(Charsets.UTF_8)
                            // Tries versions from 1 upward and stops at the first whose data
                            // capacity fits the byte-mode header plus the URL's UTF-8 bytes.
                            var version = 1
                            var encoded: QrCode? = null
                            // Byte-mode QR encoding at the smallest version that fits.
                            while (encoded == null) {
                                // Data capacity is the raw codewords minus all ECC codewords (ECC
                                // per block times number of blocks), counted in bits.
                                val capacityBits = (QrMath.rawDataModules(version) / 8 -
                                    QrCode.ECC_CODEWORDS_PER_BLOCK[version] * QrCode.NUM_ERROR_CORRECTION_BLOCKS[version]) * 8
                                // The header is a 4-bit mode field plus a length field of 8 bits
                                // for versions 1 to 9 and 16 bits for version 10 and above, as the
                                // QR standard sets for byte mode.
                                val headerBits = (if (version < 10) 8 else 16) + 4
                                val usedBits = bytes.size * 8 + headerBits
                                if (usedBits <= capacityBits) {
                                    val buffer = BitBuffer(8)
                                    val bits = buffer.bits
                                    // Mode value 4 selects byte mode in the QR standard. The
                                    // length field follows it, then each byte as 8 bits.
                                    buffer.appendBits(4, 4)
                                    buffer.appendBits(bytes.size, if (version < 10) 8 else 16)
                                    for (b in bytes) {
                                        buffer.appendBits(b.toInt() and 0xff, 8)
                                    }
                                    val dataCapacityBits = (QrMath.rawDataModules(version) / 8 -
                                        QrCode.ECC_CODEWORDS_PER_BLOCK[version] * QrCode.NUM_ERROR_CORRECTION_BLOCKS[version]) * 8
                                    // Adds up to four zero terminator bits, fewer when the data
                                    // nearly fills the capacity.
                                    buffer.appendBits(0, min(4, dataCapacityBits - bits.size))
                                    // Pads with zeros to the next byte boundary. For example, 83
                                    // bits gets 5 more, and 88 bits gets none.
                                    buffer.appendBits(0, (8 - bits.size % 8) % 8)
                                    // Fills the rest with pad bytes that alternate between 236 and
                                    // 17, because 236 xor 0xfd is 17 and 17 xor 0xfd is 236.
                                    var padByte = 236
                                    while (bits.size < dataCapacityBits) {
                                        buffer.appendBits(padByte, 8)
                                        padByte = padByte xor 0xfd
                                    }
                                    // Packs the bits most significant first: bit i goes to byte
                                    // i/8 at position 7 - i%8.
                                    val dataCodewords = ByteArray(bits.size / 8)
                                    val bitCount = bits.size
                                    for (i in 0 until bitCount) {
                                        val index = i ushr 3
                                        dataCodewords[index] =
                                            (dataCodewords[index].toInt() or (bits[i].toInt() shl (7 - (i and 7)))).toByte()
                                    }
                                    check(usedBits <= dataCapacityBits)

                                    // Reed-Solomon error correction per block.
                                    val numBlocks = QrCode.NUM_ERROR_CORRECTION_BLOCKS[version]
                                    val blockEccLen = QrCode.ECC_CODEWORDS_PER_BLOCK[version]
                                    val rawCodewords = QrMath.rawDataModules(version) / 8
                                    // Splits the raw codewords into blocks whose lengths differ by
                                    // at most one. With 134 raw codewords and 4 blocks, 134 % 4 is
                                    // 2, so 2 short blocks of 33 and 2 long blocks of 34.
                                    val numShortBlocks = numBlocks - rawCodewords % numBlocks
                                    val shortBlockLen = rawCodewords / numBlocks
                                    val blocks = ArrayList<ByteArray>()
                                    // Builds the Reed-Solomon divisor for blockEccLen ECC
                                    // codewords. It starts from the constant 1, and each of
                                    // blockEccLen rounds multiplies it by one more factor whose
                                    // root starts at 1 and doubles through gfMultiply. The leading
                                    // coefficient is implied and not stored.
                                    val divisor = ByteArray(blockEccLen)
                                    val lastEcc = blockEccLen - 1
                                    divisor[lastEcc] = 1
                                    var root = 1
                                    for (i in 0 until blockEccLen) {
                                        for (j in 0 until blockEccLen) {
                                            val product = QrMath.gfMultiply(divisor[j].toInt() and 0xff, root).toByte()
                                            divisor[j] = product
                                            if (j + 1 < blockEccLen) {
                                                divisor[j] = (product.toInt() xor divisor[j + 1].toInt()).toByte()
                                            }
                                        }
                                        root = QrMath.gfMultiply(root, 2)
                                    }
                                    var offset = 0
                                    for (i in 0 until numBlocks) {
                                        // Long blocks take one more data codeword than short ones.
                                        // In the example, with 18 ECC codewords per block, short
                                        // blocks take 15 data codewords and long ones 16.
                                        val data = dataCodewords.copyOfRange(
                                            offset,
                                            offset + shortBlockLen - blockEccLen + (if (i < numShortBlocks) 0 else 1)
                                        )
                                        offset += data.size
                                        // Every block is sized like a long block, so short blocks
                                        // leave one unused slot just before their ECC. The ECC is
                                        // copied into the last blockEccLen slots.
                                        val block = data.copyOf(shortBlockLen + 1)
                                        val remainder = ByteArray(blockEccLen)
                                        // Polynomial long division: each data byte, combined with
                                        // the leading remainder byte, scales the divisor into the
                                        // shifted remainder. The remainder left at the end is the
                                        // block's ECC.
                                        for (b in data) {
                                            val factor = (b.toInt() xor remainder[0].toInt()) and 0xff
                                            System.arraycopy(remainder, 1, remainder, 0, lastEcc)
                                            remainder[lastEcc] = 0
                                            for (j in 0 until blockEccLen) {
                                                remainder[j] = (QrMath.gfMultiply(divisor[j].toInt() and 0xff, factor) xor
                                                    remainder[j].toInt()).toByte()
                                            }
                                        }
                                        System.arraycopy(remainder, 0, block, block.size - blockEccLen, blockEccLen)
                                        blocks.add(block)
                                    }
                                    // Interleaves column by column, taking byte i of every block
                                    // in turn, so the output holds data codewords first and ECC
                                    // after.
                                    val interleaved = ByteArray(rawCodewords)
                                    var position = 0
                                    for (i in 0..shortBlockLen) {
                                        for (j in 0 until blocks.size) {
                                            // Skips the unused slot of the short blocks. In the
                                            // example it is index 15 of the first 2 blocks, which
                                            // leaves 4 times 34 minus 2, or 134, bytes.
                                            if (i != shortBlockLen - blockEccLen || j >= numShortBlocks) {
                                                interleaved[position] = blocks[j][i]
                                                position++
                                            }
                                        }
                                    }

                                    // Function patterns.
                                    val fourVersion = version * 4
                                    // A symbol is 4 × version + 17 modules wide, so version 1 is
                                    // 21 and version 40 is 177. isFunction marks modules that data
                                    // placement and masking must leave alone.
                                    val size = fourVersion + 17
                                    val modules = Array(size) { BooleanArray(size) }
                                    val isFunction = Array(size) { BooleanArray(size) }
                                    // Timing patterns in row 6 and column 6 alternate, dark on
                                    // even indices.
                                    for (i in 0 until size) {
                                        modules[i][6] = i % 2 == 0
                                        isFunction[i][6] = true
                                        modules[6][i] = i % 2 == 0
                                        isFunction[6][i] = true
                                    }
                                    // Finders are centred 3 modules in from three corners.
                                    // farFinder equals size - 4, the centre for the far edge.
                                    QrMath.drawFinder(size, modules, isFunction, 3, 3)
                                    val farFinder = fourVersion + 13
                                    QrMath.drawFinder(size, modules, isFunction, farFinder, 3)
                                    QrMath.drawFinder(size, modules, isFunction, 3, farFinder)
                                    // Alignment centres start at 6, and the rest run down from
                                    // size - 7 in equal even steps. Version 7 gives numAlign 3 and
                                    // step 16, so the centres are 6, 22 and 38.
                                    val alignPositions: IntArray = if (version == 1) {
                                        IntArray(0)
                                    } else {
                                        val numAlign = version / 7 + 2
                                        // Version 32 is the one version where the general formula
                                        // does not give the standard's spacing, so its step of 26
                                        // is set directly.
                                        val step = if (version == 32) {
                                            26
                                        } else {
                                            (fourVersion + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2
                                        }
                                        val result = IntArray(numAlign)
                                        result[0] = 6
                                        var alignPosition = fourVersion + 10
                                        for (i in numAlign - 1 downTo 1) {
                                            result[i] = alignPosition
                                            alignPosition -= step
                                        }
                                        result
                                    }
                                    for (i in alignPositions.indices) {
                                        for (j in alignPositions.indices) {
                                            // Skips the three centre pairs that would sit on a
                                            // finder: top-left, top-right and bottom-left.
                                            if ((i != 0 || j != 0) && ((i != 0 || j != alignPositions.size - 1) &&
                                                    (i != alignPositions.size - 1 || j != 0))
                                            ) {
                                                for (dy in -2..2) {
                                                    for (dx in -2..2) {
                                                        val x = alignPositions[i] + dx
                                                        val y = alignPositions[j] + dy
                                                        // Dark except where the Chebyshev distance is 1,
                                                        // which leaves a light ring between a dark centre
                                                        // and a dark outer border.
                                                        modules[y][x] = max(abs(dx), abs(dy)) != 1
                                                        isFunction[y][x] = true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Drawn here with mask 0 so the format areas are marked as
                                    // function modules before data placement. They are redrawn for
                                    // each candidate mask below.
                                    QrMath.drawFormatBits(modules, isFunction, 0, size)
                                    // From version 7, an 18-bit version field is added: 6 version
                                    // bits and a 12-bit remainder under the standard's generator
                                    // 7973. It is written as two 6×3 blocks mirrored across the
                                    // diagonal, next to the top-right and bottom-left finders.
                                    if (version >= 7) {
                                        var rem = version
                                        for (i in 0 until 12) {
                                            rem = (rem ushr 11) * 7973 xor (rem shl 1)
                                        }
                                        val versionBits = version shl 12 or rem
                                        for (i in 0 until 18) {
                                            val bit = (versionBits ushr i and 1) != 0
                                            val a = i % 3 + fourVersion + 6
                                            val b = i / 3
                                            modules[b][a] = bit
                                            isFunction[b][a] = true
                                            modules[a][b] = bit
                                            isFunction[a][b] = true
                                        }
                                    }

                                    // Data modules in the zigzag order.
                                    val lastIndex = fourVersion + 16
                                    // Places data in two-module-wide columns from the right edge
                                    // leftwards.
                                    var bitIndex = 0
                                    var right = lastIndex
                                    while (right >= 1) {
                                        // Column 6 holds the vertical timing pattern, so the pair
                                        // that would include it shifts left by one.
                                        if (right == 6) {
                                            right = 5
                                        }
                                        for (vert in 0 until size) {
                                            for (j in 0 until 2) {
                                                val x = right - j
                                                // The direction alternates per column pair. In
                                                // version 1, pair 20/19 runs bottom to top, and pair
                                                // 18/17 runs top to bottom.
                                                val y = if ((right + 1 and 2) == 0) lastIndex - vert else vert
                                                // Function modules are stepped over. Once all
                                                // codeword bits are placed, the leftover modules
                                                // stay light.
                                                if (!isFunction[y][x] && bitIndex < rawCodewords * 8) {
                                                    modules[y][x] =
                                                        (interleaved[bitIndex ushr 3].toInt() ushr (7 - (bitIndex and 7)) and 1) != 0
                                                    bitIndex++
                                                }
                                            }
                                        }
                                        right -= 2
                                    }

                                    // Pick the mask with the lowest penalty.
                                    var minPenalty = Int.MAX_VALUE
                                    var bestMask = 0
                                    // Tries all eight masks on the same grid. Each pass applies
                                    // the mask and draws its format bits, scores the result, then
                                    // calls applyMask again, which leaves the grid unmasked for
                                    // the next candidate.
                                    for (mask in 0 until 8) {
                                        QrMath.applyMask(modules, isFunction, mask, size)
                                        QrMath.drawFormatBits(modules, isFunction, mask, size)
                                        var penalty = 0
                                        // Rule 1: each same-colour run of five or more in a row or
                                        // column costs run length minus 2, so a run of 5 costs 3
                                        // and a run of 7 costs 5. Colours start as null so the
                                        // first module always starts a new run.
                                        for (y in 0 until size) {
                                            var rowColor: Boolean? = null
                                            var columnColor: Boolean? = null
                                            var rowRun = 0
                                            var columnRun = 0
                                            for (x in 0 until size) {
                                                val rowBit = modules[y][x]
                                                if (rowBit == rowColor) {
                                                    rowRun++
                                                } else {
                                                    if (rowRun >= 5) {
                                                        penalty += rowRun - 2
                                                    }
                                                    rowColor = rowBit
                                                    rowRun = 1
                                                }
                                                val columnBit = modules[x][y]
                                                if (columnBit == columnColor) {
                                                    columnRun++
                                                } else {
                                                    if (columnRun >= 5) {
                                                        penalty += columnRun - 2
                                                    }
                                                    columnColor = columnBit
                                                    columnRun = 1
                                                }
                                            }
                                            // Runs that reach the edge are scored here, because
                                            // the loop scores a run only when the colour changes.
                                            if (rowRun >= 5) {
                                                penalty += rowRun - 2
                                            }
                                            if (columnRun >= 5) {
                                                penalty += columnRun - 2
                                            }
                                        }
                                        // Rule 2: every 2×2 square of a single colour costs 3.
                                        // Overlapping squares each count.
                                        for (y in 0 until lastIndex) {
                                            for (x in 0 until lastIndex) {
                                                val row = modules[y]
                                                val nextRow = modules[y + 1]
                                                val count = (if (row[x]) 1 else 0) + (if (row[x + 1]) 1 else 0) +
                                                    (if (nextRow[x]) 1 else 0) + (if (nextRow[x + 1]) 1 else 0)
                                                if (count == 0 || count == 4) {
                                                    penalty += 3
                                                }
                                            }
                                        }
                                        // Rule 3: keeps the last 11 modules as bits and adds 40
                                        // whenever the window equals one of the two finder-like
                                        // patterns 1488 or 93. x >= 10 waits until the window is
                                        // full.
                                        for (y in 0 until size) {
                                            var rowBits = 0
                                            var columnBits = 0
                                            for (x in 0 until size) {
                                                rowBits = rowBits shl 1 and 0x7ff or (if (modules[y][x]) 1 else 0)
                                                if (x >= 10 && (rowBits == 1488 || rowBits == 93)) {
                                                    penalty += 40
                                                }
                                                columnBits = columnBits shl 1 and 0x7ff or (if (modules[x][y]) 1 else 0)
                                                if (x >= 10 && (columnBits == 1488 || columnBits == 93)) {
                                                    penalty += 40
                                                }
                                            }
                                        }
                                        var dark = 0
                                        for (y in 0 until size) {
                                            for (module in modules[y]) {
                                                if (module) {
                                                    dark++
                                                }
                                            }
                                        }
                                        // Rule 4 charges 10 points for each 5% step away from half
                                        // dark. For example, 230 dark of 441 modules is 52.15%,
                                        // which divided by 5 and rounded up is 11, so |11 - 10| ×
                                        // 10 adds 10.
                                        val total = abs(ceil(dark * 100.0 / (size * size) / 5).toInt() - 10) * 10 + penalty
                                        // Strict less-than keeps the lowest-numbered mask on ties.
                                        if (total < minPenalty) {
                                            minPenalty = total
                                            bestMask = mask
                                        }
                                        QrMath.applyMask(modules, isFunction, mask, size)
                                    }
                                    // Reapplies the winning mask and its format bits, since the
                                    // loop leaves the grid unmasked.
                                    QrMath.applyMask(modules, isFunction, bestMask, size)
                                    QrMath.drawFormatBits(modules, isFunction, bestMask, size)
                                    encoded = QrCode(modules)
                                } else {
                                    // Beyond version 40 no symbol is larger, so content that does
                                    // not fit even there throws IllegalArgumentException.
                                    if (version >= 40) {
                                        throw IllegalArgumentException("\u5185\u5bb9\u592a\u957f\uff0c\u4e8c\u7ef4\u7801\u88c5\u4e0d\u4e0b")
                                    }
                                    version++
                                }
                            }
                            encoded
                        }
                        QrImage(qr, Modifier.fillMaxSize())
                    }
                } else if (state is QrState.Loading) {
                    // A placeholder of the same size keeps the layout steady while the code loads.
                    Box(
                        Modifier.widthIn(max = 264.dp)
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .background(Palette.placeholder, RoundedCornerShape(Dimens.cornerLarge))
                    )
                }
                // Failed shows an error notice with its detail and Expired shows muted text.
                // Loading, Waiting and Confirmed show a busy status line.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (state is QrState.Failed) {
                        ErrorNotice(message, state.detail, "/now/connect", style = TextSpec(Fonts.small, 1.47f))
                    } else if (state == QrState.Expired) {
                        PlainText(message, TextSpec(Fonts.small, 1.47f), color = Palette.muted)
                    } else {
                        StatusLine(text = message, tone = Tone.Amber, busy = true)
                    }
                }
                // Both end states offer the same onRetry callback, labelled "New code" after
                // expiry and "Retry" after a failure.
                val expired = state is QrState.Expired
                if (expired || state is QrState.Failed) {
                    val chinese: String
                    val english: String
                    if (expired) {
                        chinese = "\u6362\u4e00\u4e2a"
                        english = "New code"
                    } else {
                        chinese = "\u91cd\u8bd5"
                        english = "Retry"
                    }
                    LinkButton(Lang.pick(chinese, english), onRetry)
                }
            }
        }

        /**
         * The measure policy is read from t0.h0_2.a once and remembered, so Layout gets the same
         * policy object on every recomposition.
         */
        @Composable
        fun StackLayout(modifier: Modifier, content: @Composable () -> Unit) {
            val measurePolicy = remember { t0.h0_2.a }
            Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
        }

        /**
         * Feeds one pointer change into tracker, whose b and a objects take y and x samples
         * through their a method with the offset added to each position. tracker.c holds the
         * previous event time, which later calls compare against.
         */
        fun addPointerInputChange(tracker: a2.e_2, event: PointerInputChange, offset: Offset) {
            val yTracker = tracker.b
            val xTracker = tracker.a
            val time = event.uptimeMillis
            // A new press clears both per-axis sample arrays, resets their e counters and resets
            // c, so earlier gestures leave nothing behind.
            if (event.changedToDownIgnoreConsumed()) {
                xTracker.d.fill(null)
                xTracker.e = 0
                yTracker.d.fill(null)
                yTracker.e = 0
                tracker.c = 0L
            }
            // Historical positions are sent first, oldest first as the event lists them, then the
            // current one. A release adds no sample.
            if (!event.changedToUpIgnoreConsumed()) {
                val historical = event.historical
                for (i in historical.indices) {
                    val change = historical[i]
                    val changeTime = change.uptimeMillis
                    val position = change.position + offset
                    xTracker.a(changeTime, position.x)
                    yTracker.a(changeTime, position.y)
                }
                val position = event.position + offset
                xTracker.a(time, position.x)
                yTracker.a(time, position.y)
            }
            // A release more than 40 ms after the previous event clears the samples, the same way
            // a press does. For example, events at 100 ms and a release at 150 ms clear, while a
            // release at 130 ms keeps them.
            if (event.changedToUpIgnoreConsumed() && time - tracker.c > 40L) {
                xTracker.d.fill(null)
                xTracker.e = 0
                yTracker.d.fill(null)
                yTracker.e = 0
                tracker.c = 0L
            }
            // Always records this event's time, even after the clears above, so the next call
            // measures its gap from here.
            tracker.c = time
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
         * A future that is already done is read at once through h3.h_2.f without suspending.
         * Otherwise the coroutine suspends until the listener h3.p_2 runs on h3.n_2.INSTANCE.
         */
        suspend fun <T> awaitFuture(future: ListenableFuture<T>): T {
            try {
                if (future.isDone) {
                    @Suppress("UNCHECKED_CAST")
                    return h3.h_2.f(future) as T
                }
            } catch (e: ExecutionException) {
                // Unwraps the ExecutionException so callers see the future's own failure rather
                // than the wrapper.
                throw e.cause!!
            }
            return suspendCancellableCoroutine { continuation ->
                future.addListener(h3.p_2(future, continuation, 0), h3.n_2.INSTANCE)
                // Cancelling the coroutine cancels the future with mayInterruptIfRunning false, so
                // running work is not interrupted.
                continuation.invokeOnCancellation { future.cancel(false) }
            }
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

        fun createFontFamilyResolver(context: Context): u2.k_2 {
            val loader = g4.o_2(context, 4)
            // From API 31 the adjustment comes from u2.u_2.a.a(context). Earlier platforms use 0.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) u2.u_2.a.a(context) else 0
            val interceptor = u2.a_2(weightAdjustment)
            return u2.k_2(loader, interceptor)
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
    }
}
