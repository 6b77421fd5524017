/*
 * Bound references to one-argument members, as SayItApp hands them on: 9 AppendTargets.of and
 * 10 AppendTargets.forget (the recording controller's recordAlso helper), 12
 * SayItApp.drainForegroundInfo (the outbox drain's foreground notification).
 */
package app.bindings

import melneno.AppendTargets
import melneno.forget
import melneno.of
import xyz.obvinex.sayit.SayItApp

class OneArgRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @Suppress("UNUSED_PARAMETER") extra: Int,
    private val kind: Int,
) : k7.h_2(arity, receiver, owner, name, signature, flags), j7.c_2<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        9 -> (boundReceiver as AppendTargets).of(value as String)
        10 -> (boundReceiver as AppendTargets).forget(value as String)
        else -> (boundReceiver as SayItApp).drainForegroundInfo(value as String)
    }
}
