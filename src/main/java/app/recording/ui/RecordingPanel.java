/*
 * Composable row content that lays out capture buttons wired to a ScreenRecorder and a
 * RecordViewModel. It derives its changed flags from the RowScope, then either skips the group or
 * emits the buttons. When it does not skip, it emits three recorder buttons, a record button, a
 * weighted element and, when showDiscard is set, a discard text action. Each click handler is
 * cached in the composer's remembered slots and rebuilt only when its inputs change, so the order
 * of the remember calls must stay the same on every pass.
 */
package app.recording.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.chat.ClipboardTask;
import app.media.ScreenRecorder;
import app.notes.reorganize.Localizer;
import app.model.ProjectSummary;
import app.recorder.RecordViewModel;
import app.sayit.async.HoldLock;
import app.ui3.AccentColor;
import app.ui3.ComponentsKt;
import app.ui3.IconType;

import d.f0_2;

import androidx.compose.foundation.layout.RowScope;


// Row of capture actions: photo, photos, file, continuous record and optional discard.
public final class RecordingPanel implements j7.f_2 {
    public final ScreenRecorder recorder;
    public final RecordViewModel state;
    public final ProjectSummary note;
    public final EditorViewModel viewModel;
    public final HoldLock onDone;
    public final j7.c_2 onAction;
    public final boolean showDiscard;

    public RecordingPanel(ScreenRecorder recorder, RecordViewModel state, ProjectSummary note, EditorViewModel viewModel,
                          HoldLock onDone, j7.c_2 onAction, boolean showDiscard) {
        this.recorder = recorder;
        this.state = state;
        this.note = note;
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.onAction = onAction;
        this.showDiscard = showDiscard;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller left the scope bits at 0, they are filled from composer.changed(scope):
        // 4 when the scope changed, 2 when it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Worked case: incoming flags 16 with an unchanged scope become 16 | 2 = 18, and 18 & 0x13
        // == 18, so the first argument is false and the composer may skip; incoming 0 becomes 2,
        // which executes.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            IconType cameraIcon = IconType.Camera;
            String pick = Localizer.pick("拍一张", "Take a photo");
            ScreenRecorder recorder = this.recorder;
            boolean recorderChanged = composer.changed(recorder);
            Object photoAction = composer.rememberedValue();
            // The empty sentinel marks a slot never written, so the first composition always
            // builds the reference.
            Object empty = Composer.Companion.getEmpty();
            // The photo reference is rebuilt when the recorder differs from the last pass;
            // otherwise the remembered one is reused and ToolButton gets a stable callback.
            if (recorderChanged || photoAction == empty) {
                f0_2 reference = new f0_2(0, recorder, ScreenRecorder.class, "takePhoto", "takePhoto()V", 0, 0, 12);
                composer.updateRememberedValue(reference);
                photoAction = reference;
            }
            ComponentsKt.ToolButton(cameraIcon, pick, (j7.a_2) (k7.h_2) photoAction, null, null, false, null, composer, 6, 504);
            IconType plusIcon = IconType.Plus;
            String pick2 = Localizer.pick("相册", "Photos");
            boolean recorderChanged2 = composer.changed(recorder);
            Object mediaAction = composer.rememberedValue();
            if (recorderChanged2 || mediaAction == empty) {
                f0_2 reference = new f0_2(0, recorder, ScreenRecorder.class, "pickMedia", "pickMedia()V", 0, 0, 13);
                composer.updateRememberedValue(reference);
                mediaAction = reference;
            }
            ComponentsKt.ToolButton(plusIcon, pick2, (j7.a_2) (k7.h_2) mediaAction, null, null, false, null, composer, 6, 504);
            IconType attachIcon = IconType.Attach;
            String pick3 = Localizer.pick("加文件", "Add a file");
            boolean recorderChanged3 = composer.changed(recorder);
            Object filesAction = composer.rememberedValue();
            if (recorderChanged3 || filesAction == empty) {
                f0_2 reference = new f0_2(0, recorder, ScreenRecorder.class, "pickFiles", "pickFiles()V", 0, 0, 14);
                composer.updateRememberedValue(reference);
                filesAction = reference;
            }
            ComponentsKt.ToolButton(attachIcon, pick3, (j7.a_2) (k7.h_2) filesAction, null, null, false, null, composer, 6, 504);
            IconType icon = IconType.Mic;
            String pick4 = Localizer.pick("连续录", "Record");
            RecordViewModel state = this.state;
            // The record handler depends on five inputs; the changed checks are OR-ed so a change
            // in any one of them rebuilds the ClipboardTask.
            boolean changed4 = composer.changedInstance(state);
            ProjectSummary note = this.note;
            boolean changed5 = changed4 | composer.changedInstance(note);
            EditorViewModel viewModel = this.viewModel;
            boolean changed6 = changed5 | composer.changedInstance(viewModel);
            HoldLock onDone = this.onDone;
            boolean changed7 = changed6 | composer.changedInstance(onDone);
            j7.c_2 onAction = this.onAction;
            boolean changed8 = changed7 | composer.changed(onAction);
            Object remembered = composer.rememberedValue();
            Object onClick;
            if (!changed8 && remembered != empty) {
                onClick = remembered;
            } else {
                onClick = new ClipboardTask(state, onAction, note, viewModel, onDone);
                composer.updateRememberedValue(onClick);
            }
            String hint = Localizer.pick("连续录：不用按住，点「完成」结束", "Record: no holding; tap Done to finish");
            ComponentsKt.HintedToolButton(icon, pick4, (j7.a_2) onClick, null, AccentColor.Amber, hint, composer, 24582);
            // Weight 1 with fill true claims the row's leftover width, so the other items keep
            // their natural width.
            d0.b_2.d(scope.weight(Modifier.Companion, 1.0F, true), composer);
            if (this.showDiscard) {
                // Each branch opens a replace group with its own key, so toggling showDiscard
                // swaps the group instead of misreading the discard action's remembered slot;
                // endReplaceGroup closes whichever one was opened.
                composer.startReplaceGroup(397116131);
                String discard = Localizer.pick("丢弃", "Discard");
                boolean discardChanged = composer.changedInstance(viewModel) | composer.changedInstance(onDone);
                Object discardAction = composer.rememberedValue();
                // The discard action is rebuilt when the view model or HoldLock instance changes
                // or the slot is still empty.
                if (discardChanged || discardAction == empty) {
                    discardAction = new DraftActions(1, viewModel, onDone);
                    composer.updateRememberedValue(discardAction);
                }
                ComponentsKt.TextAction(discard, (j7.a_2) discardAction, null, true, composer, 24576);
            } else {
                composer.startReplaceGroup(-583993572);
            }
            composer.endReplaceGroup();
        } else {
            // Skipping leaves the previously emitted buttons in place.
            composer.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
