/*
 * Draws the action area of a top bar. It shows an optional share icon followed by a "More" item
 * menu. The share button's click action is a ResetStateAction of kind 6 over shareState, and that
 * action is kept in the composer so it is built only once.
 */
package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.notes.reorganize.Localizer;
import app.ui3.ButtonComponentsKt;
import app.ui3.QzIcon;
import k7.Intrinsics;
import java.util.List;
import u6.Unit;

public final class ShareMoreTopBar implements j7.f_2 {
    /**
     * When true, no share button is drawn, but the More menu is still drawn.
     */
    public final boolean hideShare;
    public final List moreItems;
    public final boolean hideMore;
    public final MutableState shareState;

    public ShareMoreTopBar(boolean z, java.util.List items, boolean z2, MutableState mutableState2) {
        this.hideShare = z;
        this.moreItems = items;
        this.hideMore = z2;
        this.shareState = mutableState2;
    }

    @Override // j7.f_2
    public final Object e(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.layout.RowScope QzTopBar = (androidx.compose.foundation.layout.RowScope) p0;
        Composer $composer = (Composer) p1;
        int $changed = ((Integer) p2).intValue();
        Intrinsics.e("$this$QzTopBar", QzTopBar);
        // The body runs only when $composer.R returns true for the low bit and for the bits masked
        // by 17 differing from 16; otherwise the else branch calls U and draws nothing.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (!this.hideShare) {
                // The two branches open with different integer keys, and the single call after the
                // if/else follows either branch.
                $composer.startReplaceGroup(356775733);
                QzIcon icon$iv = QzIcon.Share;
                String localized = Localizer.localized("分享", "Share");
                // The click action is created only when the value read back equals u0.m_2.a. It is
                // then stored with j0, so later passes reuse the same instance.
                Object value$iv = $composer.rememberedValue();
                if (value$iv == Composer.Companion.getEmpty()) {
                    ResetStateAction resetStateAction = new ResetStateAction(this.shareState, 6);
                    $composer.updateRememberedValue(resetStateAction);
                    value$iv = resetStateAction;
                }
                ButtonComponentsKt.IconButton(icon$iv, localized, (j7.a_2) value$iv, null, null, null, null, false, null, $composer, 6 | 384, 504);
            } else {
                $composer.startReplaceGroup(-1837979470);
            }
            $composer.endReplaceGroup();
            // The More menu is always drawn, with the negation of hideMore as its seventh
            // argument.
            ButtonComponentsKt.showItemMenu(Localizer.localized("更多", "More"), this.moreItems, null, null, null, false, !this.hideMore, false, false, null, $composer, 0, 0, 4028);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
