/*
 * The capture helpers SaveContentAction takes from util: the capture's channel from the kind and
 * origin of its parts (one of the channels Formats.channelLabel names), the device's time zone,
 * and the pick between the Chinese and the English text (Localizer).
 */
package util

import app.notes.reorganize.Localizer
import java.util.TimeZone

/**
 * One channel for all parts gives that channel; parts of several channels give "mixed". An audio
 * part of speech origin is "speech", an image "photo", a file "document"; text, link and video
 * keep their kind.
 */
fun describeMethod(parts: List<Pair<String, String?>>): String {
    val channels = parts.map { (kind, origin) ->
        when (kind) {
            "audio" -> if (origin == "speech") "speech" else "audio"
            "image" -> "photo"
            "file" -> "document"
            else -> kind
        }
    }.distinct()
    return channels.singleOrNull() ?: "mixed"
}

val deviceTimeZone: TimeZone get() = TimeZone.getDefault()

fun localized(zh: String, en: String): String = Localizer.localized(zh, en)
