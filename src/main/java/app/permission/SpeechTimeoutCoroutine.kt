/*
 * Three single-call helpers that act on a pending text: mark it sent, share it, or remove it from
 * the message repository.
 */
package app.permission

import app.capture.DraftPart
import xyz.obvinex.sayit.entry.IntakeActivity

internal suspend fun markPendingSent(activity: IntakeActivity, text: String) {
  val repo = activity.sayItApp.core.captures
  repo.markSent(text)
}

internal suspend fun shareLink(activity: IntakeActivity, text: String) {
  // The text is passed as the link's `url`, while `text` is the fixed word "share".
  val part = DraftPart("link", "share", null, text, null, null, null, null, 244)
  activity.finishShare(listOf(part), "share", text)
}

internal suspend fun removePendingMessage(activity: IntakeActivity, text: String) {
  val repo = activity.sayItApp.core.captures
  repo.removeMessage(text)
}
