/*
 * Composable slot bodies chosen by an integer kind and used through ComposeStyles. Every kind runs
 * the same gate: it passes bit 0 of changed, and whether the 0x11 bits differ from 16, to
 * composer.R. It draws only when R returns true and calls U otherwise. Kinds 0 to 4 draw a
 * caption, 5 to 7 invoke ComposeStyles.styleA, 8 draws an Allowed status label, and 9 or higher
 * draw a check icon.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import app.notes.reorganize.Localizer;

import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.ComposeSections;
import app.ui3.Dimens;
import app.ui3.QzIcon;
import app.ui3.QzIcons;

public final class StringsFact implements j7.f_2 {
    /**
     * Any kind above 9 falls to the default branch, which draws the same check icon as kind 9 but
     * with a different fifth argument.
     */
    public final int kind;

    public StringsFact(int i) {
        this.kind = i;
    }

    // Kinds 0-4 fill QzFact captions, 5-8 QzPath slots, the rest QzRow check icons.
    @Override
    public final Object e(Object o, Object o1, Object o2) {
        switch (this.kind) {
            // Kinds 0 to 7 and 9 stand in StringsFactAppRoles.java, out of the build:
            // ComposeStyles' unread holders (now ComposeStylesUncalled.java) create 0 to 4, no file
            // creates the others.
            case 8:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Kind 8 is the only kind that draws a status label instead of a caption
                        // or an icon.
                        ButtonComponentsKt.statusLabel(Localizer.localized("已放行", "Allowed"), null, null, false, composer, 0, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        QzIcons.icon(QzIcon.Check, null, ColorPalette.checkTint, Dimens.checkSize, composer, 6, 18);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
        }
    }
}
