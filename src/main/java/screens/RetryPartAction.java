/*
 * Written from its caller (app.items.NotePanelsKt.showPartError, kind 1): the tap on the box of an
 * image part whose file could not be had. It shows the error dialog for that failure: the image's
 * "not available" message (showPartError stands for the kind "image") with the id ErrorReporter gave
 * the failure, as app.media2.MediaFileTask does for audio and video.
 */
package screens;

import app.chat.AppViewModel;
import app.notes.reorganize.Messages;

public final class RetryPartAction implements j7.a_2 {
    public final AppViewModel viewModel;
    public final String errorId;
    public final int kind;

    public RetryPartAction(AppViewModel viewModel, String errorId, int kind) {
        this.viewModel = viewModel;
        this.errorId = errorId;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.viewModel.showErrorDialog(Messages.mediaUnavailableMessage("image"), this.errorId);
        return u6.b0_2.a;
    }
}
