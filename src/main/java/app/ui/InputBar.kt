/*
 * Written from its caller (EntityInserter.NoteInputBar, which passes its arguments by position) in
 * its plainest working form: the main screen's line. Its build's body is ButtonComponentsKt.SearchField
 * (in app/ui3/ButtonComponentsKtUncalled.java, restarted by app.ui3.TextFieldLambda), which stays out:
 * its composer calls stand in the build's short names and the kit lambdas it creates stand in no file.
 * This one lays out what that one does: the suggestions, the attachment chips, then a row with the
 * search glyph (Find mode), the field with its placeholder, the action and the text action, and, while
 * the line is expanded, its extra actions. Colours and type are the kit's (ColorPalette, AppFonts).
 * LocalKeyboardHandle is the view handle the line's hold-to-talk reaches, where a screen provides one;
 * TrailingAction the text action (its build's t5.l_2, which no file holds).
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.ActionItem
import app.ui3.AppFonts
import app.ui3.ColorPalette
import app.ui3.LeadItem
import app.ui3.QzIcon
import app.ui3.QzIcons
import app.ui3.SearchMode
import app.ui3.ViewRef

val LocalKeyboardHandle = staticCompositionLocalOf<ViewRef?> { null }

/** The line's text action (Cancel in an empty Find line): its label and what a tap runs. */
class TrailingAction(val label: String, val onClick: () -> Any?)

private fun lineStyle(packed: Long) = TextStyle(color = Color(packed.toULong()), fontSize = 15.sp, fontFamily = AppFonts.SoraFontFamily)

@Composable
fun InputBar(
    mode: SearchMode,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String,
    fieldDescription: String,
    contentDescription: String,
    modifier: Modifier?,
    actionLabel: String?,
    actionDescription: String?,
    actionIcon: QzIcon?,
    textAction: TrailingAction?,
    onAction: () -> Any?,
    actionModifier: Modifier?,
    interactionSource: MutableInteractionSource,
    suggestions: List<LeadItem>,
    chips: List<ActionItem>,
    expanded: Boolean,
    actions: (@Composable RowScope.() -> Unit)?,
    onImeAction: () -> Any?,
    onFocusChanged: (Boolean) -> Any?,
    focusRequester: FocusRequester?,
    imeAction: Int,
) {
    Column(
        (modifier ?: Modifier).fillMaxWidth().background(Color(ColorPalette.panelColor.toULong())).padding(12.dp)
            .semantics { this.contentDescription = contentDescription },
    ) {
        for (suggestion in suggestions) {
            BasicText(suggestion.lead, Modifier.clickable { suggestion.onSelect.invoke() }.padding(vertical = 6.dp), lineStyle(ColorPalette.amberColor))
        }
        for (chip in chips) {
            Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                QzIcons.Icon(chip.subtitle, Modifier, ColorPalette.defaultIconColor, 16f, currentComposer, 0, 0)
                BasicText(chip.name, Modifier.weight(1f).padding(horizontal = 8.dp), lineStyle(ColorPalette.inkBodyColor), maxLines = 1)
                BasicText(chip.description ?: chip.name, Modifier.clickable { chip.onRemove.invoke() }, lineStyle(ColorPalette.inkMutedColor))
            }
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The search glyph's place stands in both modes, so the field keeps its place (and its focus) when the mode changes.
            Box(Modifier.padding(end = if (mode == SearchMode.Find) 8.dp else 0.dp)) {
                if (mode == SearchMode.Find) QzIcons.Icon(QzIcon.Search, Modifier, ColorPalette.defaultIconColor, 20f, currentComposer, 0, 0)
            }
            val field = Modifier.weight(1f).let { if (focusRequester != null) it.focusRequester(focusRequester) else it }
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = field.onFocusChanged { onFocusChanged(it.isFocused) }.semantics { this.contentDescription = fieldDescription },
                textStyle = lineStyle(ColorPalette.inkColor),
                keyboardOptions = KeyboardOptions(imeAction = if (imeAction == 3) ImeAction.Search else ImeAction.Default),
                keyboardActions = KeyboardActions(onDone = { onImeAction() }, onSearch = { onImeAction() }, onSend = { onImeAction() }),
                cursorBrush = SolidColor(Color(ColorPalette.amberColor.toULong())),
                decorationBox = { inner ->
                    Box {
                        if (value.text.isEmpty()) BasicText(placeholder, style = lineStyle(ColorPalette.inkFaintColor))
                        inner()
                    }
                },
            )
            if (actionLabel != null) {
                // With a press modifier (hold to talk) the press handles the action, as a tap does otherwise.
                val press = actionModifier ?: Modifier.clickable(interactionSource, null) { onAction() }
                Row(
                    Modifier.padding(start = 12.dp).then(press).semantics { this.contentDescription = actionDescription ?: actionLabel },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (actionIcon != null) QzIcons.Icon(actionIcon, Modifier.padding(end = 4.dp), ColorPalette.amberColor, 18f, currentComposer, 0, 0)
                    BasicText(actionLabel, style = lineStyle(ColorPalette.amberColor))
                }
            }
            if (textAction != null) {
                BasicText(textAction.label, Modifier.padding(start = 12.dp).clickable { textAction.onClick() }, lineStyle(ColorPalette.inkMutedColor))
            }
        }
        if (expanded && actions != null) {
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) { actions() }
        }
    }
}
