/*
 * The notice under a section whose numbers do not match what was said, with its "See original"
 * toggle (kind 13 of app.sayit.tasks.ComposableBlock, moved here verbatim; SectionRowContent
 * shows it when the section's fidelity is "mismatch").
 */
package app.notes.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.MutableState
import app.notes.reorganize.Localizer
import app.ui3.ComponentsKt
import app.ui3.Dimens
import app.ui3.TextKt
import app.ui3.TextStyle
import app.ui3.TextStyles
import messages.ToggleAction
import model.Section
import runtime.Slots

/**
 * Built with the section to describe and the state that shows its original text; invoke then
 * receives the flow-row scope, the composer and the changed flags, casting each from Any?.
 */
class SectionMismatchNotice(val arg1: Any?, val arg2: Any?) : (Any?, Any?, Any?) -> Any? {

  @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val empty = Slots.empty
      run {
        val section = arg1 as Section
        val showOriginal = arg2 as MutableState<*>
        val scope = p1 as FlowRowScope
        val composer = p2 as ComposeContext
        val changed = p3 as Int
        // The body runs unless the changed bits report no change and the composer lets it skip:
        // changed = 16 gives (16 and 0x11) == 16, a false first argument, so the composer decides,
        // and when it skips, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          var spoken: Collection<*>? = null
          val mismatch = section.mismatch
          if (mismatch != null) {
            spoken = mismatch.spoken
          }
          // With no mismatch or no spoken values the list is empty and both texts end right after
          // the sentence; spoken values 3 and 5 give the English text "Numbers here don't match
          // what you said: you said 3, 5."
          val numbers: Collection<*> = spoken ?: emptyList<Any?>()
          TextKt.text(Localizer.text("\u8fd9\u4e00\u8282\u7684\u6570\u5b57\u548c\u539f\u8bdd\u5bf9\u4e0d\u4e0a" +
              (if (!numbers.isEmpty()) "\uff1a\u539f\u8bdd\u91cc\u6709 " + numbers.joinToString("\u3001") else "") + "\u3002",
              "Numbers here don't match what you said" + (if (!numbers.isEmpty())
                ": you said " + numbers.joinToString(", ") else "") + "."),
              TextStyle.derive(TextStyles.body, 0L, 1.6f, null, Dimens.muted, 29), null, null, 0, 0, 0, null, composer, 0, 508)
          val label = Localizer.text("\u770b\u539f\u8bdd", "See original")
          val changedState = composer.changed(showOriginal)
          // The toggle action is remembered so recompositions reuse it, and it is rebuilt only
          // when the showOriginal state object changes or nothing is remembered yet, which the
          // empty slot marks.
          var onShow = composer.rememberedValue()
          if (changedState || onShow === empty) {
            onShow = ToggleAction(showOriginal, 2)
            composer.updateRememberedValue(onShow)
          }
          ComponentsKt.link(label, onShow as () -> Unit, null, false, false, false, null, composer, 0, 252)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
  }
}
