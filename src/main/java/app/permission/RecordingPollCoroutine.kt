/*
 * Holds intake timing and share helpers. A 100 ms poll counts `timing.timestamp` down to an
 * automatic submit. Another helper turns the incoming intent into draft parts to share, and a
 * third closes the activity after 1.5 s.
 */
package app.permission

import app.capture.AssetRef
import app.capture.DraftPart
import app.share.Notifications
import kotlinx.coroutines.delay
import xyz.obvinex.sayit.entry.IntakeActivity
import java.io.File

internal suspend fun sharePreparedFiles(activity: IntakeActivity) {
  val intent = activity.intent
  val directory = File(activity.filesDir, "share")
  val rules = activity.sayItApp.prep.rulesLazy.value
  val prepared = Notifications.parse(activity, intent, directory, rules)
  // A null parse result means there is nothing to share, so the activity closes.
  if (prepared == null) {
    activity.closeActivity()
    return
  }
  val draft = prepared.parts
  activity.attachments = prepared
  // Both the status and the title come from the first part. They are null and empty respectively
  // when there are no parts.
  activity.statusText.value = draft.firstOrNull()?.sub
  val draftParts = draft.map { entry ->
    val part = entry.part
    DraftPart(
      origin = part.kind.name.lowercase(),
      text = part.source,
      title = part.text,
      url = part.url,
      file = part.file?.let { AssetRef(it.path, it.mimeType, it.name) },
      poster = part.poster?.let { AssetRef(it.path, it.mimeType, it.name) },
      duration = part.durationMs,
    )
  }
  val title = draft.firstOrNull()?.title.orEmpty()
  activity.shareUri(draftParts, "share", title)
}
