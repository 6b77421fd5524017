/*
 * The roles of app.sayit.helper.SayItHelper that R8 merged in from libraries and that nothing in the
 * app creates: Sentry's JSON object writer and debug-meta loader, the emoji span builder, a text
 * boundary iterator, WorkManager's and a u8 pair's accessors and AppCompat's action-mode callback.
 * The real libraries do this work, so this file stays out of the build (README).
 */
package app.sayit.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.ActionMode
import android.view.Menu
import androidx.room.withTransaction
import androidx.work.impl.WorkDatabase_Impl
import app.config.RepositoryConfig
import app.extract.PreparationException
import app.notes.reorganize.Localizer
import app.recording.RecordingEntry
import app.recording.RecordingNotes
import app.recording.RecordingWithSegments
import app.recording.SegmentEntry
import app.sayit.LineMappers
import io.sentry.ILogger
import io.sentry.vendor.gson.stream.JsonWriter
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Writer
import java.util.Properties
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.core.db.SayItDatabase
import xyz.obvinex.sayit.core.sync.SyncWorker

class SayItHelperLibraryRoles(
    var host: Any?,
    val delegate: Any?
) : g4.q_2, io.sentry.n3_2, io.sentry.internal.debugmeta.a_2, s2.d_2, g9.u_2 {

    /**
     * host becomes a JsonWriter over writer, and every write method below casts it back.
     * writeValue hands its values to the object built here from maxDepth.
     */
    constructor(writer: Writer, maxDepth: Int) : this(JsonWriter(writer) as Any, a2.b_2(maxDepth, 3))
    constructor(db: WorkDatabase_Impl) : this(db as Any, t5.b_2(db, 3))
    /**
     * The application context is stored when there is one, with the given context as the fallback;
     * b() reads its assets and reports through logger.
     */
    constructor(context: Context, logger: ILogger) : this((context.applicationContext ?: context) as Any, logger)
    /**
     * host keeps text as the CharSequence that E, H, k and l index into.
     */
    constructor(text: String, onSelect: j7.a_2) : this(text as Any, onSelect)
    /**
     * host receives the object that h() returns and delegate the one that c() returns, each built
     * from owner with -1L.
     */
    constructor(owner: c5.c_2) : this(
        u8.f_2(owner, (owner.e as v8.f_2).d().h(), -1L) as Any,
        u8.g_2(owner, (owner.e as v8.f_2).d().c(), -1L)
    )
    /**
     * The arguments are stored swapped, callback in host and owner in delegate, because the
     * action-mode methods read them that way round.
     */
    constructor(owner: k.s_2, callback: t5.i_2) : this(callback as Any, owner)

    // 文件不存在或解析失败时会返回 null。
    override fun b(): List<Properties>? {
        val logger = delegate as ILogger
        val assets = (host as Context).assets
        val filePath = "sentry-debug-meta.properties"

        try {
            // use closes the stream on the return path and on every caught exception alike.
            BufferedInputStream(assets.open(filePath)).use { inputStream ->
                val properties = Properties().apply { load(inputStream) }
                // A successful read always yields exactly one Properties in the list.
                return listOf(properties)
            }
        } catch (e: FileNotFoundException) {
            // Reached only for a missing asset, since FileNotFoundException is caught ahead of its
            // superclass IOException, so it is logged at INFO rather than ERROR.
            logger.d(io.sentry.n5_2.INFO, "%s file was not found.", filePath)
        } catch (e: IOException) {
            logger.j(io.sentry.n5_2.ERROR, "Error getting Proguard UUIDs.", e)
        } catch (e: RuntimeException) {
            logger.g(io.sentry.n5_2.ERROR, e, "%s file is malformed.", filePath)
        }
        return null
    }

    override fun d(source: CharSequence, start: Int, end: Int, spanExtras: g4.w_2): Boolean {
        // When bit 4 of spanExtras.c is set the range gets no span, but true is still returned, as
        // on every path.
        if ((spanExtras.c and 4) > 0) {
            return true
        }
        // The builder is made on the first call and cached in host, so every later call adds its
        // spans to that same builder. A Spannable source is wrapped as it is, and anything else is
        // first copied into a SpannableString.
        val builderCurrent = host as g4.z_2?
            ?: g4.z_2(if (source is Spannable) source else SpannableString(source)).also { host = it }
        val builder = builderCurrent as g4.z_2
        // Throws IllegalStateException when delegate is null, before any span is set.
        checkNotNull(delegate as io.sentry.util.g_2?)
        val what = g4.x_2(spanExtras)
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of start..end stays
        // outside the span.
        builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Asks the delegate's j for the next offset until the character at that offset is not
     * whitespace. Getting -1 from j or reaching text.length gives -1. For text "a  b", an offset
     * of 1 or 2 lands on a space, so the loop asks j again from there.
     */
    override fun E(start: Int): Int {
        val text = host as CharSequence
        var offset = start
        do {
            offset = (delegate as o.n0_2).j(offset)
            if (offset == -1 || offset == text.length) return -1
        } while (Character.isWhitespace(text[offset]))
        return offset
    }

    /**
     * Same walk with m, but it tests the character just before the offset and gives -1 at offset
     * 0, where no such character exists.
     */
    override fun H(start: Int): Int {
        var offset = start
        do {
            offset = (delegate as o.n0_2).m(offset)
            if (offset == -1 || offset == 0) return -1
        } while (Character.isWhitespace((host as CharSequence)[offset - 1]))
        return offset
    }

    /**
     * Walks with m like H but tests the character at the offset itself, and only -1 from m ends
     * the search early.
     */
    override fun k(start: Int): Int {
        var offset = start
        do {
            offset = (delegate as o.n0_2).m(offset)
            if (offset == -1) return -1
        } while (Character.isWhitespace((host as CharSequence)[offset]))
        return offset
    }

    /**
     * Walks with j like E but tests the character before the offset, and only -1 from j ends the
     * search early.
     */
    override fun l(start: Int): Int {
        var offset = start
        do {
            offset = (delegate as o.n0_2).j(offset)
            if (offset == -1) return -1
        } while (Character.isWhitespace((host as CharSequence)[offset - 1]))
        return offset
    }

    /**
     * Null until d has run once and cached its builder in host.
     */
    override fun a(): Any? {
        return host as g4.z_2?
    }

    override fun c(): g9.v_2 {
        return delegate as u8.g_2
    }

    override fun h(): g9.t_2 {
        return host as u8.f_2
    }

    fun onActionModeDestroyed(mode: m.a_2) {
        val wrapper = host as t5.i_2
        (wrapper.f as ActionMode.Callback).onDestroyActionMode(wrapper.x(mode))
        val owner = this.delegate as k.s_2
        if (owner.t != null) {
            // Removes owner.u from the decor view's queue whenever owner.t is set.
            owner.i.decorView.removeCallbacks(owner.u)
        }
        if (owner.s != null) {
            // Any animator already in owner.v gets b() before a new one built for owner.s replaces
            // it, so owner.v only ever holds the newest.
            owner.v?.b()
            val animator = v3.d0_2.a(owner.s)
            animator.a(0.0f)
            owner.v = animator
            animator.d(k.m_2(2, this))
        }
        // owner.r is cleared after the callback has been told, and owner.x is handed to v3.u_2.c
        // last.
        owner.r = null
        v3.u_2.c(owner.x)
    }

    fun onPrepareActionMode(mode: m.a_2, menu: Menu): Boolean {
        // Runs before the callback is asked, so it happens even when the callback returns false.
        v3.u_2.c((this.delegate as k.s_2).x)
        val wrapper = host as t5.i_2
        val callback = wrapper.f as ActionMode.Callback
        val wrappedMode = wrapper.x(mode)
        @Suppress("UNCHECKED_CAST")
        val menus = wrapper.i as t.u0_2<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = n.b0_2(wrapper.g as Context, menu as n.m_2)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * The name is only stored in writer.k, not written here. A second name before the pending one
     * is cleared throws IllegalStateException, and a writer.g of 0 means the writer is closed.
     */
    fun writeName(name: String?): SayItHelperLibraryRoles {
        val writer = host as JsonWriter
        if (name == null) {
            throw NullPointerException("name == null")
        }
        if (writer.k != null) {
            throw IllegalStateException()
        }
        check(writer.g != 0) { "JsonWriter is closed." }
        return this.also { writer.k = name }
    }
    fun writeValue(logger: ILogger, value: Any?) = this.also { (delegate as a2.b_2).t(this, logger, value) }
    fun writeString(value: String?) = this.also {
        val writer = host as JsonWriter
        // A null string goes through writer.x instead of being written as text.
        if (value == null) {
            writer.x()
        } else {
            writer.P()
            writer.e()
            writer.H(value)
        }
    }
    fun writeBoxedBoolean(value: Boolean?) = this.also {
        val writer = host as JsonWriter
        if (value == null) {
            writer.x()
        } else {
            writer.P()
            writer.e()
            // The literal text true or false goes straight to the underlying writer without
            // quotes.
            writer.e.write(if (value) "true" else "false")
        }
    }
    fun writeBoolean(value: Boolean) = this.also {
        val writer = host as JsonWriter
        writer.P()
        writer.e()
        writer.e.write(if (value) "true" else "false")
    }
    fun setSeparator(indent: String?) {
        val writer = host as JsonWriter
        // A null or empty indent gives compact output with ":" and no indent. Any other indent,
        // such as two spaces, is stored in writer.h and the separator becomes ": ".
        if (indent == null || indent.isEmpty()) {
            writer.h = null
            writer.i = ":"
        } else {
            writer.h = indent
            writer.i = ": "
        }
    }
    fun writeNumber(number: Number?) =this.also{val writer = host as JsonWriter
        if (number == null) {
            writer.x()
        } else {
            writer.P()
            // The check works on the text form. Double.NaN prints as "NaN", and float or double
            // infinity prints as "Infinity" or "-Infinity", so these are rejected unless writer.j
            // is set.
            val verifiedNumber = number.toString()
            if (!writer.j && (verifiedNumber == "-Infinity" || verifiedNumber == "Infinity" || verifiedNumber == "NaN")) {
                throw IllegalArgumentException("Numeric values must be finite, but was $number")
            }
            writer.e()
            writer.e.append(verifiedNumber)
        }
    }

    fun endObject() = this.also { val writer = host as JsonWriter
        writer.j('}', 3, 5) }

        fun beginObject() = this.also { val writer = host as JsonWriter
        writer.P()
        writer.e()
        val i = writer.g
        val last = writer.f
        // The stack in writer.f doubles when full, for example from 32 entries to 64, before 3 is
        // pushed and writer.g moves past it.
        if (i == last.size) {
            writer.f = last.copyOf(i * 2)

        }
        writer.f[writer.g++] = 3
        // 123 is the character code of '{'.
        writer.e.write(123) }
    fun writeLong(value: Long) =this.also{
        val writer = host as JsonWriter
        writer.P()
        writer.e()
        // A Long is always finite, so its decimal digits are written without the check that
        // writeDouble needs.
        writer.e.write(value.toString())
    }
    fun writeDouble(value: Double) =this.also{
        val writer = host as JsonWriter
        writer.P()
        // Same rule as writeNumber, tested on the Double itself. A finite value is written by
        // Double.toString, so 1.0 appears as 1.0.
        if (!writer.j && (value.isNaN() || value.isInfinite())) {
            throw IllegalArgumentException("Numeric values must be finite, but was $value")
        }
        writer.e()
        writer.e.append(value.toString())
    }
}
