/*
 * Written from its caller (it was missing): the answer of the "help improve" dialog
 * (CommonHelpers.showHelpImproveDialog), kind 1, which the dialog runs when it is closed, by its
 * button or by a tap outside. It hides the dialog (dismissed) and stores the switch's value
 * (pending, the dialog's "Help improve" switch) as the analytics consent through the container's
 * ConsentAnalyticsStore (setConsent: PUT /v1/consent, then kept under "local:consent"). A failed
 * call stores nothing, so a later start asks again.
 */
package app.consent

import androidx.compose.runtime.MutableState
import app.core2.AppContainer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConsentActions(
    private val scope: CoroutineScope,
    private val dismissed: MutableState<Any?>,
    private val pending: MutableState<Any?>,
    private val container: AppContainer,
    private val kind: Int,
) : j7.a_2<Unit> {
    override fun b() {
        when (kind) {
            else -> {
                dismissed.value = true
                val allow = pending.value as Boolean
                scope.launch {
                    try {
                        container.syncScheduler.setConsent(allow)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Not stored: the dialog asks again on a later start.
                    }
                }
            }
        }
    }
}
