/*
 * Holds a table of small one-argument converters selected by id: text-annotation styling,
 * semantics setup, JSON configuration and escaping, outbox-row state changes and string
 * formatting. Each case casts the input to the type it expects, so pairing an id with the wrong
 * input type throws ClassCastException. Outbox cases return data-class copies, or the row itself,
 * and never mutate it. Any id above 28 rebuilds LinkStyles from a four-entry saved list, treating
 * false or null entries as absent.
 */
package app.media2

import android.content.Context
import android.content.Intent
import app.sayit.jobs.SwitchSupplier
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement

class ItemMappers(val id: Int) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? = when (id) {
    // A link with any of its four styles set yields two ranges: the original and a copy carrying
    // the base style. When only focused, hovered or pressed is set, that copy gets an empty
    // SpanStyle().
    0 -> { val range = input as StringRange; val annotation = range.item; val styles = if (annotation is LinkAnnotation) annotation.styles else null; if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) listOf(range, StringRange(range.start, range.end, (range.item as LinkAnnotation).styles?.style ?: SpanStyle())) else listOf(range) }
    1 -> { (input as SemanticsReceiver).set(SemanticsKeys.marker, Unit); Unit }
    // A non-empty title becomes a level-three Markdown heading followed by a blank line. A null or
    // empty title yields only the trimmed content.
    2 -> { val sec = input as EditRef; val content = sec.content; val title = sec.title; if (title != null && title.length != 0) "### " + title + "\n\n" + content.trim() else content.trim() }
    3 -> PairFormat.editPair(input as Pair<*, *>)
    4 -> (input as Planned).detail
    5 -> (input as Planned).name
    6 -> queryIntentActivities(input as Context)
    // Registers one element per JSON element kind, each with its descriptor supplied lazily by
    // SwitchSupplier.
    7 -> { val builder = input as ClassSerialDescriptorBuilder; builder.element("JsonPrimitive", ElementBuilder(SwitchSupplier(23))); builder.element("JsonNull", ElementBuilder(SwitchSupplier(24))); builder.element("JsonLiteral", ElementBuilder(SwitchSupplier(25))); builder.element("JsonObject", ElementBuilder(SwitchSupplier(26))); builder.element("JsonArray", ElementBuilder(SwitchSupplier(27))) ; Unit }
    // Produces a single object member such as "k":1. The key is quoted and escaped by JsonEscaper,
    // and the value is appended through its string form.
    8 -> { val entry = input as Map.Entry<*, *>; val key = entry.key as String; val element = entry.value as JsonElement; val builder = StringBuilder(); builder.let { JsonEscaper.printQuoted(it, key); it.append(':'); it.append(element); it.toString() } }
    // Sets lenient decoding: unknown keys are ignored, invalid values are coerced, nulls are
    // omitted and defaults are not encoded.
    9 -> { val json = input as JsonBuilder; json.ignoreUnknownKeys = true; json.explicitNulls = false; json.encodeDefaults = false; json.coerceInputValues = true ; Unit }
    10 -> (input as OutboxCaptureRow).copy(generation = 0, nextAttemptAtMs = 0L)
    // 1048576 is 1024 times 1024, so 5242880 bytes becomes "5.0 MB". The decimal separator follows
    // the default locale.
    11 -> String.format("%.1f MB", (input as Long).toDouble() / 1048576.0)
    // Sets the row to waiting, pushes its next attempt to the largest possible time and stores a
    // localized explanation as its error text.
    12 -> (input as OutboxCaptureRow).copy(status = "waiting", nextAttemptAtMs = Long.MAX_VALUE, lastErrorText = Localizer.localized("旧环境的待同步记录已保留在本机，不会发送到当前环境。", "A pending item from an earlier environment remains on this device and will not be sent to the current environment."))
    13 -> input as OutboxCaptureRow
    14 -> (input as OutboxCaptureRow).copy(status = "waiting", nextAttemptAtMs = 0)
    15 -> (input as OutboxCaptureRow).copy(retryCount = 0)
    16 -> (input as OutboxCaptureRow).copy(nextAttemptAtMs = 0)
    // Only rows caught mid-preparation or mid-upload are moved back to waiting with an immediate
    // attempt time. Other statuses pass through unchanged.
    17 -> { val row = input as OutboxCaptureRow; if (row.status == "preparing" || row.status == "uploading") row.copy(status = "waiting", nextAttemptAtMs = 0) else row }
    // Quotes in CSV style, doubling inner quotes, so a"b becomes "a""b".
    18 -> { val text = input as String; "\"" + text.replace("\"", "\"\"") + "\"" }
    // Null parts are dropped before joining, so a missing first name gives just the last name, and
    // two nulls give an empty string.
    19 -> arrayOfNulls<String>(2).also { val parts = input as NameParts; it[0] = parts.first; it[1] = parts.last }.filterNotNull().joinToString(" ")
    20 -> (input as Pair<*, *>).first as Comparable<Any>
    21 -> (input as Pair<*, *>).second as Comparable<Any>
    22 -> { val receiver = input as SemanticsReceiver; SemanticsHelpers.setDescription(receiver, "SayIt"); Unit }
    23 -> { val receiver = input as SemanticsReceiver; SemanticsHelpers.setDescription(receiver, Localizer.localized("项目", "Projects")); Unit }
    24 -> (input as SayItWorkItem).copy(active = true)
    25 -> { val receiver = input as SemanticsReceiver; SemanticsHelpers.setDescription(receiver, "SayIt"); SemanticsHelpers.setRole(receiver, 0); Unit }
    26 -> { val receiver = input as SemanticsReceiver; SemanticsHelpers.hide(receiver); Unit }
    // Returns true for every annotation that is not a LinkMarker, which makes it usable as a
    // filter.
    27 -> (input as AnnotationBase) !is LinkMarker
    // Formats the range as half-open, for example [2, 5).
    28 -> { val range = input as ParamRange; "[" + range.start + ", " + range.end + ")" }
    else -> { val values = input as List<Any?>; val restore = SpanStyles.styleSaver.element as (Any?) -> Any?; val restoreStyle = { v: Any? -> if (v == false || v == null) null else restore(v) as SpanStyle }; LinkStyles(restoreStyle(values[0]), restoreStyle(values[1]), restoreStyle(values[2]), restoreStyle(values[3])) }
  }

  private fun queryIntentActivities(context: Context): List<Any?> {
    // The query asks for activities that handle PROCESS_TEXT on plain text, with no extra flags.
    val query = context.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
    // Activities in this app's own package are added without the export and permission checks.
    // Comparing checkSelfPermission with 0 tests for PERMISSION_GRANTED.
    val result = ArrayList<Any?>(query.size)
    // Activities of other packages must be exported and their permission granted.
    for (resolveInfo in query) { if (context.packageName != resolveInfo.activityInfo.packageName) { val info = resolveInfo.activityInfo; if (!info.exported) continue; if (info.permission != null && context.checkSelfPermission(info.permission!!) != 0) continue }; result.add(resolveInfo) }
    return result
  }
}
