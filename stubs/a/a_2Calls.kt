// Forwarder helper: the Compose calls of a.a_2 and io.sentry.config.a_2 that Java can't name (mangled Kotlin functions); hands on to them from Kotlin.
@file:JvmName("a_2Calls")

package a

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** Font(resId, weight) with the normal style. */
fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

/** Image(bitmap, contentDescription, modifier, contentScale = contentScale). */
@Composable
fun image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    Image(bitmap, contentDescription, modifier, contentScale = contentScale)
}

/** kotlin.text's findNext: the first match of [matcher]'s pattern in [input] at or after [from], or null. */
fun findNext(matcher: java.util.regex.Matcher, from: Int, input: CharSequence): kotlin.text.MatchResult? =
    matcher.pattern().toRegex().find(input, from)
