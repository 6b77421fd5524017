package app.chat;

import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.sayit.tasks.i0_2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.remote.ApiClient;
import app.config.AppConfig;
import app.detail.QueryPanels;
import app.ids.ProjectId;
import app.message.EventFormatter;
import app.notes.reorganize.Localizer;
import app.message.SelectorComparator;
import app.model.AskAnswer;
import app.model.AskCitation;
import app.model.ProjectSummary;
import app.model.SearchHit;
import app.config2.SessionSummary;
import app.model.UpcomingItem;
import app.recording.ui.Comparators;
import app.recording.ui.EditorViewModel;
import app.recording.ui.FindQuery;
import app.recording.ui.NavigationRoute;
import app.recording.ui.ParsedQuery;
import app.recording.ui.RecordQuery;
import app.recording.ui.ScreenMode;
import app.recording.ui.SearchHelpers;
import app.sync2.KeySelector;
import app.sync2.SyncState;
import app.ui3.CaptionKt;
import app.ui3.ColorTokens;
import app.ui3.ComponentsKt;
import app.ui3.Dimens;
import app.ui3.Dimens2;
import app.ui3.DragThreshold;
import app.ui3.IconType;
import app.ui3.MenuEntry;
import app.ui3.PanelLocals;
import app.ui3.TextKt;
import app.ui3.TextStyle;
import app.ui3.TextStyles;
import app.ui3.Typefaces;
import app.capture.OutboxItem;
import app.upload.StateFactory;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.runtime.LaunchedEffectImpl;

/**
 * Abstract holder for the screen's static composable functions and for the two shared icon lambdas
 * that showSearchResults places on its ask and create rows.
 */
public abstract class NotesScreenKt {
    /**
     * Leading icon lambda for the "Ask" row in showSearchResults.
     */
    public static final ComposableLambda QUESTION_ICON;
    /**
     * Leading icon lambda for the create-from-search row in showSearchResults.
     */
    public static final ComposableLambda PLUS_ICON;

    static {
        // The static initializer builds both lambdas once, at class load. Each wraps an a8.x_2
        // instance created with its own argument, so every composition shares these two instances
        // and none of them is rebuilt per call.
        a8.x_2 questionContent = new a8.x_2(9);
        QUESTION_ICON = ComposableLambdaKt.composableLambdaInstance(1140144542, false, questionContent);
        a8.x_2 plusContent = new a8.x_2(10);
        PLUS_ICON = ComposableLambdaKt.composableLambdaInstance(1333075743, false, plusContent);
    }

