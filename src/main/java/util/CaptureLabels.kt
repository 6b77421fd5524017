/*
 * The capture helpers SaveContentAction takes from util: the capture's channel from the kind and
 * origin of its parts (MediaUtils.forwardType), the device's time zone,
 * and the pick between the Chinese and the English text (Localizer).
 */
package util

import app.message.MediaUtils
import app.notes.reorganize.Localizer
import java.util.TimeZone

/**
 * The capture's channel from the kind and origin of its parts, as app.message.MediaUtils.forwardType
 * gives it: one part of a typed text, camera photo, speech, file, link or video names its channel;
 * any other single text or image is "chat_forward", several parts are "mixed".
 */
fun describeMethod(parts: List<Pair<String, String?>>): String =
    MediaUtils.forwardType(parts.mapTo(ArrayList()) { (kind, origin) -> u6.l_2(kind, origin) })

val deviceTimeZone: TimeZone get() = TimeZone.getDefault()

fun localized(zh: String, en: String): String = Localizer.localized(zh, en)
