package app.ui;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import app.model.UpcomingItem;

import app.ui3.Dimens;

public final class ItemCardContent implements j7.f_2 {
    public final app.chat.AppViewModel navigator;

    public final ArrayList items;

    public final List visibleItems;

    public final int moreCount;

    public final MutableState expandedState;

    public ItemCardContent(app.chat.AppViewModel navigator, ArrayList items, List visibleItems, int moreCount, MutableState expandedState) {
        this.navigator = navigator;
        this.items = items;
        this.visibleItems = visibleItems;
        this.moreCount = moreCount;
        this.expandedState = expandedState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        k7.j_2.e("$this$QzCard", (ColumnScope) obj);
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // reading the object makes sure app.chat.Clock is initialised
            long now = System.currentTimeMillis();
            ArrayList<UpcomingItem> items = this.items;
            // true when an open item still has a reminder in the future
            boolean hasUpcoming = false;
            for (UpcomingItem item : items) {
                // An item counts only if completedAt is null and remindAt is later than now. A
                // null remindAt becomes Long.MIN_VALUE, which is never greater than now, so it
                // never counts. The loop stops at the first match.
                if (item.doneAt == null && (item.dueAt != null ? item.dueAt.longValue() : Long.MIN_VALUE) > now) {
                    hasUpcoming = true;
                    break;
                }
            }
            app.chat.AppViewModel navigator = this.navigator;
            RecordScreensKt.RemindPrompt(navigator, hasUpcoming, composer, 0);
            List list = this.visibleItems;
            // The row loop is bracketed by this composer.a0 call and the composer.p(false) after
            // it, even when visibleItems is empty.
            composer.startReplaceGroup(1412354929);
            for (UpcomingItem item : (List<UpcomingItem>) list) {
                TodoUiKt.todoRow(navigator, item, composer, 0);
            }
            composer.endReplaceGroup();
            int i = this.moreCount;
            // With moreCount 5 the English label reads "5 more". Zero or a negative value takes
            // the else branch, which opens a different a0 group, so the single p(false) after the
            // if closes one group on either path.
            if (i > 0) {
                composer.startReplaceGroup(1412357090);
                String moreLabel = app.notes.reorganize.Localization.localized("另有 " + i + " 件", i + " more");
                // The chip's float is the sum of the two Dimens values.
                float f = Dimens.ScreenPadding + Dimens.BannerRadius;
                MutableState state = this.expandedState;
                boolean stateChanged = composer.changed(state);
                Object onClick = composer.rememberedValue();
                // The i0.r_2 action around state is rebuilt only when composer.f reports state
                // changed or composer.O returns u0.m_2.a.
                if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new i0.r_2(state, 7);
                    composer.updateRememberedValue(onClick);
                }
                RecordScreensKt.ChipButton(moreLabel, f, (j7.a_2) onClick, composer, 0);
            } else {
                composer.startReplaceGroup(822995960);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
