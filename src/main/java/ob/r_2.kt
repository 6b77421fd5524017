/*
 * Written from its callers (it was missing): the restart of the notices that
 * io.sentry.config.AppUtils's crashNotice (kinds 1 and 2) and noticesBanner (kinds 3 and 4) store
 * on their recompose scope, which draws the notice again for the same view model.
 */
package ob

import androidx.compose.runtime.Composer
import app.chat.AppViewModel
import io.sentry.config.AppScreens

class r_2(
    private val viewModel: AppViewModel,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        if (kind <= 2) {
            AppScreens.crashNotice(viewModel, composer, u0.x_2.B(changed or 1))
        } else {
            AppScreens.noticesBanner(viewModel, composer, u0.x_2.B(changed or 1))
        }
    }
}
