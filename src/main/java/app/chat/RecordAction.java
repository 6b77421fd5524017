/*
 * A no-argument callback that removes the held to-do (UpcomingItem) through the view model. Both $kind
 * branches make the same removeRecord call and return u6.b0_2.a.
 */
package app.chat;

import app.model.UpcomingItem;

public final class RecordAction implements j7.a_2 {
    public final int $kind;
    public final AppViewModel viewModel;
    public final UpcomingItem record;

    public RecordAction(AppViewModel appViewModel, UpcomingItem dateSelection, int kind) {
        this.$kind = kind;
        this.viewModel = appViewModel;
        this.record = dateSelection;
    }

    @Override
    public final Object b() {
        switch (this.$kind) {
            case 0:
                this.viewModel.removeRecord(this.record);
                break;
            default:
                this.viewModel.removeRecord(this.record);
                break;
        }
        return u6.b0_2.a;
    }
}
