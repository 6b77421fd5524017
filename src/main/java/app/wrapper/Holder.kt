package app.wrapper

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import app.api.ApiClient
import app.gate.DigestResult
import app.gate.RawPack
import app.sync.Fetcher
import remote.RuleRepository
import io.sentry.SentryEnvelopeHeader
import io.sentry.c5_2
import io.sentry.protocol.v_2
import io.sentry.protocol.x_2
import io.sentry.util.b_2
import j4.y_2
import kotlinx.serialization.json.JsonObjectBuilder as a0_2
import kotlinx.serialization.json.JsonPrimitive as e0_2
import kotlinx.serialization.json.JsonElement as m_2
import kotlinx.serialization.json.JsonObject as z_2
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.nio.channels.spi.AbstractInterruptibleChannel
import java.util.concurrent.CopyOnWriteArrayList

/** Holds two values whose meaning depends on [kind]. */
class Holder(val kind: Int) : Saver<Any?, Any>, RuleRepository {

    var x: Any? = null
    var y: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) : this(kind) {
        this.x = first
        this.y = second
    }

    constructor(view: View) : this(0) {
        this.x = view
        // The service lookup waits until the first getInputMethodManager() call. Mode NONE means
        // that first access is not guarded against concurrent threads.
        this.y = lazy(LazyThreadSafetyMode.NONE) {
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    constructor(controllerHost: y_2) : this(5) {
        // A copy-on-write list lets the setters iterate a snapshot while callbacks are added or
        // removed elsewhere.
        this.x = CopyOnWriteArrayList<Any?>()
        this.y = controllerHost
    }

    constructor(builder: a0_2) : this(6) {
        this.x = builder
        // This fresh object is the monitor for every builder read, so no outside code can hold it.
        this.y = Any()
    }

    constructor(lockFileName: String) : this(10) {
        // The lock path is the given name plus a suffix, e.g. "cache/db" becomes "cache/db.lck". y
        // stays null until lockFile() opens the channel.
        this.x = "$lockFileName.lck"
    }

    constructor(header: SentryEnvelopeHeader, items: List<c5_2>) : this(4) {
        b_2.u("SentryEnvelopeHeader is required.", header)
        this.x = header
        b_2.u("SentryEnvelope items are required.", items)
        this.y = items
    }

    /**
     * Wraps a single item in a mutable list under a header built from the event id and SDK
     * version.
     */
    constructor(eventId: x_2?, sdkVersion: v_2?, item: c5_2) : this(
        4,
        SentryEnvelopeHeader(eventId, sdkVersion, null),
        mutableListOf(item)
    ) {
    }

    fun setName(name: Boolean) {
        // The controller, when present, is told before the list is checked, so it is still told
        // when the check below throws.
        val mediaController = (this.y as y_2).p
        if (mediaController != null) {
            mediaController.m().k.d(true)
        }
        val iterator = (this.x as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            // Any registered callback aborts the dispatch with an exception.
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (name) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setMuted(muted: Boolean) {
        val mediaController = (this.y as y_2).p
        if (mediaController != null) {
            mediaController.m().k.e(true)
        }
        val iterator = (this.x as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (muted) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setSource(uri: Boolean) {
        val mediaController = (this.y as y_2).p
        if (mediaController != null) {
            mediaController.m().k.f(true)
        }
        val iterator = (this.x as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (uri) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setDuration(seconds: Boolean) {
        val mediaController = (this.y as y_2).p
        if (mediaController != null) {
            mediaController.m().k.g(true)
        }
        val iterator = (this.x as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (seconds) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setOpacity(windowId: Boolean) {
        val mediaController = (this.y as y_2).p
        if (mediaController != null) {
            mediaController.m().k.h(true)
        }
        val iterator = (this.x as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (windowId) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setImage(seconds: Boolean) {
        val mediaController = (this.y as y_2).p
        if (mediaController != null) {
            mediaController.m().k.i(true)
        }
        val iterator = (this.x as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (seconds) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setColor(img: Boolean) {
        val mediaController = (this.y as y_2).p
        if (mediaController != null) {
            mediaController.m().k.j(true)
        }
        val iterator = (this.x as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (img) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setDimension(shouldToggle: Boolean) {
        val mediaController = (this.y as y_2).p
        if (mediaController != null) {
            mediaController.m().k.k(true)
        }
        val iterator = (this.x as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (shouldToggle) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setText(oneTime: Boolean) {
        val mediaController = (this.y as y_2).p
        if (mediaController != null) {
            mediaController.m().k.l(true)
        }
        val iterator = (this.x as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (oneTime) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setWidth(isRemove: Boolean) {
        val mediaController = (this.y as y_2).p
        if (mediaController != null) {
            mediaController.m().k.m(true)
        }
        val iterator = (this.x as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (isRemove) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setHeight(windowId: Boolean) {
        val mediaController = (this.y as y_2).p
        if (mediaController != null) {
            mediaController.m().k.n(true)
        }
        val iterator = (this.x as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (windowId) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setRepeat(windowId: Boolean) {
        val mediaController = (this.y as y_2).p
        if (mediaController != null) {
            mediaController.m().k.o(true)
        }
        val iterator = (this.x as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (windowId) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setDelay(seconds: Boolean) {
        val mediaController = (this.y as y_2).p
        if (mediaController != null) {
            mediaController.m().k.p(true)
        }
        val iterator = (this.x as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (seconds) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 11 prints y as endReason and x as endState, so y appears first.
            11 ->
                "AnimationResult(" +
                        "endReason=" + this.y + ", " +
                        "endState=" + this.x + ')'

            else -> super.toString()
        }
    }

    override fun restore(value: Any): Any? {
        // y must hold the restore function, which receives the saved value unchanged.
        return (this.y as (Any) -> Any?).invoke(value)
    }

    override fun SaverScope.save(value: Any?): Any? {
        // x must hold the save function. The unchecked cast fails with ClassCastException when
        // this holder was built for another kind.
        return (this@Holder.x as (SaverScope, Any?) -> Any?).invoke(this, value)
    }

    override suspend fun fetchRules(digest: DigestResult): RawPack {
        val cdnPath = this.x as y9.a_2<*>
        // Trailing slashes are removed, so "packs/12/" and "packs/12" both give the rules path
        // "packs/12/rules.js".
        val packPath = digest.url.trimEnd('/')
        val manifestClient = cdnPath.b() as ApiClient
        // The manifest is fetched before the rules. Each read runs on that client's own
        // dispatcher.
        val manifestBytes = withContext(manifestClient.dispatcher) {
            manifestClient.readBytes(packPath)
        }
        val manifestJs = String(manifestBytes, Charsets.UTF_8)
        val rulesClient = cdnPath.b() as ApiClient
        val rulesJs = withContext(rulesClient.dispatcher) {
            rulesClient.readBytes("$packPath/rules.js")
        }
        return RawPack(manifestJs, rulesJs)
    }

    /** Returns the lazily obtained InputMethodManager. */
    fun getInputMethodManager(): InputMethodManager {
        // Throws ClassCastException unless this holder was built from a View.
        return (this.y as Lazy<*>).value as InputMethodManager
    }

    @Throws(IOException::class)
    fun lockFile() {
        val lockFileName: String = this.x as String

        // Only a holder with no open channel tries to lock, so repeated calls after success do
        // nothing. A failure resets y to null, so the next call tries again.
        if (this.y == null) {
            // Any failure, including an IOException from opening the stream, reaches the caller as
            // IllegalStateException carrying the file name.
            kotlin.runCatching {
                val lockFile: File = File(lockFileName)
                val parentFile: File? = lockFile.parentFile
                parentFile?.mkdirs()

                val fileOutputStream: FileOutputStream = FileOutputStream(lockFile)
                val fileChannel: FileChannel? = fileOutputStream.channel
                // The channel is stored before lock() so that the failure handler can close it if
                // locking throws.
                this.y = fileChannel
                fileChannel?.lock()
            }.onFailure { throwable ->
                (this.y as AbstractInterruptibleChannel?)?.close()
                this.y = null

                throw IllegalStateException("Unable to lock file: '$lockFileName'.", throwable)
            }
        }
    }

    fun getWorkInfosForWorkSpec(workSpecId: String): List<*> {
        // Synchronizes on the lock object that only the builder constructor creates, so the four
        // reads below never overlap. On a holder built any other way, y is null and `!!` throws
        // NullPointerException.
        synchronized(this.y!!) {
            val jsonObjectBuilder = this.x as a0_2
            return jsonObjectBuilder.e(workSpecId)
        }
    }

    fun getWorkInfoById(id: t5.j_2): l5.j_2? {
        synchronized(this.y!!) {
            val jsonObjectBuilder = this.x as a0_2
            return jsonObjectBuilder.f(id)
        }
    }

    fun getWorkSpecById(id: t5.j_2): l5.j_2? {
        synchronized(this.y!!) {
            val jsonObjectBuilder = this.x as a0_2
            return jsonObjectBuilder.g(id)
        }
    }

    fun containsId(id: t5.j_2): Boolean {
        synchronized(this.y!!) {
            val jsonObjectBuilder = this.x as a0_2
            return jsonObjectBuilder.a.containsKey(id)
        }
    }

    override suspend fun parseLinkRules(): DigestResult? {
        val loader = this.y as Fetcher
        val compatibility = loader.fetch() as z_2?
        val rulesEl = compatibility?.get("linkRules") as? z_2 ?: return null
        // Returns null when the fetched object has no "linkRules" object, or when its version is
        // missing or not an integer. A missing minEngine only leaves that field null.
        val version = parseVersion(rulesEl.get("version") as m_2?) ?: return null
        val minEngine = parseVersion(rulesEl.get("minEngine") as m_2?)
        // The given url is used only when b() holds for it. Otherwise the path is built from the
        // version, e.g. version 7 gives "/api/config/link-rules/7".
        val url = (rulesEl.get("url") as? e0_2)?.takeIf { it.b() }?.a()
            ?: "/api/config/link-rules/$version"
        return DigestResult(version, minEngine, url)
    }

    companion object {
        /** Parses a non-string JSON primitive into an int, or returns null. */
        @JvmStatic
        fun parseVersion(el: m_2?): Int? {
            val primitive = el as? e0_2 ?: return null
            // A primitive for which b() holds yields null here. That is the same test that makes a
            // url acceptable above.
            val raw = if (primitive.b()) null else primitive.a()
            // toIntOrNull() makes "12" give 12, while "1.5", "abc" or values outside the Int range
            // give null instead of throwing.
            return raw?.toIntOrNull()
        }
    }
}
