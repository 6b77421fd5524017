// Forwarder helper: the Compose calls whose JVM names Java can't spell (value classes, mangled names such as
// Updater.set-impl, height-3ABfNKs, Color.box-impl); the Java forwarders of stubs/ hand on to the real library through it.
@file:JvmName("KotlinCalls")

package u0

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Updater(composer).set(value, setter): the node-property update of ComposeNode/Layout. */
fun <T, V> updaterSet(composer: Composer, value: V, setter: T.(V) -> Unit) = Updater<T>(composer).set(value, setter)

fun width(modifier: Modifier, width: Float) = modifier.width(Dp(width))
fun height(modifier: Modifier, height: Float) = modifier.height(Dp(height))
fun size(modifier: Modifier, size: Float) = modifier.size(Dp(size))
fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(Dp(width), Dp(height))
fun widthIn(modifier: Modifier, min: Float, max: Float) = modifier.widthIn(Dp(min), Dp(max))
fun heightIn(modifier: Modifier, min: Float, max: Float) = modifier.heightIn(Dp(min), Dp(max))
fun padding(modifier: Modifier, all: Float) = modifier.padding(Dp(all))
fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(Dp(horizontal), Dp(vertical))
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)
fun roundedCornerShape(size: Float) = RoundedCornerShape(Dp(size))
fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
