/*
 * One-argument callback over the editor view model whose kind decides how the value is used: kind
 * 0 turns a failed PickKind into a localized error message, kind 1 stores a Boolean into
 * processing, and any other kind hands a List to a new ListCoroutine.
 */
package app.recording.ui;

import androidx.lifecycle.r0_2;

import app.media.PickKind;
import app.notes.reorganize.Localizer;
import app.ui3.StatusTone;

import java.util.List;

public final class ErrorHandler implements j7.c_2 {
    public final int kind;
    public final EditorViewModel viewModel;

    public ErrorHandler(EditorViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object value) {
        switch (this.kind) {
            case 0:
                {
                    PickKind it = (PickKind) value;
                    int ordinal = it.ordinal();
                    // Ordinal 2 picks the photos message, 3 the file message and any other ordinal
                    // the camera message; for example ordinal 0 yields the camera text.
                    String capture = ordinal != 2
                            ? ordinal != 3
                            ? Localizer.pick("打不开相机，再试一次。", "Couldn't open the camera. Try again.")
                            : Localizer.pick("没能读取这个文件，再试一次。", "Couldn't read this file. Try again.")
                            : Localizer.pick("打不开相册，再试一次。", "Couldn't open your photos. Try again.");
                    EditorViewModel.showMessage(this.viewModel, capture, StatusTone.Error, null, 4);
                    break;
                }
            case 1:
                {
                    Boolean processing = (Boolean) value;
                    this.viewModel.processing.setValue(processing);
                    break;
                }
            default:
                {
                    List it2 = (List) value;
                    EditorViewModel editorViewModel = this.viewModel;
                    // The cast assumes a List; any other value fails with ClassCastException
                    // before the coroutine is built.
                    v7.y_2.x(r0_2.g(editorViewModel), null, null, new ListCoroutine(it2, editorViewModel, null), 3);
                    break;
                }
        }
        return u6.b0_2.a;
    }
}
