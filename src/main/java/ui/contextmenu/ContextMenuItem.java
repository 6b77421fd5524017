package ui.contextmenu;

import uikit.EmptyModifier;
import androidx.compose.ui.Modifier;

import regex.StringUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import checks.Preconditions;

import functions.Clock;
import functions.Lambda2;
import functions.Lambda3;

/**
 * One menu row as a composable lambda. It resolves the label text, rejects a blank label, and
 * passes text, colors, icon and click action to ContextMenuEntry.render. It uses the same
 * changed-flag skip check as the menu background.
 */
public final class ContextMenuItem implements Lambda3 {
    /**
     * May be null when addItem was told that no icon was given.
     */
    public final Lambda3 icon;
    public final Lambda2 label;
    public final Clock onClick;

    public ContextMenuItem(Lambda2 label, Lambda3 icon, Clock onClick) {
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override // functions.Lambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 6) == 0) {
            intValue |= (composer.changed(contextMenuColors) ? 4 : 2) | intValue;
        }
        if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The label is itself composable and runs with flag 0 on every pass that draws the
            // row.
            String text = (String) label.invoke(composer, 0);
            if (StringUtils.isBlank(text)) {
                // Whitespace-only text counts as blank and is sent to Preconditions.fail.
                Preconditions.fail("Label must not be blank");
            }
            // Move the colors' change bits into the slot the entry expects
            int i2 = intValue << 6 & 0x380;
            // Example: flags 4 (colors changed) shifted by 6 gives 256, which stays inside 0x380;
            // flags 2 gives 128.
            ContextMenuEntry.render(text, contextMenuColors, EmptyModifier.INSTANCE, icon, onClick, composer, i2);
        }
        return Unit.INSTANCE;
    }
}
