/*
 * The kit names SettingsSections draws with, over the ui3 kit: Dimens is its spacing under the
 * names the sections use (values from app.ui3.Dimens2), AppType its text styles (app.ui3.TextStyles),
 * AppText a line of text (app.ui3.AppText.Text), LocalWindowLayout the window size class the
 * screens read (MessageScreenKt.screenStyle, a SizeThreshold), Label a section's caption and
 * ToggleRow a switch row (ComponentsKt.label, QzComponents.toggleSwitch), ToolbarButton an icon
 * button (ComponentsKt.showIconButton). SettingsGroup, SettingsCard, CategoryRow and EntryList lay
 * their parts out with Compose's own layouts.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui3.AppColors
import app.ui3.AppText
import app.ui3.ComponentsKt
import app.ui3.Dimens2
import app.ui3.IconType
import app.ui3.QzIcon
import app.ui3.QzIcons
import app.ui3.MessageScreenKt
import app.ui3.QzComponents
import app.ui3.SizeThreshold
import app.ui3.StateKey
import app.ui3.TextStyle
import app.ui3.TextStyles
import app.ui3.ToggleState

/** The settings screen's spacing (the ui3 kit's Dimens2 values). */
object Dimens {
    val small: Dp get() = Dimens2.gapSmall.dp
    val medium: Dp get() = Dimens2.gapMedium.dp
    val large: Dp get() = Dimens2.gapLarge.dp
    val sectionGap: Dp get() = Dimens2.sectionGap.dp
    val screenPadding: Dp get() = Dimens2.screenPadding.dp
    val maxContentWidth: Dp get() = Dimens2.maxContentWidth.dp
    val toolbarHeight: Dp get() = Dimens2.barHeight.dp
}

/** The settings screen's text styles (the ui3 kit's TextStyles). */
object AppType {
    val body: TextStyle get() = TextStyles.bodyMedium
    val screenTitle: TextStyle get() = TextStyles.headlineSmall
    val sectionTitle: TextStyle get() = TextStyles.titleLarge
}

/** The style in another colour (a packed Compose colour, as AppColors holds them). */
fun TextStyle.copy(color: Long): TextStyle = TextStyle.copy(this, 0L, 0f, null, color, 15)

@Composable
fun AppText(text: String, style: TextStyle, modifier: Modifier = Modifier) {
    // 0xf8: colour, line count, overflow, alignment and decoration take their defaults.
    AppText.Text(text, style, modifier, null, 0, 0, 0, null, currentComposer, 0, 0xf8)
}

typealias AppIcon = QzIcon

@Composable
fun ToolbarButton(icon: AppIcon, label: String, onClick: () -> Unit) {
    // A toolbar-high square that clicks with the label as its description; the kit's icon in the
    // default colour and size.
    Box(
        modifier = Modifier
            .size(Dimens.toolbarHeight)
            .clickable(onClickLabel = label, role = Role.Button, onClick = onClick)
            .semantics { contentDescription = label },
        contentAlignment = Alignment.Center,
    ) {
        QzIcons.drawQzIcon(icon, Modifier, 0L, 0f, currentComposer, 0, 12)
    }
}

/** The window size class of the screen (wide from the ui3 threshold on). */
object LocalWindowLayout {
    val current: SizeThreshold
        @Composable @ReadOnlyComposable get() = MessageScreenKt.screenStyle.current as SizeThreshold
}

val SizeThreshold.isWide: Boolean get() = reachedThreshold()

val SizeThreshold.horizontalPadding: Dp get() = resolveSize().dp

/** A section's one-line caption; a page of its own leaves a gap under it, an embedded one none. */
@Composable
fun Label(text: String, embedded: Boolean) {
    ComponentsKt.label(text, if (embedded) Modifier else Modifier.padding(bottom = Dimens.small), currentComposer, 0)
}

/** A switch row: the title with the two state words of options (off, on). */
@Composable
fun ToggleRow(checked: Boolean, onChange: (Boolean) -> Unit, title: String, options: Pair<String, String>) {
    // The kit's switch takes its change handler and state words under the older names.
    val handler = object : j7.c_2<Any?, Any?> {
        override fun j(p1: Any?): Any? {
            onChange(p1 as Boolean)
            return Unit
        }
    }
    QzComponents.toggleSwitch(checked, handler, null, null, title, u6.Pair(options.first, options.second), false, null, currentComposer, 196608, 460)
}

