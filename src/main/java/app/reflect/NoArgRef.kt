/*
 * Bound references to no-argument members, as SayItApp hands them on (kinds 18 and 19:
 * SayItApp::isForeground, for the rule-pack container and the refresher helper).
 */
package app.reflect

import xyz.obvinex.sayit.SayItApp

class NoArgRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @Suppress("UNUSED_PARAMETER") extra: Int,
    private val kind: Int,
) : k7.h_2(arity, receiver, owner, name, signature, flags), j7.a_2<Any?> {
    override fun invoke(): Any? = (boundReceiver as SayItApp).isForeground()
}
