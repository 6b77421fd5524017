/*
 * Case 5 of app.sync.ActionDispatcher (d4.y_2), moved out whole: SpeakActivity's events close the
 * speak screen, and open the app first when the launching intent asked for it. The speak screen's
 * event collector (MultiSuspendLambda case 25) creates it.
 */
package xyz.obvinex.sayit.entry

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import xyz.obvinex.sayit.MainActivity

/** Flow collector that finishes [target], a SpeakActivity, on every emission. */
class SpeakExitCollector(
    val target: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
                val activity = target as SpeakActivity
                // Opening the main activity depends on an intent extra that defaults to false when
                // absent.
                if (activity.intent.getBooleanExtra("xyz.obvinex.sayit.extra.THEN_OPEN_APP", false)) {
                    activity.startActivity(
                        Intent(activity, MainActivity::class.java)
                            .putExtra("xyz.obvinex.sayit.extra.SKIP_OPEN_TO_SPEAK", true)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }
                // finish runs whether or not MainActivity was started, so the first emission
                // always closes SpeakActivity.
                activity.finish()
    }
}