    /**
     * Lists an "All notes" row, then one row per project, then an optional "Not in a project" row.
     * Each row shows that row's count of open to-dos and notes, and the row matching the route's
     * project is marked. Unlike most functions here, the model's status is read from the 0x30 slot
     * (16 unchanged, 32 changed), because that is where showRoute puts it.
     */
    public static final void showProjects(EditorViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1281413937);
        int dirty;
        // When the caller left the model slot empty, the model instance is compared with the last
        // composition and 32 or 16 is recorded. When the slot was already filled, the caller's
        // bits are kept as they are.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changedInstance(model) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // The body runs unless the model slot reads 16 and bit 1 is clear. A skip keeps the
        // previously emitted rows through skipToGroupEnd, but the restart scope is still
        // registered below.
        if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
            // The three State objects are only read through getValue inside the body. Because the
            // reads happen during composition, a later change to projects, sessions or to-dos lets
            // this function run again even when the model instance is the same.
            State projectsState = u0.w_2.l(model.projects, composer, 0);
            State sessionsState = u0.w_2.l(model.sessions, composer, 0);
            State todosState = u0.w_2.l(model.openTodos, composer, 0);
            float topPadding = Dimens2.spaceL;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(g1.m_2.a, 0.0F, topPadding, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
            // Every layout node in this file follows the same order. The key hash and the locals
            // map are captured, the modifier is materialized, and a reusable node is opened: it is
            // created from the factory on first insertion and reused otherwise. Then the measure
            // policy, locals, key hash and modifier are passed to the f2.k_2 functions. Each
            // startReusableNode must be matched by an endNode, or the node tree goes out of step.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(columnModifier, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, columnPolicy, composer);
            u0.w_2.y(f2.k_2.e, localMap, composer);
            Function2 setKeyHash = f2.k_2.g;
            // The key hash is applied only on insertion or when the remembered value no longer
            // matches it, so an unchanged position skips that call.
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.w_2.y(f2.k_2.d, materialized, composer);
            // The "Projects" header is the column's first child, placed before any row.
            ComponentsKt.sectionHeader(Localizer.pick("\u9879\u76ee", "Projects"), null, null, composer, 0, 14);
            List projects = (List) projectsState.getValue();
            // Projects are ordered by a SelectorComparator around KeySelector(4) before rows are
            // built. showProjectChips sorts with KeySelector(5) instead, so the two project lists
            // need not share an order.
            KeySelector selector = new KeySelector(4);
            Iterable sorted = v6.m_2.u1(projects, new SelectorComparator(3, selector));
            // Project id of the current route. A row is marked when its id matches this value, so
            // with no project in the route the "All notes" row, whose id is null, is the one
            // marked.
            String currentProject = model.navigator.current().projectId();
            // The "All notes" row carries a null id, its label, and the total session count as its
            // note count. Every u6.r_2 row is read back later as e (id), f (label) and g (count).
            List rows = s4.u_2.n0(new u6.r_2(null, Localizer.pick("\u5168\u90e8\u8bb0\u5f55", "All notes"),
                    ((List) sessionsState.getValue()).size()));
            // Project rows carry project.id, project.name and project.noteCount. They are passed
            // to v6.m_2.p1 after the "All notes" list, which puts that row in front of them.
            ArrayList projectRows = new ArrayList<>(v6.n_2.V0(sorted, 10));
            for (ProjectSummary project : (Iterable<ProjectSummary>) sorted) {
                projectRows.add(new u6.r_2(project.id, project.name, Integer.valueOf(project.noteCount)));
            }
            ArrayList allRows = v6.m_2.p1(rows, projectRows);
            // The row loop has its own replace group, which keeps its per-row remembered handlers
            // apart from the unfiled row's groups that follow.
            composer.startReplaceGroup(-553429176);
            int size = allRows.size();
            int index = 0;
            Object empty;
            while (true) {
                // The empty marker is fetched on each pass. After the loop ends, `empty` still
                // holds it for the unfiled row's remembered-handler check.
                empty = Composer.Companion.getEmpty();
                if (index >= size) {
                    break;
                }
                Object item = allRows.get(index);
                index++;
                u6.r_2 row = (u6.r_2) item;
                String projectId = (String) row.e;
                String label = (String) row.f;
                int noteCount = ((Number) row.g).intValue();
                // A row's open count covers every to-do whose doneAt is null and whose projectId
                // matches the row's id. For the "All notes" row (null id) every undone to-do
                // counts. Example: A(p1, open), B(p1, done) and C(p2, open) give 2 for All notes,
                // 1 for p1 and 1 for p2.
                List todos = (List) todosState.getValue();
                int openCount;
                if (todos != null && todos.isEmpty()) {
                    openCount = 0;
                } else {
                    Iterator iterator = todos.iterator();
                    openCount = 0;
                    while (iterator.hasNext()) {
                        UpcomingItem todo = (UpcomingItem) iterator.next();
                        // openCount only ever grows by one. The negative branch is therefore
                        // reached only if it wraps past Integer.MAX_VALUE; in that case s4.u_2.v0
                        // runs and `throw null` raises a NullPointerException.
                        if (todo.doneAt == null && (projectId == null || k7.j_2.a(todo.projectId, projectId)) && ++openCount < 0) {
                            s4.u_2.v0();
                            throw null;
                        }
                    }
                }
                // The handler is remembered by its position in the loop. It is rebuilt only when
                // the model instance or this row's project id differs from the last composition,
                // and otherwise the NoteAction built earlier is reused.
                boolean invalid = composer.changedInstance(model) | composer.changed(projectId);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new NoteAction(model, projectId, 0);
                    composer.updateRememberedValue(onClick);
                }
                // The row's mark is decided by matching currentProject against the row id. Its
                // trailing content is a composable lambda built from NoteCountRow with openCount
                // and noteCount.
                ComponentsKt.timeItem("", (j7.a_2) onClick, null, label, null, k7.j_2.a(currentProject, projectId), null, null,
                        c1.l_2.d(82352006, new NoteCountRow(openCount, noteCount), composer), null, composer, 6, 6, 2996);
            }
            composer.endReplaceGroup();
            // The unfiled count covers sessions that have no project ids and that
            // SearchHelpers.isPending reports as not pending. Example: three sessions without
            // projects, one of them pending, give 2, and the row then shows 2.
            List sessions = (List) sessionsState.getValue();
            int unfiledCount;
            if (sessions != null && sessions.isEmpty()) {
                unfiledCount = 0;
            } else {
                Iterator iterator = sessions.iterator();
                unfiledCount = 0;
                while (iterator.hasNext()) {
                    SessionSummary session = (SessionSummary) iterator.next();
                    if (session.projectIds.isEmpty()) {
                        Object helpers = SearchHelpers.INSTANCE;
                        if (!SearchHelpers.isPending(session) && ++unfiledCount < 0) {
                            s4.u_2.v0();
                            throw null;
                        }
                    }
                }
            }
            // The row is emitted only for a positive count. The else branch still opens a replace
            // group, so both paths close exactly one group at the shared endReplaceGroup.
            if (unfiledCount > 0) {
                composer.startReplaceGroup(-553408106);
                boolean invalid = composer.changedInstance(model);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new NoteCommand(model, 0);
                    composer.updateRememberedValue(onClick);
                }
                // The mark argument is fixed at false here, so this row is never shown as
                // selected.
                ComponentsKt.timeItem("", (j7.a_2) onClick, null, Localizer.pick("\u4e0d\u5728\u9879\u76ee\u91cc", "Not in a project"), null,
                        false, null, null, c1.l_2.d(1743755724, new NoteSummaryRow(unfiledCount, 0), composer), null, composer, 6, 6, 3060);
            } else {
                composer.startReplaceGroup(9508617);
            }
            composer.endReplaceGroup();
            // Closes the column node opened before the header.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Once the restart group has ended, a non-null scope gets a ModelRestartBlock carrying the
        // model, the caller's changed bits and variant 0. That block becomes the scope's update
        // block, used when this function is re-run on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelRestartBlock(model, changed, 0));
        }
    }

    /**
     * Renders one outbox item as a timed row. The time comes from item.createdAt, and the title is
     * the item's own title, or the "Saved" label when s7.l_2.B0 holds for the title. The trailing
     * content is built from a0.z_2 around the item. The model is in slot 6 and the item in slot
     * 0x30.
     */
    public static final void showSavedItem(EditorViewModel model, OutboxItem item, Composer composer, int changed) {
        composer.startRestartGroup(-989379918);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(item) ? 32 : 16;
        }
        // Mask 0x13 covers bit 1 plus the unchanged bits of both slots. A result of 18 (2 + 16)
        // means model and item are both unchanged and nothing forces a run, so the row is skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object helpers = SearchHelpers.INSTANCE;
            String time = SearchHelpers.timeLabel(item.createdAt);
            // The tap handler captures only the model, so a different item at this position keeps
            // using the same NoteCommand (variant 4).
            boolean invalid = composer.changedInstance(model);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new NoteCommand(model, 4);
                composer.updateRememberedValue(onClick);
            }
            j7.a_2 action = (j7.a_2) onClick;
            String title = item.title;
            ComponentsKt.timeItem(time, action, null, s7.l_2.B0(title) ? Localizer.pick("\u6536\u4e0b\u7684\u5185\u5bb9", "Saved") : title, null, false,
                    null, null, c1.l_2.d(-1475523324, new a0.z_2(4, item), composer), null, composer, 0, 6, 3060);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun passes changed | 1 through u0.w_2.A. Bit 1 reaches shouldExecute as dirty
            // & 1, which makes the rerun execute even when every slot reads unchanged.
            scope.updateScope((c, f) -> { showSavedItem(model, item, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Renders one session row. It shows the time from createdAt, a title, an optional snippet and
     * a mark in wide layouts, and its trailing content is built from the pending flag, the
     * session, projectId and a resolved project. Slots: model 6, session 0x30, projectId 0x180 and
     * snippet 0xc00. Bit 8 in defaults means the caller omitted the snippet.
     */
    public static final void showNoteItem(EditorViewModel model, SessionSummary session, String projectId, AnnotatedString snippet, Composer composer, int changed, int defaults) {
        k7.j_2.e("rec", session);
        composer.startRestartGroup(1893644031);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(session) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(projectId) ? 256 : 128;
        }
        // When the snippet is defaulted, its slot is filled with 0xc00 so that no comparison is
        // made, and the body then substitutes null for whatever value was passed.
        int snippetDefault = defaults & 8;
        AnnotatedString snippetValue;
        if (snippetDefault != 0) {
            dirty |= 0xc00;
            snippetValue = snippet;
        } else if ((changed & 0xc00) == 0) {
            snippetValue = snippet;
            dirty |= composer.changed(snippet) ? 2048 : 1024;
        } else {
            snippetValue = snippet;
        }
        // Mask 0x493 covers bit 1 and the unchanged bits of all four slots. The value 1170 (2 + 16
        // + 128 + 1024) means every argument is unchanged and nothing forces a run.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String none = null;
            snippetValue = snippetDefault != 0 ? null : snippetValue;
            State projectsState = u0.w_2.l(model.projects, composer, 0);
            Object helpers = SearchHelpers.INSTANCE;
            boolean pending = SearchHelpers.isPending(session);
            // Only the id returned by v6.m_2.h1(session.projectIds) is resolved to a project. A
            // null id, or an id that matches no loaded project, leaves project as null.
            String firstProjectId = (String) v6.m_2.h1(session.projectIds);
            ProjectSummary project;
            // The project lookup is a linear scan where the first project whose id matches wins.
            // Reaching the end of the iterator yields null. showNotesList, showSearchResults and
            // showTopBar use the same scan.
            if (firstProjectId != null) {
                Iterator iterator = ((List) projectsState.getValue()).iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!k7.j_2.a(((ProjectSummary) candidate).id, firstProjectId)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    project = (ProjectSummary) candidate;
                    break;
                }
            } else {
                project = null;
            }
            // Rows are marked only in the wide panel. A row is marked when the current route is a
            // RecordQuery whose recordId matches session.id; any other route, or a narrow panel,
            // leaves every row unmarked.
            boolean wide = ((DragThreshold) composer.consume(PanelLocals.LocalPanel)).isWide();
            boolean selected;
            if (wide) {
                NavigationRoute route = model.navigator.current();
                RecordQuery recordRoute;
                if (route instanceof RecordQuery) {
                    recordRoute = (RecordQuery) route;
                } else {
                    recordRoute = null;
                }
                if (k7.j_2.a(recordRoute != null ? recordRoute.recordId : none, session.id)) {
                    selected = true;
                } else {
                    selected = false;
                }
            } else {
                selected = false;
            }
            Object helpers2 = SearchHelpers.INSTANCE;
            String time = SearchHelpers.timeLabel(session.createdAt);
            // The handler captures wide, session and projectId. It is rebuilt when the model, the
            // wide flag or the session instance changes, or when the projectId slot reads changed
            // ((dirty & 0x380) == 256).
            boolean invalid = composer.changedInstance(model) | composer.changed(wide) | composer.changedInstance(session) | (dirty & 0x380) == 256;
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new ReplaceOrPushAction(model, wide, session, projectId);
                composer.updateRememberedValue(onClick);
            }
            // A pending session that has no result yet takes its title from
            // SearchHelpers.pendingTitle. Every other session, including a pending one that
            // already has a result, uses SearchHelpers.title.
            ComponentsKt.timeItem(time, (j7.a_2) onClick, null, pending && session.result == null ? SearchHelpers.pendingTitle(session) : SearchHelpers.title(session), snippetValue, selected, null, null,
                    c1.l_2.d(-176911123, new SwitchContentLambda(pending, session, projectId, project, 0), composer), null, composer, 0x70000 & dirty << 6, 6, 2964);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps snippetValue, which is already null when defaulted, together
            // with the caller's original changed and defaults. A rerun therefore repeats the same
            // defaulting decision.
            scope.updateScope(new NoteItemRestartBlock(model, session, projectId, snippetValue, changed, defaults));
        }
    }

    /**
     * Shows the "No notes yet" paragraph and an intro line, followed by a tappable row with the
     * "Try" label and a sample note. Tapping the row runs a NoteAction built from the model and
     * the sample text (variant 1). Only the model slot (mask 6) is used.
     */
    public static final void showEmptyState(EditorViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(678846604);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The only argument here is the model, so 2 under mask 3 means the model is unchanged and
        // bit 1 is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The sample text is also compared when deciding whether to rebuild the tap handler,
            // so a different picked sample replaces the remembered NoteAction.
            String sample = Localizer.pick("\u5468\u516d\u51fa\u644a\u5e26\u4e24\u7bb1\u71d5\u9ea6\u5976\uff0c\u62ff\u94c1\u6362\u4e00\u534a\u8bd5\u8bd5\uff0c\u5c0f\u9ed1\u677f\u52a0\u4e00\u884c\u300c\u71d5\u9ea6\u5976 +2\u300d",
                    "Saturday's coffee cart: bring two crates of oat milk and switch half the lattes to it");
            float topPadding = Dimens2.spaceXl;
            Modifier.Companion base = g1.m_2.a;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0F, topPadding, 0.0F, 0.0F, 13);
            Arrangement.Horizontal topArrangement = d0.h_2.a;
            float gap = Dimens2.spaceM;
            // The gap value (Dimens2.spaceM) is passed to d0.h_2.g for both the column and the
            // inner row, so the column's children and the row's two texts are built from the same
            // spacing.
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(gap), g1.c_2.q, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(columnModifier, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = f2.k_2.f;
            u0.w_2.y(setPolicy, columnPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.w_2.y(setLocals, localMap, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.w_2.y(setModifier, materialized, composer);
            ComponentsKt.paragraph(Localizer.pick("\u8fd8\u6ca1\u6709\u8bb0\u5f55", "No notes yet"), null, true, false, composer, 384, 10);
            String intro = Localizer.pick("\u6253\u5b57\u6216\u6309\u4f4f\u8bf4\u4e00\u53e5\uff0c\u4f1a\u6574\u7406\u6210\u4e00\u6761\u8bb0\u5f55\uff0c\u91cc\u9762\u8981\u505a\u7684\u4e8b\u4f1a\u5217\u8fdb\u5f85\u529e\u3002",
                    "Type or hold to talk. Each note gets organized, and anything to do becomes a to-do.");
            TextStyle paragraphStyle = TextStyles.paragraph;
            long secondary = ColorTokens.inkSecondary;
            TextKt.text(intro, TextStyle.copy(paragraphStyle, 0L, 1.6F, null, secondary, 29), androidx.compose.foundation.layout.a_2.x(base, 0.0F, 480, 1),
                    null, 0, 0, 0, null, composer, 384, 504);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source is taken from the remembered slot when one is present;
            // otherwise it comes from u0.a_2.e. The same pattern is repeated in showTextAction and
            // for each citation row.
            MutableInteractionSource interactions = (MutableInteractionSource) (remembered == empty ? u0.a_2.e(composer) : remembered);
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.h(base, Dimens.rowHeight, 0.0F, 2);
            boolean invalid = composer.changedInstance(model) | composer.changed(sample);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
                onClick = new NoteAction(model, sample, 1);
                composer.updateRememberedValue(onClick);
            }
            // The row is built from Dimens.rowHeight and is then passed to ComponentsKt.pressable
            // with the remembered interactions and the tap handler. As a result, the whole row,
            // with the label and the sample inside it, is the press target.
            Modifier clickableModifier = ComponentsKt.pressable(rowModifier, interactions, false, null, (j7.a_2) onClick, 14);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.g(gap), g1.c_2.n, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = g1.a_2.c(clickableModifier, composer);
            // The row node is opened inside the column node and reuses the column's factory and
            // f2.k_2 functions. The first of the two endNode calls below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u0.w_2.y(setPolicy, rowPolicy, composer);
            u0.w_2.y(setLocals, rowLocalMap, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowKeyHash)) {
                u0.a_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            u0.w_2.y(setModifier, rowMaterialized, composer);
            // The "Try" label uses the body style, with the secondary ink colour boxed through
            // n1.p_2.box as its colour argument.
            TextKt.text(Localizer.pick("\u8bd5\u4e00\u53e5", "Try"), TextStyles.body, null, n1.p_2.box(secondary), 0, 0, 0, null, composer, 0, 500);
            TextKt.text(sample, new TextStyle(Typefaces.body, 1.6F, null, 0.0F, ColorTokens.ink, 28), null, null, 0, 0, 0, TextDecoration.Companion.getUnderline(), composer, 12582912,
                    380);
            // The row is closed first and the column second, mirroring the order of the two
            // startReusableNode calls; reversing them would close the wrong node.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelRestartBlock(model, changed, 1));
        }
    }

    /**
     * Main list for the all-notes view (null projectId) or for a single project. It can show a
     * project summary, the empty state and project chips, a to-do section, and a "Recent" or
     * "Notes" section that mixes outbox items with sessions. The model is read from slot 0x30 and
     * projectId from 0x180, and the model's bits are shifted down to mask 0xe for the child
     * functions.
     */
    public static final void showNotesList(EditorViewModel model, String projectId, Composer composer, int changed) {
        Alignment.Horizontal startAlignment = g1.c_2.q;
        composer.startRestartGroup(1719271544);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(model) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(projectId) ? 256 : 128;
        }
        // Mask 0x91 covers bit 1 and the unchanged bits of the model and projectId slots. The
        // value 144 (16 + 128) means both are unchanged and nothing forces a run.
        if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            State sessionsState = u0.w_2.l(model.sessions, composer, 0);
            State projectsState = u0.w_2.l(model.projects, composer, 0);
            State todosState = u0.w_2.l(model.openTodos, composer, 0);
            State outboxState = u0.w_2.l(model.outbox, composer, 0);
            State syncStatus = u0.w_2.l(model.syncState, composer, 0);
            // Both expand flags come from rememberSaveable keyed by projectId. They outlive
            // configuration changes, and they are recreated from their StateFactory initializers
            // whenever the project id changes, so each project starts from that initial state.
            Object[] recentKeys = {projectId};
            Object recentInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (recentInit == empty) {
                recentInit = new StateFactory(9);
                composer.updateRememberedValue(recentInit);
            }
            MutableState showAllRecent = (MutableState) RememberSaveableKt.rememberSaveable(recentKeys, (j7.a_2) recentInit, composer, 48);
            Object[] todoKeys = {projectId};
            Object todoInit = composer.rememberedValue();
            if (todoInit == empty) {
                todoInit = new StateFactory(10);
                composer.updateRememberedValue(todoInit);
            }
            MutableState showAllTodos = (MutableState) RememberSaveableKt.rememberSaveable(todoKeys, (j7.a_2) todoInit, composer, 48);
            // project stays null both for the all-notes view and for an id that matches no loaded
            // project. In the second case the visibility rules below (to-do truncation, empty
            // state, chips) behave as in all notes, while to-dos and notes are still filtered by
            // projectId.
            ProjectSummary project;
            if (projectId != null) {
                Iterator iterator = ((List) projectsState.getValue()).iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!k7.j_2.a(((ProjectSummary) candidate).id, projectId)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    project = (ProjectSummary) candidate;
                    break;
                }
            } else {
                project = null;
            }
            // The id-to-project map is rebuilt only when composer.changed reports a different
            // projects list, so unrelated recompositions reuse the remembered map.
            boolean projectsChanged = composer.changed((List) projectsState.getValue());
            Object projectMapValue = composer.rememberedValue();
            if (projectsChanged || projectMapValue == empty) {
                Iterable projects = (List) projectsState.getValue();
                // The initial capacity is derived from the list through v6.n_2.V0 and v6.v_2.V,
                // and any value below 16 is raised to 16.
                int capacity = v6.v_2.V(v6.n_2.V0(projects, 10));
                int initial = capacity < 16 ? 16 : capacity;
                LinkedHashMap byId = new LinkedHashMap<>(initial);
                projectMapValue = byId;
                for (Object entry : projects) {
                    byId.put(((ProjectSummary) entry).id, entry);
                }
                composer.updateRememberedValue(projectMapValue);
            }
            Map projectsById = (Map) projectMapValue;
            // sessionTimes maps each session id to its createdAt. When two sessions share an id,
            // the later one's put overwrites the earlier value.
            boolean sessionsChanged = composer.changed((List) sessionsState.getValue());
            Object timeMapValue = composer.rememberedValue();
            if (sessionsChanged || timeMapValue == empty) {
                Iterable sessionList = (List) sessionsState.getValue();
                int capacity = v6.v_2.V(v6.n_2.V0(sessionList, 10));
                int initial = capacity >= 16 ? capacity : 16;
                LinkedHashMap timeById = new LinkedHashMap<>(initial);
                timeMapValue = timeById;
                for (SessionSummary session : (Iterable<SessionSummary>) sessionList) {
                    timeById.put(session.id, session.createdAt);
                }
                composer.updateRememberedValue(timeMapValue);
            }
            Map sessionTimes = (Map) timeMapValue;
            Object helpers = SearchHelpers.INSTANCE;
            List open = (List) todosState.getValue();
            SnapshotStateSet justDone = model.justDone;
            // recAt wraps sessionTimes in an a0.a0_2 instance and is compared by instance. The map
            // is rebuilt whenever the sessions list changes, so recAt is rebuilt with it.
            boolean timesChanged = composer.changedInstance(sessionTimes);
            Object recAtValue = composer.rememberedValue();
            if (timesChanged || recAtValue == empty) {
                recAtValue = new a0.a0_2(19, sessionTimes);
                composer.updateRememberedValue(recAtValue);
            }
            j7.c_2 recAt = (j7.c_2) recAtValue;
            k7.j_2.e("open", open);
            k7.j_2.e("justDone", justDone);
            k7.j_2.e("recAt", recAt);
            // Todos finished just now stay listed after the open ones
            Iterable doneItems = justDone;
            // A just-done to-do is kept only when no open to-do shares its id, and with an empty
            // open list every just-done item is kept. The order of justDone is preserved. Example:
            // open [t1, t2] and justDone [t2, t3] give recentlyDone [t3].
            ArrayList recentlyDone = new ArrayList<>();
            for (Object candidate : doneItems) {
                UpcomingItem done = (UpcomingItem) candidate;
                // Running out of open items breaks out of the labelled block and falls through to
                // the add. The continue after a matching id skips the add and moves on to the next
                // just-done item.
                notOpen: {
                    if (!open.isEmpty()) {
                        Iterator iterator = open.iterator();
                        boolean same;
                        do {
                            if (!iterator.hasNext()) {
                                break notOpen;
                            }
                            same = k7.j_2.a(((UpcomingItem) iterator.next()).id, done.id);
                        } while (!same);
                        continue;
                    }
                }
                recentlyDone.add(candidate);
            }
            // allTodos is built by v6.m_2.p1 from open and then recentlyDone; the project filter
            // below runs on the combined list.
            ArrayList allTodos = v6.m_2.p1(open, recentlyDone);
            ArrayList inProject = new ArrayList<>();
            int todoCount = allTodos.size();
            int todoIndex = 0;
            while (todoIndex < todoCount) {
                Object candidate = allTodos.get(todoIndex);
                todoIndex++;
                UpcomingItem todo = (UpcomingItem) candidate;
                // Inside a project, only to-dos whose projectId matches are kept; to-dos with a
                // null projectId drop out unless the match holds. In the all-notes view every
                // to-do stays.
                if (projectId != null && !k7.j_2.a(todo.projectId, projectId)) {
                    continue;
                }
                inProject.add(candidate);
            }
            // To-dos are split by whether dueAt is set. The dated group is ordered by
            // Comparators(1) and the undated group by SelectorComparator(7, recAt), and the dated
            // group is passed first to v6.m_2.p1 when sortedTodos is built.
            ArrayList dated = new ArrayList<>();
            int datedCount = inProject.size();
            int datedIndex = 0;
            while (datedIndex < datedCount) {
                Object candidate = inProject.get(datedIndex);
                datedIndex++;
                if (((UpcomingItem) candidate).dueAt != null) {
                    dated.add(candidate);
                }
            }
            List datedSorted = v6.m_2.u1(dated, new Comparators(1));
            ArrayList undated = new ArrayList<>();
            int undatedCount = inProject.size();
            int undatedIndex = 0;
            while (undatedIndex < undatedCount) {
                Object candidate = inProject.get(undatedIndex);
                undatedIndex++;
                if (((UpcomingItem) candidate).dueAt == null) {
                    undated.add(candidate);
                }
            }
            ArrayList sortedTodos = v6.m_2.p1(datedSorted, v6.m_2.u1(undated, new SelectorComparator(7, recAt)));
            List visibleTodos;
            // The to-do list is truncated only when no project is resolved and only until
            // showAllTodos becomes true. Inside a resolved project every to-do is listed at once.
            if (project == null && !(Boolean) showAllTodos.getValue()) {
                visibleTodos = v6.m_2.v1(3, sortedTodos);
            } else {
                visibleTodos = sortedTodos;
            }
            // hiddenTodos drives the "N more" link. If the visible list holds 3 of 7 sorted
            // to-dos, it is 4, and the link is drawn only while it is above 0.
            int hiddenTodos = sortedTodos.size() - visibleTodos.size();
            Iterable sessions = (List) sessionsState.getValue();
            ArrayList notes = new ArrayList<>();
            // notes keeps the model's session order and includes every session for which
            // SearchHelpers.matchesProject holds with this projectId, including a null one.
            for (Object candidate : sessions) {
                SessionSummary session = (SessionSummary) candidate;
                Object helpers2 = SearchHelpers.INSTANCE;
                if (SearchHelpers.matchesProject(session, projectId)) {
                    notes.add(candidate);
                }
            }
            List pendingOutbox;
            // Outbox items are listed only when projectId is null. For a project view the model's
            // outbox is not read, and v6.r_2.e is used in its place.
            if (projectId != null) {
                pendingOutbox = v6.r_2.e;
            } else {
                pendingOutbox = (List) outboxState.getValue();
            }
            // recentCount counts every entry the recent section could show, before any truncation,
            // and it also decides whether that section is emitted at all.
            int recentCount = notes.size() + pendingOutbox.size();
            boolean wide = ((DragThreshold) composer.consume(PanelLocals.LocalPanel)).isWide();
            int showAll;
            // The recent list is cut only when it is not expanded, the panel is narrow, and there
            // are more than 8 entries; showAll 0 means cut. Example: 11 entries in a narrow panel
            // show 8 plus a "3 earlier" link, while exactly 8 entries show everything and no link.
            if (!(Boolean) showAllRecent.getValue() && !wide && recentCount > 8) {
                showAll = 0;
            } else {
                showAll = 1;
            }
            // The empty state also requires a completed sync (lastSyncedAt above 0), on top of
            // having no notes and no outbox items. It therefore stays hidden before the first sync
            // finishes.
            int showEmpty = ((SyncState) syncStatus.getValue()).lastSyncedAt > 0L && notes.isEmpty() && pendingOutbox.isEmpty() ? 1 : 0;
            Modifier.Companion base = g1.m_2.a;
            if (project != null) {
                composer.startReplaceGroup(-1342412703);
                Object helpers3 = SearchHelpers.INSTANCE;
                String summary = project.summary;
                // project.summary is used unless s7.l_2.B0 holds for it, in which case it is set
                // to null and the scan below runs. The scan passes over notes with a null or blank
                // summary and notes that are still pending.
                resolved: {
                    if (summary != null) {
                        if (s7.l_2.B0(summary)) {
                            summary = null;
                        }
                        if (summary != null) {
                            break resolved;
                        }
                    }
                    // Fall back to the first finished note that has a summary
                    int noteCount = notes.size();
                    int noteIndex = 0;
                    Object found;
                    while (true) {
                        if (noteIndex >= noteCount) {
                            found = null;
                            break;
                        }
                        found = notes.get(noteIndex);
                        noteIndex++;
                        SessionSummary session = (SessionSummary) found;
                        String text = session.summary;
                        if (text == null || s7.l_2.B0(text)) {
                            continue;
                        }
                        Object helpers4 = SearchHelpers.INSTANCE;
                        if (!SearchHelpers.isPending(session)) {
                            break;
                        }
                    }
                    // When the scan finds nothing, summary becomes an empty string rather than
                    // null, so the length check below turns it back into null.
                    SessionSummary source = (SessionSummary) found;
                    if (source != null) {
                        summary = source.summary;
                    } else {
                        summary = null;
                    }
                    if (summary == null) {
                        summary = "";
                    }
                }
                // An empty summary is turned into null here, so the single null check that follows
                // decides whether the paragraph is drawn.
                if (summary.length() <= 0) {
                    summary = null;
                }
                // The two summary branches use different group keys, so switching between drawing
                // and not drawing the paragraph replaces the group instead of reusing it.
                if (summary == null) {
                    composer.startReplaceGroup(1334879168);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1334879169);
                    ComponentsKt.paragraph(summary, androidx.compose.foundation.layout.a_2.p(base, 0.0F, Dimens2.spaceL, 0.0F, 0.0F, 13), false, true,
                            composer, 3072, 4);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1327526186);
            }
            composer.endReplaceGroup();
            // The empty state and the project chips appear only when no project is resolved. Both
            // receive the model's bits moved from 0x30 down to mask 0xe, the slot they read.
            if (showEmpty != 0 && project == null) {
                composer.startReplaceGroup(-1342409303);
                showEmptyState(model, composer, dirty >> 3 & 0xe);
            } else {
                composer.startReplaceGroup(1327526186);
            }
            composer.endReplaceGroup();
            if (project == null) {
                composer.startReplaceGroup(-1342407989);
                showProjectChips(model, composer, dirty >> 3 & 0xe);
            } else {
                composer.startReplaceGroup(1327526186);
            }
            composer.endReplaceGroup();
            // The to-do section is emitted only when at least one to-do is visible. It is its own
            // column with Dimens2.spaceL top padding.
            if (!visibleTodos.isEmpty()) {
                composer.startReplaceGroup(1335090372);
                Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0F, Dimens2.spaceL, 0.0F, 0.0F, 13);
                MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.b, startAlignment, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = g1.a_2.c(columnModifier, composer);
                f2.l_2.a.getClass();
                Function0 factory = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                u0.w_2.y(f2.k_2.f, columnPolicy, composer);
                u0.w_2.y(f2.k_2.e, localMap, composer);
                Function2 setKeyHash = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                    u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
                }
                u0.w_2.y(f2.k_2.d, materialized, composer);
                String header = Localizer.pick("\u5f85\u529e", "To-dos");
                int openTodoCount;
                // The header count covers all of sortedTodos, not just the visible rows, and
                // leaves out any to-do with doneAt set, so just-finished items do not add to it.
                // Example: 5 open plus 2 just done, with 3 rows shown, gives 5.
                if (sortedTodos.isEmpty()) {
                    openTodoCount = 0;
                } else {
                    int count = sortedTodos.size();
                    openTodoCount = 0;
                    int countIndex = 0;
                    while (countIndex < count) {
                        Object candidate = sortedTodos.get(countIndex);
                        countIndex++;
                        if (((UpcomingItem) candidate).doneAt == null && ++openTodoCount < 0) {
                            s4.u_2.v0();
                            throw null;
                        }
                    }
                }
                ComponentsKt.sectionHeader(header, null, String.valueOf(openTodoCount), composer, 0, 10);
                composer.startReplaceGroup(768930568);
                Iterator iterator = visibleTodos.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    int nextPosition = position + 1;
                    // position only ever increases, so it turns negative only after wrapping. In
                    // that case s4.u_2.w0 runs and `throw null` raises a NullPointerException.
                    if (position < 0) {
                        s4.u_2.w0();
                        throw null;
                    }
                    UpcomingItem todo = (UpcomingItem) candidate;
                    String todoProjectId;
                    ProjectSummary todoProject;
                    // A to-do's project is looked up from the id map only in the all-notes view,
                    // so that it can label the row. Inside a project, and for an id not in the
                    // map, null is passed.
                    if (project == null && (todoProjectId = todo.projectId) != null) {
                        todoProject = (ProjectSummary) projectsById.get(todoProjectId);
                    } else {
                        todoProject = null;
                    }
                    boolean first;
                    // first is true only at position 0, the top row of the section.
                    if (position == 0) {
                        first = true;
                    } else {
                        first = false;
                    }
                    // defaults 0 tells showTodoItem to use the project argument as passed, even
                    // when it is null.
                    showTodoItem(model, todo, first, todoProject, composer, dirty >> 3 & 0xe, 0);
                    position = nextPosition;
                }
                composer.endReplaceGroup();
                if (hiddenTodos > 0) {
                    composer.startReplaceGroup(768937256);
                    // The hidden count is placed into both label texts; for 4 hidden rows the
                    // English form reads "4 more".
                    String moreLabel = Localizer.pick("\u53e6\u6709 " + hiddenTodos + " \u4ef6", hiddenTodos + " more");
                    // The link's handler is an i0.p_2 built around showAllTodos (variant 4). It is
                    // rebuilt only when that state object changes.
                    boolean invalid = composer.changed(showAllTodos);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new i0.p_2(showAllTodos, 4);
                        composer.updateRememberedValue(onClick);
                    }
                    showTextAction(moreLabel, (j7.a_2) onClick, composer, 0);
                } else {
                    composer.startReplaceGroup(-1940677708);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.startReplaceGroup(1327526186);
            }
            composer.endReplaceGroup();
            // The recent section is a separate column with Dimens2.spaceXl top padding, emitted
            // only when at least one note or outbox item exists.
            if (recentCount > 0) {
                composer.startReplaceGroup(1335563680);
                Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0F, Dimens2.spaceXl, 0.0F, 0.0F, 13);
                MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.b, startAlignment, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = g1.a_2.c(columnModifier, composer);
                f2.l_2.a.getClass();
                Function0 factory = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                u0.w_2.y(f2.k_2.f, columnPolicy, composer);
                u0.w_2.y(f2.k_2.e, localMap, composer);
                Function2 setKeyHash = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                    u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
                }
                u0.w_2.y(f2.k_2.d, materialized, composer);
                String zhHeader;
                String enHeader;
                // The header reads "Notes" inside a resolved project and "Recent" otherwise.
                if (project != null) {
                    zhHeader = "\u8bb0\u5f55";
                    enHeader = "Notes";
                } else {
                    zhHeader = "\u6700\u8fd1";
                    enHeader = "Recent";
                }
                ComponentsKt.sectionHeader(Localizer.pick(zhHeader, enHeader), null, null, composer, 0, 14);
                // pendingOutbox is passed before notes to v6.m_2.p1. When showAll is 0, only the
                // result of v6.m_2.v1(8, recentItems) is drawn.
                List recentItems = v6.m_2.p1(pendingOutbox, notes);
                List shown = showAll == 0 ? v6.m_2.v1(8, recentItems) : recentItems;
                composer.startReplaceGroup(-184267957);
                for (Object entry : shown) {
                    // Entries are dispatched by runtime type, and each kind has its own group key,
                    // so a session and an outbox item at the same position never share groups. An
                    // entry of any other type opens an empty group, which the shared
                    // endReplaceGroup then closes.
                    if (entry instanceof SessionSummary) {
                        composer.startReplaceGroup(-184266009);
                        // Defaults bit 8 marks the snippet as omitted. The projectId bits (dirty &
                        // 0x380) are forwarded as they are, because showNoteItem reads projectId
                        // at the same 0x180 slot.
                        showNoteItem(model, (SessionSummary) entry, projectId, null, composer, dirty >> 3 & 0xe | dirty & 0x380, 8);
                        composer.endReplaceGroup();
                        continue;
                    }
                    if (entry instanceof OutboxItem) {
                        composer.startReplaceGroup(-184264096);
                        showSavedItem(model, (OutboxItem) entry, composer, dirty >> 3 & 0xe);
                    } else {
                        composer.startReplaceGroup(-1425627467);
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                if (showAll == 0) {
                    composer.startReplaceGroup(-184262231);
                    // This branch is reached only with more than 8 entries, so earlier is at least
                    // 1; with 11 entries the label reads "3 earlier".
                    int earlier = recentCount - 8;
                    String earlierLabel = Localizer.pick(u0.a_2.g("\u66f4\u65e9\u7684 ", earlier, " \u6761"), earlier + " earlier");
                    // The "earlier" handler is an i0.p_2 around showAllRecent (variant 5), rebuilt
                    // only when that state object changes.
                    boolean invalid = composer.changed(showAllRecent);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new i0.p_2(showAllRecent, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    showTextAction(earlierLabel, (j7.a_2) onClick, composer, 0);
                } else {
                    composer.startReplaceGroup(-1425627467);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.startReplaceGroup(1327526186);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { showNotesList(model, projectId, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Renders the page for a route: one column holding showTopBar and then a single content panel.
     * Slots: model 6, route 0x30, attentionCount 0x180. The modifier's slot is always set to
     * 0xc00, so it is never compared.
     */
    public static final void showRoute(EditorViewModel model, NavigationRoute route, int attentionCount, Modifier modifier, Composer composer, int changed) {
        k7.j_2.e("route", route);
        composer.startRestartGroup(1369249205);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(route) ? 32 : 16;
        }
        // attentionCount is compared only when the caller left its slot empty, and 0xc00 is added
        // for the modifier slot on every call.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changed(attentionCount) ? 256 : 128) : dirty) | 0xc00;
        Modifier resolvedModifier;
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // findMode is 1 only while the model's mode is ScreenMode.Find. A FindQuery route
            // shows search results whatever the mode is.
            int findMode = model.mode() == ScreenMode.Find ? 1 : 0;
            // maxWidth comes from the LocalPanel value and is applied inside the column modifier,
            // which also adds Dimens2.spaceM through the outer a_2.p call.
            float maxWidth = ((DragThreshold) composer.consume(PanelLocals.LocalPanel)).maxWidth();
            boolean searching = route instanceof FindQuery;
            // An empty find box lists the projects instead of the notes
            int showProjectList = !searching && findMode != 0 && s7.l_2.B0(model.inputValue().a.f) ? 1 : 0;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.a_2.c,
                    androidx.compose.foundation.a_2.h(composer), true), maxWidth, 0.0F, 2), 0.0F, 0.0F, 0.0F, Dimens2.spaceM, 7);
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(columnModifier, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, columnPolicy, composer);
            u0.w_2.y(f2.k_2.e, localMap, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.w_2.y(f2.k_2.d, materialized, composer);
            String currentProject = route.projectId();
            // Shifting by 3 moves every slot up one position: model (6) goes to 0x30, route (0x30)
            // to 0x180 and attentionCount (0x180) to 0xc00. childFlags keeps only the model at
            // 0x30 and puts 6 in the lowest slot, since the callees read the model at 0x30.
            int shifted = flags << 3;
            int childFlags = shifted & 0x70 | 6;
            // showTopBar also gets attentionCount's bits at 0xc00. Its projectId slot is left
            // empty, so it compares route.projectId() itself.
            showTopBar(model, currentProject, attentionCount, composer, shifted & 0x1c00 | childFlags);
            if (searching) {
                composer.startReplaceGroup(251894068);
                // The route's bits, now at 0x180, reach showSearchResults in the slot where it
                // reads the query, which is this same route cast to FindQuery.
                showSearchResults(model, (FindQuery) route, composer, shifted & 0x380 | childFlags);
                composer.endReplaceGroup();
            } else if (showProjectList != 0) {
                composer.startReplaceGroup(251895567);
                // The project list is shown only when the route is not a search, the mode is Find,
                // and s7.l_2.B0 holds for the find box text.
                showProjects(model, composer, childFlags);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(251896759);
                // route.projectId() is passed without any status bits, so showNotesList compares
                // it itself.
                showNotesList(model, route.projectId(), composer, childFlags);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // When the body ran, the restart block receives g1.m_2.a instead of the caller's
            // modifier; when it was skipped, the caller's modifier is kept.
            resolvedModifier = g1.m_2.a;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RouteRestartBlock(model, route, attentionCount, resolvedModifier, changed));
        }
    }

    /**
     * A single tappable caption row, used here for the "N more" to-dos link and the "N earlier"
     * recent link. label is in slot 6 and onClick in slot 0x30.
     */
    public static final void showTextAction(String label, j7.a_2 onClick, Composer composer, int changed) {
        k7.j_2.e("onClick", onClick);
        composer.startRestartGroup(-978145801);
        // Both arguments are compared on every call and OR'd into the caller's bits, so bits
        // passed in by the caller never save these comparisons.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            MutableInteractionSource interactions = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? u0.a_2.e(composer) : remembered);
            float rowHeight = Dimens.rowHeight;
            // The box is built from Dimens.rowHeight and Dimens2.indent and is then passed as a
            // whole to ComponentsKt.pressable with onClick, so the whole box is the press target.
            Modifier boxModifier = ComponentsKt.pressable(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.h(g1.m_2.a,
                    rowHeight, 0.0F, 2), Dimens2.indent, 0.0F, 0.0F, 0.0F, 14), interactions, false, null, onClick, 14);
            MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.h, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(boxModifier, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, boxPolicy, composer);
            u0.w_2.y(f2.k_2.e, localMap, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.w_2.y(f2.k_2.d, materialized, composer);
            // dirty & 0xe forwards the label's status to caption, whose first argument is that
            // same label.
            CaptionKt.caption(label, null, 0L, composer, dirty & 0xe, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { showTextAction(label, onClick, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Edit sheet for one project, shown according to visible. It keeps a draft name state, lists
     * the other projects, counts pinned projects, and builds save and close handlers for
     * ComponentsKt.editSheet. Slots: model 6, project 0x30, visible 0x180, onClose 0xc00.
     */
    public static final void showEditDialog(EditorViewModel model, ProjectSummary project, boolean visible, j7.a_2 onClose, Composer composer, int changed) {
        // project.id is read before the restart group starts, so project has to be non-null at
        // every call.
        String projectId = project.id;
        k7.j_2.e("onClose", onClose);
        composer.startRestartGroup(2012475914);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(project) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(visible) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClose) ? 2048 : 1024) : dirty;
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            State projectsState = u0.w_2.l(model.projects, composer, 0);
            // The draft name is recreated from project.name when the project id changes, or when
            // visible's slot reads changed ((flags & 0x380) == 256). So each open or close starts
            // again from the saved name, and edits that were not saved are dropped.
            boolean invalid = composer.changed(projectId) | (flags & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || remembered == empty) {
                remembered = u0.w_2.s(project.name);
                composer.updateRememberedValue(remembered);
            }
            MutableState nameState = (MutableState) remembered;
            Iterable projects = (List) projectsState.getValue();
            // others holds every project except this one, in list order, and is handed to the
            // sheet's content.
            ArrayList others = new ArrayList<>();
            for (Object candidate : projects) {
                if (!k7.j_2.a(((ProjectSummary) candidate).id, projectId)) {
                    others.add(candidate);
                }
            }
            List allProjects = (List) projectsState.getValue();
            // pinnedCount counts pinned projects across the whole list, this project included; the
            // negative branch is reached only after wrapping.
            int pinnedCount;
            if (allProjects != null && allProjects.isEmpty()) {
                pinnedCount = 0;
            } else {
                Iterator iterator = allProjects.iterator();
                pinnedCount = 0;
                while (iterator.hasNext()) {
                    if (((ProjectSummary) iterator.next()).pinned && ++pinnedCount < 0) {
                        s4.u_2.v0();
                        throw null;
                    }
                }
            }
            // save captures the project, the model and the draft name state, and is rebuilt when
            // any of those three changes.
            boolean saveInvalid = composer.changed(nameState) | composer.changedInstance(project) | composer.changedInstance(model);
            Object saveValue = composer.rememberedValue();
            if (saveInvalid || saveValue == empty) {
                saveValue = new a0.l_2(project, model, nameState, 4);
                composer.updateRememberedValue(saveValue);
            }
            j7.a_2 save = (j7.a_2) saveValue;
            // The close handler is a ProjectActionLambda (variant 1) built from save and onClose.
            // It is rebuilt when save changes or when onClose's slot reads changed ((flags &
            // 0x1c00) == 2048).
            boolean closeInvalid = composer.changed(save) | (flags & 0x1c00) == 2048;
            Object closeValue = composer.rememberedValue();
            if (closeInvalid || closeValue == empty) {
                closeValue = new ProjectActionLambda(save, onClose, 1);
                composer.updateRememberedValue(closeValue);
            }
            // flags >> 6 & 0xe moves visible's bits down to the lowest slot, which is the slot of
            // editSheet's first argument, visible. The sheet's title is the saved project.name
            // rather than the draft.
            ComponentsKt.editSheet(visible, (j7.a_2) closeValue, project.name, Localizer.pick("\u597d\u4e86", "Done"), false,
                    c1.l_2.d(-472607692, new EditDialogContent(project, others, nameState, save, pinnedCount, model, onClose), composer), composer, flags >> 6 & 0xe | 0x30000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditDialogRestartBlock(model, project, visible, onClose, changed, 0));
        }
    }

    /**
     * Shows a "Projects" header above the projects, laid out through d0.b_2.b. The content is an
     * i0_2 built from the sorted list and the model. No node is emitted when there are no
     * projects.
     */
    public static final void showProjectChips(EditorViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(550158210);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ScopeUpdateScope scope;
        ModelRestartBlock restart;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State projectsState = u0.w_2.l(model.projects, composer, 0);
            // With an empty project list, the function ends its restart group on this path too,
            // because startRestartGroup has already run. It registers ModelRestartBlock variant 2
            // and returns before any node is opened.
            if (((List) projectsState.getValue()).isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ModelRestartBlock(model, changed, 2);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            List projects = (List) projectsState.getValue();
            KeySelector selector = new KeySelector(5);
            // The chips are ordered through KeySelector(5), which differs from showProjects'
            // KeySelector(4), so the chip order and the project-list order can differ.
            List sorted = v6.m_2.u1(projects, new SelectorComparator(4, selector));
            float gap = Dimens2.spaceL;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(g1.m_2.a, 0.0F, gap, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(columnModifier, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, columnPolicy, composer);
            u0.w_2.y(f2.k_2.e, localMap, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.w_2.y(f2.k_2.d, materialized, composer);
            ComponentsKt.sectionHeader(Localizer.pick("\u9879\u76ee", "Projects"), null, null, composer, 0, 14);
            d0.b_2.b(null, d0.h_2.g(gap), null, g1.c_2.o, 0, 0, c1.l_2.d(-1271672163, new i0_2(1, sorted, model), composer), composer,
                    1575936, 53);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The normal path registers variant 3 of ModelRestartBlock, separate from variant 2 on the
        // empty-list path.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ModelRestartBlock(model, changed, 3);
        scope.updateScope(restart);
    }

    /**
     * Search results for a FindQuery. In order, it can show an answer with citations, a
     * parsed-query panel, a "Nothing found" line, an offline caption, an ask row, one row per hit
     * with highlighted snippets, and a create row. The model is read at slot 0x30 and the query at
     * 0x180, and per-query state is reset whenever the trimmed text or the project id changes.
     */
    public static final void showSearchResults(EditorViewModel model, FindQuery query, Composer composer, int changed) {
        Alignment center = g1.c_2.e;
        composer.startRestartGroup(-1453743749);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(model) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(query) ? 256 : 128;
        }
        // Mask 0x91 covers bit 1 plus the unchanged bits of the model and query slots; 144 means
        // both are unchanged and nothing forces a run.
        if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            State sessionsState = u0.w_2.l(model.sessions, composer, 0);
            State projectsState = u0.w_2.l(model.projects, composer, 0);
            MutableState online = u0.w_2.l(model.online, composer, 0);
            State configState = u0.w_2.l(model.config, composer, 0);
            String rawQuery = query.query;
            String queryProjectId = query.projectId;
            // trimmed comes from s7.l_2.Q0(rawQuery). Every key, comparison, label and request
            // below uses trimmed rather than the raw text.
            String trimmed = s7.l_2.Q0(rawQuery).toString();
            ProjectSummary project;
            if (queryProjectId != null) {
                Iterator iterator = ((List) projectsState.getValue()).iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!k7.j_2.a(((ProjectSummary) candidate).id, queryProjectId)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    project = (ProjectSummary) candidate;
                    break;
                }
            } else {
                project = null;
            }
            boolean unfiled;
            // unfiled is true when trimmed equals the picked keyword, whose English form is
            // "unfiled", or equals the fixed second literal. Either way the ask, offline caption
            // and create rows are turned off.
            if (!k7.j_2.a(trimmed, Localizer.pick("\u672a\u5f52", "unfiled")) && !k7.j_2.a(trimmed, "\u672a\u5f52")) {
                unfiled = false;
            } else {
                unfiled = true;
            }
            AppConfig config = (AppConfig) configState.getValue();
            config.getClass();
            // Asking needs the "ask" config flag, the online state, and a query that is not the
            // unfiled keyword; if any of them fails, the ask row is not shown.
            boolean canAsk = AppConfig.isEnabled(config, "ask") && (Boolean) online.getValue() && !unfiled;
            Object helpers = SearchHelpers.INSTANCE;
            ParsedQuery parsed = SearchHelpers.parseQuery(trimmed);
            ApiClient api = model.api();
            // hits, searchedOffline, answer, asking and askStatus are each recreated with their
            // initial value (null or false) when trimmed or queryProjectId changes. A new query
            // never shows the previous query's results, answer or status.
            boolean hitsInvalid = composer.changed(trimmed) | composer.changed(queryProjectId);
            Object hitsValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (hitsInvalid || hitsValue == empty) {
                hitsValue = u0.w_2.s(null);
                composer.updateRememberedValue(hitsValue);
            }
            MutableState hits = (MutableState) hitsValue;
            boolean offlineInvalid = composer.changed(trimmed) | composer.changed(queryProjectId);
            Object offlineValue = composer.rememberedValue();
            if (offlineInvalid || offlineValue == empty) {
                offlineValue = u0.w_2.s(Boolean.FALSE);
                composer.updateRememberedValue(offlineValue);
            }
            MutableState searchedOffline = (MutableState) offlineValue;
            boolean answerInvalid = composer.changed(trimmed) | composer.changed(queryProjectId);
            Object answerValue = composer.rememberedValue();
            if (answerInvalid || answerValue == empty) {
                answerValue = u0.w_2.s(null);
                composer.updateRememberedValue(answerValue);
            }
            MutableState answer = (MutableState) answerValue;
            boolean askingInvalid = composer.changed(trimmed) | composer.changed(queryProjectId);
            Object askingValue = composer.rememberedValue();
            if (askingInvalid || askingValue == empty) {
                askingValue = u0.w_2.s(Boolean.FALSE);
                composer.updateRememberedValue(askingValue);
            }
            MutableState asking = (MutableState) askingValue;
            boolean statusInvalid = composer.changed(trimmed) | composer.changed(queryProjectId);
            Object statusValue = composer.rememberedValue();
            if (statusInvalid || statusValue == empty) {
                statusValue = u0.w_2.s(null);
                composer.updateRememberedValue(statusValue);
            }
            MutableState askStatus = (MutableState) statusValue;
            // The coroutine scope is remembered once for this position and is not keyed on the
            // query, so it is shared by the ask callback and the create action across queries.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = u0.w_2.m(composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            ProjectId projectKey;
            // projectKey is null both when the query has no project id and when the id matches no
            // loaded project.
            if (project != null) {
                projectKey = new ProjectId(project.id);
            } else {
                projectKey = null;
            }
            // The ask callback captures the scope, the asking and status states, the api, trimmed,
            // projectKey and the answer state. It is rebuilt when any of those changes.
            boolean askInvalid = composer.changed(asking) | composer.changed(askStatus) | composer.changedInstance(coroutineScope) | composer.changed(answer) | composer.changedInstance(api) | composer.changed(trimmed) | composer.changedInstance(projectKey);
            Object askValue = composer.rememberedValue();
            if (askInvalid || askValue == empty) {
                askValue = new AskCallback(coroutineScope, asking, askStatus, api, trimmed, projectKey, answer);
                composer.updateRememberedValue(askValue);
            }
            j7.c_2 ask = (j7.c_2) askValue;
            // The search effect restarts only when one of four keys changes: trimmed,
            // queryProjectId, the online flag or query.token. A new token with the same text runs
            // the search again, whereas a rebuilt search lambda alone does not restart an effect
            // that is already running.
            Object[] effectKeys = new Object[4];
            effectKeys[0] = trimmed;
            effectKeys[1] = queryProjectId;
            effectKeys[2] = (Boolean) online.getValue();
            effectKeys[3] = query.token;
            boolean effectInvalid = composer.changed(trimmed) | composer.changed(unfiled) | composer.changed(hits) | composer.changed(sessionsState) | composer.changed(searchedOffline) | composer.changed(online) | composer.changedInstance(api) | composer.changedInstance(projectKey);
            int queryChanged = dirty & 0x380;
            // searchInvalid also covers the query slot reading changed (queryChanged == 256),
            // canAsk and the ask callback, since SearchEffect captures all of them.
            boolean searchInvalid = effectInvalid | queryChanged == 256 | composer.changed(canAsk) | composer.changed(ask);
            Object searchValue = composer.rememberedValue();
            if (searchInvalid || searchValue == empty) {
                searchValue = new SearchEffect(trimmed, unfiled, query, canAsk, ask, sessionsState, hits, searchedOffline, online, api, projectKey, null);
                composer.updateRememberedValue(searchValue);
            }
            j7.e_2 search = (j7.e_2) searchValue;
            kotlin.coroutines.CoroutineContext effectContext = composer.getApplyCoroutineContext();
            // The keys are checked with |= rather than ||, so composer.changed runs for every key
            // on every pass and the number of slots used stays the same.
            Object[] keys = Arrays.copyOf(effectKeys, 4);
            boolean keysChanged = false;
            for (Object key : keys) {
                keysChanged |= composer.changed(key);
            }
            Object effect = composer.rememberedValue();
            // Replacing the remembered LaunchedEffectImpl when a key changes cancels the previous
            // search run and starts a new one with the current search lambda.
            if (keysChanged || effect == empty) {
                composer.updateRememberedValue(new LaunchedEffectImpl(effectContext, search));
            }
            // sessionsById is rebuilt only when the sessions list changes. A later session with a
            // duplicate id replaces the earlier one in the map.
            boolean sessionsChanged = composer.changed((List) sessionsState.getValue());
            Object sessionMapValue = composer.rememberedValue();
            if (sessionsChanged || sessionMapValue == empty) {
                Iterable sessions = (List) sessionsState.getValue();
                int capacity = v6.v_2.V(v6.n_2.V0(sessions, 10));
                int initial = capacity < 16 ? 16 : capacity;
                Map byId = new LinkedHashMap<>(initial);
                for (Object entry : sessions) {
                    byId.put(((SessionSummary) entry).id, entry);
                }
                composer.updateRememberedValue(byId);
                sessionMapValue = byId;
            }
            Map sessionsById = (Map) sessionMapValue;
            Iterable loadedHits = (List) hits.getValue();
            // hits starts as null for each new query. A null value iterates v6.r_2.e instead,
            // which leaves matches empty.
            Iterable hitList = loadedHits == null ? v6.r_2.e : loadedHits;
            ArrayList matches = new ArrayList<>();
            // A hit is kept only when its sessionId is found in the loaded sessions, so hits for
            // sessions not yet on this device are dropped without notice.
            for (SearchHit hit : (Iterable<SearchHit>) hitList) {
                SessionSummary session = (SessionSummary) sessionsById.get(hit.sessionId);
                u6.l_2 pair;
                if (session != null) {
                    pair = new u6.l_2(hit, session);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    matches.add(pair);
                }
            }
            AskAnswer currentAnswer = (AskAnswer) answer.getValue();
            List citations;
            AskCitation firstCitation;
            String prefetchId;
            // prefetchId is the sessionId of the first citation returned by v6.m_2.h1 when the
            // answer has one; otherwise it is the session id of the first match; otherwise it is
            // null. Example: no answer plus matches for s4 then s9 gives s4.
            if (currentAnswer == null || (citations = currentAnswer.citations) == null || (firstCitation = (AskCitation) v6.m_2.h1(citations)) == null
                    || (prefetchId = firstCitation.sessionId) == null) {
                u6.l_2 firstMatch = (u6.l_2) v6.m_2.h1(matches);
                if (firstMatch != null) {
                    SessionSummary matchSession = (SessionSummary) firstMatch.f;
                    if (matchSession != null) {
                        prefetchId = matchSession.id;
                    } else {
                        prefetchId = null;
                    }
                } else {
                    prefetchId = null;
                }
            }
            // The prefetch handler is a p_2 built from model and prefetchId, rebuilt when either
            // changes, and then handed with prefetchId to u0.w_2.e.
            boolean prefetchInvalid = composer.changedInstance(model) | composer.changed(prefetchId);
            Object prefetchValue = composer.rememberedValue();
            if (prefetchInvalid || prefetchValue == empty) {
                prefetchValue = new androidx.lifecycle.p_2(model, prefetchId, null, 4);
                composer.updateRememberedValue(prefetchValue);
            }
            u0.w_2.e((j7.e_2) prefetchValue, prefetchId, composer);
            float topPadding = Dimens2.spaceL;
            Modifier.Companion base = g1.m_2.a;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0F, topPadding, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(columnModifier, composer);
            f2.l_2.a.getClass();
            Function0 columnFactory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, columnPolicy, composer);
            u0.w_2.y(f2.k_2.e, localMap, composer);
            Function2 setColumnKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setColumnKeyHash);
            }
            u0.w_2.y(f2.k_2.d, materialized, composer);
            // The answer block is drawn only once answer holds a value. Its null branch still
            // opens and closes an empty group under its own key.
            AskAnswer shownAnswer = (AskAnswer) answer.getValue();
            if (shownAnswer == null) {
                composer.startReplaceGroup(-1870255604);
                composer.endReplaceGroup();
            } else {
                boolean answered = shownAnswer.answered;
                Boolean general = shownAnswer.generalKnowledge;
                composer.startReplaceGroup(-1870255603);
                String answerText = shownAnswer.text;
                Pattern pattern = Pattern.compile("\\[(\\d+)]");
                k7.j_2.d("compile(...)", pattern);
                k7.j_2.e("input", answerText);
                // Citation markers are shown with full-width brackets
                String displayText = pattern.matcher(answerText).replaceAll("\uff3b$1\uff3d");
                k7.j_2.d("replaceAll(...)", displayText);
                // The paragraph's third argument is true only for an answer that is neither
                // answered nor general; the footnote below is drawn only for a general answer.
                ComponentsKt.paragraph(displayText, null, !answered && !k7.j_2.a(general, Boolean.TRUE), false, composer, 0, 10);
                if (k7.j_2.a(general, Boolean.TRUE)) {
                    composer.startReplaceGroup(-1670851190);
                    ComponentsKt.footnote(Localizer.pick("\u8fd9\u662f\u5e38\u8bc6\u56de\u7b54\uff0c\u4e0d\u51fa\u81ea\u4f60\u7684\u8bb0\u5f55\u3002",
                            "A general answer, not from your notes."), null, 0L, composer, 0);
                } else {
                    composer.startReplaceGroup(-275054177);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1168702377);
                // Each citation becomes a full-width pressable row. It holds an "[index]" box in
                // the accent colour, the citation text and the citation's time label.
                for (AskCitation citation : (List<AskCitation>) shownAnswer.citations) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = u0.a_2.e(composer);
                    }
                    MutableInteractionSource interactions = (MutableInteractionSource) remembered;
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.d(base,
                            1.0F), Dimens.rowHeight, 0.0F, 2), 0.0F, Dimens2.spaceS, 0.0F, 0.0F, 13);
                    // The citation's handler (a0.l_2, variant 3) captures the model, the citation
                    // and the query. It is rebuilt when the model or citation changes, or when the
                    // query slot reads changed.
                    boolean invalid = composer.changedInstance(model) | composer.changedInstance(citation) | queryChanged == 256;
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new a0.l_2(model, citation, query, 3);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier clickable = ComponentsKt.pressable(rowModifier, interactions, false, null, (j7.a_2) onClick, 14);
                    Alignment.Vertical centerVertically = g1.c_2.o;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.a, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = g1.a_2.c(clickable, composer);
                    f2.l_2.a.getClass();
                    Function0 factory = f2.k_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = f2.k_2.f;
                    u0.w_2.y(setPolicy, rowPolicy, composer);
                    Function2 setLocals = f2.k_2.e;
                    u0.w_2.y(setLocals, rowLocals, composer);
                    Function2 setKeyHash = f2.k_2.g;
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowKeyHash)) {
                        u0.a_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Function2 setModifier = f2.k_2.d;
                    u0.w_2.y(setModifier, rowMaterialized, composer);
                    // The index box has the width of Dimens2.indent and centres its label, so
                    // citation texts start at the same offset.
                    Modifier indexModifier = androidx.compose.foundation.layout.a_2.v(base, Dimens2.indent);
                    MeasurePolicy boxPolicy = d0.n_2.d(center, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = g1.a_2.c(indexModifier, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    u0.w_2.y(setPolicy, boxPolicy, composer);
                    u0.w_2.y(setLocals, boxLocals, composer);
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxKeyHash)) {
                        u0.a_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    u0.w_2.y(setModifier, boxMaterialized, composer);
                    String indexLabel = u0.a_2.g("[", citation.index, "]");
                    TextStyle captionStyle = TextStyles.caption;
                    long accent = ColorTokens.accent;
                    TextKt.text(indexLabel, captionStyle, null, n1.p_2.box(accent), 0, 0, 0, null, composer, 0, 500);
                    composer.endNode();
                    String citationText = citation.text;
                    TextStyle bodyStyle = TextStyle.copy(TextStyles.body, 0L, 0.0F, null, ColorTokens.inkMuted, 31);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The citation text has weight 1 with fill on, so inside the row it takes the
                    // space that the index box and the time caption leave.
                    TextKt.text(citationText, bodyStyle, new LayoutWeightElement(1.0F, true), null, 1, 0, 0, null, composer, 24576, 488);
                    Object helpers2 = SearchHelpers.INSTANCE;
                    CaptionKt.caption(SearchHelpers.timeLabel(citation.createdAt), null, 0L, composer, 0, 6);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // For an answer that is neither answered nor general, a text button offers a
                // general-knowledge answer. It runs the ask callback through AskInvoker variant 1,
                // while the ask row uses variant 0.
                if (!answered && !k7.j_2.a(general, Boolean.TRUE)) {
                    composer.startReplaceGroup(-1670826244);
                    Modifier boxModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0F, Dimens2.spaceM, 0.0F, 0.0F, 13);
                    MeasurePolicy boxPolicy = d0.n_2.d(center, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = g1.a_2.c(boxModifier, composer);
                    f2.l_2.a.getClass();
                    Function0 factory = f2.k_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    u0.w_2.y(f2.k_2.f, boxPolicy, composer);
                    u0.w_2.y(f2.k_2.e, boxLocals, composer);
                    Function2 setKeyHash = f2.k_2.g;
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxKeyHash)) {
                        u0.a_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    u0.w_2.y(f2.k_2.d, boxMaterialized, composer);
                    String fallbackLabel = Localizer.pick("\u7528\u5e38\u8bc6\u56de\u7b54", "Answer from general knowledge");
                    boolean invalid = composer.changed(ask);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new AskInvoker(ask, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    ComponentsKt.textButton(fallbackLabel, (j7.a_2) onClick, null, false, false, false, null, composer, 0, 252);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(-275054177);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // The parsed-query panel is shown only when SearchHelpers.parseQuery returned a value
            // and no answer is showing.
            if (parsed != null && (AskAnswer) answer.getValue() == null) {
                composer.startReplaceGroup(-1168674135);
                QueryPanels.showParsedQuery(model, parsed, false, false, composer, dirty >> 3 & 0xe, 12);
            } else {
                composer.startReplaceGroup(-1888411311);
            }
            composer.endReplaceGroup();
            // "Nothing found" needs all of these: hits already loaded, no locally known match, no
            // answer, no parsed query, and no ask in progress. An empty result is therefore not
            // reported while it is still loading or while asking.
            if ((List) hits.getValue() != null && matches.isEmpty() && (AskAnswer) answer.getValue() == null && parsed == null
                    && !(Boolean) asking.getValue()) {
                composer.startReplaceGroup(-1168670385);
                ComponentsKt.paragraph(Localizer.pick("\u6ca1\u6709\u627e\u5230\u300c" + trimmed + "\u300d",
                        "Nothing found for \u201c" + trimmed + "\u201d"), null, true, false, composer, 384, 10);
            } else {
                composer.startReplaceGroup(-1888411311);
            }
            composer.endReplaceGroup();
            // The offline caption is driven by searchedOffline and is hidden for the unfiled
            // keyword.
            if ((Boolean) searchedOffline.getValue() && !unfiled) {
                composer.startReplaceGroup(-1168667314);
                CaptionKt.caption(Localizer.pick("\u79bb\u7ebf\uff0c\u53ea\u641c\u4e86\u8fd9\u53f0\u8bbe\u5907",
                        "Offline: searched this device only"),
                        androidx.compose.foundation.layout.a_2.p(base, 0.0F, Dimens2.spaceL, 0.0F, Dimens2.spaceXs, 5), 0L, composer, 0, 4);
            } else {
                composer.startReplaceGroup(-1888411311);
            }
            composer.endReplaceGroup();
            // The ask row is shown while asking is allowed and no answer exists yet. Its label
            // reads "Asking…" during a request and otherwise "Ask: " followed by the query.
            if (canAsk && (AskAnswer) answer.getValue() == null) {
                composer.startReplaceGroup(-1868764534);
                String zhLabel;
                String enLabel;
                if ((Boolean) asking.getValue()) {
                    zhLabel = "\u6b63\u5728\u95ee\u2026";
                    enLabel = "Asking\u2026";
                } else {
                    zhLabel = "\u95ee\uff1a".concat(trimmed);
                    enLabel = "Ask: ".concat(trimmed);
                }
                String askLabel = Localizer.pick(zhLabel, enLabel);
                String status = (String) askStatus.getValue();
                // A non-null askStatus becomes the row's subtitle as a plain AnnotatedString with
                // no styles.
                AnnotatedString statusText = status != null ? new AnnotatedString(status, List.of()) : null;
                IconType arrow = IconType.ArrowRight;
                boolean invalid = composer.changed(ask);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new AskInvoker(ask, 0);
                    composer.updateRememberedValue(onClick);
                }
                ComponentsKt.timeItem("?", (j7.a_2) onClick, null, askLabel, statusText, false, QUESTION_ICON, null, null, arrow, composer, 100663302, 48, 1748);
            } else {
                composer.startReplaceGroup(-1888411311);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1168649367);
            // Each match becomes a showNoteItem row. query.projectId is passed through as the
            // row's projectId, and the snippet is highlighted where the query's words occur.
            int matchCount = matches.size();
            int matchIndex = 0;
            while (matchIndex < matchCount) {
                Object entry = matches.get(matchIndex);
                matchIndex++;
                u6.l_2 pair = (u6.l_2) entry;
                SearchHit hit = (SearchHit) pair.e;
                SessionSummary session = (SessionSummary) pair.f;
                String snippet = hit.snippet;
                String shownSnippet = hit.snippet;
                // sameAsTitle is set only for a non-blank snippet whose s7.l_2.Q0 form equals the
                // Q0 form of the session's title.
                int sameAsTitle;
                if (!s7.l_2.B0(snippet)) {
                    Object helpers3 = SearchHelpers.INSTANCE;
                    if (k7.j_2.a(s7.l_2.Q0(SearchHelpers.title(session)).toString(), s7.l_2.Q0(shownSnippet).toString())) {
                        sameAsTitle = 1;
                    } else {
                        sameAsTitle = 0;
                    }
                } else {
                    sameAsTitle = 0;
                }
                String hitProjectId = query.projectId;
                // A blank snippet, or one that repeats the title, is dropped, and the row then
                // shows no snippet at all.
                if (s7.l_2.B0(shownSnippet) || sameAsTitle != 0) {
                    shownSnippet = null;
                }
                AnnotatedString highlighted;
                if (shownSnippet != null) {
                    Object helpers4 = SearchHelpers.INSTANCE;
                    String terms = s7.l_2.Q0(trimmed).toString();
                    // The trimmed query is split on runs of whitespace. Without any whitespace, it
                    // is passed whole to s4.u_2.n0 as the only word.
                    Pattern whitespace = Pattern.compile("\\s+");
                    k7.j_2.d("compile(...)", whitespace);
                    k7.j_2.e("input", terms);
                    Matcher matcher = whitespace.matcher(terms);
                    Iterable words;
                    if (!matcher.find()) {
                        words = s4.u_2.n0(terms.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int from = 0;
                        do {
                            parts.add(terms.subSequence(from, matcher.start()).toString());
                            from = matcher.end();
                        } while (matcher.find());
                        parts.add(terms.subSequence(from, terms.length()).toString());
                        words = parts;
                    }
                    // Because \s+ matches each whitespace run whole, empty pieces come only from
                    // text that starts or ends with whitespace, and they are dropped here.
                    ArrayList nonEmpty = new ArrayList<>();
                    for (Object word : words) {
                        if (((String) word).length() > 0) {
                            nonEmpty.add(word);
                        }
                    }
                    // Every occurrence of every query word, ignoring case
                    ArrayList ranges = new ArrayList<>();
                    int wordCount = nonEmpty.size();
                    int wordIndex = 0;
                    while (wordIndex < wordCount) {
                        Object word = nonEmpty.get(wordIndex);
                        wordIndex++;
                        String term = (String) word;
                        // Each search resumes at at plus the word's length, so occurrences of one
                        // word never overlap; the loop stops when the search returns a negative
                        // index.
                        for (int at = s7.l_2.z0(shownSnippet, term, 0, true, 2); at >= 0; at = s7.l_2.w0(shownSnippet, term, term.length() + at,
                                true)) {
                            ranges.add(a.a_2.l0(at, term.length() + at));
                        }
                    }
                    // The ranges collected from all words are ordered by Comparators(0) before
                    // highlighting, so the cursor below moves forward through the snippet.
                    List sortedRanges = v6.m_2.u1(ranges, new Comparators(0));
                    if (sortedRanges.isEmpty()) {
                        highlighted = new AnnotatedString(shownSnippet, List.of());
                    } else {
                        AnnotatedString.Builder builder = new AnnotatedString.Builder();
                        Iterator iterator = sortedRanges.iterator();
                        int cursor = 0;
                        // The snippet is rebuilt piece by piece: the plain text before each range,
                        // then the range with the highlight colour and underline. Example: for
                        // "oat milk", a range with start 4 and last index 7 appends "oat " plain
                        // and "milk" styled, and leaves the cursor at 8.
                        while (iterator.hasNext()) {
                            p7.b_2 range = (p7.d_2) iterator.next();
                            int startIndex = range.e;
                            int lastIndex = range.f;
                            // Ranges overlapping an earlier highlight are skipped
                            if (startIndex >= cursor) {
                                String before = shownSnippet.substring(cursor, startIndex);
                                k7.j_2.d("substring(...)", before);
                                builder.append(before);
                                int style = builder.pushStyle(q2.e0_2.of(ColorTokens.highlight, 0L, null, null, null, null, null, 0L, null, null,
                                        null, 0L, TextDecoration.Companion.getUnderline(), null, 61438));
                                // pop runs in finally, so the pushed style is removed even if
                                // substring throws.
                                try {
                                    int matchStart = range.e;
                                    // The cursor moves one past the range's last index, so the end
                                    // of the range is included in the highlighted text.
                                    cursor = lastIndex + 1;
                                    String matched = shownSnippet.substring(matchStart, cursor);
                                    k7.j_2.d("substring(...)", matched);
                                    builder.append(matched);
                                } finally {
                                    builder.pop(style);
                                }
                            }
                        }
                        // Any text after the last highlight is appended unstyled; when the last
                        // range ends the snippet, nothing is added.
                        if (cursor < shownSnippet.length()) {
                            String rest = shownSnippet.substring(cursor);
                            k7.j_2.d("substring(...)", rest);
                            builder.append(rest);
                        }
                        highlighted = builder.toAnnotatedString();
                    }
                } else {
                    highlighted = null;
                }
                // defaults 0 means highlighted is used as passed, so a dropped snippet reaches the
                // row as null.
                showNoteItem(model, session, hitProjectId, highlighted, composer, dirty >> 3 & 0xe, 0);
            }
            composer.endReplaceGroup();
            // The create row is hidden for the unfiled keyword. Its action captures the scope, the
            // resolved project, the model, the api and trimmed, and it is rebuilt when any of them
            // changes.
            if (!unfiled) {
                composer.startReplaceGroup(-1868075962);
                boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(api) | composer.changed(trimmed) | composer.changedInstance(project) | composer.changedInstance(model);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    CreateFromSearchAction action = new CreateFromSearchAction(coroutineScope, project, model, api, trimmed);
                    composer.updateRememberedValue(action);
                    onClick = action;
                }
                j7.a_2 create = (j7.a_2) onClick;
                // The row's label is a CreateLabel built from trimmed, and PLUS_ICON is shared
                // with every other composition.
                ComposableLambda label = c1.l_2.d(1635963134, new CreateLabel(trimmed), composer);
                ComponentsKt.timeItem("+", create, null, null, null, false, NotesScreenKt.PLUS_ICON, label, null, null, composer, 905969670, 0, 3324);
            } else {
                composer.startReplaceGroup(-1888411311);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { showSearchResults(model, query, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void showTodoItem(EditorViewModel model, UpcomingItem todo, boolean first, ProjectSummary project, Composer composer, int changed, int defaults) {
        k7.j_2.e("model", model);
        k7.j_2.e("todo", todo);
        String title = todo.title;
        String todoId = todo.id;
        composer.startRestartGroup(2063490618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(todo) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(first) ? 256 : 128;
        }
        // When the project is defaulted, its slot is filled with 0xc00 and no comparison is made.
        // The body then shows null, and the restart block also receives null.
        int projectDefault = defaults & 8;
        ProjectSummary projectValue;
        if (projectDefault != 0) {
            dirty |= 0xc00;
            projectValue = project;
        } else if ((changed & 0xc00) == 0) {
            projectValue = project;
            dirty |= composer.changedInstance(project) ? 2048 : 1024;
        } else {
            projectValue = project;
        }
        ProjectSummary restartProject;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ProjectSummary shownProject = projectDefault != 0 ? null : projectValue;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] keys = {todoId};
            Object init = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (init == empty) {
                init = new StateFactory(11);
                composer.updateRememberedValue(init);
            }
            // The expanded flag comes from rememberSaveable keyed by the to-do's id, so it
            // survives configuration changes and starts again from StateFactory(11) when the row
            // shows a different to-do.
            MutableState expanded = (MutableState) RememberSaveableKt.rememberSaveable(keys, (j7.a_2) init, composer, 48);
            boolean done;
            if (todo.doneAt != null) {
                done = true;
            } else {
                done = false;
            }
            String rawId = s7.l_2.G0(todoId, todo.source + ":");
            Long dueAt = todo.dueAt;
            Boolean allDay = todo.allDay;
            // schedule wraps dueAt and allDay and is passed to composer.changed, so the reminder
            // setter is rebuilt according to how that pair compares.
            u6.l_2 schedule = new u6.l_2(dueAt, allDay);
            String due = EventFormatter.dueLabel(todo);
            // When EventFormatter.dueLabel returns null, the "No date" label is shown instead.
            String dueText = due == null ? Localizer.pick("\u6ca1\u5b9a\u65e5\u5b50", "No date") : due;
            // The reminder setter (ReminderSetter variant 0) captures the model, the to-do, rawId,
            // schedule and the expanded state.
            boolean reminderInvalid = composer.changedInstance(model) | composer.changedInstance(todo) | composer.changed(rawId) | composer.changed(schedule) | composer.changed(expanded);
            Object reminderValue = composer.rememberedValue();
            if (reminderInvalid || reminderValue == empty) {
                reminderValue = new ReminderSetter(model, todo, rawId, schedule, expanded, 0);
                composer.updateRememberedValue(reminderValue);
            }
            j7.f_2 setReminder = (j7.f_2) reminderValue;
            // The calendar action captures the Android Context from LocalContext together with the
            // reminder setter, and is rebuilt when the setter or any other input changes.
            boolean calendarInvalid = composer.changedInstance(todo) | composer.changedInstance(model) | composer.changedInstance(context) | composer.changed(setReminder);
            Object calendarValue = composer.rememberedValue();
            if (calendarInvalid || calendarValue == empty) {
                CalendarEventContext calendar = new CalendarEventContext(context, todo, model, setReminder, 1);
                composer.updateRememberedValue(calendar);
                calendarValue = calendar;
            }
            j7.a_2 addToCalendar = (j7.a_2) calendarValue;
            String todoTitle = todo.title;
            String zhLabel;
            StringBuilder enLabel;
            if (done) {
                zhLabel = a0.i_2.x("\u653e\u56de\uff1a", todoTitle);
                enLabel = new StringBuilder("Put back: ");
            } else {
                zhLabel = a0.i_2.x("\u505a\u5b8c\uff1a", todoTitle);
                enLabel = new StringBuilder("Done: ");
            }
            String toggleLabel = Localizer.pick(zhLabel, enLabel.append(title).toString());
            ComposableLambda expandedContent;
            // The expanded panel is built only when the flag is true and the to-do is not done;
            // otherwise expandedContent is null and the row has no panel.
            if ((Boolean) expanded.getValue() && !done) {
                composer.startReplaceGroup(-416090549);
                expandedContent = c1.l_2.d(-783600425, new FlowRowComposable(setReminder, model, todo, addToCalendar, expanded, 1), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-415318557);
                composer.endReplaceGroup();
                expandedContent = null;
            }
            // The toggle (MarkDoneAction) captures done, so it is rebuilt whenever doneAt switches
            // between null and set.
            boolean toggleInvalid = composer.changed(done) | composer.changedInstance(model) | composer.changedInstance(todo);
            Object toggleValue = composer.rememberedValue();
            if (toggleInvalid || toggleValue == empty) {
                toggleValue = new MarkDoneAction(done, model, todo);
                composer.updateRememberedValue(toggleValue);
            }
            j7.a_2 toggle = (j7.a_2) toggleValue;
            // restartProject records the project that the rerun should pass: the shown value when
            // the body ran, the caller's value when it was skipped.
            restartProject = shownProject;
            ReminderComposables subtitle = new ReminderComposables(done, dueText, expanded, shownProject, model, 0);
            ComponentsKt.todoRow(todoTitle, done, toggleLabel, toggle, null, first, c1.l_2.d(960359916, subtitle, composer), expandedContent, composer, dirty << 9 & 0x70000 | 0x180000);
        } else {
            composer.skipToGroupEnd();
            restartProject = projectValue;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TodoItemRestartBlock(model, todo, first, restartProject, changed, defaults));
        }
    }

    /**
     * Renders the top bar as a single row. In a project it shows a back button and the project's
     * name; otherwise it shows the fixed app title. Then come an offline badge, the search and
     * settings buttons and, in a project, an overflow menu that opens showEditDialog. Slots: model
     * 0x30, projectId 0x180, attentionCount 0xc00.
     */
    public static final void showTopBar(EditorViewModel model, String projectId, int attentionCount, Composer composer, int changed) {
        composer.startRestartGroup(1642485973);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(model) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(projectId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(attentionCount) ? 2048 : 1024;
        }
        // Mask 0x491 covers bit 1 and the unchanged bits of all three slots; 1168 (16 + 128 +
        // 1024) means all three are unchanged and nothing forces a run.
        if (composer.shouldExecute((dirty & 0x491) != 1168, dirty & 1)) {
            State projectsState = u0.w_2.l(model.projects, composer, 0);
            State onlineState = u0.w_2.l(model.online, composer, 0);
            String noDescription = null;
            ProjectSummary project;
            if (projectId != null) {
                Iterator iterator = ((List) projectsState.getValue()).iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!k7.j_2.a(((ProjectSummary) candidate).id, projectId)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    project = (ProjectSummary) candidate;
                    break;
                }
            } else {
                project = null;
            }
            // editorOpen is remembered once at this position with false and is not keyed on
            // projectId. The overflow menu's entry and the dialog's close handler both act on this
            // one state.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = u0.w_2.s(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState editorOpen = (MutableState) remembered;
            Modifier.Companion base = g1.m_2.a;
            Modifier barModifier = d0.b_2.l(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.d(base,
                    1.0F), Dimens2.gutter, 0.0F, 2));
            Alignment.Vertical centerVertically = g1.c_2.o;
            Arrangement.Horizontal startArrangement = d0.h_2.a;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.g(Dimens2.spaceXs), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(barModifier, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = f2.k_2.f;
            u0.w_2.y(setPolicy, rowPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.w_2.y(setLocals, localMap, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.w_2.y(setModifier, materialized, composer);
            // The back button and the project name are drawn only when the project id resolves to
            // a loaded project; an id that matches nothing shows the app title instead.
            if (project != null) {
                composer.startReplaceGroup(-2018401463);
                MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.e, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = g1.a_2.c(base, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                u0.w_2.y(setPolicy, boxPolicy, composer);
                u0.w_2.y(setLocals, boxLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxKeyHash)) {
                    u0.a_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                u0.w_2.y(setModifier, boxMaterialized, composer);
                IconType back = IconType.Back;
                String backLabel = Localizer.pick("\u56de\u5230\u5168\u90e8\u8bb0\u5f55", "Back to all notes");
                // The back handler (NoteCommand variant 1) captures only the model and is rebuilt
                // only when the model changes.
                boolean invalid = composer.changedInstance(model);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new NoteCommand(model, 1);
                    composer.updateRememberedValue(onClick);
                }
                ComponentsKt.iconButton(back, backLabel, (j7.a_2) onClick, null, null, false, null, composer, 6, 504);
                composer.endNode();
                String name = project.name;
                TextStyle titleStyle = new TextStyle(Typefaces.heading, 1.35F, FontWeight.Companion.getMedium(), -0.025F, 0L, 40);
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The project name has weight 1 without fill and is limited through the 1 passed
                // as its fifth argument.
                TextKt.text(name, titleStyle, new LayoutWeightElement(1.0F, false), null, 1, 0, 0, null, composer, 24576, 488);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2018083341);
                TextKt.text("SayIt", new TextStyle(Typefaces.heading, 1.35F, FontWeight.Companion.getMedium(), -0.025F, 0L, 40), null, null, 0, 0, 0, null, composer, 6,
                        508);
                composer.endReplaceGroup();
            }
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight-1 element with fill is passed to d0.b_2.d between the title and the action
            // buttons.
            d0.b_2.d(new LayoutWeightElement(1.0F, true), composer);
            // The "Offline" badge appears only while the online state is false.
            if (!(Boolean) onlineState.getValue()) {
                composer.startReplaceGroup(1736022409);
                ComponentsKt.badge(Localizer.pick("\u79bb\u7ebf", "Offline"), ColorTokens.inkMuted, composer, 0, 0);
            } else {
                composer.startReplaceGroup(-2023179927);
            }
            composer.endReplaceGroup();
            IconType searchIcon = IconType.Search;
            String searchLabel = Localizer.pick("\u641c\u7d22", "Search");
            // The search and settings buttons use NoteCommand variants 2 and 3, each rebuilt only
            // when the model changes.
            boolean searchInvalid = composer.changedInstance(model);
            Object searchValue = composer.rememberedValue();
            if (searchInvalid || searchValue == empty) {
                searchValue = new NoteCommand(model, 2);
                composer.updateRememberedValue(searchValue);
            }
            ComponentsKt.toolbarButton(searchIcon, searchLabel, (j7.a_2) searchValue, null, false, null, composer, 6, 56);
            IconType settingsIcon = IconType.Settings;
            String settingsLabel = Localizer.pick("\u8bbe\u7f6e", "Settings");
            boolean settingsInvalid = composer.changedInstance(model);
            Object settingsValue = composer.rememberedValue();
            if (settingsInvalid || settingsValue == empty) {
                settingsValue = new NoteCommand(model, 3);
                composer.updateRememberedValue(settingsValue);
            }
            // With a positive attentionCount the settings button gets true for its flag argument
            // and a description including the count, for example "Settings, 2 need attention". At
            // 0 it gets false and a null description.
            ComponentsKt.toolbarButton(settingsIcon, settingsLabel, (j7.a_2) settingsValue, null, attentionCount > 0,
                    attentionCount > 0
                    ? Localizer.pick(u0.a_2.g("\u8bbe\u7f6e\uff0c", attentionCount, " \u4ef6\u8981\u5904\u7406"),
                    "Settings, " + attentionCount + " need attention") : noDescription, composer, 6, 8);
            // The overflow menu exists only in a project. Its one "edit" entry holds an i0.p_2
            // built around editorOpen (variant 2), remembered once.
            if (project != null) {
                String name = project.name;
                composer.startReplaceGroup(-2017479213);
                String menuLabel = Localizer.pick(name + "\uff1a\u66f4\u591a", name + ": more");
                String editLabel = Localizer.pick("\u6539\u540d\u3001\u7f6e\u9876\u6216\u5408\u5e76", "Rename, pin or merge");
                Object openValue = composer.rememberedValue();
                if (openValue == empty) {
                    openValue = new i0.p_2(editorOpen, 2);
                    composer.updateRememberedValue(openValue);
                }
                j7.a_2 openEditor = (j7.a_2) openValue;
                ComponentsKt.overflowMenu(menuLabel, s4.u_2.n0(new MenuEntry("edit", editLabel, openEditor, false, 120)), null, null, null, false, composer, 0, 124);
            } else {
                composer.startReplaceGroup(-2023179927);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The edit dialog is composed after the row node is closed, so it is not a child of
            // the row. It gets the current editorOpen value as visible and a remembered i0.p_2
            // (variant 3) as onClose.
            if (project != null) {
                composer.startReplaceGroup(-2118890355);
                boolean open = (Boolean) editorOpen.getValue();
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new i0.p_2(editorOpen, 3);
                    composer.updateRememberedValue(closeValue);
                }
                // dirty >> 3 & 0xe moves the model's bits to the lowest slot, and 0xc00 marks
                // onClose's slot, so showEditDialog does not compare the close handler.
                showEditDialog(model, project, open, (j7.a_2) closeValue, composer, dirty >> 3 & 0xe | 0xc00);
            } else {
                composer.startReplaceGroup(-1267029427);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TopBarRestartBlock(model, projectId, attentionCount, changed));
        }
    }
}
