package app.ui;

import androidx.compose.ui.platform.UriHandler;

import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.draft.q1_2;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.ProjectSummary;
import app.config2.ValueFactory;
import app.model.UpcomingItem;

import app.ui3.Dimens;
import app.ui3.Spacing;
import app.ui3.TextKt;


public abstract class TodoUiKt {

    /**
     * Two shared c1.f_2 values created once when the class loads, each wrapping an a8.x_2 built
     * with its own index, 10 and 11.
     */
    public static final ComposableLambda listLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(867800871, false, new a8.x_2(10, (byte) 0));
    public static final ComposableLambda mergeLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1752374304, false, new a8.x_2(11, (byte) 0));

    /**
     * The value is boxed with Boolean.valueOf because the state holds an Object.
     */
    public static final void setFlagValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void noteList(List records, j7.c_2 onRefine, Composer composer, int $changed) {
        composer.startRestartGroup(-1834035283);
        // $dirty merges the caller's $changed with one slot per parameter: 4 or 2 for records, 32
        // or 16 for onRefine, picked by the composer checks.
        int $dirty = (composer.changedInstance(records) ? 4 : 2) | $changed | (composer.changedInstance(onRefine) ? 32 : 16);
        ScopeUpdateScope scopeUpdate;
        // The second argument to R is false only when ($dirty & 0x13) == 18. Example: $changed 0
        // with both checks false gives 2 | 16 = 18, so R gets false and may lead to the U branch.
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // An empty list emits nothing, not even the column. It stores the restart with kind 0
            // and returns before any group is opened, so nothing needs closing.
            if (records.isEmpty()) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new ReorderList(records, onRefine, $changed, 0));
                }
                return;
            }
            MeasurePolicy columnMeasure = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();

            Modifier fillElement = androidx.compose.foundation.layout.a_2.a;
            Modifier modifier = g1.a_2.c(fillElement, composer);

            Function0 constructor = f2.k_2.b;
            // When composer.S is set, k is called with the constructor, otherwise m0. After that
            // the measure policy, composition context, hash and modifier are applied, in that
            // order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            u0.x_2.z(f2.k_2.f, columnMeasure, composer);
            u0.x_2.z(f2.k_2.e, compositionContext, composer);
            Function2 setHash = f2.k_2.g;
            // The hash setter runs only when S is set or the value read back differs from
            // hashCode, so an unchanged hash is not written again.
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            u0.x_2.z(f2.k_2.d, modifier, composer);

            composer.startReplaceGroup(-387217112);
            // Rows follow list order, and duplicate records each get their own row.
            for (app.notes.reorganize.Idea record : (List<app.notes.reorganize.Idea>) records) {
                Object source = composer.rememberedValue();
                Object emptyDest = Composer.Companion.getEmpty();
                // Each row keeps its own interaction source, created through u0.a_2.e only when
                // its slot reads back as u0.m_2.a. This keeps press state separate per row.
                if (source == emptyDest) {
                    source = u0.a_2.e(composer);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) source;
                State pressed = l5.t_2.j(interactionSource, composer, 6);
                String text = record.text;
                app.ui3.QzTextStyle textStyle = new app.ui3.QzTextStyle(app.ui3.TypeScaleIds.body, 1.47F, null, 0.0F, 0L, 28);
                Modifier modifier2 = androidx.compose.foundation.layout.a_2.f(fillElement, Spacing.rowPadding, 0.0F, 2);
                Modifier modifier3 = Modifier.Companion;
                // Without onRefine a row gets neither the press highlight nor the tap target. The
                // two branches open groups with different keys, so switching between them does not
                // mix their stored values.
                if (onRefine != null) {
                    composer.startReplaceGroup(-387204707);
                    Modifier it = app.ui3.Components.pressHighlight(modifier3, interactionSource, Dimens.pressShape);
                    // The tap callback is rebuilt when the onRefine slot equals 32 or the record
                    // check is true. A new record or callback therefore yields a fresh f1.b_2
                    // instead of the cached one.
                    boolean invalid = ($dirty & 0x70) == 32 | composer.changedInstance(record);
                    Object value = composer.rememberedValue();
                    if (invalid || value == emptyDest) {
                        value = new f1.b_2(13, onRefine, record);
                        composer.updateRememberedValue(value);
                    }
                    modifier3 = app.ui3.Components.tapTarget(it, interactionSource, false, null, (j7.a_2) value, 14);
                } else {
                    composer.startReplaceGroup(-387203329);
                }
                composer.endReplaceGroup();
                // The padding modifier comes first, then the optional tap modifiers. n2.n_2.b with
                // a per-record lambda and a final j call wrap the result.
                Modifier combined = modifier2.then(modifier3);
                boolean recordChanged = composer.changedInstance(record);
                Object value2 = composer.rememberedValue();
                if (recordChanged || value2 == emptyDest) {
                    value2 = new app.sayit.jobs.MultiLambda(23, record);
                    composer.updateRememberedValue(value2);
                }
                Modifier modifier4 = androidx.compose.foundation.layout.a_2.j(n2.n_2.b(combined, false, (j7.c_2) value2), 0.0F, 11, 1);

                // Pressed rows are drawn in the highlight colour.
                long textColor = ((Boolean) pressed.getValue()).booleanValue()
                    ? app.ui3.Colors.pressedText
                    : app.ui3.Colors.text;

                TextKt.StyledText(text, textStyle, modifier4, bridge.ComposeValues.color(textColor), 0, 0, 0, null, composer, 0, 496);
            }
            // p(false) closes the loop group, then p(true) closes the column.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The normal exit stores the restart with kind 1. It carries the caller's original
        // $changed, not $dirty.
        scopeUpdate.updateScope(new ReorderList(records, onRefine, $changed, 1));
    }

    public static final void projectEditor(app.chat.AppViewModel viewModel, ProjectSummary session, boolean triaging, j7.a_2 export, j7.a_2 onClose, Composer composer, int $changed) {
        int noteCount = session.sessions;
        String sessionKey = session.id;
        String sessionName = session.label;
        k7.j_2.e("export", export);
        k7.j_2.e("onClose", onClose);
        composer.startRestartGroup(503533374);
        // Slots: 4/2 viewModel, 32/16 session, 256/128 triaging, 2048/1024 export. onClose has no
        // composer check, so its bit 8192 in the 0x2493/9362 test can only come from $changed.
        int $dirty = $changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(session) ? 32 : 16) | (composer.changed(triaging) ? 256 : 128) | (composer.changedInstance(export) ? 2048 : 1024);
        if (composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            State sessions = u0.x_2.l(viewModel.projects, composer, 0);
            // renaming is reseeded from session.name when the triaging slot is exactly 256 or
            // sessionKey changes. Otherwise the stored state is kept across recompositions.
            boolean renameInvalid = ($dirty & 0x380) == 256 | composer.changed(sessionKey);
            Object value = composer.rememberedValue();
            Object emptyDest = Composer.Companion.getEmpty();
            if (renameInvalid || value == emptyDest) {
                value = u0.x_2.t(sessionName);
                composer.updateRememberedValue(value);
            }
            MutableState renaming = (MutableState) value;
            Object value2 = composer.rememberedValue();
            // mergePickerOpen and mergeTarget are created only when their slot is empty, starting
            // at false and null. Because no change check guards them, they do not follow a change
            // of session.
            if (value2 == emptyDest) {
                value2 = u0.x_2.t(Boolean.FALSE);
                composer.updateRememberedValue(value2);
            }
            MutableState mergePickerOpen = (MutableState) value2;
            Object value3 = composer.rememberedValue();
            if (value3 == emptyDest) {
                value3 = u0.x_2.t(null);
                composer.updateRememberedValue(value3);
            }
            MutableState mergeTarget = (MutableState) value3;

            // Every other project is a possible merge target.
            Iterable allSessions = (List) sessions.getValue();
            // mergeOthers keeps list order and drops every entry whose id equals sessionKey,
            // duplicates included. With a single project it is empty.
            ArrayList mergeOthers = new ArrayList<>();
            for (Object element : allSessions) {
                if (!k7.j_2.a(((ProjectSummary) element).id, sessionKey)) {
                    mergeOthers.add(element);
                }
            }

            List pinnedSource = (List) sessions.getValue();
            int pinnedCount;
            // The count covers the whole list, this project included. ++pinnedCount < 0 holds only
            // after an int wrap; in that case a0 is called and throw null raises a
            // NullPointerException.
            if (pinnedSource != null && pinnedSource.isEmpty()) {
                pinnedCount = 0;
            } else {
                Iterator iterator = pinnedSource.iterator();
                pinnedCount = 0;
                while (iterator.hasNext()) {
                    if (((ProjectSummary) iterator.next()).pinned && ++pinnedCount < 0) {
                        io.sentry.config.a_2.a0();
                        throw null;
                    }
                }
            }
            // At most three projects can be pinned.
            boolean pinLimitReached = !session.pinned && pinnedCount >= 3;

            // onSave is rebuilt whenever renaming, session or viewModel changes, so the ActionTask
            // (kind 0) captures the current ones. onClose is captured but not checked.
            boolean saveInvalid = composer.changed(renaming) | composer.changedInstance(session) | composer.changedInstance(viewModel);
            Object value4 = composer.rememberedValue();
            if (saveInvalid || value4 == emptyDest) {
                ActionTask saveTask = new ActionTask(session, viewModel, onClose, renaming, 0);
                composer.updateRememberedValue(saveTask);
                value4 = saveTask;
            }
            j7.a_2 onSave = (j7.a_2) value4;

            // The settings sheet is visible only while triaging is true, the picker is closed and
            // no merge target is held. Opening either later step hides it without changing
            // triaging.
            app.ui3.ButtonComponentsKt.BottomSheet(triaging && !((Boolean) mergePickerOpen.getValue()).booleanValue() && ((ProjectSummary) mergeTarget.getValue()) == null, onClose,
                    app.notes.reorganize.Localizer.pick("\u9879\u76ee\u8bbe\u7f6e", "Project settings"), true, null, false,
                    c1.l_2.d(-1844177239, new ProjectNameSheetContent(renaming, onSave, pinLimitReached, mergeOthers, session, viewModel, mergePickerOpen, onClose, export), composer),
                    composer, 1575984, 48);

            // The picker sheet follows mergePickerOpen alone; its dismiss lambda, i0.r_2 index 8,
            // is built once. The picker content receives both mergePickerOpen and mergeTarget.
            boolean pickerVisible = ((Boolean) mergePickerOpen.getValue()).booleanValue();
            Object onTogglePicker = composer.rememberedValue();
            if (onTogglePicker == emptyDest) {
                onTogglePicker = new i0.r_2(mergePickerOpen, 8);
                composer.updateRememberedValue(onTogglePicker);
            }
            app.ui3.ButtonComponentsKt.BottomSheet(pickerVisible, (j7.a_2) onTogglePicker,
                    app.notes.reorganize.Localizer.pick(a0.i_2.l("\u628a\u300c", sessionName, "\u300d\u5e76\u8fdb\u54ea\u4e00\u4e2a"),
                            "Merge \u201c" + sessionName + "\u201d into\u2026"), false, null, false,
                    c1.l_2.d(1589684946, new ListSheetContent(mergeOthers, mergePickerOpen, mergeTarget, 1), composer),
                    composer, 1572912, 56);

            // The confirm dialog shows exactly when a target is held. A null target name is
            // rendered as an empty string in both title variants.
            ProjectSummary target = (ProjectSummary) mergeTarget.getValue();
            boolean hasTarget = target != null;
            Object onDismissMerge = composer.rememberedValue();
            if (onDismissMerge == emptyDest) {
                onDismissMerge = new i0.r_2(mergeTarget, 9);
                composer.updateRememberedValue(onDismissMerge);
            }
            j7.a_2 dismissMerge = (j7.a_2) onDismissMerge;
            String targetName = target != null ? target.label : null;
            String mergeTitle = a0.i_2.l("\u5e76\u8fdb\u300c", targetName == null ? "" : targetName, "\u300d\uff1f");
            app.ui3.Components.confirmDialog(hasTarget, dismissMerge,
                    app.notes.reorganize.Localizer.pick(mergeTitle, "Merge into \u201c" + (targetName != null ? targetName : "") + "\u201d?"),
                    app.notes.reorganize.Localizer.pick("\u300c" + sessionName + "\u300d\u7684 " + noteCount
                            + " \u6761\u8bb0\u5f55\u90fd\u79fb\u8fc7\u53bb\uff0c\u8fd9\u4e2a\u9879\u76ee\u4e0d\u518d\u6709\u3002",
                            "All " + noteCount + " notes move over and \u201c" + sessionName + "\u201d goes away."), false,
                    c1.l_2.d(-2025109125, new DialogActionsContent(onClose, target, viewModel, session, mergeTarget), composer),
                    null, composer, 196656, 80);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart receives the caller's $changed; onClose is passed along even though it
            // has no dirty slot.
            scopeUpdate.updateScope(new ControlRowContent(viewModel, session, triaging, export, onClose, $changed));
        }
    }

    public static final void todoRow(app.chat.AppViewModel model, UpcomingItem todo, Composer composer, int $changed) {
        k7.j_2.e("model", model);
        k7.j_2.e("todo", todo);
        String kind = todo.type;
        boolean allDay = todo.allDay;
        Long dueAt = todo.dueAt;
        String projectId = todo.projectId;
        Long doneAt = todo.doneAt;
        String id = todo.id;
        String text = todo.text;
        composer.startRestartGroup(-1768783647);
        int $dirty = $changed | (composer.changedInstance(model) ? 4 : 2) | (composer.changedInstance(todo) ? 32 : 16);
        ScopeUpdateScope scopeUpdate;
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            UriHandler touch = (UriHandler) composer.consume(q1_2.r);
            Object[] keys = {id};
            Object value = composer.rememberedValue();
            Object emptyDest = Composer.Companion.getEmpty();
            if (value == emptyDest) {
                value = new ValueFactory(18);
                composer.updateRememberedValue(value);
            }
            MutableState pending = (MutableState) d1.h_2.c(keys, (j7.a_2) value, composer, 48);
            boolean done;
            if (doneAt != null) {
                done = true;
            } else {
                done = false;
            }
            app.chat.Route route = model.navStack.top();
            j7.a_2 clearAction = null;
            app.chat.RequestRunner recordsRoute;
            if (route instanceof app.chat.RequestRunner) {
                recordsRoute = (app.chat.RequestRunner) route;
            } else {
                recordsRoute = null;
            }
            boolean sameProject = k7.j_2.a(recordsRoute != null ? recordsRoute.projectId : null, projectId);
            String shortId = s7.l_2.C0(id, todo.sessionId + ":");
            Boolean allDayBoxed = allDay;
            u6.l_2 period = new u6.l_2(dueAt, allDayBoxed);
            String dueLabel = app.message.EventFormatter.formatEventNow(todo);
            // DueFormat.label returning null falls back to the localized "No date" label.
            if (dueLabel == null) {
                dueLabel = app.notes.reorganize.Localizer.pick("\u6ca1\u5b9a\u65e5\u5b50", "No date");
            }
            long now = System.currentTimeMillis();
            ZoneId zone = ZoneId.systemDefault();
            k7.j_2.d("systemDefault(...)", zone);
            // Open non-event todos are overdue once their time, or for all-day ones the end of their day, has passed.
            boolean overdue;
            if (dueAt != null) {
                long dueTime = dueAt;
                if (doneAt == null && !k7.j_2.a(kind, "event")) {
                    if (allDay) {
                        if (Instant.ofEpochMilli(dueTime).atZone(zone).toLocalDate().plusDays(1L).atStartOfDay(zone)
                                .toInstant().toEpochMilli() > now) {
                            overdue = false;
                        } else {
                            overdue = true;
                        }
                    } else if (dueTime >= now) {
                        overdue = false;
                    } else {
                        overdue = true;
                    }
                } else {
                    overdue = false;
                }
            } else {
                overdue = false;
            }

            // setDone must be built before confirmDone. confirmDone captures it, and the
            // f(setDone) check makes a new setDone force a new confirm action.
            boolean updateInvalid = composer.changed(pending) | composer.changedInstance(model) | composer.changedInstance(todo) | composer.changed(shortId) | composer.changed(period);
            Object value2 = composer.rememberedValue();
            if (updateInvalid || value2 == emptyDest) {
                value2 = new SettingsContent(model, todo, shortId, period, pending, 1);
                composer.updateRememberedValue(value2);
            }
            j7.f_2 setDone = (j7.f_2) value2;
            boolean confirmInvalid = composer.changedInstance(todo) | composer.changedInstance(model) | composer.changedInstance(context) | composer.changed(setDone);
            Object value3 = composer.rememberedValue();
            if (confirmInvalid || value3 == emptyDest) {
                value3 = new ActionTask(context, todo, model, setDone);
                composer.updateRememberedValue(value3);
            }
            j7.a_2 confirmDone = (j7.a_2) value3;

            String rowText = todo.text;
            boolean flagged = todo.allDay;
            boolean isEvent = k7.j_2.a(kind, "event");
            // Done rows get a null clear action. Open rows get the i0.r_2 lambda with index 13
            // over pending, and the two branches use distinct group keys.
            if (done) {
                composer.startReplaceGroup(1121545532);
            } else {
                composer.startReplaceGroup(1121556879);
                boolean pendingChanged = composer.changed(pending);
                Object value4 = composer.rememberedValue();
                if (pendingChanged || value4 == emptyDest) {
                    value4 = new i0.r_2(pending, 13);
                    composer.updateRememberedValue(value4);
                }
                clearAction = (j7.a_2) value4;
            }
            composer.endReplaceGroup();

            String localLabel;
            StringBuilder builder;
            if (done) {
                localLabel = a0.i_2.y("\u653e\u56de\uff1a", text);
                builder = new StringBuilder("Put back: ");
            } else {
                localLabel = a0.i_2.y("\u505a\u5b8c\uff1a", text);
                builder = new StringBuilder("Done: ");
            }
            String toggleLabel = app.notes.reorganize.Localizer.pick(localLabel, builder.append(text).toString());
            boolean toggleInvalid = composer.changed(done) | composer.changedInstance(model) | composer.changedInstance(todo);
            Object value5 = composer.rememberedValue();
            if (toggleInvalid || value5 == emptyDest) {
                value5 = new TodoDoneToggle(done, model, todo);
                composer.updateRememberedValue(value5);
            }
            j7.a_2 onToggle = (j7.a_2) value5;
            ComposableLambda rowContent = c1.l_2.d(-728139919, new TodoRowContent(done, todo, overdue, dueLabel, pending), composer);
            app.ui3.Components.checkRow(rowText, done, toggleLabel, onToggle, null, flagged, isEvent, clearAction, rowContent, composer, 100663296);
            if (done) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new TodoItemCallback(model, todo, $changed, 1));
                    return;
                }
                return;
            }

            boolean menuOpen = ((Boolean) pending.getValue()).booleanValue();
            boolean pendingChanged = composer.changed(pending);
            Object value6 = composer.rememberedValue();
            if (pendingChanged || value6 == emptyDest) {
                value6 = new i0.r_2(pending, 14);
                composer.updateRememberedValue(value6);
            }
            app.ui3.ButtonComponentsKt.BottomSheet(menuOpen, (j7.a_2) value6, todo.text, false,
                    c1.l_2.d(1583655610, new DueDateBanner(0, dueLabel, overdue), composer), false,
                    c1.l_2.d(-1577239348, new SheetContent(pending, model, todo, setDone, confirmDone, touch, sameProject), composer),
                    composer, 1597440, 40);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // Kind 0 is stored when the body was skipped or an open row finished.
        scopeUpdate.updateScope(new TodoItemCallback(model, todo, $changed, 0));
    }

    /** TodoItemAffordance is todoRow under the name its restart block (TodoItemCallback) calls. */
    public static final void TodoItemAffordance(app.chat.AppViewModel model, UpcomingItem todo, Composer composer, int $changed) {
        todoRow(model, todo, composer, $changed);
    }

    /** controlRow is projectEditor under the name its restart block (ControlRowContent) calls. */
    public static final void controlRow(app.chat.AppViewModel viewModel, ProjectSummary session, boolean triaging, j7.a_2 export, j7.a_2 onClose, Composer composer, int $changed) {
        projectEditor(viewModel, session, triaging, export, onClose, composer, $changed);
    }
}
