/*
 * The two effects QzComponents' selection list and switch call under QzEffects: a colour animated
 * towards its target (the kit's animateColor, ComponentsKt.animateColor) and a focus ring, the
 * focus colour stroked around the control's shape while its interaction source reports focus.
 */
@file:JvmName("QzEffects")
package app.ui3

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun animateColor(changed: Int, defaults: Int, target: Long, composer: Composer): State<*> =
    ComponentsKt.animateColor(target, composer)

fun focusRing(modifier: Modifier, source: MutableInteractionSource, shape: Shape, flags: Int): Modifier =
    modifier.composed {
        val focused by source.collectIsFocusedAsState()
        if (focused) Modifier.border(Dimens.ringStrokeWidth.dp, Color(ColorPalette.focusColor.toULong()), shape) else Modifier
    }
