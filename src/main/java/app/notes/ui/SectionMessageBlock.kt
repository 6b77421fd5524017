/*
 * The collapsed section row's content block that SectionRowContent hands to renderMarkdown: it draws
 * the message row of the section's text (kind 12 of app.sayit.tasks.ComposableBlock, moved here
 * verbatim; its other kinds have no creator).
 */
package app.notes.ui

import androidx.compose.runtime.Composer as ComposeContext
import messages.MessageRows
import model.Conversation
import runtime.Slots
import screens.ScreenModel

class SectionMessageBlock(val arg1: Any?, val arg2: Any?) : (Any?, Any?, Any?) -> Any? {

  @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val empty = Slots.empty
      run {
        val screen = arg1 as ScreenModel
        val conversation = arg2 as Conversation
        val message = p1 as String
        val composer = p2 as ComposeContext
        var changed = p3 as Int
        // Unknown change state for `message` is resolved here, so that both the skip test and the
        // bits forwarded below are accurate.
        if ((changed and 6) == 0) {
          changed = changed or (if (composer.changed(message)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          // Shifting the message's change bits (1-3) left by 6 puts them in bits 7-9, the third
          // parameter's slot. For example, 4 (changed) becomes 256.
          MessageRows.messageRow(screen, conversation, message, composer, changed shl 6 and 0x380)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
  }
}
