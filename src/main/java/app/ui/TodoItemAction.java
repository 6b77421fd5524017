/*
 * Click handler for a chat session row, where kind decides how the entry opens. Kinds 0 and 2 open
 * it directly, and kind 1 first resets the entry to empty text in Note mode. Any other kind resets
 * the entry with the current mode and pushes the project page (RequestRunner) instead of calling resetEntry.
 */
package app.ui;

import app.chat.AppViewModel;
import app.chat.RequestRunner;
import app.chat.ResultKind;
import app.model.ProjectSummary;
import j7.Clock;
import u6.Unit;

public final class TodoItemAction implements Clock {
    public final int kind;
    public final AppViewModel viewModel;
    public final ProjectSummary item;

    public TodoItemAction(AppViewModel viewModel, ProjectSummary item, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String id = this.item.id;
                this.viewModel.resetEntry(id);
                return Unit.INSTANCE;
            case 1:
                ResultKind note = ResultKind.Note;
                AppViewModel viewModel = this.viewModel;
                // The reset runs before openEntry, so the opened entry starts from empty text in
                // Note mode.
                viewModel.updateEntry("", note);
                viewModel.resetEntry(item.id);
                return Unit.INSTANCE;
            case 2:
                String id2 = this.item.id;
                this.viewModel.resetEntry(id2);
                return Unit.INSTANCE;
            default:
                AppViewModel viewModel2 = this.viewModel;
                // Keeps the view model's current mode instead of forcing Note, then navigates by
                // pushing an EntryRef for the item's id.
                viewModel2.updateEntry("", viewModel2.getMode());
                viewModel2.pushEntry(new RequestRunner(item.id));
                return Unit.INSTANCE;
        }
    }
}
