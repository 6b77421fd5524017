/*
 * Written from its caller (it was missing): the click of the settings' delete-account button
 * (SettingsRowBlock kind 5). It deletes the account at the server through the container's
 * SessionManager.deleteAccount, which signs out afterwards; the work runs in the container's scope,
 * so it finishes after the screen is left. A failed deletion changes nothing here and the button
 * can be pressed again.
 */
package rows

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import xyz.obvinex.sayit.SayItApp

class DeleteAccountAction(
    @Suppress("UNUSED_PARAMETER") scope: Any?,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val app: SayItApp,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        app.core.scope.launch {
            try {
                app.core.auth.deleteAccount()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // SessionManager leaves the local state as it was when the server refuses.
            }
        }
    }
}
