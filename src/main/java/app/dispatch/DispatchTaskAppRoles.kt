/*
 * The kinds of app.dispatch.DispatchTask that no class of the tree creates: an action handler's
 * handle (1) and a viewer's mode name, raw or doc (3). ActionHandler and viewer.ViewerState stand
 * nowhere in the tree; each kind joins DispatchTask.kt again once a caller and its classes exist.
 * Kind 8 (the continuous-recording panel's Done over screen.ScreenController, which no file
 * declares) is created only by the left-out default kind of app/settings/SayItComposeLambdaAppRoles.java.
 * Until then this file stays out of the build (README).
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
class DispatchTaskAppRoles(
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
            1 -> {
                (target as ActionHandler).handle()
                Unit
            }
            3 -> u0.w_2.s(if ((target as ViewerState).raw) "raw" else "doc")
            8 -> {
                (target as ScreenController).update()
                Unit
            }
        }
    }
}
