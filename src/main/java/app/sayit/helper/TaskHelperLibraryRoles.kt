/*
 * The roles of app.sayit.helper.TaskHelper that R8 merged in from libraries and that nothing in the
 * app creates: WorkManager's processor and dependency queries and its stop-work runnable, Compose's
 * view-to-root matrix calculation and remembered-object check, and the font request result
 * callback. The real libraries do this work, so this file stays out of the build (README).
 */
package app.sayit.helper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.work.impl.WorkDatabase_Impl
import java.util.concurrent.Callable
import model.Chip
import model.ShareContent

class TaskHelperLibraryRoles : g2.h1_2 {
    constructor(processor: l5.e_2, workTaskExecutor: t5.i_2) {
        primary = processor
        secondary = workTaskExecutor
    }

    override fun a(view: View, matrix: FloatArray) {
        n1.y_2.d(matrix)
        mapToRoot(view, matrix)
    }

    fun getDependentWorkSpecIds(prerequisiteId: String): ArrayList<String> {
        val query = s4.x_2.e(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        query.w(1, prerequisiteId)
        val workDatabase = primary as WorkDatabase_Impl
        workDatabase.b()
        val cursor = x4.f_2.p(workDatabase, query, false)
        try {
            // The list is presized to the cursor's row count.
            val ids = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0))
            }
            return ids
        } finally {
            // Both releases sit in finally, so they run even when reading a row throws.
            cursor.close()
            query.x()
        }
    }

    fun applyFontResult(result: r3.f_2) {
        val executor = secondary as q3.b_2
        val payload = primary as l5.q_2
        when (result.b) {
            0 -> executor.execute(
                a8.h_2(7, payload, result.a, false),
            )
            else -> executor.execute(g4.i_2(payload, result.b))
        }
    }

    fun stopWork(
        workSpecId: l5.j_2,
        reason: Int,
    ) {
        val processor = primary as l5.e_2
        val manager = secondary as t5.i_2
        val runner = u5.j_2(processor, workSpecId, false, reason)
        manager.t(runner)
    }

    // Applies the scroll and position offsets of every ancestor, root first, then the view's own matrix.
    fun mapToRoot(
        current: View,
        matrix: FloatArray,
    ) {
        // The first slot is one scratch matrix reused at every step, so calls must not overlap on
        // the same instance.
        val stack = primary as FloatArray
        val parent = current.parent

        if (parent is View) {
            // Recursing first applies the root's transform before this view's.
            mapToRoot(parent, matrix)
            // Scroll offsets are negated because scrolled content moves opposite to the scroll
            // position.
            val scrollX = -current.scrollX
            val scrollY = -current.scrollY
            n1.y_2.d(stack)
            n1.y_2.f(stack, scrollX.toFloat(), scrollY.toFloat())
            g2.n0_2.y(matrix, stack)
            n1.y_2.d(stack)
            n1.y_2.f(stack, current.left.toFloat(), current.top.toFloat())
            g2.n0_2.y(matrix, stack)
        } else {
            // The topmost view uses its window location instead of left and top. The second slot
            // is an IntArray of at least two elements that is reused on each call.
            val coords = secondary as IntArray
            current.getLocationInWindow(coords)
            val scrollX = -current.scrollX
            val scrollY = -current.scrollY
            n1.y_2.d(stack)
            n1.y_2.f(stack, scrollX.toFloat(), scrollY.toFloat())
            g2.n0_2.y(matrix, stack)
            n1.y_2.d(stack)
            n1.y_2.f(stack, coords[0].toFloat(), coords[1].toFloat())
            g2.n0_2.y(matrix, stack)
        }

        val layoutMatrix = current.matrix
        // An identity matrix is skipped because multiplying by it changes nothing.
        if (!layoutMatrix.isIdentity) {
            n1.l_2.q(layoutMatrix, stack)
            g2.n0_2.y(matrix, stack)
        }
    }

    fun checkRemoved(item: u0.v0_2) {
        val inner = (secondary as t.l0_2).g(item) ?: return
        if (inner !is t.h0_2) throw ClassCastException()
        if (inner.b > 0) {
            inner.a_3[0] as Any
            throw ClassCastException()
        }
    }
}
