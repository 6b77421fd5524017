package app.ui;

import app.notes.reorganize.Localizer;

import app.config2.TodoItem;

import app.sync2.SnackbarAction;

import app.chat.AppViewModel;
import app.chat.DropTodoTask;
import app.chat.RestoreTodoAction;
import app.chat.TodoCommand;

public final class DropItemAction implements j7.a_2 {
    public final int variant;
    public final AppViewModel viewModel;
    public final TodoItem item;
    public final u0.x0_2 visible;

    public DropItemAction(AppViewModel viewModel, TodoItem item, u0.x0_2 visible, int variant) {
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
                TodoItem todoItem = this.item;
                TodoItem dropped = TodoItem.withTimestamp(todoItem, null, System.currentTimeMillis(), 1023);
                viewModel.todoEdits.put(todoItem.key, dropped);
                viewModel.track("todo_drop");
                viewModel.launch(null, null, new DropTodoTask(viewModel, todoItem, null, 0));
                String str = todoItem.text;
                AppViewModel.showSnackbar$default(viewModel,
                        Localizer.localized(a0.i_2.y("不做了：", str), "Dropped: " + str), null,
                        new SnackbarAction(Localizer.localized("放回", "Put back"),
                                new RestoreTodoAction(viewModel, dropped, 1)), 2);
                return unit;
            default:
                this.visible.setValue(Boolean.FALSE);
                String str2 = this.item.id;
                AppViewModel viewModel2 = this.viewModel;
                viewModel2.dispatch(new TodoCommand(str2, 4, viewModel2.settings.h().currentKey()));
                return unit;
        }
    }
}
