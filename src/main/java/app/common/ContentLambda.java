/*
 * Written from its caller (app.items.EditSectionContent): two composable blocks of a section's read
 * view, told apart by kind; the other build's twins are app/notes/ui/SectionMessageBlock.kt and
 * SectionMismatchNotice.kt (kinds 12 and 13 of its ComposableBlock). Kind 15 is the section's
 * Markdown's marker slot: a part marker in the text ([IMAGE1] ...) shows that part of the note
 * (NotePanelsKt.showPartContent). Kind 16 is the notice under a section whose numbers do not match
 * what was said (its fidelity is "mismatch"): the spoken numbers it misses, and "See original",
 * which switches the note to the original text (the view mode "raw").
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.chat.AppViewModel;
import app.config2.SessionSummary;
import app.items.NotePanelsKt;
import app.model.DocSection;
import app.model.FidelityDiff;
import app.notes.reorganize.Localizer;
import app.ui3.ComponentsKt;
import app.ui3.QzTextStyle;
import app.ui3.TextKt;

import java.util.Collection;
import java.util.List;

public final class ContentLambda implements j7.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        switch (this.kind) {
            case 15: {
                String marker = (String) p1;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(marker) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    NotePanelsKt.showPartContent((AppViewModel) this.first, (SessionSummary) this.second, marker, composer, changed << 6 & 0x380);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                DocSection section = (DocSection) this.first;
                MutableState viewMode = (MutableState) this.second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    FidelityDiff diff = section.fidelityDiff;
                    Collection numbers = diff != null && diff.missing != null ? diff.missing : java.util.Collections.emptyList();
                    String zh = "\u8fd9\u4e00\u8282\u7684\u6570\u5b57\u548c\u539f\u8bdd\u5bf9\u4e0d\u4e0a"
                            + (!numbers.isEmpty() ? "\uff1a\u539f\u8bdd\u91cc\u6709 " + v6.m_2.w0(numbers, "\u3001", null, null, null, 62) : "") + "\u3002";
                    String en = "Numbers here don't match what you said"
                            + (!numbers.isEmpty() ? ": you said " + v6.m_2.w0(numbers, ", ", null, null, null, 62) : "") + ".";
                    TextKt.StyledText(Localizer.localized(zh, en), new QzTextStyle(ui.TypeScale.body, 1.6F, null, 0.0F, app.ui3.ColorPalette.muted, 12), null, null, 0, 0, 0,
                            null, composer, 0, 508);
                    String label = Localizer.localized("\u770b\u539f\u8bdd", "See original");
                    boolean stateChanged = composer.changed(viewMode);
                    Object onShow = composer.rememberedValue();
                    if (stateChanged || onShow == Composer.Companion.getEmpty()) {
                        onShow = new app.notes.ui.ResetStateAction(viewMode, 2);
                        composer.updateRememberedValue(onShow);
                    }
                    ComponentsKt.link(label, (kotlin.jvm.functions.Function0) onShow, null, false, false, false, null, composer, 0, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return u6.b0_2.a;
    }
}
