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

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // These are read once because every handler-cache check below compares against
        // emptyMarker, and both branches return unit.
        kotlin.Unit unit = u6.b0_2.a;
        Object emptyMarker = Composer.Companion.getEmpty();
        switch (this.kind) {
            default:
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
        }
    }
}
