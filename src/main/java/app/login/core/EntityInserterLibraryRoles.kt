/*
 * The helpers of app.login.core.EntityInserter's companion that R8 merged in from libraries: the
 * Kotlin primitive-to-wrapper class mapping, Okio's hex formatting, the SQLite database wrapper
 * cache, AppAuth's management request parsing, the Compose runtime's diagnostic trace attachment,
 * pointer velocity tracker and font family resolver, and the ListenableFuture await. The real
 * libraries do this work and nothing in the app calls these, so this file stays out of the build
 * (README).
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

object EntityInserterLibraryRoles {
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

        fun createFontFamilyResolver(context: Context): u2.k_2 {
            val loader = g4.o_2(context, 4)
            // From API 31 the adjustment comes from u2.u_2.a.a(context). Earlier platforms use 0.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) u2.u_2.a.a(context) else 0
            val interceptor = u2.a_2(weightAdjustment)
            return u2.k_2(loader, interceptor)
        }
}
