/*
 * Composable slot bodies chosen by an integer kind and used through ComposeStyles. Every kind runs
 * the same gate: it passes bit 0 of changed, and whether the 0x11 bits differ from 16, to
 * composer.R. It draws only when R returns true and calls U otherwise. Kinds 0 to 4 draw a
 * caption, 5 to 7 invoke ComposeStyles.styleA, 8 draws an Allowed status label, and 9 or higher
 * draw a check icon.
 */
/*
 * The kinds of app.ui2.StringsFact that no read holder draws (0 to 4 the captions of
 * ComposeStyles' holders that no file reads, now in ComposeStylesUncalled.java; 5 to 7 slots that
 * no file creates; 9, a check icon no file creates), moved here verbatim; StringsFact keeps kind 8
 * (ComposeStyles.styleA) and the default branch (kind 10, NotePanelsKt.panelSlot's check mark).
 * This file stays out of the build (README).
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

public final class StringsFactAppRoles implements j7.f_2 {
    /**
     * Any kind above 9 falls to the default branch, which draws the same check icon as kind 9 but
     * with a different fifth argument.
     */
    public final int kind;

    public StringsFactAppRoles(int i) {
        this.kind = i;
    }

    // Kinds 0-4 fill QzFact captions, 5-8 QzPath slots, the rest QzRow check icons.
    @Override
    public final Object e(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // Worked values: changed 16 gives 16 & 0x11 = 16, so the second argument is
                    // false; changed 17 gives 17 and changed 0 gives 0, and both make it true.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Localizer.localized receives a Chinese and an English form of each
                        // caption; this kind 0 caption is wrapped as ComposeStyles.styleB.
                        ComposeSections.drawCaption(Localizer.localized("不含你记的内容", "Never what you note"), null, false, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
            case 1:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Kind 1 backs ComposeStyles.styleC and differs from kind 0 only in the
                        // text of its caption.
                        ComposeSections.drawCaption(Localizer.localized("不含你的内容", "Never includes your content"), null, false, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
            case 2:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Kind 2 (styleD) and kind 4 (styleF) draw the same can't-be-undone
                        // caption, so editing one branch leaves the other unchanged.
                        ComposeSections.drawCaption(Localizer.localized("删除后找不回来", "Can't be undone"), null, false, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
            case 3:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Kind 3 backs styleE and sends the user to an external account center.
                        ComposeSections.drawCaption(Localizer.localized("在 AcmeID 账号中心管理", "Manage in the AcmeID account center"), null, false, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
            case 4:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        ComposeSections.drawCaption(Localizer.localized("删除后找不回来", "Can't be undone"), null, false, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
            case 5:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Kinds 5, 6 and 7 are identical and all call styleA with argument 6;
                        // styleA is built in ComposeStyles from ComposableContent, not from this
                        // class.
                        ComposeStyles.styleA.h(composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
            case 6:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        ComposeStyles.styleA.h(composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
            case 7:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        ComposeStyles.styleA.h(composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
            case 9:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Kind 9 and the default branch pass the same icon, tint and size; only
                        // the fifth argument differs.
                        QzIcons.icon(QzIcon.Check, null, ColorPalette.checkTint, Dimens.checkSize, composer, 3462, 18);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
            default:
                // Kind 8 and the default branch stand in StringsFact.
                return new StringsFact(this.kind).e(o, o1, o2);
        }
    }
}
