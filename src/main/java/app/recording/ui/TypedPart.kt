package app.recording.ui

import app.capture.DraftPart
import app.message.TextOrLink

/**
 * A typed piece of the draft (text or link) as the capture part EditorViewModel.submitSearch sends
 * (case 12 of the group q2.y_2 before, moved here with the part types the view model keeps).
 */
class TypedPart : j7.c_2<Any?, Any?> {

  override fun invoke(o: Any?): Any? {
        val part = o as TextOrLink
        return if (part.kind == "link") {
          DraftPart("link", "typed", null, part.url, null, null, null, null, 244)
        } else {
          DraftPart("text", "typed", part.text, null, null, null, null, null, 248)
        }
  }
}
