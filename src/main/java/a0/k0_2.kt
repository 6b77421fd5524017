/*
 * Written from its caller (it was missing): the restart of the main screen that
 * io.sentry.config.AppUtils.mainScreen stores on its recompose scope (kind 11), which draws the
 * screen again with the same app, view model and links.
 */
package a0

import androidx.compose.runtime.Composer
import app.chat.AppViewModel
import io.sentry.config.AppScreens
import kotlinx.coroutines.flow.MutableStateFlow
import xyz.obvinex.sayit.SayItApp

class k0_2(
    private val app: SayItApp,
    private val viewModel: AppViewModel,
    private val links: MutableStateFlow<Any?>,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppScreens.mainScreen(app, viewModel, links, composer, u0.x_2.B(changed or 1))
    }
}
