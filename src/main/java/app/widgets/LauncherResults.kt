/*
 * Aliases: app.widgets.PickResult and CaptureResult are the line's launcher callbacks under the names
 * EntityInserter.NoteInputBar creates them by, typed as the result callbacks the launchers take;
 * they hand on to app.sayit.picker.CaptureResultHandler (the camera's result) and UriPickHandler
 * (the picked files).
 */
package app.widgets

import androidx.compose.runtime.State
import app.sayit.picker.CaptureResultHandler
import app.sayit.picker.UriPickHandler

class PickResult(files: Array<app.base.Pair<*, *>?>, onPicked: State<*>, mode: Int) : (Any?) -> Unit {
    private val handler = CaptureResultHandler(files, onPicked, mode)

    override fun invoke(p1: Any?) {
        handler.invoke(p1)
    }
}

class CaptureResult(onPicked: State<*>, context: android.content.Context, mode: Int) : (Any?) -> Unit {
    private val handler = UriPickHandler(onPicked, context, mode)

    override fun invoke(p1: Any?) {
        handler.invoke(p1)
    }
}
