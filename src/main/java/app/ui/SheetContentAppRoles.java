/*
 * Kind 1 of app.ui.SheetContent (the input line's camera, attach and record buttons), which no file
 * creates, moved here verbatim with its constructor; kind 0 (a task's menu sheet, which TodoUiKt
 * creates) stays in SheetContent.java. Out of the build (README).
 */
/*
 * Draws two contents as one three-argument callback selected by kind. Kind 0 fills a sheet column
 * with quick date choices for a DateSelection: a row with Tomorrow and Next Monday, a row with
 * Pick a time and No date, then a ListItemBackground and a full-width Not doing it button. Kind 1
 * fills a line with camera, attach-menu and record buttons, plus Discard when hasDraft is set. The
 * generic fields hold different objects per kind, so the casts in e must match the constructor
 * that ran. Every click handler is cached in the composer and rebuilt only when a captured input
 * reports a change.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.platform.UriHandler;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;


import app.config2.ChatSession;
import app.config2.DateSelection;

import app.chat.AppViewModel;

import app.ui3.ButtonComponentsKt;
import app.ui3.BevelStyle;
import app.ui3.Dimens;
import app.ui3.Emphasis;
import app.ui3.ListItemKt;
import app.ui3.QzIcon;
import app.ui3.SelectableOption;
import app.ui3.SnackbarSize;

import app.notes.reorganize.Localizer;

import app.sayit.jobs.DispatchTask;

import app.access.MediaPicker;

import app.items.DeferredAction;

import app.recording.Recorder;

import app.refs.BoundMethodReference;

import app.remote.TaskRunner;

public final class SheetContentAppRoles implements j7.f_2 {
    public final int kind;
    /**
     * Holds the u0.x0_2 sheet state for kind 0, or the MediaPicker for kind 1.
     */
    public final Object context;
    public final AppViewModel viewModel;
    /**
     * Holds the DateSelection for kind 0, or the Recorder for kind 1.
     */
    public final Object state;
    /**
     * Holds the j7.f_2 date callback for kind 0, or the ChatSession for kind 1.
     */
    public final Object onDone;
    /**
     * Holds the time-picker callback for kind 0, or the l1.j_2 controller for kind 1.
     */
    public final Object onAction;
    /**
     * Holds the g2.a1_2 text state for kind 0, or the j7.c_2 action for kind 1.
     */
    public final Object modifier;
    /**
     * Kind 0 forwards this to ComposeContentLambda. Kind 1 uses it to decide whether the Discard
     * button is drawn.
     */
    public final boolean hasDraft;

    public SheetContentAppRoles(MutableState sheetState, AppViewModel viewModel, DateSelection dateSelection, j7.f_2 onPick, j7.a_2 onPickTime, UriHandler textState, boolean hasDraft) {
        this.kind = 0;
        this.context = sheetState;
        this.viewModel = viewModel;
        this.state = dateSelection;
        this.onDone = onPick;
        this.onAction = onPickTime;
        this.modifier = textState;
        this.hasDraft = hasDraft;
    }

    public SheetContentAppRoles(MediaPicker picker, Recorder recorder, ChatSession chatSession, AppViewModel viewModel, FocusRequester controller, j7.c_2 action, boolean hasDraft) {
        this.kind = 1;
        this.context = picker;
        this.state = recorder;
        this.onDone = chatSession;
        this.viewModel = viewModel;
        this.onAction = controller;
        this.modifier = action;
        this.hasDraft = hasDraft;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // These are read once because every handler-cache check below compares against
        // emptyMarker, and both branches return unit.
        kotlin.Unit unit = u6.b0_2.a;
        Object emptyMarker = Composer.Companion.getEmpty();
        switch (this.kind) {
            default: {
                MediaPicker picker = (MediaPicker) this.context;
                Recorder recorder = (Recorder) this.state;
                ChatSession chatSession = (ChatSession) this.onDone;
                FocusRequester controller = (FocusRequester) this.onAction;
                j7.c_2 action = (j7.c_2) this.modifier;
                androidx.compose.foundation.layout.RowScope layoutScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                k7.j_2.e("$this$QzLine", layoutScope);
                // When neither bit 2 nor bit 4 is set, one of them is filled in from
                // composer2.f(layoutScope): 4 when it returns true, and 2 when it returns false.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(layoutScope) ? 4 : 2;
                }
                // Take intValue 16 with f returning false: it becomes 18, and 18 & 19 = 18, so the
                // second argument is false. Starting from 0 with f true gives 4, and 4 & 19 = 4,
                // so it is true.
                if (composer2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    QzIcon cameraIcon = QzIcon.Camera;
                    String localized = Localizer.localized("\u62cd\u4e00\u5f20", "Take a photo");
                    boolean photoChanged = composer2.changed(picker);
                    Object onTakePhoto = composer2.rememberedValue();
                    if (photoChanged || onTakePhoto == emptyMarker) {
                        // The camera button calls picker.takePhoto through a BoundMethodReference,
                        // rebuilt only when picker reports a change. The two later references
                        // follow the same scheme for pickMedia and pickFiles.
                        BoundMethodReference reference = new BoundMethodReference(0, picker, MediaPicker.class, "takePhoto", "takePhoto()V", 0, 0, 13);
                        composer2.updateRememberedValue(reference);
                        onTakePhoto = reference;
                    }
                    j7.a_2 takePhoto = (j7.a_2) onTakePhoto;
                    BevelStyle inset = BevelStyle.Inset;
                    ButtonComponentsKt.IconButton(cameraIcon, localized, takePhoto, null, null, inset, null, false, null, composer2, 196614, 472);
                    String localized5 = Localizer.localized("\u52a0\u9644\u4ef6", "Attach");
                    String localized6 = Localizer.localized("\u7167\u7247", "Photos");
                    boolean mediaChanged = composer2.changed(picker);
                    Object onPickMedia = composer2.rememberedValue();
                    if (mediaChanged || onPickMedia == emptyMarker) {
                        BoundMethodReference reference = new BoundMethodReference(0, picker, MediaPicker.class, "pickMedia", "pickMedia()V", 0, 0, 14);
                        composer2.updateRememberedValue(reference);
                        onPickMedia = reference;
                    }
                    j7.a_2 pickMedia = (j7.a_2) onPickMedia;
                    // Each SelectableOption pairs an id, a label and a handler. The Photos and
                    // Files options are joined by v6.l_2.X into the attach menu's list.
                    SelectableOption selectableOption = new SelectableOption("photos", localized6, pickMedia, null, false, false, 120);
                    String localized7 = Localizer.localized("\u6587\u4ef6", "Files");
                    boolean filesChanged = composer2.changed(picker);
                    Object onPickFiles = composer2.rememberedValue();
                    if (filesChanged || onPickFiles == emptyMarker) {
                        BoundMethodReference reference = new BoundMethodReference(0, picker, MediaPicker.class, "pickFiles", "pickFiles()V", 0, 0, 15);
                        composer2.updateRememberedValue(reference);
                        onPickFiles = reference;
                    }
                    // The attach menu shows QzIcon.Attach and uses the same Inset bevel as the two
                    // icon buttons around it.
                    ButtonComponentsKt.showItemMenu(localized5, v6.l_2.X(selectableOption, new SelectableOption("files", localized7, (j7.a_2) onPickFiles, null, false, false, 120)), null, QzIcon.Attach, null, false, false, true, true, inset, composer2, 113249280, 48, 1652);
                    QzIcon waveIcon = QzIcon.Wave;
                    String localized8 = Localizer.localized("\u8fde\u7eed\u5f55\uff1a\u4e0d\u7528\u6309\u4f4f\uff0c\u70b9\u300c\u5b8c\u6210\u300d\u7ed3\u675f", "Record: no holding; tap Done to finish");
                    // The record handler captures five inputs: recorder, action, chat session,
                    // view model and controller. A change in any one of them rebuilds the
                    // TaskRunner.
                    boolean sessionChanged = composer2.changedInstance(recorder) | composer2.changedInstance(chatSession);
                    AppViewModel appViewModel2 = this.viewModel;
                    boolean recordChanged = sessionChanged | composer2.changedInstance(appViewModel2) | composer2.changedInstance(controller) | composer2.changed(action);
                    Object onRecord = composer2.rememberedValue();
                    if (recordChanged || onRecord == emptyMarker) {
                        onRecord = new TaskRunner(recorder, action, chatSession, appViewModel2, controller, 8);
                        composer2.updateRememberedValue(onRecord);
                    }
                    ButtonComponentsKt.IconButton(waveIcon, localized8, (j7.a_2) onRecord, null, null, inset, null, false, null, composer2, 196614, 472);
                    // Both branches open a group with its own a0 key and close it with p(false),
                    // which keeps the group calls balanced whether or not a draft exists.
                    if (this.hasDraft) {
                        composer2.startReplaceGroup(1933015966);
                        d0.b_2.d(layoutScope.weight(Modifier.Companion, 1.0f, true), composer2);
                        String localized9 = Localizer.localized("\u4e22\u5f03", "Discard");
                        boolean discardChanged = composer2.changedInstance(appViewModel2) | composer2.changedInstance(controller);
                        Object onDiscard = composer2.rememberedValue();
                        if (discardChanged || onDiscard == emptyMarker) {
                            // Discarding captures only the view model and controller, so changes
                            // to the recorder or chat session leave its DeferredAction in place.
                            onDiscard = new DeferredAction(9, appViewModel2, controller);
                            composer2.updateRememberedValue(onDiscard);
                        }
                        ButtonComponentsKt.Button(localized9, (j7.a_2) onDiscard, null, Emphasis.Danger, false, false, composer2, 3072, 116);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1923373726);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
