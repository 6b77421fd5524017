/*
 * Turns the incoming intent into draft parts to share (the intake's idle countdown and delayed
 * close stand in IntakeTiming.kt).
 */
package app.permission

import app.capture.CaptureFile
import app.capture.DraftPart
import app.share.ShareIntentReader
import xyz.obvinex.sayit.entry.IntakeActivity
import java.io.File

internal suspend fun sharePreparedFiles(activity: IntakeActivity) {
  val intent = activity.intent
  val directory = File(activity.filesDir, "share")
  val rules = activity.sayItApp.prep.rulesLazy.value as app.gate.PlanDecoder
  val prepared = ShareIntentReader.extract(activity, intent, directory, rules)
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
      part.kind.name.lowercase(),
      part.origin,
      part.text,
      part.url,
      part.file?.let { CaptureFile(it.path, it.name, it.mimeType) },
      part.poster?.let { CaptureFile(it.path, it.name, it.mimeType) },
      part.durationMs,
      null, 0,
    )
  }
  val title = draft.firstOrNull()?.title.orEmpty()
  activity.finishShare(draftParts, "share", title)
}
