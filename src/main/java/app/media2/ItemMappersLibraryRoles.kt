/*
 * The roles of app.media2.ItemMappers that R8 merged in from libraries: Compose text's link styling
 * (LinkAnnotation styles, the LinkStyles saver, the link-annotation filter), a Compose semantics
 * marker, the text toolbar's PROCESS_TEXT activity query, and kotlinx.serialization's JsonElement
 * descriptor and JsonObject entry printer. The real libraries do this work and the app creates none
 * of these roles, so this file stays out of the build (README); ItemMappers.kt keeps the app's roles.
 */
package app.media2

import android.content.Context
import android.content.Intent
import app.sayit.jobs.SwitchSupplier
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement

class ItemMappersLibraryRoles(val id: Int) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? = when (id) {
    // A link with any of its four styles set yields two ranges: the original and a copy carrying
    // the base style. When only focused, hovered or pressed is set, that copy gets an empty
    // SpanStyle().
    0 -> { val range = input as StringRange; val annotation = range.item; val styles = if (annotation is LinkAnnotation) annotation.styles else null; if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) listOf(range, StringRange(range.start, range.end, (range.item as LinkAnnotation).styles?.style ?: SpanStyle())) else listOf(range) }
    1 -> { (input as SemanticsReceiver).set(SemanticsKeys.marker, Unit); Unit }
    6 -> queryIntentActivities(input as Context)
    // Registers one element per JSON element kind, each with its descriptor supplied lazily by
    // SwitchSupplier.
    7 -> { val builder = input as ClassSerialDescriptorBuilder; builder.element("JsonPrimitive", ElementBuilder(SwitchSupplier(23))); builder.element("JsonNull", ElementBuilder(SwitchSupplier(24))); builder.element("JsonLiteral", ElementBuilder(SwitchSupplier(25))); builder.element("JsonObject", ElementBuilder(SwitchSupplier(26))); builder.element("JsonArray", ElementBuilder(SwitchSupplier(27))) ; Unit }
    // Produces a single object member such as "k":1. The key is quoted and escaped by JsonEscaper,
    // and the value is appended through its string form.
    8 -> { val entry = input as Map.Entry<*, *>; val key = entry.key as String; val element = entry.value as JsonElement; val builder = StringBuilder(); builder.let { JsonEscaper.printQuoted(it, key); it.append(':'); it.append(element); it.toString() } }
    // Returns true for every annotation that is not a LinkMarker, which makes it usable as a
    // filter.
    27 -> (input as AnnotationBase) !is LinkMarker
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
