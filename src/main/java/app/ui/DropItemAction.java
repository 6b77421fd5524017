package app.ui;

import app.notes.reorganize.Localizer;

import app.model.UpcomingItem;

import app.sync2.ScopeHelper;

import app.chat.AppViewModel;
import app.chat.DropTodoTask;
import app.chat.RecordAction;
import app.chat.RecordRoute;

public final class DropItemAction implements j7.a_2 {
    public final int variant;
    public final AppViewModel viewModel;
    public final UpcomingItem item;
    public final androidx.compose.runtime.MutableState visible;

    public DropItemAction(AppViewModel viewModel, UpcomingItem item, androidx.compose.runtime.MutableState visible, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.item = item;
        this.visible = visible;
    }

    @Override
    public final Object b() {
        int i = this.variant;
        kotlin.Unit unit = u6.b0_2.a;
        switch (i) {
            case 0:
                this.visible.setValue(Boolean.FALSE);
                AppViewModel viewModel = this.viewModel;
                UpcomingItem todoItem = this.item;
                UpcomingItem dropped = UpcomingItem.copy(todoItem, null, System.currentTimeMillis(), 1023);
                viewModel.todoEdits.put(todoItem.id, dropped);
                viewModel.track("todo_drop");
                viewModel.launch(null, null, new DropTodoTask(viewModel, todoItem, null, 0));
                String str = todoItem.text;
                AppViewModel.showSnackbar(viewModel,
                        Localizer.localized(a0.i_2.y("不做了：", str), "Dropped: " + str), null,
                        new ScopeHelper(Localizer.localized("放回", "Put back"),
                                new RecordAction(viewModel, dropped, 1)), 2);
                return unit;
            default:
                this.visible.setValue(Boolean.FALSE);
                String str2 = this.item.sessionId;
                AppViewModel viewModel2 = this.viewModel;
                viewModel2.pushEntry(new RecordRoute(str2, 4, viewModel2.navStack.top().scope()));
                return unit;
        }
    }
}
