/*
 * The kinds of app.dispatch.DispatchTask that R8 merged in from libraries: the window insets
 * controllers (2), input-method and input-connection lookups (5,
 * 6), Compose node, focus and snapshot lambdas (4, 7, 9, 10, 13, 20), runnable and callable
 * runners (11, 12), the SQLite in-memory open (15), holders of WorkManager, Kotlin and coroutines
 * (16 to 18), an HTTP/2 connection ping (19) and a work-future listener (21). The real libraries do
 * this work and nothing in the app creates these kinds, so this file stays out of the build
 * (README); DispatchTask.kt keeps the app's kinds.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import screen.ScreenController
import v3.l1_2
import v3.m1_2
import v3.n1_2
import v3.o1_2
import viewer.ViewerState
import app.sayit.async.a1_2
import app.sayit.async.k1_2

/**
 * A small action selected by [type] and run against [data].
 *
 * @property type  Selects which action [invoke] runs.
 * @property data  Object the selected action works on.
 */
class DispatchTaskLibraryRoles(
    val type: Int,
    val data: Any?,
) : () -> Any? {

    /**
     * Runs the action selected by [type].
     *
     * @return The action's result, or [Unit] when it has none.
     */
    override fun invoke(): Any? {
        val target = data
        return when (type) {
            2 -> {
                // A view whose context is not an Activity gets nothing done.
                val callback = ((target as View).context as? Activity)?.window ?: return Unit

                // Picks the insets controller matching the running platform version
                val ctrl: k5.d0_2 = if (Build.VERSION.SDK_INT >= 35) o1_2(callback)
                else if (Build.VERSION.SDK_INT >= 30) n1_2(callback)
                else if (Build.VERSION.SDK_INT >= 26) m1_2(callback)
                else l1_2(callback)

                ctrl.J(false)
                ctrl.I(false)
                Unit
            }
            4 -> target as List<*>
            5 -> ((target as r0.i_2).b as View).context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            6 -> BaseInputConnection((target as r0.n_2).a, false)
            7 -> target as ViewParent
            9 -> {
                val node = target as s0.h_2
                // The field is cleared first, so all three following calls see it as null.
                node.F = null
                f2.g_2.n(node)
                f2.g_2.m(node)
                f2.g_2.l(node)
                true
            }
            10 -> {
                val node = target as s0.k_2
                // The field is cleared first, so all three following calls see it as null.
                node.C = null
                f2.g_2.n(node)
                f2.g_2.m(node)
                f2.g_2.l(node)
                true
            }
            11 -> {
                (target as Runnable).run()
                Unit
            }
            12 -> (target as Callable<*>).call()
            13 -> (target as s4.y_2).b()
            15 -> (target as t5.u_2).a(":memory:")
            16 -> {
                val holder = target as u4.p_2
                holder.e.a(holder.f)
            }
            17 -> k7.j_2.i(target as Array<*>)
            18 -> w.c_2.f((target as kotlinx.coroutines.CoroutineScope).C())
            19 -> {
                val connection = target as x8.p_2
                try {
                    connection.A.H(2, 0, false)
                } catch (error: IOException) {
                    val code = x8.b_2.PROTOCOL_ERROR
                    connection.e(code, code, error)
                }
                Unit
            }
            20 -> {
                val node = target as k1_2
                val state = f2.g_2.h(node, a1_2.a) as y.j_2?
                node.C = state
                // D mirrors the four fields of state and becomes null whenever state is null.
                node.D = if (state != null) y.i_2(state.a, state.b, state.c, state.d) else null
                Unit
            }
            21 -> {
                val task = target as y4.e_2
                task.h().a(y4.a_2(task, 0))
                Unit
            }
        }
    }
}