/** A key label in a key-cap box, as the shortcut list shows it. */
@Composable
fun KeyCap(key: String) {
    Box(
        modifier = Modifier
            .background(Color(AppColors.groupBackgroundLight.toULong()), RoundedCornerShape(Dimens.small))
            .padding(horizontal = Dimens.small, vertical = 2.dp),
    ) {
        AppText(key, AppType.body)
    }
}

/** A titled group whose parts run on as one sentence, wrapping when the width runs out. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SettingsGroup(title: String, content: @Composable FlowRowScope.() -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
        ComponentsKt.label(title, Modifier, currentComposer, 0)
        FlowRow(itemVerticalAlignment = Alignment.CenterVertically, content = content)
    }
}

/** A panel-coloured card around its content. */
@Composable
fun SettingsCard(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(AppColors.surface.toULong()), RoundedCornerShape(Dimens.medium))
            .padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
        content = content,
    )
}

/** A hairline in the muted colour along the top edge. */
fun Modifier.topDivider(): Modifier = drawBehind {
    drawLine(Color(AppColors.subtle.toULong()), Offset(0f, 0f), Offset(size.width, 0f), 1.dp.toPx())
}

/**
 * One category of the settings list: its title and summary, a mark when it needs attention, the
 * selected background on wide layouts, and its page under it while expanded (expanded is null
 * where rows never expand).
 */
@Composable
fun CategoryRow(
    title: String,
    summary: String,
    onClick: () -> Unit,
    modifier: Modifier,
    attention: Boolean,
    expanded: Boolean?,
    selected: Boolean,
    wide: Boolean,
    content: (@Composable () -> Unit)?,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Dimens.toolbarHeight)
                .then(if (selected) Modifier.background(Color(AppColors.selectedBackground.toULong())) else Modifier)
                .clickable(onClick = onClick)
                .padding(vertical = Dimens.small),
            horizontalArrangement = Arrangement.spacedBy(Dimens.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(title, AppType.body, Modifier.weight(1f))
            if (attention) {
                Box(Modifier.size(8.dp).background(Color(AppColors.danger.toULong()), CircleShape))
            }
            // Wide layouts show the page beside the list, so the summary stays on the row.
            if (wide || expanded != true) {
                AppText(summary, AppType.body.copy(color = AppColors.muted))
            }
        }
        if (expanded == true && content != null) {
            Box(modifier = Modifier.padding(bottom = Dimens.medium)) {
                content()
            }
        }
    }
}

/**
 * The ways-to-note list under its title (the permission guide's rows have none): per row its state
 * mark, title and detail, and the row's own content at the end.
 */
@Composable
fun EntryList(rows: List<StateKey>, title: String?) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
        if (title != null) ComponentsKt.label(title, Modifier, currentComposer, 0)
        for (row in rows) {
            Row(
                modifier = Modifier.fillMaxWidth().heightIn(min = Dimens.toolbarHeight),
                horizontalArrangement = Arrangement.spacedBy(Dimens.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val mark = when (row.state) {
                    ToggleState.On -> AppColors.primaryAccent
                    ToggleState.Need -> AppColors.danger
                    else -> AppColors.subtle
                }
                Box(Modifier.size(8.dp).background(Color(mark.toULong()), CircleShape))
                Column(modifier = Modifier.weight(1f)) {
                    AppText(row.name, AppType.body)
                    row.detail?.let { AppText(it, AppType.body.copy(color = AppColors.muted)) }
                }
                row.content(this)
            }
        }
    }
}

/**
 * A confirmation dialog while visible: the title (in the danger colour for a dangerous one), the
 * body, then the dialog's buttons; a tap outside or back calls onDismiss.
 */
@Composable
fun showDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    title: String,
    body: String,
    danger: Boolean,
    content: @Composable () -> Unit,
) {
    if (!visible) return
    Dialog(onDismissRequest = onDismiss) {
        SettingsCard {
            AppText(title, if (danger) AppType.sectionTitle.copy(color = AppColors.danger) else AppType.sectionTitle)
            AppText(body, AppType.body)
            content()
        }
    }
}
