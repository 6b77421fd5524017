/*
 * Renders a card of session summaries and outbox items, collapsed unless showAll is set. Each
 * element is drawn by its type: a SessionSummary as a RecordCard with the query, an OutboxItem as
 * saved content, and anything else as an empty group. When the card is collapsed, a chip labelled
 * with a count of earlier entries is shown and wired to expandedState.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import app.config2.SessionSummary;

import app.ui3.Dimens;

public final class ItemListCardContent implements j7.f_2 {
    public final List summaries;

    public final ArrayList outboxItems;

    public final boolean showAll;
    public final app.chat.AppViewModel navigator;
    public final String query;
    public final int totalCount;
    public final MutableState expandedState;

    public ItemListCardContent(List summaries, ArrayList outboxItems, boolean showAll, app.chat.AppViewModel navigator, String query, int totalCount, MutableState expandedState) {
        this.summaries = summaries;
        this.outboxItems = outboxItems;
        this.showAll = showAll;
        this.navigator = navigator;
        this.query = query;
        this.totalCount = totalCount;
        this.expandedState = expandedState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        k7.j_2.e("$this$QzCard", (ColumnScope) obj);
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            List combined = v6.m_2.B0(this.summaries, this.outboxItems);
            boolean showAll = this.showAll;
            // When showAll is false, only the list returned by v6.m_2.G0(combined, 8) is iterated.
            List shown = showAll ? combined : v6.m_2.G0(combined, 8);
            composer.startReplaceGroup(-494047322);
            for (Object item : shown) {
                if (item instanceof SessionSummary) {
                    composer.startReplaceGroup(-494045374);
                    String str = this.query;
                    RecordScreensKt.RecordCard(this.navigator, (SessionSummary) item, str, null, composer, 0, 8);
                    composer.endReplaceGroup();
                } else if (item instanceof app.capture.OutboxItem) {
                    composer.startReplaceGroup(-494043461);
                    RecordScreensKt.SavedContent(this.navigator, (app.capture.OutboxItem) item, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // An element of any other type still opens and closes a group, so every
                    // element yields exactly one a0/p pair.
                    composer.startReplaceGroup(1853447610);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            if (!showAll) {
                composer.startReplaceGroup(-494041561);
                int i = this.totalCount;
                // earlier is totalCount minus the same 8 passed above. With totalCount 20 the
                // English label is "12 earlier". It is taken from totalCount rather than from the
                // combined list, and nothing here bounds it below zero.
                int earlier = i - 8;
                String earlierLabel = app.notes.reorganize.Localization.localized(u0.a_2.g("更早的 ", earlier, " 条"), earlier + " earlier");
                float f = Dimens.RowHeight + Dimens.BannerRadius;
                MutableState state = this.expandedState;
                boolean stateChanged = composer.changed(state);
                Object onClick = composer.rememberedValue();
                // The i0.r_2 action around state is rebuilt only when composer.f reports state
                // changed or composer.O returns u0.m_2.a.
                if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new i0.r_2(state, 5);
                    composer.updateRememberedValue(onClick);
                }
                RecordScreensKt.ChipButton(earlierLabel, f, (j7.a_2) onClick, composer, 0);
            } else {
                composer.startReplaceGroup(1853447610);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
