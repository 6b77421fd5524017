/*
 * Runs one of four actions on the AppViewModel given at construction, chosen by variant, each
 * taking the single argument of j and returning u6.b0_2.a.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;

import app.access.MediaSource;
import app.chat.AddAttachmentsBlock;
import app.chat.AppViewModel;
import app.chat.Route;
import app.chat.ResultKind;
import app.ui3.StatusLevel;
import app.notes.reorganize.Localizer;

import java.util.List;

/* One-argument callbacks on the view model; {@code variant} selects which one runs. */
public final class MixedActionLambda implements app.functions.Action {
    public final int variant;
    public final AppViewModel appViewModel;

    public MixedActionLambda(AppViewModel appViewModel, int variant) {
        this.variant = variant;
        this.appViewModel = appViewModel;
    }

    @Override
    public final Object j(Object obj) {
        switch (variant) {
            case 0: {
                Route entryResult = (Route) obj;
                k7.j_2.e("r", entryResult);
                ResultKind kind = ResultKind.Note;
                AppViewModel appViewModel = this.appViewModel;
                // The entry is reset to an empty Note before pushEntry receives the result, so the
                // push always follows the reset.
                appViewModel.updateEntry("", kind);
                appViewModel.pushEntry(entryResult);
                break;
            }
            case 1: {
                MediaSource mediaSource = (MediaSource) obj;
                k7.j_2.e("kind", mediaSource);
                // Ordinal 2 selects the photos message, 3 the file message, and every other
                // ordinal the camera message.
                int ordinal = mediaSource.ordinal();
                String message = ordinal != 2
                        ? ordinal != 3
                        ? Localizer.localized("打不开相机，再试一次。", "Couldn't open the camera. Try again.")
                        : Localizer.localized("没能读取这个文件，再试一次。", "Couldn't read this file. Try again.")
                        : Localizer.localized("打不开相册，再试一次。", "Couldn't open your photos. Try again.");
                AppViewModel.showMessage(this.appViewModel, message, StatusLevel.Error, null, 4);
                break;
            }
            case 2:
                // The argument is unboxed and boxed again; a null obj fails here with
                // NullPointerException.
                this.appViewModel.busy.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                break;
            default: {
                List list = (List) obj;
                k7.j_2.e("it", list);
                AppViewModel appViewModel = this.appViewModel;
                // The attachment list and view model go into AddAttachmentsBlock, which is passed
                // to v7.y_2.x with the view model's viewModelScope.
                v7.y_2.x(ViewModelKt.getViewModelScope(appViewModel), null, null, new AddAttachmentsBlock(list, appViewModel, null), 3);
                break;
            }
        }
        return u6.b0_2.a;
    }
}
