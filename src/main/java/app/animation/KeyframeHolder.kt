/*
 * A holder whose kind selects how the two untyped slots, first and second, are read. Kind 10 pairs
 * a counter with a flag for tryBlock and unblock2. Kind 6 holds parallel int and float arrays.
 * Kind 8 holds two string lists that addQueryParameter fills. Kind 11 holds inset bounds that
 * toString prints. The methods cast the slots without checking kind, so callers must use only the
 * methods that match the constructor they chose.
 */
package app.animation

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import androidx.core.graphics.Insets
import app.sayit.tasks.TaskRunner
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import xyz.obvinex.sayit.SayItApp

class KeyframeHolder(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    extra: Boolean,
) : CursorStore {

    /**
     * Returns false without counting when the flag in second is set; otherwise it increments the
     * counter in first. The check and the increment share one lock, so no caller can slip in
     * between them.
     */
    fun tryBlock(): Boolean {
        val counter = second as AtomicBoolean
        synchronized(this) {
            if (counter.get()) return false
            (first as AtomicInteger).incrementAndGet()
            return true
        }
    }

    /**
     * Each call undoes one successful tryBlock. A decrement below zero, such as 0 to -1, throws,
     * and the counter is left at -1.
     */
    fun unblock2() {
        val counter = first as AtomicInteger
        synchronized(this) {
            counter.decrementAndGet()
            if (counter.get() >= 0) {
                return
            }
            val message = "Unbalanced call to unblock() detected."
            throw IllegalStateException(message)
        }
    }

    /**
     * Starts from usableSpace. When that is under 512 MiB (536,870,912 bytes) on API 26 or later,
     * it asks StorageManager for allocatable bytes, which can count reclaimable cache, and keeps
     * the larger value. Any exception leaves usableSpace as the result.
     */
    fun getAvailableBytes(targetDir: File): Long {
        var result = targetDir.usableSpace
        if (result < 512 * 1024 * 1024 && Build.VERSION.SDK_INT >= 26) {
            try {
                val storageManager = (first as Context)
                    .getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val uuid = storageManager.getUuidForPath(targetDir)
                val allocatable = storageManager.getAllocatableBytes(uuid)
                result = result.coerceAtLeast(allocatable)
            } catch (ignored: Exception) {
            }
        }
        return result
    }

    companion object {
        @JvmStatic
        fun of(req: r6.w0_2): KeyframeHolder {
            // This call goes through the argument-reversing constructor, so req ends up in second
            // and the cache in first.
            return KeyframeHolder(0, req, Cache.create(req.E()))
        }
    }

    // Stores its arguments in reverse field order.
    constructor(
        kind: Int,
        second: Any?,
        first: Any?,
    ) : this(kind, first, second, false)

    constructor(
        intVals: ArrayList<Int>,
        floatVals: ArrayList<Float>,
    ) : this(6, null, null) {
        // Both arrays are sized by intVals, so floatVals needs at least that many entries or
        // indexing throws; any extra floats are dropped.
        val size = intVals.size
        val ints = IntArray(size) { i -> intVals[i] }
        val floats = FloatArray(size) { i -> floatVals[i] }
        first = ints
        second = floats
    }

    /**
     * Holds two stops at fractions 0 and 1; the three-value form adds a middle stop at 0.5.
     */
    constructor(
        start: Int,
        end: Int,
    ) : this(6, intArrayOf(start, end), floatArrayOf(0.0f, 1.0f), false)

    constructor(
        start: Int,
        mid: Int,
        end: Int,
    ) : this(6, intArrayOf(start, mid, end), floatArrayOf(0.0f, 0.5f, 1.0f), false)

    /** Percent-encodes [key] and [value] and appends them to the two lists. */
    fun addQueryParameter(
        key: String,
        value: String,
    ) {
        // Key and value go through the same call with the same character set, so each call adds
        // one entry to each list and the two lists stay index-aligned.
        val k = f9.a_2.b(key, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91)
        val v = f9.a_2.b(value, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91)
        (first as ArrayList<String>).add(k)
        (second as ArrayList<String>).add(v)
    }

    constructor(
        bounds: WindowInsetsAnimation.Bounds,
    ) : this(
        11,
        Insets.toCompatInsets(bounds.lowerBound),
        Insets.toCompatInsets(bounds.upperBound),
        false,
    )

    constructor(
        app: SayItApp,
    ) : this(
        2,
        app.applicationContext,
        null,
        true,
    ) {
        // second is assigned after delegation so that TaskRunner can receive this.
        second = u6.a_2.d(TaskRunner(9, this))
    }

    constructor(
        host: d.f0_2,
    ) : this(10, AtomicInteger(0), AtomicBoolean(false), false)

    constructor(
        kind: Int,
    ) : this(kind, null, null, false) {
        // Kind 8 gets the string lists that addQueryParameter casts to; every other kind gets the
        // same a2.d_2(0) call in both slots.
        when (kind) {
            8 -> {
                first = ArrayList<String>()
                second = ArrayList<String>()
            }
            else -> {
                first = a2.d_2(0)
                second = a2.d_2(0)
            }
        }
    }

    /**
     * Creates an [android.view.autofill.AutofillId] for a virtual child of the view in the
     * session, or returns null below API 29.
     */
    fun getAutofillId(virtualChildId: Long): AutofillId? =
        if (Build.VERSION.SDK_INT >= 29) {
            h5.c_2.f(
                first as ContentCaptureSession,
                l5.t_2.E(second as View).a as AutofillId,
                virtualChildId,
            )
        } else null

    override fun toString(): String = when (kind) {
        // Only kind 11 formats its insets; every other kind falls back to the default Object
        // string.
        11 -> "Bounds{lower=${first as Insets} upper=${second as Insets}}"
        else -> super.toString()
    }
}
