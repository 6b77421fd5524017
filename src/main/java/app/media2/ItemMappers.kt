/*
 * Holds a table of small one-argument converters selected by id: text-annotation styling,
 * semantics setup, JSON configuration and escaping, outbox-row state changes and string
 * formatting. Each case casts the input to the type it expects, so pairing an id with the wrong
 * input type throws ClassCastException. The library roles R8 merged in stand in
 * ItemMappersLibraryRoles.kt, the app roles whose classes are missing in ItemMappersAppRoles.kt.
 */
package app.media2

import kotlinx.serialization.json.JsonBuilder

class ItemMappers(val id: Int) : j7.c_2<Any?, Any?> {
  override fun invoke(input: Any?): Any? = when (id) {
    // A query pair as key=value, the value form-encoded (FeedbackLauncher's query).
    3 -> app.notes.reorganize.Messages.toFormPair(input as u6.Pair<String, String>)
    // Sets lenient decoding: unknown keys are ignored, invalid values are coerced, nulls are
    // omitted and defaults are not encoded.
    9 -> { val json = input as JsonBuilder; json.ignoreUnknownKeys = true; json.explicitNulls = false; json.encodeDefaults = false; json.coerceInputValues = true ; Unit }
    // 1048576 is 1024 times 1024, so 5242880 bytes becomes "5.0 MB". The decimal separator follows
    // the default locale.
    11 -> String.format("%.1f MB", (input as Long).toDouble() / 1048576.0)
    // Quotes in CSV style, doubling inner quotes, so a"b becomes "a""b".
    18 -> { val text = input as String; "\"" + text.replace("\"", "\"\"") + "\"" }
    20 -> (input as Pair<*, *>).first as Comparable<Any>
    21 -> (input as Pair<*, *>).second as Comparable<Any>
    22 -> { val receiver = input as SemanticsReceiver; SemanticsHelpers.setDescription(receiver, "SayIt"); Unit }
    26 -> { val receiver = input as SemanticsReceiver; SemanticsHelpers.hide(receiver); Unit }
    else -> throw IllegalArgumentException("ItemMappers has no role " + id + " in the build")
  }
}
