package app.chat;

import app.sayit.tasks.i0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.g1_2;

import d2.o0_2;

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

import u0.e1_2;
import u0.i1_2;
import u0.i2;
import u0.s0_2;
import u0.w0_2;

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
 * One class carries two screen bodies, chosen by kind. Kind 0 is the project sheet built by the
 * first constructor, and kind 1 is the routed page built by the second. The shared fields are
 * typed Object and recast in e, so each constructor must store each value in the field that e
 * reads back for that kind.
 */
public final class ComposeScreen implements j7.f_2 {
    public final int kind;
    public final Object subject;
    public final Object source;
    public final Object state;
    public final Object handler;
    public final int pinnedCount;
    public final EditorViewModel viewModel;
    public final Object extra;

    /**
     * Builds kind 0. The fields hold: subject the project, source the merge targets, state the
     * name state, handler the save callback, extra the dismiss callback.
     */
    public ComposeScreen(ProjectSummary project, ArrayList mergeTargets, w0_2 nameState, j7.a_2 onSave, int pinnedCount,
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
        u6.b0_2 unit = u6.b0_2.a;
        g1.m_2 modifier = g1.m_2.a;
        s0_2 empty = u0.l_2.a;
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
                    w0_2 nameState = (w0_2) state;
                    j7.a_2 onSave = (j7.a_2) handler;
                    j7.a_2 onDismiss = (j7.a_2) extra;
                    d0.x_2 scope = (d0.x_2) o;
                    u0.p_2 composer = (u0.p_2) o1;
                    int changed = (Integer) o2;
                    k7.j_2.e("$this$QzSheet", scope);
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        String nameLabel = Localizer.pick("名字", "Name");
                        c1.f_2 nameField = c1.l_2.d(812057659, new i0_2(2, nameState, onSave), composer);
                        MessageRowConfig nameRow = new MessageRowConfig("name", nameLabel, nameField, null, null, 56);
                        String pinnedLabel = Localizer.pick("置顶", "Pinned");
                        int pinnedCount = this.pinnedCount;
                        // Kind 0 of FactContent writes the note under the pin row. It gets the
                        // same pinnedCount as the toggle, so the note and the enabled state agree.
                        c1.f_2 pinnedFact = c1.l_2.d(-947302212, new FactContent(pinnedCount, 0, project), composer);
                        ToggleState pinnedState = project.pinned ? ToggleState.On : ToggleState.Off;
                        EditorViewModel viewModel = this.viewModel;
                        c1.f_2 pinToggle = c1.l_2.d(450493526, new PinToggle(pinnedCount, project, viewModel), composer);
                        MessageRowConfig pinRow = new MessageRowConfig("pin", pinnedLabel, pinnedFact, pinnedState, pinToggle, 32);
                        String mergeLabel = Localizer.pick("并入另一个", "Merge");
                        c1.f_2 mergeFact = c1.l_2.d(1588305213, new a0.z_2(5, project), composer);
                        c1.f_2 mergeAction;
                        // With no merge targets the merge row still shows its fact but gets a null
                        // action. Each branch opens a group under its own key and closes it, so
                        // switching between empty and non-empty keeps the groups balanced.
                        if (mergeTargets.isEmpty()) {
                            composer.V(-551869719);
                            composer.p(false);
                            mergeAction = null;
                        } else {
                            composer.V(-551850870);
                            mergeAction = c1.l_2.d(547286395,
                                    new MergeOptions(mergeTargets, onDismiss, viewModel, project, 0), composer);
                            composer.p(false);
                        }
                        // Rows appear in this order: name, pin, merge.
                        ComponentsKt.FactList(v6.l_2.M0(new MessageRowConfig[]{nameRow, pinRow,
                                new MessageRowConfig("merge", mergeLabel, mergeFact, null, mergeAction, 40)}), null,
                                composer, 0);
                        // Only the top padding is non-zero, which spaces the Done button below the
                        // fact list.
                        g1.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.p(
                                androidx.compose.foundation.layout.a_2.d(modifier, 1.0F), 0.0F, Dimens.buttonTopPadding,
                                0.0F, 0.0F, 13);
                        o0_2 measurePolicy = d0.n_2.d(g1.c_2.j, false);
                        int keyHash = Long.hashCode(composer.T);
                        i1_2 locals = composer.l();
                        g1.p_2 materialized = g1.a_2.c(buttonModifier, composer);
                        f2.l_2.a.getClass();
                        f2.j_2 constructor = f2.k_2.b;
                        // When composer.S is set a new node is built from constructor; otherwise
                        // the existing node is reused. The setters after this run in both cases,
                        // in the same order for every box in this class.
                        composer.X();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.h0();
                        }
                        u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                        u0.w_2.y(f2.k_2.e, locals, composer);
                        f2.i_2 setKeyHash = f2.k_2.g;
                        // The key hash is written only for a new node or when the stored value
                        // differs.
                        if (composer.S || !k7.j_2.a(composer.K(), keyHash)) {
                            u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
                        }
                        u0.w_2.y(f2.k_2.d, materialized, composer);
                        String doneLabel = Localizer.pick("好了", "Done");
                        // The Done action is cached in the composer. It is rebuilt when either
                        // callback changes or the slot is empty, so it never calls a stale save or
                        // dismiss.
                        boolean callbacksChanged = composer.f(onSave) | composer.f(onDismiss);
                        Object onDone = composer.K();
                        if (callbacksChanged || onDone == empty) {
                            onDone = new PairedAction(onSave, onDismiss, 0);
                            composer.e0(onDone);
                        }
                        ComponentsKt.PrimaryButton(doneLabel, (j7.a_2) onDone, null, null, false, false, false, false,
                                null, null, null, composer, 0, 0, 2044);
                        // Closes the box opened before the Done button.
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    SearchQuery route = (SearchQuery) subject;
                    SayItApp app = (SayItApp) source;
                    j4.p_2 lockState = (j4.p_2) state;
                    ResultHolder resultHolder = (ResultHolder) handler;
                    i2 records = (i2) extra;
                    d0.x_2 scope = (d0.x_2) o;
                    u0.p_2 composer = (u0.p_2) o1;
                    int changed = (Integer) o2;
                    k7.j_2.e("$this$QzPage", scope);
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        EditorViewModel viewModel = this.viewModel;
                        a.a_2.i(viewModel, composer, 0);
                        DragThreshold threshold = (DragThreshold) composer.j(ComposePanels.LocalDragThreshold);
                        // The DraftActions effect is cached under viewModel and threshold. A
                        // change in either one rebuilds it.
                        boolean keysChanged = composer.h(viewModel) | composer.f(threshold);
                        Object effect = composer.K();
                        if (keysChanged || effect == empty) {
                            effect = new DraftActions(6, viewModel, threshold);
                            composer.e0(effect);
                        }
                        u0.w_2.g((j7.a_2) effect, composer);
                        // Platform routes are shown even while the app is locked. The lock check
                        // only applies to the other routes, before any layout is chosen.
                        if (route instanceof PlatformQuery) {
                            composer.V(1418042675);
                            PlatformScreens.Content(viewModel, ((PlatformQuery) route).target, composer, 0);
                            composer.p(false);
                        } else if ((Boolean) ((e1_2) app.getAppState().locked).getValue()) {
                            composer.V(1418044811);
                            a.a_2.h(viewModel, lockState, composer, 0);
                            composer.p(false);
                        } else {
                            boolean expanded = threshold.isExpanded();
                            int pinnedCount = this.pinnedCount;
                            if (expanded) {
                                // Two panes side by side: list on the left, detail on the right.
                                composer.V(1418047698);
                                d0.i1_2 rowPolicy = g1_2.a(d0.h_2.a, g1.c_2.n, composer, 0);
                                int keyHash = Long.hashCode(composer.T);
                                i1_2 locals = composer.l();
                                g1.p_2 rowModifier = g1.a_2.c(androidx.compose.foundation.layout.a_2.c, composer);
                                f2.l_2.a.getClass();
                                f2.j_2 constructor = f2.k_2.b;
                                composer.X();
                                if (composer.S) {
                                    composer.k(constructor);
                                } else {
                                    composer.h0();
                                }
                                f2.i_2 setMeasurePolicy = f2.k_2.f;
                                u0.w_2.y(setMeasurePolicy, rowPolicy, composer);
                                f2.i_2 setLocals = f2.k_2.e;
                                u0.w_2.y(setLocals, locals, composer);
                                f2.i_2 setKeyHash = f2.k_2.g;
                                if (composer.S || !k7.j_2.a(composer.K(), keyHash)) {
                                    u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
                                }
                                f2.i_2 setModifier = f2.k_2.d;
                                u0.w_2.y(setModifier, rowModifier, composer);
                                // The list pane is clamped between the min and max widths and
                                // fills the height. Its width is then set to maxWidth.
                                float minWidth = Dimens.listPaneMinWidth;
                                float maxWidth = Dimens.listPaneMaxWidth;
                                g1.p_2 widthModifier = androidx.compose.foundation.layout.a_2.w(modifier, minWidth, maxWidth);
                                FillElement fillHeight = androidx.compose.foundation.layout.a_2.b;
                                g1.p_2 listModifier = androidx.compose.foundation.layout.a_2.v(widthModifier.e(fillHeight),
                                        maxWidth);
                                g1.h_2 topStart = g1.c_2.e;
                                o0_2 listPolicy = d0.n_2.d(topStart, false);
                                int listKeyHash = Long.hashCode(composer.T);
                                i1_2 listLocals = composer.l();
                                g1.p_2 listMaterialized = g1.a_2.c(listModifier, composer);
                                composer.X();
                                if (composer.S) {
                                    composer.k(constructor);
                                } else {
                                    composer.h0();
                                }
                                u0.w_2.y(setMeasurePolicy, listPolicy, composer);
                                u0.w_2.y(setLocals, listLocals, composer);
                                if (composer.S || !k7.j_2.a(composer.K(), listKeyHash)) {
                                    u0.a_2.l(listKeyHash, composer, listKeyHash, setKeyHash);
                                }
                                u0.w_2.y(setModifier, listMaterialized, composer);
                                // Computed once so the list pane and the detail pane agree on
                                // whether this is a settings route.
                                boolean settingsRoute = route instanceof SettingsQuery;
                                if (settingsRoute) {
                                    composer.V(2003312211);
                                    SettingsSections.ListPane(viewModel, (SettingsQuery) route, null, composer, 0);
                                    composer.p(false);
                                } else {
                                    composer.V(2003313082);
                                    NotesScreenKt.RoutePane(viewModel, route, pinnedCount, null, composer, 0);
                                    composer.p(false);
                                }
                                composer.p(true);
                                // A full-height divider of dividerThickness separates the panes.
                                d0.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.v(modifier,
                                        Dimens.dividerThickness).e(fillHeight), Palette.dividerColor, n1.l_2.a), composer, 0);
                                if (!(1.0F > 0.0)) {
                                    e0.a_2.a("invalid weight; must be greater than zero");
                                }
                                // The detail pane has weight 1 with fill on, so it takes all width
                                // left after the list and the divider.
                                g1.p_2 detailModifier = new LayoutWeightElement(1.0F, true).e(fillHeight);
                                o0_2 detailPolicy = d0.n_2.d(topStart, false);
                                int detailKeyHash = Long.hashCode(composer.T);
                                i1_2 detailLocals = composer.l();
                                g1.p_2 detailMaterialized = g1.a_2.c(detailModifier, composer);
                                composer.X();
                                if (composer.S) {
                                    composer.k(constructor);
                                } else {
                                    composer.h0();
                                }
                                u0.w_2.y(setMeasurePolicy, detailPolicy, composer);
                                u0.w_2.y(setLocals, detailLocals, composer);
                                if (composer.S || !k7.j_2.a(composer.K(), detailKeyHash)) {
                                    u0.a_2.l(detailKeyHash, composer, detailKeyHash, setKeyHash);
                                }
                                u0.w_2.y(setModifier, detailMaterialized, composer);
                                if (settingsRoute) {
                                    composer.V(1081520813);
                                    SettingsSections.DetailPane(viewModel, (SettingsQuery) route, null, composer, 0);
                                    composer.p(false);
                                } else if (route instanceof RecordQuery) {
                                    composer.V(1081523086);
                                    NoteScreens.RecordScreen(viewModel, (RecordQuery) route, null, composer, 0);
                                    composer.p(false);
                                } else {
                                    composer.V(-832450346);
                                    String value;
                                    // For a find route the detail shows the view model's pending
                                    // action. Every other route resolves an id from the records.
                                    if (route instanceof FindQuery) {
                                        value = (String) viewModel.pendingAction.getValue();
                                    } else {
                                        Object helpers = SearchHelpers.INSTANCE;
                                        u6.l_2 lastMatch = resultHolder.value;
                                        String routeKey = route.key();
                                        List recordList = (List) records.getValue();
                                        k7.j_2.e("records", recordList);
                                        // Keep the last match for this route while it still fits;
                                        // otherwise take the first matching record.
                                        resolved: {
                                            cached: {
                                                if (lastMatch != null) {
                                                    Object cachedId = lastMatch.f;
                                                    // A stored id is reused only if it was saved for the
                                                    // same route key, the list is non-empty and a record
                                                    // with that id still matches. The exclusion check is
                                                    // not applied here, unlike in the search below.
                                                    if (k7.j_2.a(lastMatch.e, routeKey) && !recordList.isEmpty()) {
                                                        Iterator iterator = recordList.iterator();
                                                        SessionSummary session;
                                                        do {
                                                            if (!iterator.hasNext()) {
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
                                            // This fallback takes the first record that is not
                                            // excluded and matches the route key, or null if none
                                            // does.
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
                                        // The holder keeps the route key together with the id, or
                                        // null. The next pass then prefers the same record while
                                        // it still matches.
                                        if (value != null) {
                                            String key = route.key();
                                            newMatch = new u6.l_2(key, value);
                                        } else {
                                            newMatch = null;
                                        }
                                        resultHolder.value = newMatch;
                                    }
                                    if (value != null) {
                                        composer.V(1081535496);
                                        String key = route.key();
                                        NoteScreens.RecordScreen(viewModel, new RecordQuery(value, 4, key), null, composer, 0);
                                    } else {
                                        composer.V(-840312628);
                                    }
                                    // The first close ends the record-or-empty group; the second
                                    // ends the group opened for the detail content.
                                    composer.p(false);
                                    composer.p(false);
                                }
                                // These close, in order, the detail box, the row and the
                                // expanded-layout group.
                                composer.p(true);
                                composer.p(true);
                                composer.p(false);
                            } else {
                                // The compact layout shows one pane at a time. Kind 1 of
                                // FactContent picks that pane for each route it receives.
                                composer.V(1010976798);
                                w.p_2 easing = Easings.standard;
                                a.a_2.d(route, null, w.c_2.i(150, null, 6), "route",
                                        c1.l_2.d(1337744821, new FactContent(pinnedCount, 1, viewModel), composer),
                                        composer, 27648);
                                composer.p(false);
                            }
                        }
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds kind 1. The fields hold: subject the route, source the app, state the lock state,
     * handler the result holder, extra the records state.
     */
    public ComposeScreen(EditorViewModel viewModel, SearchQuery route, SayItApp app, j4.p_2 lockState, int pinnedCount,
            ResultHolder resultHolder, w0_2 records) {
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
