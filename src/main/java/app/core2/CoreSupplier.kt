/*
 * No-argument callbacks over the container that SayItApp hands out; kind picks the body.
 * 5: the network callback's reconnect, run when a network becomes usable: starts sending the
 *    pending captures (MessageRepository.dispatchPending).
 * 6, 7: the recording controller's suppliers (its DatabaseHolder and its recordAlso helper): the
 *    current account key (stateFlow.value).
 */
package app.core2

class CoreSupplier(private val container: AppContainer, private val kind: Int) : EnabledProvider {
    override fun invoke(): Any? = when (kind) {
        5 -> container.captures.dispatchPending()
        else -> container.stateFlow.value
    }
}
