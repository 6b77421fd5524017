/*
 * The platform sign-in page's Done action in its top bar (app.util.AppUtils.signInScreen shows it in
 * web-page mode): it runs the page's finish, the check of the platform's sign-in, and is busy while
 * that check runs (kind 8 of app.sayit.tasks.ComposableBlock, moved here verbatim; its state is
 * platform.PlatformState, its actions t5.i_2: close, finish, switch mode, retry the QR code).
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.sayit.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer as ComposeContext
import app.notes.reorganize.Localizer
import app.ui3.ButtonStyle
import app.ui3.ComponentsKt
import platform.PlatformState

class SignInDoneAction(val arg1: Any?, val arg2: Any?) : (Any?, Any?, Any?) -> Any? {

  @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
      run {
        val callbacks = arg1 as t5.i_2
        val state = arg2 as PlatformState
        val scope = p1 as RowScope
        val composer = p2 as ComposeContext
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          val label = Localizer.text("\u5b8c\u6210", "Done")
          // `onDone` may be null. The button shows busy while the state's check runs.
          val onDone = callbacks.second as (() -> Unit)?
          val ready = state.checking
          val description = Localizer.text("\u5b8c\u6210\u767b\u5f55", "Finish sign-in")
          ComponentsKt.button(label, onDone, null, ButtonStyle.Primary, false, false, ready, false, description, null, null, composer, 3072, 0,
              1716)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
  }
}
