/*
 * Composable lambda that draws a ComposeSurface in the menu's icon color, with padding and size
 * taken from ContextMenuDefaults. It records whether the colors changed and skips drawing when the
 * composer reports nothing to redo.
 */
package ui.contextmenu;

import app.compose2.ComposeSurface;

import uikit.EmptyModifier;
import androidx.compose.ui.Modifier;

import graphics.Colors;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import functions.Lambda3;

public final class ContextMenuBackground implements Lambda3 {
    public static final ContextMenuBackground INSTANCE = new ContextMenuBackground();

    @Override // functions.Lambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the caller left the colors' change bits empty, the composer is asked: 4 means
        // changed, 2 means the same.
        if ((intValue & 6) == 0) {
            intValue |= (composer.changed(contextMenuColors) ? 4 : 2) | intValue;
        }
        // Skipping is possible only when flags & 19 equals 18. Example: 2|16 gives 18 and may
        // skip; 4|16 gives 20 and always draws.
        if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            ComposeSurface.draw(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.j(EmptyModifier.INSTANCE, 0.0f, ContextMenuDefaults.itemSpacing, 1).then(androidx.compose.foundation.layout.a_2.a), ContextMenuDefaults.borderWidth), contextMenuColors.iconColor, Colors.DEFAULT), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
