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
import app.model.UpcomingItem;

import app.chat.AppViewModel;

import app.ui3.ButtonComponentsKt;
import app.ui3.Dimens;
import app.ui3.Emphasis;
import app.ui3.ListItemKt;
import app.ui3.ButtonSize;

import app.notes.reorganize.Localizer;

import app.sayit.jobs.DispatchTask;

import androidx.compose.ui.focus.FocusManager;

import app.access.MediaPicker;

import app.items.DeferredAction;

import app.model.ProjectSummary;

import app.recorder.RecordViewModel;

import app.refs.BoundMethodReference;

import app.remote.TaskRunner;

import app.ui3.BevelStyle;
import app.ui3.QzIcon;
import app.ui3.SelectableOption;



public final class SheetContent implements j7.f_2 {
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

    public SheetContent(MutableState sheetState, AppViewModel viewModel, UpcomingItem dateSelection, j7.f_2 onPick, j7.a_2 onPickTime, UriHandler textState, boolean hasDraft) {
        this.kind = 0;
        this.context = sheetState;
        this.viewModel = viewModel;
        this.state = dateSelection;
        this.onDone = onPick;
        this.onAction = onPickTime;
        this.modifier = textState;
        this.hasDraft = hasDraft;
    }

    public SheetContent(MediaPicker picker, RecordViewModel recorder, ProjectSummary chatSession, AppViewModel viewModel, FocusManager controller, j7.c_2 action, boolean hasDraft) {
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
            case 0: {
                MutableState sheetState = (MutableState) this.context;
                UpcomingItem dateSelection = (UpcomingItem) this.state;
                j7.f_2 onPick = (j7.f_2) this.onDone;
                j7.a_2 onPickTime = (j7.a_2) this.onAction;
                UriHandler textState = (UriHandler) this.modifier;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                k7.j_2.e("$this$QzSheet", columnScope);
                // This is the same gate as in the other slot callbacks: with intValue 16 the
                // second argument is 16 & 17 = 16, so it is false. Otherwise the sheet contents
                // are emitted.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Arrangement.Horizontal defaultArrangement = d0.h_2.a;
                    float spacing = Dimens.space8;
                    // The column spaces its children by Dimens.space8, and both rows reuse the
                    // same spacing value.
                    MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(spacing), g1.c_2.q, composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = g1.a_2.c(Modifier.Companion, composer);
                    f2.l_2.a.getClass();
                    Function0 nodeFactory = f2.k_2.b;
                    // Each layout node follows one fixed sequence: c0, then k(nodeFactory) when
                    // composer.S is set or m0 otherwise, then the policy, locals, hash and
                    // modifier setters, then its children, and finally p(true). The column and the
                    // two rows open three nodes and three p(true) calls close them, so adding or
                    // removing a node must keep these paired.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = f2.k_2.f;
                    u0.x_2.z(setPolicy, columnPolicy, composer);
                    Function2 setLocals = f2.k_2.e;
                    u0.x_2.z(setLocals, columnLocals, composer);
                    Function2 setHash = f2.k_2.g;
                    // The hash setter runs only when composer.S is set or the stored value differs
                    // from columnHash, so an unchanged hash skips that write.
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                        u0.a_2.l(columnHash, composer, columnHash, setHash);
                    }
                    Function2 setModifier = f2.k_2.d;
                    u0.x_2.z(setModifier, columnModifier, composer);
                    Arrangement.HorizontalOrVertical rowArrangement = d0.h_2.g(spacing);
                    Alignment.Vertical rowAlignment = g1.c_2.n;
                    MeasurePolicy firstRowPolicy = d0.d1_2.a(rowArrangement, rowAlignment, composer, 0);
                    int firstRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
                    // Both rows use this FillElement, and the same instance later sizes the Not
                    // doing it button.
                    Modifier fillWidth = androidx.compose.foundation.layout.a_2.a;
                    Modifier firstRowModifier = g1.a_2.c(fillWidth, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    u0.x_2.z(setPolicy, firstRowPolicy, composer);
                    u0.x_2.z(setLocals, firstRowLocals, composer);
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), Integer.valueOf(firstRowHash))) {
                        u0.a_2.l(firstRowHash, composer, firstRowHash, setHash);
                    }
                    u0.x_2.z(setModifier, firstRowModifier, composer);
                    String localized = Localizer.localized("\u660e\u5929", "Tomorrow");
                    // The Tomorrow handler captures onPick, the view model and the selection. A
                    // change in any of the three, or an empty slot, yields a new ReminderTask with
                    // kind 0.
                    boolean pickChanged = composer.changed(onPick);
                    AppViewModel appViewModel = this.viewModel;
                    boolean tomorrowChanged = pickChanged | composer.changedInstance(appViewModel) | composer.changedInstance(dateSelection);
                    Object onTomorrow = composer.rememberedValue();
                    if (tomorrowChanged || onTomorrow == emptyMarker) {
                        onTomorrow = new ReminderTask(onPick, appViewModel, dateSelection, 0);
                        composer.updateRememberedValue(onTomorrow);
                    }
                    j7.a_2 tomorrowClick = (j7.a_2) onTomorrow;
                    RowScope rowScope = d0.h1_2.a;
                    Modifier tomorrowModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
                    // All four row buttons share SnackbarSize.Lg and the same trailing int
                    // arguments. They differ only in label, handler and their own rowScope.weight(Modifier.Companion, 1.0f, true)
                    // modifier.
                    ButtonSize size = ButtonSize.Lg;
                    ButtonComponentsKt.TextButton(localized, tomorrowClick, tomorrowModifier, null, size, false, false, false, true, false, null, null, composer, 100687872, 0, 16104);
                    String localized2 = Localizer.localized("\u4e0b\u5468\u4e00", "Next Monday");
                    boolean mondayChanged = composer.changed(onPick) | composer.changedInstance(appViewModel) | composer.changedInstance(dateSelection);
                    Object onNextMonday = composer.rememberedValue();
                    if (mondayChanged || onNextMonday == emptyMarker) {
                        // Next Monday differs from Tomorrow only in the ReminderTask kind, 1
                        // instead of 0. It checks the same three inputs for changes.
                        onNextMonday = new ReminderTask(onPick, appViewModel, dateSelection, 1);
                        composer.updateRememberedValue(onNextMonday);
                    }
                    ButtonComponentsKt.TextButton(localized2, (j7.a_2) onNextMonday, rowScope.weight(Modifier.Companion, 1.0f, true), null, size, false, false, false, true, false, null, null, composer, 100687872, 0, 16104);
                    // Closes the first row before the second row is opened as its sibling inside
                    // the column.
                    composer.endNode();
                    MeasurePolicy secondRowPolicy = d0.d1_2.a(d0.h_2.g(spacing), rowAlignment, composer, 0);
                    int secondRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier secondRowModifier = g1.a_2.c(fillWidth, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    u0.x_2.z(setPolicy, secondRowPolicy, composer);
                    u0.x_2.z(setLocals, secondRowLocals, composer);
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), Integer.valueOf(secondRowHash))) {
                        u0.a_2.l(secondRowHash, composer, secondRowHash, setHash);
                    }
                    u0.x_2.z(setModifier, secondRowModifier, composer);
                    // onPickTime is passed straight through, so this button has no cached wrapper
                    // to rebuild.
                    ButtonComponentsKt.TextButton(Localizer.localized("\u9009\u65e5\u671f\u65f6\u95f4", "Pick a time"), onPickTime, rowScope.weight(Modifier.Companion, 1.0f, true), null, size, false, false, false, true, false, null, null, composer, 100687872, 0, 16104);
                    String localized3 = Localizer.localized("\u4e0d\u5b9a\u65e5\u5b50", "No date");
                    boolean noDateChanged = composer.changed(onPick);
                    Object onNoDate = composer.rememberedValue();
                    if (noDateChanged || onNoDate == emptyMarker) {
                        // No date captures only onPick, so its handler survives changes to the
                        // view model or the selection.
                        onNoDate = new DispatchTask(25, onPick);
                        composer.updateRememberedValue(onNoDate);
                    }
                    ButtonComponentsKt.TextButton(localized3, (j7.a_2) onNoDate, rowScope.weight(Modifier.Companion, 1.0f, true), null, size, false, false, false, true, false, null, null, composer, 100687872, 0, 16104);
                    // The first p(true) closes the second row and the next one closes the column,
                    // so the ListItemBackground below comes after the column rather than inside
                    // it.
                    composer.endNode();
                    composer.endNode();
                    // The background content wraps a ComposeContentLambda that captures the sheet
                    // state, text state, selection, hasDraft and view model.
                    ListItemKt.ListItemBackground(null, c1.l_2.d(-1722222445, new ComposeContentLambda(sheetState, textState, dateSelection, this.hasDraft, appViewModel), composer), composer, 3072);
                    String localized4 = Localizer.localized("\u4e0d\u505a\u4e86", "Not doing it");
                    // Unlike the date buttons, the drop handler also checks sheetState for
                    // changes, and it passes the sheet state to DropItemAction with kind 0.
                    boolean dropChanged = composer.changed(sheetState) | composer.changedInstance(appViewModel) | composer.changedInstance(dateSelection);
                    Object onDrop = composer.rememberedValue();
                    if (dropChanged || onDrop == emptyMarker) {
                        onDrop = new DropItemAction(appViewModel, dateSelection, sheetState, 0);
                        composer.updateRememberedValue(onDrop);
                    }
                    // Not doing it uses Emphasis.Quiet and the full-width element, and unlike the
                    // row buttons it gets no size argument.
                    ButtonComponentsKt.TextButton(localized4, (j7.a_2) onDrop, fillWidth, Emphasis.Quiet, null, false, false, false, false, false, null, null, composer, 3456, 0, 16368);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MediaPicker picker = (MediaPicker) this.context;
                RecordViewModel recorder = (RecordViewModel) this.state;
                ProjectSummary chatSession = (ProjectSummary) this.onDone;
                FocusManager controller = (FocusManager) this.onAction;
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
