/*
 * The roles of app.wrapper.Holder that R8 merged in from libraries: Compose's InputMethodManager
 * holder (kind 0), the Sentry envelope (kind 4), a media controller's callback list and its setters
 * (kind 5), WorkManager's synchronized work-info reads (kind 6), the lock file of a multi-process
 * lock (kind 10), Compose's AnimationResult text (kind 11) and Compose's Saver(save, restore). The
 * real libraries do this work and the app creates none of these roles, so this file stays out of
 * the build (README); Holder.kt keeps the app's roles.
 */
package app.wrapper

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import io.sentry.SentryEnvelopeHeader
import io.sentry.c5_2
import io.sentry.protocol.v_2
import io.sentry.protocol.x_2
import io.sentry.util.b_2
import j4.y_2
import kotlinx.serialization.json.JsonObjectBuilder as a0_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.nio.channels.spi.AbstractInterruptibleChannel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each constructor fixes kind and fills x and y for one role. Every other member casts x or y to
 * what its own role stored, so calling it on an instance built for another role fails with
 * ClassCastException, or NullPointerException where the slot is null. toString is the only member
 * that reads kind.
 */
class HolderLibraryRoles(val kind: Int) : Saver<Any?, Any> {

    /**
     * First slot: the View (kind 0), the callback list (5), the builder (6), the lock file path
     * (10) or the envelope header (4). It is also what save invokes and the endState that toString
     * prints for kind 11.
     */
    var x: Any? = null
    /**
     * Second slot: the lazy InputMethodManager (0), the controller host (5), the lock monitor (6),
     * the items (4), or the FileChannel once lockFile succeeds (10, null before that). restore
     * invokes it, and toString prints it as endReason.
     */
    var y: Any? = null

    /**
     * The system-service lookup waits until getInputMethodManager first reads the Lazy. NONE mode
     * takes no lock, so first reads from several threads are not guarded against each other.
     */
    constructor(view: View) : this(0) {
        this.x = view
        this.y = lazy(LazyThreadSafetyMode.NONE) {
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * A CopyOnWriteArrayList lets the setters iterate over a snapshot while callbacks are added or
     * removed elsewhere.
     */
    constructor(controllerHost: y_2) : this(5) {
        this.x = CopyOnWriteArrayList<Any?>()
        this.y = controllerHost
    }

    /**
     * The fresh Any serves only as the monitor of the four read methods below, so their reads of
     * the builder never overlap each other.
     */
    constructor(builder: a0_2) : this(6) {
        this.x = builder
        this.y = Any()
    }

    /**
     * The path gets ".lck" appended, so "work" becomes "work.lck". y stays null until lockFile
     * opens the channel.
     */
    constructor(lockFileName: String) : this(10) {
        this.x = "$lockFileName.lck"
    }

    constructor(header: SentryEnvelopeHeader, items: List<c5_2>) : this(4) {
        b_2.u("SentryEnvelopeHeader is required.", header)
        this.x = header
        b_2.u("SentryEnvelope items are required.", items)
        this.y = items
    }

    /**
     * Builds the header with a null third argument and wraps the single item in a new mutable
     * list, then delegates to the header constructor, which sets kind 4.
     */
    constructor(eventId: x_2?, sdkVersion: v_2?, item: c5_2) : this(
        SentryEnvelopeHeader(eventId, sdkVersion, null),
        mutableListOf(item)
    ) {
    }

    fun setName(name: Boolean) {
        // A null p skips the controller notification, but the callback check below still runs.
        val mediaController = (this.y as y_2).p
        if (mediaController != null) {
            mediaController.m().k.d(true)
        }
        val iterator = (this.x as CopyOnWriteArrayList<*>).iterator()
        // An empty list makes the method return normally after the controller step. The argument
        // only matters once a callback is present.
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

    /**
     * Same steps as setName; only the method called on k differs. This setter calls e, and the
     * setters that follow call f through p in order.
     */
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

    /**
     * Only kind 11 formats its slots. For example, y = "Finished" and x = 12 give
     * "AnimationResult(endReason=Finished, endState=12)". Every other kind falls back to Any's
     * class name and hash code.
     */
    override fun toString(): String {
        return when (kind) {
            11 ->
                "AnimationResult(" +
                        "endReason=" + this.y + ", " +
                        "endState=" + this.x + ')'

            else -> super.toString()
        }
    }

    /**
     * The cast checks only that y is a one-argument function. A y with the wrong parameter type
     * therefore fails when invoked, not at the cast.
     */
    override fun restore(value: Any): Any? {
        return (this.y as (Any) -> Any?).invoke(value)
    }

    /**
     * x is invoked with the SaverScope as its first argument. Under the Saver contract, a null
     * result means the value is not saved.
     */
    override fun SaverScope.save(value: Any?): Any? {
        return (this@HolderLibraryRoles.x as (SaverScope, Any?) -> Any?).invoke(this, value)
    }

    /** Returns the lazily obtained InputMethodManager. */
    fun getInputMethodManager(): InputMethodManager {
        // The first call runs the lookup set up in the View constructor; later calls return the
        // same manager.
        return (this.y as Lazy<*>).value as InputMethodManager
    }

    @Throws(IOException::class)
    fun lockFile() {
        // Works only for kind 10, whose x is the path. A non-null y means the lock is already
        // held, so a repeated call returns without doing anything.
        val lockFileName: String = this.x as String

        if (this.y == null) {
            kotlin.runCatching {
                val lockFile: File = File(lockFileName)
                val parentFile: File? = lockFile.parentFile
                // The result of mkdirs is ignored. If the directory still does not exist, the
                // FileOutputStream constructor throws and the failure path below runs.
                parentFile?.mkdirs()

                val fileOutputStream: FileOutputStream = FileOutputStream(lockFile)
                val fileChannel: FileChannel? = fileOutputStream.channel
                // The channel is stored before lock() so that onFailure can still close it if
                // locking fails. Once the lock is taken the channel must stay open, since closing
                // it releases the lock.
                this.y = fileChannel
                // lock() blocks until no other process holds the file. The returned FileLock is
                // not kept; the open channel in y holds the lock.
                fileChannel?.lock()
            }.onFailure { throwable ->
                (this.y as AbstractInterruptibleChannel?)?.close()
                this.y = null

                // Every failure, whether I/O or not, reaches the caller as IllegalStateException
                // with the path in its message and the original as its cause.
                throw IllegalStateException("Unable to lock file: '$lockFileName'.", throwable)
            }
        }
    }

    fun getWorkInfosForWorkSpec(workSpecId: String): List<*> {
        // Works only for kind 6, where y is the monitor from that constructor. The !! throws for
        // roles whose y is null.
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
            // Reads the builder's map a directly, under the same monitor as the three reads above.
            return jsonObjectBuilder.a.containsKey(id)
        }
    }
}
