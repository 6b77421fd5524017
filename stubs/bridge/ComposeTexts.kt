// Bridge for the Java forwarders in stubs/ and the A files: composables whose JVM names Java can't write (BasicText-RWo7tUw, Image-5h-nEew ...),
// wrapped as composables with plain parameters; they hand on to them.
@file:JvmName("ComposeTexts")

package bridge

import androidx.compose.foundation.Image
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines) */
@Composable
fun basicText(text: String, modifier: Modifier, style: TextStyle, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int) {
    BasicText(text, modifier, style, null, overflow(overflow), softWrap, maxLines, minLines)
}

/** BasicText(annotated text, modifier, style, overflow, softWrap, maxLines, minLines, inlineContent) */
@Composable
fun basicText(text: AnnotatedString, modifier: Modifier, style: TextStyle, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    inlineContent: Map<String, InlineTextContent>) {
    BasicText(text, modifier, style, null, overflow(overflow), softWrap, maxLines, minLines, inlineContent)
}

/** The TextOverflow whose value is the given int (its constructor is private). */
fun overflow(value: Int): TextOverflow = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible,
    TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis).firstOrNull { it.hashCode() == value } ?: TextOverflow.Clip

/** Image(bitmap, contentDescription, modifier, contentScale = scale) */
@Composable
fun image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    Image(bitmap, contentDescription, modifier, contentScale = contentScale)
}
