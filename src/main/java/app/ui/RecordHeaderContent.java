/*
 * Replays a RecordScreensKt.RecordHeader call with a stored view model, title and count each time
 * h runs. The caller supplies kind, but both branches of h do the same thing.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.chat.AppViewModel;

public final class RecordHeaderContent implements j7.e_2 {
    public final int kind;
    public final AppViewModel viewModel;
    public final String title;
    public final int count;

    /**
     * changed is accepted but not stored. Both branches send B the fixed 1, and any kind other
     * than 0 takes the default branch.
     */
    public RecordHeaderContent(AppViewModel viewModel, String title, int count, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.title = title;
        this.count = count;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The constant 1 goes to B no matter what changed value the constructor received.
                int updateChangedFlags = u0.x_2.B(1);
                RecordScreensKt.RecordHeader(this.viewModel, this.title, this.count, composer, updateChangedFlags);
                return u6.b0_2.a;
            default:
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                int updateChangedFlags2 = u0.x_2.B(1);
                RecordScreensKt.RecordHeader(this.viewModel, this.title, this.count, composer2, updateChangedFlags2);
                return u6.b0_2.a;
        }
    }
}
