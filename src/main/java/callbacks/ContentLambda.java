/*
 * Written from its caller (app.items.NotePanelsKt.showNoteDetail, kind 10): the footer under a
 * note's body. For a note whose organizing failed (a Failure from ReorganizeMessages.failure) it
 * shows the failed-tidy card, app.ui.ScreenLambda kind 8 (what failed, the reference line and
 * "Try again" for a retryable failure) in a kit Section, as the record list shows its cards
 * (RecordScreensKt hands ScreenLambda kind 0 to ButtonComponentsKt.Section); for any other note
 * (failure null) it draws nothing.
 */
package callbacks;

import androidx.compose.runtime.Composer;

import app.chat.AppViewModel;
import app.config2.SessionSummary;
import app.notes.reorganize.Failure;
import app.ui.ScreenLambda;
import app.ui3.ButtonComponentsKt;

public final class ContentLambda implements j7.e_2 {
    public final Failure failure;
    public final AppViewModel viewModel;
    public final SessionSummary note;
    public final int kind;

    public ContentLambda(Failure failure, AppViewModel viewModel, SessionSummary note, int kind) {
        this.failure = failure;
        this.viewModel = viewModel;
        this.note = note;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.failure != null) {
                composer.startReplaceGroup(-1179464925);
                ButtonComponentsKt.Section(null, null, false, null,
                        c1.l_2.d(-1179464924, new ScreenLambda(this.failure, this.viewModel, this.note, 8, (byte) 0), composer), composer, 24576, 15);
            } else {
                composer.startReplaceGroup(-1179464923);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
