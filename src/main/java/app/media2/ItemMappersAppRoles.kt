/*
 * The roles of app.media2.ItemMappers whose classes are not yet in the build, none of them created
 * by a file of the build yet: the section heading (EditRef), Planned's detail and name, the outbox row changes
 * 17 (10 and 12 to 16, which OutboxRepository creates, are app.capture.OutboxRowChange), the name join
 * (NameParts), the Projects description (Localizer), the active work item (SayItWorkItem), the
 * SayIt button description and the half-open range text (ParamRange). Twins found so far: the
 * outbox row is app.outbox.OutboxCaptureRow (Java; its copy is the static copy(row, ..., mask)
 * with state, nextAttemptAt, lastError and attempts where these cases say status, nextAttemptAtMs,
 * lastErrorText and retryCount; OutboxRepository's own copy calls use the same other names), and
 * Localizer is app.notes.reorganize.Localizer (imported). Each joins ItemMappers.kt again
 * once its classes compile; until then this file stays out of the build (README).
 */
package app.media2

import app.notes.reorganize.Localizer

class ItemMappersAppRoles(val id: Int) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? = when (id) {
    // A non-empty title becomes a level-three Markdown heading followed by a blank line. A null or
    // empty title yields only the trimmed content.
    2 -> { val sec = input as EditRef; val content = sec.content; val title = sec.title; if (title != null && title.length != 0) "### " + title + "\n\n" + content.trim() else content.trim() }
    4 -> (input as Planned).detail
    5 -> (input as Planned).name
    // Only rows caught mid-preparation or mid-upload are moved back to waiting with an immediate
    // attempt time. Other statuses pass through unchanged.
    17 -> { val row = input as OutboxCaptureRow; if (row.status == "preparing" || row.status == "uploading") row.copy(status = "waiting", nextAttemptAtMs = 0) else row }
    // Null parts are dropped before joining, so a missing first name gives just the last name, and
    // two nulls give an empty string.
    19 -> arrayOfNulls<String>(2).also { val parts = input as NameParts; it[0] = parts.first; it[1] = parts.last }.filterNotNull().joinToString(" ")
    23 -> { val receiver = input as SemanticsReceiver; SemanticsHelpers.setDescription(receiver, Localizer.localized("项目", "Projects")); Unit }
    24 -> (input as SayItWorkItem).copy(active = true)
    25 -> { val receiver = input as SemanticsReceiver; SemanticsHelpers.setDescription(receiver, "SayIt"); SemanticsHelpers.setRole(receiver, 0); Unit }
    // Formats the range as half-open, for example [2, 5).
    28 -> { val range = input as ParamRange; "[" + range.start + ", " + range.end + ")" }
    else -> throw IllegalArgumentException("Unknown role id: " + id)
  }
}
