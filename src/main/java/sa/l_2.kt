/*
 * Written from its caller (it was missing): the main screen's microphone permission pair, which
 * AppUtils.mainScreen remembers around one one-slot array of pending actions. Kind 11 is the
 * result callback of the permission launcher: a grant runs the action that waited for it, a
 * refusal runs onDenied (the view model's refusal message). Kind 12 is the request the line at the
 * bottom calls with the action that needs the microphone: it keeps the action and asks for
 * RECORD_AUDIO through the launcher.
 */
package sa

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

class l_2(
    private val kind: Int,
    private val pending: Array<j7.a_2<*>?>,
    private val other: Any?,
) : j7.c_2<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        if (kind == 11) {
            val action = pending[0]
            pending[0] = null
            if (p1 as Boolean) {
                action?.invoke()
            } else {
                (other as j7.a_2<*>).invoke()
            }
        } else {
            pending[0] = p1 as j7.a_2<*>
            (other as ActivityResultLauncher<Any?>).launch(Manifest.permission.RECORD_AUDIO)
        }
        return Unit
    }
}
