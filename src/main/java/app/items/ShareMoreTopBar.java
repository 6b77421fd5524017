/*
 * Draws the action area of a top bar. It shows an optional share icon followed by a "More" item
 * menu. The share button's click action is a ResetStateAction of kind 6 over shareState, and that
 * action is kept in the composer so it is built only once.
 */
package app.items;

import app.notes.reorganize.Localizer;
import app.ui3.ButtonComponentsKt;
import app.ui3.MenuIcon;
import k7.Intrinsics;
import java.util.List;
import u0.x0_2;
import u6.Unit;

public final class ShareMoreTopBar implements j7.f_2 {
    /**
     * When true, no share button is drawn, but the More menu is still drawn.
     */
    public final boolean hideShare;
    public final List moreItems;
    public final boolean hideMore;
    public final x0_2 shareState;

    public ShareMoreTopBar(boolean z, java.util.List items, boolean z2, x0_2 mutableState2) {
        this.hideShare = z;
        this.moreItems = items;
        this.hideMore = z2;
        this.shareState = mutableState2;
    }

    @Override // j7.f_2
    public final Object e(Object p0, Object p1, Object p2) {
        d0.g1_2 QzTopBar = (d0.g1_2) p0;
        u0.q_2 $composer = (u0.q_2) p1;
        int $changed = ((Integer) p2).intValue();
        Intrinsics.e("$this$QzTopBar", QzTopBar);
        // The body runs only when $composer.R returns true for the low bit and for the bits masked
        // by 17 differing from 16; otherwise the else branch calls U and draws nothing.
        if ($composer.R($changed & 1, ($changed & 17) != 16)) {
            if (!this.hideShare) {
                // The two branches open with different integer keys, and the single call after the
                // if/else follows either branch.
                $composer.a0(356775733);
                MenuIcon icon$iv = MenuIcon.Share;
                String localized = Localizer.localized("分享", "Share");
                // The click action is created only when the value read back equals u0.m_2.a. It is
                // then stored with j0, so later passes reuse the same instance.
                Object value$iv = $composer.O();
                if (value$iv == u0.m_2.a) {
                    ResetStateAction resetStateAction = new ResetStateAction(this.shareState, 6);
                    $composer.j0(resetStateAction);
                    value$iv = resetStateAction;
                }
                ButtonComponentsKt.IconButton(icon$iv, localized, (j7.a_2) value$iv, null, null, null, null, false, null, $composer, 6 | 384, 504);
            } else {
                $composer.a0(-1837979470);
            }
            $composer.p(false);
            // The More menu is always drawn, with the negation of hideMore as its seventh
            // argument.
            ButtonComponentsKt.showItemMenu(Localizer.localized("更多", "More"), this.moreItems, null, null, null, false, !this.hideMore, false, false, null, $composer, 0, 0, 4028);
        } else {
            $composer.U();
        }
        return Unit.a;
    }
}
