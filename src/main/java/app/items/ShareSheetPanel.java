/*
 * A recomposition lambda that calls NotePanelsKt.showRelatedNotes again with the view model,
 * summary, title, items and flags it captured. Both variants take the same path.
 */
package app.items;

import app.chat.AppViewModel;
import app.config2.SessionSummary;

import j7.Function2;

import androidx.compose.runtime.Composer;

import u6.Unit;

import java.util.List;

public final class ShareSheetPanel implements j7.e_2 {
    public final int variant;
    public final AppViewModel viewModel;
    public final SessionSummary shareData;
    public final String title;
    public final List items;
    public final int flags;

    public ShareSheetPanel(AppViewModel appViewModel, SessionSummary sessionSummary, String str, List list, int i, int i2) {
        this.variant = i2;
        this.viewModel = appViewModel;
        this.shareData = sessionSummary;
        this.title = str;
        this.items = list;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Composer argument is cast and used. The int argument is only unboxed, so
                // anything other than an Integer throws. The stored flags are OR-ed with 1 and
                // passed through updateChangedFlags before the call.
                int updateChangedFlags = u0.x_2.updateChangedFlags(this.flags | 1);
                NotePanelsKt.showRelatedNotes(this.viewModel, this.shareData, this.title, this.items, composer, updateChangedFlags);
                break;

            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = u0.x_2.updateChangedFlags(this.flags | 1);
                NotePanelsKt.showRelatedNotes(this.viewModel, this.shareData, this.title, this.items, composer2, updateChangedFlags2);
                break;

        }
        // Every branch falls through to here, so the lambda always returns Unit regardless of
        // variant.
        return Unit.INSTANCE;
    }
}
