/*
 * Written from their callers (they were missing): the parts of ButtonComponentsKt.SearchField that no
 * file held. SearchFieldMeasurePolicy lays out the field's box, whose five children come in SearchField's
 * order: the attachment chips, the search glyph, the text field, the extra actions and the trailing
 * action. The chips take the top; below them the glyph and the field share a line, the field taking the
 * width the others leave. Collapsed, the trailing action ends that line; expanded, the extra actions and
 * the trailing action make a line of their own under it. SearchFieldHeader is the field's header (the
 * lambda s7.t_2 kind 1 draws): the suggestions, one QzNavRow each. SearchFieldDecoration is the text
 * field's decoration (ob.g_2 kind 3): the placeholder under the text while the line is empty.
 */
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints

class SearchFieldMeasurePolicy(private val expanded: Boolean) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val chips = measurables[0].measure(loose)
        val glyph = measurables[1].measure(loose)
        val trailing = measurables[4].measure(loose)
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val fieldWidth = (width - glyph.width - if (expanded) 0 else trailing.width).coerceAtLeast(0)
        val field = measurables[2].measure(loose.copy(minWidth = fieldWidth, maxWidth = fieldWidth))
        val actions = measurables[3].measure(loose.copy(maxWidth = (width - trailing.width).coerceAtLeast(0)))
        val line = maxOf(glyph.height, field.height, if (expanded) 0 else trailing.height)
        val below = if (expanded) maxOf(actions.height, trailing.height) else 0
        val height = (chips.height + line + below).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            chips.placeRelative(0, 0)
            val top = chips.height
            glyph.placeRelative(0, top + (line - glyph.height) / 2)
            field.placeRelative(glyph.width, top + (line - field.height) / 2)
            if (expanded) {
                actions.placeRelative(0, top + line + (below - actions.height) / 2)
                trailing.placeRelative(width - trailing.width, top + line + (below - trailing.height) / 2)
            } else {
                trailing.placeRelative(width - trailing.width, top + (line - trailing.height) / 2)
            }
        }
    }
}

@Composable
fun SearchFieldHeader(items: List<LeadItem>) {
    Column {
        for (item in items) ButtonComponentsKt.QzNavRow(item, currentComposer, 0)
    }
}

@Composable
fun SearchFieldDecoration(value: TextFieldValue, placeholder: String, style: QzTextStyle, innerTextField: @Composable () -> Unit) {
    Box {
        if (value.text.isEmpty()) {
            TextKt.StyledText(placeholder, style, null, Color(ColorPalette.placeholder.toULong()), 1, 0, 0, null, currentComposer, 0, 484)
        }
        innerTextField()
    }
}
