@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

/*
 * Written from its callers (it was missing): the composable parts of the "help improve" dialog
 * (CommonHelpers.showHelpImproveDialog). Kind 23 is the dialog's action, the app's Done button
 * (as its sheets draw it) running the dialog's answer; kind 24 composes the dialog again for its
 * restart scope, with the caller's changed bits.
 */
package app.support

import androidx.compose.runtime.Composer
import app.common.CommonHelpers
import app.core2.AppContainer
import app.notes.reorganize.Localizer
import app.ui3.ButtonComponentsKt
import app.ui3.ButtonSize
import app.ui3.Emphasis

class DialogCallback private constructor(
    private val kind: Int,
    private val changed: Int,
    private val action: j7.a_2<*>?,
    private val container: AppContainer?,
) : j7.e_2<Composer, Int, Unit> {
    constructor(kind: Int, action: j7.a_2<*>) : this(kind, 0, action, null)

    constructor(changed: Int, kind: Int, container: AppContainer) : this(kind, changed, null, container)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            23 -> {
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    ButtonComponentsKt.TextButton(Localizer.localized("好了", "Done"), action, null, Emphasis.Primary, ButtonSize.Lg,
                        false, true, false, false, false, null, null, composer, 1600512, 0, 16292)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> CommonHelpers.showHelpImproveDialog(container!!, composer, u0.x_2.B(changed or 1))
        }
    }
}
