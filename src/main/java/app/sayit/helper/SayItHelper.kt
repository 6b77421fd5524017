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

class SayItHelper(
    var host: Any?,
    val delegate: Any?
) : g4.q_2, io.sentry.n3_2, io.sentry.internal.debugmeta.a_2, s2.d_2, g9.u_2 {

    constructor(writer: Writer, maxDepth: Int) : this(JsonWriter(writer) as Any, a2.b_2(maxDepth, 3))
    constructor(db: WorkDatabase_Impl) : this(db as Any, t5.b_2(db, 3))
    /**
     * The application context is preferred so this helper does not keep an Activity alive, with
     * the given context used if it is null.
     */
    constructor(context: Context, logger: ILogger) : this((context.applicationContext ?: context) as Any, logger)
    constructor(text: String, onSelect: j7.a_2) : this(text as Any, onSelect)
    constructor(db: SayItDatabase, config: RepositoryConfig) : this(db as Any, config)
    constructor(context: Context) : this(
        l5.r_2.T(context.applicationContext) as Any,
        k5.d_2(u5.f_2(null), 2, false, false, false, false, -1L, -1L, LinkedHashSet<Any?>().toSet())
    )
    constructor(owner: c5.c_2) : this(
        u8.f_2(owner, (owner.e as v8.f_2).d().h(), -1L) as Any,
        u8.g_2(owner, (owner.e as v8.f_2).d().c(), -1L)
    )
    constructor(owner: k.s_2, callback: t5.i_2) : this(callback as Any, owner)

    // 文件不存在或解析失败时会返回 null。
    override fun b(): List<Properties>? {
        val logger = delegate as ILogger
        val assets = (host as Context).assets
        val filePath = "sentry-debug-meta.properties"

        try {
            BufferedInputStream(assets.open(filePath)).use { inputStream ->
                val properties = Properties().apply { load(inputStream) }
                return listOf(properties)
            }
        } catch (e: FileNotFoundException) {
            logger.d(io.sentry.n5_2.INFO, "%s file was not found.", filePath)
        } catch (e: IOException) {
            logger.j(io.sentry.n5_2.ERROR, "Error getting Proguard UUIDs.", e)
        } catch (e: RuntimeException) {
            logger.g(io.sentry.n5_2.ERROR, e, "%s file is malformed.", filePath)
        }
        return null
    }

    override fun d(source: CharSequence, start: Int, end: Int, spanExtras: g4.w_2): Boolean {
        // Extras with flag bit 4 set are reported as handled without adding a span.
        if ((spanExtras.c and 4) > 0) {
            return true
        }
        // The span builder is created on the first span and kept in host, so later calls add to
        // the same text. A Spannable source is wrapped as is, and any other source is copied
        // first.
        val builderCurrent = host as g4.z_2?
            ?: g4.z_2(if (source is Spannable) source else SpannableString(source)).also { host = it }
        val builder = builderCurrent as g4.z_2
        checkNotNull(delegate as io.sentry.util.g_2?)
        val what = g4.x_2(spanExtras)
        builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun E(start: Int): Int {
        val text = host as CharSequence
        var offset = start
        do {
            offset = (delegate as o.n0_2).j(offset)
            // A step result of -1, or one that reaches the end of the text, returns -1 before the
            // text is indexed. Otherwise the loop keeps stepping while the character at the offset
            // is whitespace.
            if (offset == -1 || offset == text.length) return -1
        } while (Character.isWhitespace(text[offset]))
        return offset
    }

    override fun H(start: Int): Int {
        var offset = start
        do {
            offset = (delegate as o.n0_2).m(offset)
            // The check for 0 comes before reading offset - 1, which would otherwise index at -1.
            if (offset == -1 || offset == 0) return -1
        } while (Character.isWhitespace((host as CharSequence)[offset - 1]))
        return offset
    }

    override fun k(start: Int): Int {
        var offset = start
        do {
            offset = (delegate as o.n0_2).m(offset)
            if (offset == -1) return -1
        } while (Character.isWhitespace((host as CharSequence)[offset]))
        return offset
    }

    override fun l(start: Int): Int {
        var offset = start
        do {
            offset = (delegate as o.n0_2).j(offset)
            // Unlike E, this skips forward while the character before the offset is whitespace.
            if (offset == -1) return -1
        } while (Character.isWhitespace((host as CharSequence)[offset - 1]))
        return offset
    }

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
            owner.i.decorView.removeCallbacks(owner.u)
        }
        if (owner.s != null) {
            owner.v?.b()
            val animator = v3.d0_2.a(owner.s)
            animator.a(0.0f)
            owner.v = animator
            animator.d(k.m_2(2, this))
        }
        owner.r = null
        v3.u_2.c(owner.x)
    }

    fun onPrepareActionMode(mode: m.a_2, menu: Menu): Boolean {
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

    fun buildSyncRequest(delayMs: Long): k5.v_2 {
        val builder = k5.u_2(SyncWorker::class.java).e(delegate as k5.d_2) as k5.u_2
        // A negative delay is clamped to 0.
        val delayed = builder.f(max(0L, delayMs)) as k5.u_2
        return (delayed.d() as k5.u_2).a() as k5.v_2
    }

    suspend fun runSync() {
        // The future's get() blocks, so it runs on the IO dispatcher.
        val infos = withContext(Dispatchers.IO) {
            (host as l5.r_2).getWorkInfosForUniqueWork("sayit-sync").get()
        }
        // The policy argument is 2 when any existing work under this unique name reports state 2,
        // and 1 otherwise.
        val running = infos.any { it.l == 2 }
        (host as l5.r_2).r("sayit-sync", if (running) 2 else 1, buildSyncRequest(0L))
    }

    suspend fun loadEntry(row: app.store.RecordingRow): RecordingWithSegments {
        val json = LineMappers.json
        // A missing or unparsable tags column becomes an empty list, and notes fall back to the
        // default RecordingNotes, so one bad column does not fail the whole load.
        val tags = row.tagsJson?.let {
            runCatching { json.decodeFromString(LineMappers.tagsSerializer, it) }.getOrNull()
        } ?: emptyList()
        val notes = row.notesJson?.let {
            runCatching { json.decodeFromString(LineMappers.notesSerializer, it) }.getOrNull()
        } ?: RecordingNotes()
        val entry = RecordingEntry(
            row.id, row.title, row.audioPath, row.createdAt, row.durationMs, row.syncedAt, tags, row.transcript, notes
        )
        val segments = (host as SayItDatabase).recordingDao().segmentsFor(row.id).map {
            SegmentEntry(it.id, it.recordingId, it.position, it.startMs, it.endMs, it.text, it.updatedAt)
        }
        return RecordingWithSegments(entry, segments)
    }

    fun writeName(name: String?): SayItHelper {
        val writer = host as JsonWriter
        if (name == null) {
            throw NullPointerException("name == null")
        }
        // A name stored in k that has not yet been followed by its value makes a second name
        // throw.
        if (writer.k != null) {
            throw IllegalStateException()
        }
        check(writer.g != 0) { "JsonWriter is closed." }
        return this.also { writer.k = name }
    }
    fun writeValue(logger: ILogger, value: Any?) = this.also { (delegate as a2.b_2).t(this, logger, value) }
    fun writeString(value: String?) = this.also {
        val writer = host as JsonWriter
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
        // A null or empty indent gives compact output with ":", and any other indent uses ": ".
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
            val verifiedNumber = number.toString()
            // The check works on toString(), so it covers any Number type. For example, Double.NaN
            // and Float.POSITIVE_INFINITY print as "NaN" and "Infinity". Setting writer.j lets
            // them through.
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
        // When the stack array is full it doubles before the push, so 32 slots grow to 64.
        if (i == last.size) {
            writer.f = last.copyOf(i * 2)

        }
        writer.f[writer.g++] = 3
        writer.e.write(123) }
    fun writeLong(value: Long) =this.also{
        val writer = host as JsonWriter
        writer.P()
        writer.e()
        writer.e.write(value.toString())
    }
    fun writeDouble(value: Double) =this.also{
        val writer = host as JsonWriter
        writer.P()
        if (!writer.j && (value.isNaN() || value.isInfinite())) {
            throw IllegalArgumentException("Numeric values must be finite, but was $value")
        }
        writer.e()
        writer.e.append(value.toString())
    }
    fun openParcelFileDescriptor(uri: String): ParcelFileDescriptor {
        val parsedUri = Uri.parse(uri)
        return when (parsedUri.scheme) {
            // A string with no scheme or a file scheme is opened as a plain path, falling back to
            // the raw string when the URI has no path. Any other scheme goes through the content
            // resolver, and a null descriptor becomes an IOException.
            null, "file" -> {
                val path = parsedUri.path ?: uri
                ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
            }

            else -> (host as SayItApp).contentResolver.openFileDescriptor(parsedUri, "r")
                ?: throw IOException("打不开 $uri")
        }
    }

    fun renderPageToJpeg(uri: String, pageIndex: Int, outFile: File) {
        // The nested use blocks close the page, then the renderer, then the descriptor, even when
        // rendering or writing throws.
        openParcelFileDescriptor(uri).use { pfd ->
            PdfRenderer(pfd).use { renderer ->
                renderer.openPage(pageIndex).use { page ->
                    // Cap the longest edge at 1600px to keep each bitmap small.
                    val scale = RENDER_MAX_EDGE.toFloat() / maxOf(page.width, page.height)
                    // The clamp to 1 keeps a very thin page from giving a zero dimension, which
                    // Bitmap.createBitmap rejects. For example, a 612x792 page scales by 1600/792
                    // ≈ 2.02 to 1236x1600, while a 3000x1 page scales by 0.533 to 1600x0, which is
                    // raised to 1600x1.
                    val width = maxOf(1, (page.width * scale).toInt())
                    val height = maxOf(1, (page.height * scale).toInt())
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    try {
                        // A fresh ARGB_8888 bitmap is transparent, and JPEG has no alpha channel,
                        // so the page is painted onto white first to keep unpainted areas from
                        // turning dark.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        outFile.parentFile?.mkdirs()
                        FileOutputStream(outFile).use { out ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
                        }
                    } finally {
                        // This is in finally so the pixel memory is freed even if render, mkdirs
                        // or compress throws.
                        bitmap.recycle()
                    }
                }
            }
        }
    }

    suspend fun insertRecord(record: SegmentEntry) {
        (host as SayItDatabase).recordingDao().insertSegment(LineMappers.toRecord(record))
    }

    suspend fun insertEntry(recordingentry: RecordingEntry) {
        val db = host as SayItDatabase
        db.withTransaction {
            db.recordingDao().upsert(LineMappers.toRecord(recordingentry))
        }
    }

    suspend fun deleteEntry(id: String) {
        (host as SayItDatabase).recordingDao().deleteRecording(id)
    }
    companion object {
        // Longest edge of a rendered page, in pixels.
        private const val RENDER_MAX_EDGE = 1600

        private const val JPEG_QUALITY = 85

        /**
         * PdfRenderer throws SecurityException for password-protected files, which gets its own
         * message. Every other failure maps to the generic damaged-or-encrypted message.
         */
        fun toPdfError(e: Exception): PreparationException =
            if (e is SecurityException) {
                PreparationException(
                    Localizer.pick("这份 PDF 加了密，打不开。去掉密码后再记一次。",
                        "This PDF is password-protected and can’t be opened. Remove the password and try again."),
                    e,
                    2
                )
            } else {
                PreparationException(
                    Localizer.pick("这份 PDF 打不开（可能已损坏或加了密）",
                        "Can’t open this PDF (it may be damaged or encrypted)"),
                    e,
                    2
                )
            }
    }
}
