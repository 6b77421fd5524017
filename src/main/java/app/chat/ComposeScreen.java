/*
 * Composes two bodies chosen by kind. Kind 0 renders a project sheet: a fact list with name, pin
 * and merge rows, then a Done button inside a layout node emitted by hand. Kind 1 renders a page
 * for a SearchQuery. A PlatformQuery goes to PlatformScreens.Content, and a locked app state goes
 * through a.a_2.h. Otherwise the DragThreshold picks either a two-pane Row with list, divider and
 * detail, or a single pane animated on route changes. Each constructor fills the shared generic
 * fields and sets kind, and e casts those fields back by kind, so the two must stay paired.
 */
package app.chat;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.sayit.tasks.i0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import maintenance.PlatformScreens;

import app.notes.reorganize.Localizer;

import app.model.ProjectSummary;
import model.SessionSummary;

import app.notes.ui.NoteScreens;

import app.recording.ui.DraftActions;
import app.recording.ui.EditorViewModel;
import app.recording.ui.FindQuery;
import app.recording.ui.PlatformQuery;
import app.recording.ui.RecordQuery;
import app.recording.ui.ResultHolder;
import app.recording.ui.SearchHelpers;
import app.recording.ui.SearchQuery;
import recording.SettingsQuery;

import app.settings.SettingsSections;

import androidx.compose.runtime.MutableState;

import app.ui3.ComponentsKt;
import app.ui3.ComposePanels;
import ui.Dimens;
import app.ui3.DragThreshold;
import app.ui3.Easings;
import app.ui3.MessageRowConfig;
import ui.Palette;
import app.ui3.ToggleState;

import xyz.obvinex.sayit.SayItApp;

/**
 * All fields are final and written once by one of the two constructors; e reads them on every
 * composition.
 */
public final class ComposeScreen implements j7.f_2 {
    /**
     * 0 from the sheet constructor, 1 from the page constructor; e treats every value other than 0
     * as the page.
     */
    public final int kind;
    /**
     * Kind 0 stores the ProjectSummary here, kind 1 the SearchQuery route.
     */
    public final Object subject;
    /**
     * Kind 0: the ArrayList of merge targets; kind 1: the SayItApp whose app state carries the
     * locked flag.
     */
    public final Object source;
    /**
     * Kind 0: the MutableState given to the name field; kind 1: the j4.p_2 passed along on the
     * locked path.
     */
    public final Object state;
    /**
     * Kind 0: the save callback; kind 1: the ResultHolder that keeps the last resolved record
     * between compositions.
     */
    public final Object handler;
    /**
     * Pinned-project count: shown in the pin fact, compared with three by PinToggle, and forwarded
     * to the route panes in kind 1.
     */
    public final int pinnedCount;
    public final EditorViewModel viewModel;
    /**
     * Kind 0: the dismiss callback; kind 1: the State whose value is read as a List of
     * SessionSummary records.
     */
    public final Object extra;

