package app.ui;

import app.chat.AppViewModel;
import app.chat.RecordAction;
import app.chat.SyncEntryTask;
import app.model.UpcomingItem;
import app.notes.reorganize.Localizer;
import io.sentry.config.AppUtils;
import app.sync2.ScopeHelper;
import app.ui3.StatusLevel;
import app.feedback.PulseKt;
import j7.Clock;
import u6.Unit;

public final class TodoDoneToggle implements Clock {
    public final boolean isDone;
    public final AppViewModel viewModel;
    public final UpcomingItem item;

    public TodoDoneToggle(boolean isDone, AppViewModel viewModel, UpcomingItem item) {
        this.isDone = isDone;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        boolean isDone = this.isDone;
        AppViewModel viewModel = this.viewModel;
        UpcomingItem item = this.item;
        if (isDone) {
            // Removing an already-done item shows no message and gives no pulse.
            viewModel.removeSelection(item);
        } else {
            // The done copy is keyed by the item's id, so toggling the same id again replaces the
            // earlier pending entry rather than adding a second one.
            viewModel.pendingRemovals.put(item.id, UpcomingItem.copy(item, null, System.currentTimeMillis(), 3071));
            viewModel.trackFeature("todo_done");
            viewModel.launchTask(null, null, new SyncEntryTask(viewModel, item, null, 1));
            PulseKt.pulse(viewModel.getSayItApp(), 45L, 5);
            String title = item.text;
            String msg = Localizer.localized(AppUtils.concat("做完了：", title), "Done: " + title);
            // The message action is labelled Put back and runs a RecordAction built from this same
            // view model and item.
            ScopeHelper action = new ScopeHelper(Localizer.localized("放回", "Put back"), new RecordAction(viewModel, item, 0));
            viewModel.showMessage(msg, StatusLevel.Done, action);
        }
        return Unit.INSTANCE;
    }
}
