@file:JvmName("KitScaffold")

package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Written from their callers (they were missing): the kit's page bars, rows, menu and notices
 * that the screens call on app.ui3.ButtonComponentsKt (and app.ui3.Components.checkRow), which
 * hands them on here with the arguments the callers give (null for those they leave to the
 * defaults). Colours are ColorPalette's and text is set in Sora (AppFonts), as in QzKit.kt. The
 * callers' slot lambdas come as ComposableLambda: a bar's slots take the RowScope, a row's trailing
 * slot none, the check row's content the ColumnScope.
 */

private fun color(packed: Long) = Color(packed.toULong())

private fun kitStyle(size: Int, packed: Long, weight: FontWeight = FontWeight.Normal) =
    TextStyle(color = color(packed), fontSize = size.sp, fontWeight = weight, fontFamily = AppFonts.SoraFontFamily)

/**
 * The page's top bar (ButtonComponentsKt.TopBar, and ScreenScaffold, which the list pages call with
 * the same slots): the navigation slot, then the title (the title slot, or the title text), then the
 * actions slot, in one row.
 */
@Composable
fun TopBar(modifier: Modifier?, title: String?, titleContent: ComposableLambda?, navigation: ComposableLambda?, actions: ComposableLambda?) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().background(color(ColorPalette.panelColor)).padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        navigation?.invoke(this, currentComposer, 0)
        Box(Modifier.weight(1f)) {
            if (titleContent != null) {
                titleContent.invoke(currentComposer, 0)
            } else if (title != null) {
                BasicText(title, style = kitStyle(17, ColorPalette.inkColor, FontWeight.SemiBold), maxLines = 1)
            }
        }
        actions?.invoke(this, currentComposer, 0)
    }
}

/**
 * A list's row: the title with the subtitle under it, the time and the trailing slot at the end; a
 * tap runs onClick, and a selected row sits on the selected surface.
 */
@Composable
fun ListRow(title: String, onClick: () -> Unit, modifier: Modifier?, time: String?, trailing: ComposableLambda?, subtitle: AnnotatedString?, selected: Boolean) {
    Row(
        (modifier ?: Modifier).fillMaxWidth()
            .background(color(if (selected) ColorPalette.selectedColor else ColorPalette.panelColor))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Column(Modifier.weight(1f)) {
            BasicText(title, style = kitStyle(15, ColorPalette.inkColor), maxLines = 2)
            if (subtitle != null) {
                BasicText(subtitle, style = kitStyle(13, ColorPalette.inkMutedColor), maxLines = 2)
            }
        }
        if (time != null) {
            BasicText(time, style = kitStyle(12, ColorPalette.inkFaintColor), maxLines = 1)
        }
        trailing?.invoke(currentComposer, 0)
    }
}

/**
 * A menu: its button (the current value's text when given, else the icon, else the label; the label
 * also shows beside the icon when showLabel is set, and names the button for accessibility) opens the
 * list of the options under it (in the layout, not a popup window); a SelectableOption runs its
 * onSelect and closes the list, any other item (the divider entry) draws a rule. An option's enabled
 * flag is set only by the note menu's Delete entry, so it disables nothing.
 */
@Composable
fun ItemMenu(label: String, items: List<*>, modifier: Modifier?, icon: QzIcon?, current: String?, showLabel: Boolean) {
    var open by remember { mutableStateOf(false) }
    Column(modifier ?: Modifier) {
        Row(
            Modifier.clickable { open = !open }.semantics { contentDescription = label }.padding(6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            if (current != null) {
                BasicText(current, style = kitStyle(14, ColorPalette.inkBodyColor), maxLines = 1)
            } else if (icon != null) {
                QzIcons.Icon(icon, Modifier, ColorPalette.defaultIconColor, 20f, currentComposer, 0, 0)
                if (showLabel) BasicText(label, style = kitStyle(14, ColorPalette.inkBodyColor), maxLines = 1)
            } else {
                BasicText(label, style = kitStyle(14, ColorPalette.inkBodyColor), maxLines = 1)
            }
        }
        if (open) {
            Column(
                Modifier.width(240.dp).background(color(ColorPalette.raisedColor))
                    .border(1.dp, color(ColorPalette.lineColor)).padding(vertical = 4.dp),
            ) {
                for (item in items) {
                    if (item is SelectableOption) {
                        if (item.visible) Column(
                            Modifier.fillMaxWidth()
                                .background(color(if (item.selected) ColorPalette.selectedColor else ColorPalette.raisedColor))
                                .clickable { open = false; item.onSelect.invoke() }
                                .padding(horizontal = 12.dp, vertical = 8.dp),
                        ) {
                            BasicText(item.label, style = kitStyle(14, ColorPalette.inkColor))
                            if (item.description != null) {
                                BasicText(item.description, style = kitStyle(12, ColorPalette.inkMutedColor))
                            }
                        }
                    } else {
                        Box(Modifier.fillMaxWidth().padding(vertical = 4.dp).height(1.dp).background(color(ColorPalette.lineColor)))
                    }
                }
            }
        }
    }
}

/** A page with nothing to show: the title, centred. */
@Composable
fun EmptyState(title: String, modifier: Modifier?) {
    Box((modifier ?: Modifier).fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        BasicText(title, style = kitStyle(15, ColorPalette.inkMutedColor))
    }
}

/** A one-line notice across the page (a reorganisation's stage). */
@Composable
fun StatusBanner(text: String, modifier: Modifier?) {
    Box(
        (modifier ?: Modifier).fillMaxWidth().background(color(ColorPalette.amberPanelColor)).padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        BasicText(text, style = kitStyle(13, ColorPalette.inkBodyColor))
    }
}

/**
 * A task's row: its check box (toggleLabel names it; a tap runs onToggle), the content slot (the
 * task's text, due date and marks), and, when given, the clear action on a long press.
 */
@Composable
fun CheckRow(text: String, done: Boolean, toggleLabel: String, onToggle: () -> Unit, modifier: Modifier?, flagged: Boolean, isEvent: Boolean,
    clearAction: (() -> Unit)?, content: ComposableLambda?) {
    Row(
        (modifier ?: Modifier).fillMaxWidth()
            .pointerInput(clearAction) { detectTapGestures(onLongPress = { clearAction?.invoke() }) }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Box(
            Modifier.size(20.dp)
                .border(1.5.dp, color(if (flagged || isEvent) ColorPalette.amberColor else ColorPalette.inkMutedColor))
                .background(color(if (done) ColorPalette.amberColor else ColorPalette.panelColor))
                .semantics { contentDescription = toggleLabel }
                .clickable(onClick = onToggle),
        )
        Column(Modifier.weight(1f)) {
            if (content != null) {
                content.invoke(this, currentComposer, 0)
            } else {
                BasicText(
                    text,
                    style = kitStyle(15, if (done) ColorPalette.inkFaintColor else ColorPalette.inkColor)
                        .copy(textDecoration = if (done) TextDecoration.LineThrough else null),
                )
            }
        }
    }
}
