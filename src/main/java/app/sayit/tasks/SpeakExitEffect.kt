/*
 * Block 25 of app.sayit.tasks.MultiSuspendLambda, moved out whole: SpeakActivity's content
 * (SwitchLambda2 case 9) launches it as an effect, and every event of the speak guide then closes
 * the activity through SpeakExitCollector.
 */
package app.sayit.tasks

import app.recording2.GuideViewModel
import kotlin.coroutines.Continuation
import xyz.obvinex.sayit.entry.SpeakActivity
import xyz.obvinex.sayit.entry.SpeakExitCollector

/** Collects [first]'s (a GuideViewModel) events into a SpeakExitCollector for [second], a SpeakActivity. */
class SpeakExitEffect(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = invokeCase25()

    private suspend fun invokeCase25(): Any? {
        val events = (first as GuideViewModel).eventFlow
        events.collect(xyz.obvinex.sayit.entry.SpeakExitCollector(second as SpeakActivity))
        return Unit
    }
}