    /**
     * Sheet constructor, kind 0: onSave and onDismiss both end up in the Done action, and
     * onDismiss also goes into the merge options.
     */
    public ComposeScreen(ProjectSummary project, ArrayList mergeTargets, MutableState nameState, j7.a_2 onSave, int pinnedCount,
            EditorViewModel viewModel, j7.a_2 onDismiss) {
        kind = 0;
        subject = project;
        source = mergeTargets;
        state = nameState;
        handler = onSave;
        this.pinnedCount = pinnedCount;
        this.viewModel = viewModel;
        extra = onDismiss;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        int kind = this.kind;
        kotlin.Unit unit = u6.b0_2.a;
        Modifier.Companion modifier = g1.m_2.a;
        // Sentinel that rememberedValue returns when the slot holds nothing yet; compared by
        // identity to spot first composition.
        Object empty = Composer.Companion.getEmpty();
        Object extra = this.extra;
        Object handler = this.handler;
        Object state = this.state;
        Object source = this.source;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    ProjectSummary project = (ProjectSummary) subject;
                    ArrayList mergeTargets = (ArrayList) source;
                    MutableState nameState = (MutableState) state;
                    j7.a_2 onSave = (j7.a_2) handler;
                    j7.a_2 onDismiss = (j7.a_2) extra;
                    ColumnScope scope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    k7.j_2.e("$this$QzSheet", scope);
                    // The body runs unless the bits under mask 0x11 equal 16; when shouldExecute
                    // declines, skipToGroupEnd keeps what this group emitted last time.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String nameLabel = Localizer.pick("名字", "Name");
                        ComposableLambda nameField = c1.l_2.d(812057659, new i0_2(2, nameState, onSave), composer);
                        MessageRowConfig nameRow = new MessageRowConfig("name", nameLabel, nameField, null, null, 56);
                        String pinnedLabel = Localizer.pick("置顶", "Pinned");
                        int pinnedCount = this.pinnedCount;
                        ComposableLambda pinnedFact = c1.l_2.d(-947302212, new FactContent(pinnedCount, 0, project), composer);
                        // The toggle state follows project.pinned: On when pinned, Off otherwise.
                        ToggleState pinnedState = project.pinned ? ToggleState.On : ToggleState.Off;
                        EditorViewModel viewModel = this.viewModel;
                        // PinToggle and the fact text receive the same pinnedCount, so the limit
                        // text and the enabled rule read one number.
                        ComposableLambda pinToggle = c1.l_2.d(450493526, new PinToggle(pinnedCount, project, viewModel), composer);
                        MessageRowConfig pinRow = new MessageRowConfig("pin", pinnedLabel, pinnedFact, pinnedState, pinToggle, 32);
                        String mergeLabel = Localizer.pick("并入另一个", "Merge");
                        ComposableLambda mergeFact = c1.l_2.d(1588305213, new a0.z_2(5, project), composer);
                        ComposableLambda mergeAction;
                        // No merge targets means a null merge action. Each branch opens a replace
                        // group with its own key, even the empty one, so flipping between empty
                        // and non-empty replaces the group instead of shifting remembered slots.
                        if (mergeTargets.isEmpty()) {
                            composer.startReplaceGroup(-551869719);
                            composer.endReplaceGroup();
                            mergeAction = null;
                        } else {
                            composer.startReplaceGroup(-551850870);
                            mergeAction = c1.l_2.d(547286395,
                                    new MergeOptions(mergeTargets, onDismiss, viewModel, project, 0), composer);
                            composer.endReplaceGroup();
                        }
                        // Rows are passed in the order name, pin, merge.
                        ComponentsKt.FactList(v6.l_2.M0(new MessageRowConfig[]{nameRow, pinRow,
                                new MessageRowConfig("merge", mergeLabel, mergeFact, null, mergeAction, 40)}), null,
                                composer, 0);
                        Modifier buttonModifier = androidx.compose.foundation.layout.a_2.p(
                                androidx.compose.foundation.layout.a_2.d(modifier, 1.0F), 0.0F, Dimens.buttonTopPadding,
                                0.0F, 0.0F, 13);
                        // From here to endNode one layout node is emitted by hand. Its measure
                        // policy, composition locals, key hash and materialized modifier are
                        // computed first. The node is then created or reused, and each value is
                        // set on it before the button is composed as its child.
                        MeasurePolicy measurePolicy = d0.n_2.d(g1.c_2.j, false);
                        // Long.hashCode folds the 64-bit composite key hash to an int by XOR of
                        // its upper and lower 32 bits.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(buttonModifier, composer);
                        f2.l_2.a.getClass();
                        Function0 constructor = f2.k_2.b;
                        // createNode runs only while the composer is inserting, i.e. the first
                        // time this position is composed; on later passes useNode takes over the
                        // existing node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                        u0.w_2.y(f2.k_2.e, locals, composer);
                        Function2 setKeyHash = f2.k_2.g;
                        // The key hash is written only on insert or when it differs from the
                        // remembered value, so an unchanged hash costs no update on recomposition.
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                            u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
                        }
                        u0.w_2.y(f2.k_2.d, materialized, composer);
                        String doneLabel = Localizer.pick("好了", "Done");
                        // Non-short-circuit | makes both changed calls run every time; each one
                        // reads a slot, and skipping one would shift the slots read after it.
                        boolean callbacksChanged = composer.changed(onSave) | composer.changed(onDismiss);
                        Object onDone = composer.rememberedValue();
                        // A new PairedAction is built only when a callback changed or the slot is
                        // still empty, so recompositions with the same callbacks hand
                        // PrimaryButton the same instance.
                        if (callbacksChanged || onDone == empty) {
                            onDone = new PairedAction(onSave, onDismiss, 0);
                            composer.updateRememberedValue(onDone);
                        }
                        ComponentsKt.PrimaryButton(doneLabel, (j7.a_2) onDone, null, null, false, false, false, false,
                                null, null, null, composer, 0, 0, 2044);
                        // Closes the node opened by startReusableNode; the Done button is its only
                        // child.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Page branch: the same generic fields now hold what the second constructor
                    // stored.
                    SearchQuery route = (SearchQuery) subject;
                    SayItApp app = (SayItApp) source;
                    j4.p_2 lockState = (j4.p_2) state;
                    ResultHolder resultHolder = (ResultHolder) handler;
                    State records = (State) extra;
                    ColumnScope scope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    k7.j_2.e("$this$QzPage", scope);
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        EditorViewModel viewModel = this.viewModel;
                        a.a_2.i(viewModel, composer, 0);
                        // The current DragThreshold comes from the
                        // ComposePanels.LocalDragThreshold composition local; its isExpanded later
                        // chooses between two panes and one.
                        DragThreshold threshold = (DragThreshold) composer.consume(ComposePanels.LocalDragThreshold);
                        // DraftActions is remembered keyed on the view model instance and the
                        // threshold. It is rebuilt when either changes or on first composition,
                        // and then passed to u0.w_2.g.
                        boolean keysChanged = composer.changedInstance(viewModel) | composer.changed(threshold);
                        Object effect = composer.rememberedValue();
                        if (keysChanged || effect == empty) {
                            effect = new DraftActions(6, viewModel, threshold);
                            composer.updateRememberedValue(effect);
                        }
                        u0.w_2.g((j7.a_2) effect, composer);
                        // Checks run in this order: a PlatformQuery is shown even when the app is
                        // locked, then the lock flag is tested, and only then is the layout
                        // chosen.
                        if (route instanceof PlatformQuery) {
                            composer.startReplaceGroup(1418042675);
                            PlatformScreens.Content(viewModel, ((PlatformQuery) route).target, composer, 0);
                            composer.endReplaceGroup();
                        } else if ((Boolean) ((MutableState) app.getAppState().locked).getValue()) {
                            composer.startReplaceGroup(1418044811);
                            a.a_2.h(viewModel, lockState, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            boolean expanded = threshold.isExpanded();
                            int pinnedCount = this.pinnedCount;
                            if (expanded) {
                                // Two panes side by side: list on the left, detail on the right.
                                composer.startReplaceGroup(1418047698);
                                // The Row node takes rowPolicy and gets three children in order:
                                // the list node, the divider and the detail node. Each child node
                                // repeats the create-or-reuse and set-values steps of the sheet's
                                // button node.
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.a, g1.c_2.n, composer, 0);
                                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                                Modifier rowModifier = g1.a_2.c(androidx.compose.foundation.layout.a_2.c, composer);
                                f2.l_2.a.getClass();
                                Function0 constructor = f2.k_2.b;
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                // The f2.k_2 setters are held in locals here and reused for both
                                // child nodes.
                                Function2 setMeasurePolicy = f2.k_2.f;
                                u0.w_2.y(setMeasurePolicy, rowPolicy, composer);
                                Function2 setLocals = f2.k_2.e;
                                u0.w_2.y(setLocals, locals, composer);
                                Function2 setKeyHash = f2.k_2.g;
                                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                                    u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
                                }
                                Function2 setModifier = f2.k_2.d;
                                u0.w_2.y(setModifier, rowModifier, composer);
                                float minWidth = Dimens.listPaneMinWidth;
                                float maxWidth = Dimens.listPaneMaxWidth;
                                // The list pane's modifier is built from Dimens.listPaneMinWidth
                                // and listPaneMaxWidth and then combined with fillHeight.
                                Modifier widthModifier = androidx.compose.foundation.layout.a_2.w(modifier, minWidth, maxWidth);
                                Modifier fillHeight = androidx.compose.foundation.layout.a_2.b;
                                Modifier listModifier = androidx.compose.foundation.layout.a_2.v(widthModifier.then(fillHeight),
                                        maxWidth);
                                Alignment topStart = g1.c_2.e;
                                MeasurePolicy listPolicy = d0.n_2.d(topStart, false);
                                int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                                Modifier listMaterialized = g1.a_2.c(listModifier, composer);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                u0.w_2.y(setMeasurePolicy, listPolicy, composer);
                                u0.w_2.y(setLocals, listLocals, composer);
                                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), listKeyHash)) {
                                    u0.a_2.l(listKeyHash, composer, listKeyHash, setKeyHash);
                                }
                                u0.w_2.y(setModifier, listMaterialized, composer);
                                // Computed once and reused for the detail pane, so list and detail
                                // always agree on whether the route is a SettingsQuery.
                                boolean settingsRoute = route instanceof SettingsQuery;
                                if (settingsRoute) {
                                    composer.startReplaceGroup(2003312211);
                                    SettingsSections.ListPane(viewModel, (SettingsQuery) route, null, composer, 0);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(2003313082);
                                    // Every route that is not a SettingsQuery, RecordQuery and
                                    // FindQuery included, gets RoutePane in the list.
                                    NotesScreenKt.RoutePane(viewModel, route, pinnedCount, null, composer, 0);
                                    composer.endReplaceGroup();
                                }
                                // The list node must end before the divider is emitted, or the
                                // divider would become the list's child instead of the Row's.
                                composer.endNode();
                                // Divider between the panes, built from Dimens.dividerThickness,
                                // Palette.dividerColor and a rectangle shape, with the same
                                // fillHeight as both panes.
                                d0.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.v(modifier,
                                        Dimens.dividerThickness).e(fillHeight), Palette.dividerColor, RectangleShapeKt.getRectangleShape()), composer, 0);
                                if (!(1.0F > 0.0)) {
                                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                }
                                // Weight 1 with fill true gives the detail pane all the width the
                                // Row has left after the list pane and divider.
                                Modifier detailModifier = new LayoutWeightElement(1.0F, true).then(fillHeight);
                                MeasurePolicy detailPolicy = d0.n_2.d(topStart, false);
                                int detailKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap detailLocals = composer.getCurrentCompositionLocalMap();
                                Modifier detailMaterialized = g1.a_2.c(detailModifier, composer);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                u0.w_2.y(setMeasurePolicy, detailPolicy, composer);
                                u0.w_2.y(setLocals, detailLocals, composer);
                                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), detailKeyHash)) {
                                    u0.a_2.l(detailKeyHash, composer, detailKeyHash, setKeyHash);
                                }
                                u0.w_2.y(setModifier, detailMaterialized, composer);
                                // Detail: the settings detail for a SettingsQuery, RecordScreen
                                // for a RecordQuery, and otherwise a record id resolved below and
                                // shown through RecordScreen.
                                if (settingsRoute) {
                                    composer.startReplaceGroup(1081520813);
                                    SettingsSections.DetailPane(viewModel, (SettingsQuery) route, null, composer, 0);
                                    composer.endReplaceGroup();
                                } else if (route instanceof RecordQuery) {
                                    composer.startReplaceGroup(1081523086);
                                    NoteScreens.RecordScreen(viewModel, (RecordQuery) route, null, composer, 0);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-832450346);
                                    String value;
                                    // A FindQuery takes its id from the view model's pendingAction
                                    // and neither reads nor writes the ResultHolder cache.
                                    if (route instanceof FindQuery) {
                                        value = (String) viewModel.pendingAction.getValue();
                                    } else {
                                        Object helpers = SearchHelpers.INSTANCE;
                                        // lastMatch.e is compared with the route key and
                                        // lastMatch.f is used as a record id; the block ends by
                                        // storing a new u6.l_2 of route key and id, or null.
                                        u6.l_2 lastMatch = resultHolder.value;
                                        String routeKey = route.key();
                                        List recordList = (List) records.getValue();
                                        k7.j_2.e("records", recordList);
                                        // Keep the last match for this route while it still fits;
                                        // otherwise take the first matching record.
                                        resolved: {
                                            cached: {
                                                // The cached id is kept only when its key equals the
                                                // current route key, the list is not empty, and some
                                                // record has that id and still matches the key.
                                                // Unlike the fallback scan, this check does not
                                                // consult isExcluded.
                                                if (lastMatch != null) {
                                                    Object cachedId = lastMatch.f;
                                                    if (k7.j_2.a(lastMatch.e, routeKey) && !recordList.isEmpty()) {
                                                        Iterator iterator = recordList.iterator();
                                                        SessionSummary session;
                                                        do {
                                                            if (!iterator.hasNext()) {
                                                                // Running out of records without finding the cached
                                                                // id falls through to the fallback scan.
                                                                break cached;
                                                            }
                                                            session = (SessionSummary) iterator.next();
                                                        } while (!k7.j_2.a(session.id, cachedId)
                                                                || !SearchHelpers.matches(session, routeKey));
                                                        value = (String) cachedId;
                                                        break resolved;
                                                    }
                                                }
                                            }
                                            // Fallback: the first record in list order that is not
                                            // excluded and matches the route key, or null when
                                            // none does. Example: a cache of (k, s2) with records
                                            // [s1, s2] both matching k keeps s2 although s1 comes
                                            // first. After the route key becomes m the cached key
                                            // no longer matches, so this scan runs and picks the
                                            // first match for m.
                                            Iterator iterator = recordList.iterator();
                                            Object next;
                                            SessionSummary session;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    next = null;
                                                    break;
                                                }
                                                next = iterator.next();
                                                session = (SessionSummary) next;
                                            } while (SearchHelpers.isExcluded(session)
                                                    || !SearchHelpers.matches(session, routeKey));
                                            SessionSummary match = (SessionSummary) next;
                                            if (match != null) {
                                                value = match.id;
                                            } else {
                                                value = null;
                                            }
                                        }
                                        u6.l_2 newMatch;
                                        // The cache is overwritten on every pass, with the
                                        // resolved id under the route's key or with null when
                                        // nothing matched, so no id survives once it stops
                                        // resolving.
                                        if (value != null) {
                                            String key = route.key();
                                            newMatch = new u6.l_2(key, value);
                                        } else {
                                            newMatch = null;
                                        }
                                        resultHolder.value = newMatch;
                                    }
                                    // A resolved id is shown through a new RecordQuery carrying
                                    // the route's key; without one, an empty group with a
                                    // different key is opened so both cases end with the same
                                    // calls.
                                    if (value != null) {
                                        composer.startReplaceGroup(1081535496);
                                        String key = route.key();
                                        NoteScreens.RecordScreen(viewModel, new RecordQuery(value, 4, key), null, composer, 0);
                                    } else {
                                        composer.startReplaceGroup(-840312628);
                                    }
                                    // The first call closes the value group opened just above, the
                                    // second the group opened for the resolved-record path.
                                    composer.endReplaceGroup();
                                    composer.endReplaceGroup();
                                }
                                // Closes the detail node and then the Row node; the list node was
                                // already closed before the divider.
                                composer.endNode();
                                composer.endNode();
                                // Closes the two-pane replace group.
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1010976798);
                                Easing easing = Easings.standard;
                                // Single pane: the route is passed to a.a_2.d with a 150 ms tween,
                                // no delay, FastOutSlowInEasing and the label "route". The content
                                // is FactContent kind 1, which chooses RecordScreen, the settings
                                // list or RoutePane for each route it receives.
                                a.a_2.d(route, null, AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()), "route",
                                        c1.l_2.d(1337744821, new FactContent(pinnedCount, 1, viewModel), composer),
                                        composer, 27648);
                                composer.endReplaceGroup();
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Page constructor, kind 1: its parameter order differs from the field order, so each argument
     * is assigned to its field here by name and cast back in the default branch of e.
     */
    public ComposeScreen(EditorViewModel viewModel, SearchQuery route, SayItApp app, j4.p_2 lockState, int pinnedCount,
            ResultHolder resultHolder, MutableState records) {
        kind = 1;
        this.viewModel = viewModel;
        subject = route;
        source = app;
        state = lockState;
        this.pinnedCount = pinnedCount;
        handler = resultHolder;
        extra = records;
    }
}
