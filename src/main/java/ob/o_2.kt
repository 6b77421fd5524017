/*
 * Written from its caller (it was missing): the restart of the platform sign-in page
 * (io.sentry.config.AppScreens.platformLoginScreen, kind 1), which draws the page again for the same
 * view model and platform.
 */
package ob

import androidx.compose.runtime.Composer
import app.chat.AppViewModel
import io.sentry.config.AppScreens

class o_2(
    private val viewModel: AppViewModel,
    private val platform: String,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppScreens.platformLoginScreen(viewModel, platform, composer, u0.x_2.B(changed or 1))
    }
}
