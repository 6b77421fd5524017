/*
 * Compose UI for one note's detail screen. showNoteScreen turns the note, its detail and a status
 * record from the repository into states keyed on the route id, runs its effects, and either shows
 * a not-found column or hands off to showNoteDetail. showNoteDetail builds the overflow menu, the
 * title or rename field, the project menu from showMoveMenu, the summary, the sections or raw
 * parts, related notes and four sheets or dialogs, each driven by a remembered boolean. Parts
 * render through showParts, which sends images to showAttachment and audio or video to
 * showAudioPart; both get their file through resolveItemState.
 */
package app.items;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sayit.jobs.StateSetter;
import app.sayit.jobs.TaskSuspendLambda;

import d0.d1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config2.AttachmentModel;
import app.model.ProjectSummary;
import app.config2.DetailModel;
import app.config2.Filing;
import app.config2.FilingSuggestion;
import app.config2.LayoutPrefs;
import app.model.ExtractedContent;
import app.model.ExtractedPart;
import app.config2.RecordDoc;
import app.config2.SessionSummary;
import app.config2.SurfaceMessage;
import app.model.SilenceSpan;
import app.config2.ValueFactory;

import app.ui.ActionTask;
import app.ui.ComposeContentLambda;
import app.ui.SlotContent;

import app.media2.MediaFileTask;

import app.ui3.ClickableContent;
import app.ui3.DefaultLocalProvider;
import app.ui3.Dimens;
import ui.DividerEntry;
import app.ui3.QzIcon;
import app.ui3.QzTextStyle;
import app.ui3.SizeThreshold;
import app.ui3.TextKt;
import app.ui3.TextLambda;
import app.ui3.ThemeDefaults;

import y7.k0_2;

public abstract class NotePanelsKt {
    public static final ComposableLambda panelSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1609034945, false, new app.ui2.StringsFact(10));
    public static final int[] barHeights = {8, 14, 20, 12, 24, 18, 10, 22, 26, 16, 10, 18, 24, 20, 12, 16, 22, 14, 8, 18, 24, 14, 10, 6};

    /**
     * Draws label and value side by side in a row spaced by Dimens.spacingM, both in muted body
     * text at line height 1.55. dirty packs one field per parameter: label sits in 0x7 (4 when
     * composer.f(label) is true, else 2) and value in 0x70 (32 or 16). With both false and changed
     * 0, dirty is 2|16 = 18 and dirty & 0x13 is 18, so the second argument to composer.R is false.
     * A true flag for either text gives 4 or 32, which moves the masked value away from 18.
     */
    public static final void showTextPair(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(-1030983364);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy rowPolicy = d1_2.a(d0.h_2.g(Dimens.spacingM), g1.c_2.n, composer, 0);
            // This is the node-emission sequence repeated throughout the file. It reads the key
            // hash and locals, materializes the modifier, then calls composer.k(factory) when
            // composer.S is set and composer.m0() otherwise. The u0.x_2.z calls then store the
            // measure policy, the locals and the modifier. The key hash is written only when
            // composer.S is set or the stored slot differs from it, so an unchanged hash costs
            // only a comparison.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(Modifier.Companion, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, rowPolicy, composer);
            u0.x_2.z(f2.k_2.e, locals, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            long bodySize;
            long mutedColor;
            TextKt.StyledText(label, new QzTextStyle(bodySize = ui.TypeScale.body, 1.55F, null, 0.0F, mutedColor = app.ui3.ColorPalette.muted, 12), null, null, 0, 0, 0, null, composer,
                    dirty & 0xe, 508);
            // The value text takes dirty >> 3 & 0xe, which shifts value's field from 0x70 down
            // into the first-parameter slot that StyledText reads. The label text uses dirty & 0xe
            // as it stands.
            TextKt.StyledText(value, new QzTextStyle(bodySize, 1.55F, null, 0.0F, mutedColor, 12), null, null, 0, 0, 0, null, composer, dirty >> 3 & 0xe, 508);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // After the body, whether it ran or was skipped, a TextLambda holding the original label,
        // value and changed is stored on the scope returned by composer.t(). This lets the same
        // call be repeated with the caller's bits rather than the locally computed dirty value.
        // When t() returns null, nothing is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLambda(label, changed, value));
        }
    }

    /**
     * Builds the project menu for one note, with its inline forms. It finds the note's current
     * project, decides whether moves are allowed, and assembles a list of SelectableOption and
     * DividerEntry items. It then draws a row with the menu content, an optional filing-suggestion
     * row, an optional answer field for an open filing prompt, and an optional form that names a
     * new project. The two text states are keyed on noteId, so each note starts with an empty
     * answer and no pending new-project name.
     */
    public static final void showMoveMenu(app.chat.AppViewModel viewModel, SessionSummary note, List projects, boolean compact, Composer composer, int changed) {
        String noteId = note.id;
        Alignment.Horizontal start = g1.c_2.q;
        composer.startRestartGroup(-2083166819);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(note) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(projects) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(compact) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus one bit from each of the four three-bit fields (0x2, 0x10, 0x80,
        // 0x400). 1170 is 2+16+128+1024, the value when every parameter took its "false" code.
        // Example: if composer.h(viewModel) was true, that field holds 4, which has no bit inside
        // the mask, so the masked value drops to 1168 and the check becomes true.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            List projectIds = note.projectIds;
            boolean idChanged = composer.changed(noteId);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // newProjectName starts at null, and null is what hides the create form further down.
            // It is recreated whenever composer.f(noteId) is true, so moving to another note
            // discards a half-typed name. answer below starts at "" under the same key.
            if (idChanged || remembered == empty) {
                remembered = u0.x_2.t(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState newProjectName = (MutableState) remembered;
            boolean idChanged2 = composer.changed(noteId);
            Object remembered2 = composer.rememberedValue();
            if (idChanged2 || remembered2 == empty) {
                remembered2 = u0.x_2.t("");
                composer.updateRememberedValue(remembered2);
            }
            MutableState answer = (MutableState) remembered2;
            // The current project is the first ChatSession in projects whose id equals the id
            // taken from projectIds by v6.m_2.s0. If that id is "p2" and projects holds p1 and p2,
            // current becomes p2. An id missing from projects, or a null id, leaves current null,
            // and then the Open option and the selected mark are both absent.
            String currentId = (String) v6.m_2.s0(projectIds);
            ProjectSummary current;
            if (currentId != null) {
                Iterator iterator = projects.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!k7.j_2.a(((ProjectSummary) candidate).id, currentId)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    current = (ProjectSummary) candidate;
                    break;
                }
            } else {
                current = null;
            }
            Object utils = app.chat.NoteUtilsKt.categoryKeywords;
            int editable;
            // Editing is blocked (editable 0) only when NoteUtilsKt.isBusy(note) is true and
            // note.phase is not resolved, compiled or sealed. A busy note in one of those three
            // phases still gets the full list of move options.
            if (app.chat.NoteUtilsKt.isInProgress(note) && !v6.l_2.X(new String[]{"resolved", "compiled", "sealed"}).contains(note.phase)) {
                editable = 0;
            } else {
                editable = 1;
            }
            Filing filing = note.filing;
            // The items list is built inside a replace group. Each branch below opens its own
            // group with composer.a0 and closes it with composer.p(false), so the group structure
            // stays balanced whichever options are added.
            composer.startReplaceGroup(-468536989);
            java.util.List items = io.sentry.config.a_2.w();
            DividerEntry divider = DividerEntry.INSTANCE;
            // When the note sits in a known project, an Open option naming that project comes
            // first, followed by a divider. Its OpenProjectAction is rebuilt whenever
            // composer.h(viewModel) or composer.h(current) is true, or when the slot holds the
            // empty marker.
            if (current != null) {
                String currentName = current.label;
                composer.startReplaceGroup(-1596319212);
                String openLabel = app.notes.reorganize.Localizer.localized("\u6253\u5f00\u300c" + currentName + "\u300d", "Open " + currentName);
                boolean openChanged = composer.changedInstance(viewModel) | composer.changedInstance(current);
                Object openAction = composer.rememberedValue();
                if (openChanged || openAction == empty) {
                    openAction = new app.ui.TodoItemAction(viewModel, current, 2);
                    composer.updateRememberedValue(openAction);
                }
                j7.a_2 onOpen = (j7.a_2) openAction;
                items.add(new app.ui3.SelectableOption("open", openLabel, onOpen, null, false, false, 120));
                items.add(divider);
            } else {
                composer.startReplaceGroup(-1620461547);
            }
            composer.endReplaceGroup();
            // While editing is blocked, the menu gets one "wait" option labelled "Available once
            // organized". Its ValueFactory(23) action is remembered once, with no keys, because it
            // depends on no parameter. The project list, "New project…" and "Not in a project" are
            // left out entirely.
            if (editable == 0) {
                composer.startReplaceGroup(-1596139288);
                String waitLabel = app.notes.reorganize.Localizer.localized("\u6574\u7406\u597d\u4e4b\u540e\u624d\u80fd\u6539", "Available once organized");
                Object waitAction = composer.rememberedValue();
                if (waitAction == empty) {
                    waitAction = new ValueFactory(23);
                    composer.updateRememberedValue(waitAction);
                }
                j7.a_2 onWait = (j7.a_2) waitAction;
                items.add(new app.ui3.SelectableOption("wait", waitLabel, onWait, null, false, false, 56));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1620461547);
                composer.endReplaceGroup();
                composer.startReplaceGroup(-468523975);
                // Project options come from projects passed through v6.m_2.F0 with
                // FileComparator(8) and then v6.m_2.G0 with 12. Each option's id is the project id
                // and its label is the project name. It is marked selected when its id equals
                // current's id. Each move action, MultiTask(…, 20), is keyed on viewModel, note
                // and that project, so every row keeps its own action.
                for (ProjectSummary project : (List<ProjectSummary>) v6.m_2.G0(v6.m_2.F0(projects, new app.document.FileComparator(8)), 12)) {
                    String projectId = project.id;
                    String projectName = project.label;
                    boolean moveChanged = composer.changedInstance(viewModel) | composer.changedInstance(note) | composer.changedInstance(project);
                    Object moveAction = composer.rememberedValue();
                    if (moveChanged || moveAction == empty) {
                        moveAction = new app.sayit.jobs.MultiTask(viewModel, note, project, 20);
                        composer.updateRememberedValue(moveAction);
                    }
                    j7.a_2 onMove = (j7.a_2) moveAction;
                    boolean selected = k7.j_2.a(current != null ? current.id : null, project.id);
                    items.add(new app.ui3.SelectableOption(projectId, projectName, onMove, null, selected, false, 104));
                }
                composer.endReplaceGroup();
                // A divider goes after the project rows only when projects is non-empty. This
                // stops the list from opening with a divider when the user has no projects.
                if (!projects.isEmpty()) {
                    items.add(divider);
                }
                String newLabel = app.notes.reorganize.Localizer.localized("\u65b0\u5efa\u9879\u76ee\u2026", "New project\u2026");
                boolean nameChanged = composer.changed(newProjectName);
                Object newAction = composer.rememberedValue();
                // "New project…" runs ResetStateAction(newProjectName, 8), and the create form
                // below watches that state. The action is rebuilt only when
                // composer.f(newProjectName) is true.
                if (nameChanged || newAction == empty) {
                    newAction = new ResetStateAction(newProjectName, 8);
                    composer.updateRememberedValue(newAction);
                }
                j7.a_2 onNew = (j7.a_2) newAction;
                items.add(new app.ui3.SelectableOption("new", newLabel, onNew, null, false, false, 120));
                String noneLabel = app.notes.reorganize.Localizer.localized("\u4e0d\u653e\u8fdb\u9879\u76ee", "Not in a project");
                boolean noneChanged = composer.changedInstance(viewModel) | composer.changedInstance(note);
                Object noneAction = composer.rememberedValue();
                if (noneChanged || noneAction == empty) {
                    noneAction = new ReorganizeAction(viewModel, note, 6);
                    composer.updateRememberedValue(noneAction);
                }
                j7.a_2 onNone = (j7.a_2) noneAction;
                // "Not in a project" is marked selected exactly when projectIds is empty. Its
                // ReorganizeAction(…, 6) is keyed on viewModel and note.
                boolean noProject = projectIds.isEmpty();
                items.add(new app.ui3.SelectableOption("none", noneLabel, onNone, null, noProject, false, 104));
            }
            // The finished list goes through io.sentry.config.a_2.s. ComposeContentLambda then
            // draws it together with the note, the filing suggestion, current and the compact
            // flag. It sits inside d0.b_2.b, on a full-width modifier at least Dimens.rowMinHeight
            // tall, with spacingM between items on one axis and spacingS on the other.
            java.util.List menu = io.sentry.config.a_2.s(items);
            composer.endReplaceGroup();
            FilingSuggestion suggestion = filing != null ? filing.suggestion : null;
            float minHeight = Dimens.rowMinHeight;
            Modifier fillWidth = androidx.compose.foundation.layout.a_2.a;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.f(fillWidth, minHeight, 0.0F, 2);
            Arrangement.Horizontal arrangement = d0.h_2.a;
            Arrangement.HorizontalOrVertical horizontalSpacing = d0.h_2.g(Dimens.spacingM);
            float smallGap = Dimens.spacingS;
            Arrangement.HorizontalOrVertical verticalSpacing = d0.h_2.g(smallGap);
            Alignment.Vertical centerVertically = g1.c_2.o;
            d0.b_2.b(rowModifier, horizontalSpacing, verticalSpacing, centerVertically, 0, 0,
                    c1.l_2.d(-2099920126, new ComposeContentLambda(note, suggestion, menu, current, compact), composer), composer, 1575936, 48);
            // The suggestion row appears only while the filing has a suggestion and the note
            // belongs to no project. Once projectIds holds any id, the suggestion is no longer
            // drawn, even if filing.suggestion is still set.
            if (suggestion != null && projectIds.isEmpty()) {
                composer.startReplaceGroup(-1638199357);
                d0.b_2.b(null, d0.h_2.g(smallGap), d0.h_2.g(smallGap), centerVertically, 0, 0,
                        c1.l_2.d(1107571741, new app.ui.ScreenLambda(suggestion, viewModel, note, 9, (byte) 0), composer), composer, 1575936, 49);
            } else {
                composer.startReplaceGroup(-1663814843);
            }
            composer.endReplaceGroup();
            String prompt;
            if (filing != null) {
                prompt = filing.question;
            } else {
                prompt = null;
            }
            Modifier.Companion base = Modifier.Companion;
            // The prompt column appears only when filing.prompt is non-null and filing.answer is
            // still null. Reading filing.answer cannot throw here, because a non-null prompt
            // already implies a non-null filing. The column holds the prompt text in the accent
            // colour and a text field bound to the answer state.
            if (prompt != null && filing.hint == null) {
                composer.startReplaceGroup(-1637567019);
                MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(smallGap), start, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = g1.a_2.c(base, composer);
                f2.l_2.a.getClass();
                Function0 factory = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(f2.k_2.f, columnPolicy, composer);
                u0.x_2.z(f2.k_2.e, locals, composer);
                Function2 setKeyHash = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                    u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
                }
                u0.x_2.z(f2.k_2.d, materialized, composer);
                QzTextStyle promptStyle = new QzTextStyle(ui.TypeScale.label, 1.47F, null, 0.0F, 0L, 28);
                long accent = app.ui3.ColorPalette.surfaceAccent;
                TextKt.StyledText(prompt, promptStyle, null, bridge.ComposeValues.color(accent), 0, 0, 0, null, composer, 0, 500);
                String answerText = (String) answer.getValue();
                boolean answerChanged = composer.changed(answer);
                Object onChange = composer.rememberedValue();
                if (answerChanged || onChange == empty) {
                    onChange = new StateSetter(answer, 13);
                    composer.updateRememberedValue(onChange);
                }
                j7.c_2 onAnswerChange = (j7.c_2) onChange;
                // NoteSlotContent fills the field's trailing slot. SaveNameAction(3, note, answer,
                // viewModel) is passed as the submit handler. It is rebuilt when the answer state,
                // viewModel or note changes, so it always sees the current answer holder.
                ComposableLambda trailing = c1.l_2.d(201502701, new ShareSheetContent(note, answer, viewModel), composer);
                boolean submitChanged = composer.changed(answer) | composer.changedInstance(viewModel) | composer.changedInstance(note);
                Object onSubmit = composer.rememberedValue();
                if (submitChanged || onSubmit == empty) {
                    onSubmit = new SectionActions(3, note, answer, viewModel);
                    composer.updateRememberedValue(onSubmit);
                }
                app.ui3.ButtonComponentsKt.TextInput(answerText, onAnswerChange, prompt, fillWidth, null, trailing, false, false, 0, 0, (j7.a_2) onSubmit, null, null, composer,
                        1575936, 61360);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1663814843);
            }
            composer.endReplaceGroup();
            // The create form shows whenever newProjectName holds any non-null string, including
            // "". It contains a name field, a Cancel button running
            // ResetStateAction(newProjectName, 7), and a Create button. The keyboard submit of the
            // field and the Create button share the same onCreate, SaveNameAction(2, …).
            if ((String) newProjectName.getValue() != null) {
                composer.startReplaceGroup(-1637040267);
                boolean createChanged = composer.changed(newProjectName) | composer.changedInstance(viewModel) | composer.changedInstance(note);
                Object createAction = composer.rememberedValue();
                if (createChanged || createAction == empty) {
                    createAction = new SectionActions(2, note, newProjectName, viewModel);
                    composer.updateRememberedValue(createAction);
                }
                j7.a_2 onCreate = (j7.a_2) createAction;
                MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(smallGap), start, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = g1.a_2.c(base, composer);
                f2.l_2.a.getClass();
                Function0 factory = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = f2.k_2.f;
                u0.x_2.z(setPolicy, columnPolicy, composer);
                Function2 setLocals = f2.k_2.e;
                u0.x_2.z(setLocals, locals, composer);
                Function2 setKeyHash = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                    u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
                }
                Function2 setModifier = f2.k_2.d;
                u0.x_2.z(setModifier, materialized, composer);
                String nameText = (String) newProjectName.getValue();
                k7.j_2.b(nameText);
                boolean nameChanged = composer.changed(newProjectName);
                Object onNameChange = composer.rememberedValue();
                if (nameChanged || onNameChange == empty) {
                    onNameChange = new StateSetter(newProjectName, 12);
                    composer.updateRememberedValue(onNameChange);
                }
                app.ui3.ButtonComponentsKt.TextInput(nameText, (j7.c_2) onNameChange,
                        app.notes.reorganize.Localizer.localized("\u65b0\u9879\u76ee\u53eb\u4ec0\u4e48", "Name of the new project"), fillWidth,
                        app.notes.reorganize.Localizer.localized("\u9879\u76ee\u540d\uff0c\u6bd4\u5982\uff1a\u5496\u5561\u8f66",
                                "Project name, e.g. Coffee cart"), null, false, false, 0, 0, onCreate, null, null, composer, 3072, 61408);
                // Cancel and Create sit in a nested row inside the column. That is why two
                // composer.p(true) calls close the section, one for the row and one for the
                // column.
                MeasurePolicy rowPolicy = d1_2.a(d0.h_2.g(smallGap), g1.c_2.n, composer, 0);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = g1.a_2.c(base, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(setPolicy, rowPolicy, composer);
                u0.x_2.z(setLocals, rowLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowKeyHash)) {
                    u0.a_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                u0.x_2.z(setModifier, rowMaterialized, composer);
                String cancelLabel = app.notes.reorganize.Localizer.localized("\u4e0d\u5efa\u4e86", "Cancel");
                boolean cancelChanged = composer.changed(newProjectName);
                Object cancelAction = composer.rememberedValue();
                if (cancelChanged || cancelAction == empty) {
                    cancelAction = new ResetStateAction(newProjectName, 7);
                    composer.updateRememberedValue(cancelAction);
                }
                app.ui3.ButtonComponentsKt.ActionButton(cancelLabel, (j7.a_2) cancelAction, null, app.ui3.Emphasis.Quiet, false, false, composer, 3072, 116);
                String createLabel = app.notes.reorganize.Localizer.localized("\u5efa\u597d", "Create");
                String typedName = (String) newProjectName.getValue();
                // The fifth argument to the Create ActionButton is true only when the typed name
                // is non-null and s7.l_2.x0 returns false for it. An empty name gives false, while
                // the form itself stays open.
                app.ui3.ButtonComponentsKt.ActionButton(createLabel, onCreate, null, null, !(typedName == null || s7.l_2.x0(typedName)), false, composer, 0, 108);
                composer.endNode();
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1663814843);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures viewModel, note, projects, compact and the caller's
            // changed bits. PanelRestart selector 4 routes it back to this function.
            scope.updateScope(new app.ui2.ComposableCall(viewModel, note, projects, compact, changed, 4));
        }
    }

    /**
     * Draws a muted "[label]" inside a box at least ThemeDefaults.minTouchHeight tall. Tapping it
     * runs RetryPartAction(viewModel, errorId, 1). k7.j_2.e is called on viewModel, label and
     * errorId before any composition work starts.
     */
    public static final void showPartError(app.chat.AppViewModel viewModel, String label, String errorId, Modifier modifier, Composer composer, int changed) {
        k7.j_2.e("model", viewModel);
        k7.j_2.e("label", label);
        k7.j_2.e("errorId", errorId);
        composer.startRestartGroup(-276872129);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The third field is computed for the constant "image" rather than for a parameter.
            // Bits 0x6000 are then forced on for the modifier slot. 0x2493 keeps bit 0 and one bit
            // from each of the five fields, and 9362 is 2+16+128+1024+8192. Because 0x2000 is
            // always set, modifier never makes the check true.
            dirty |= composer.changed("image") ? 256 : 128;
        }
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changed(errorId) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier usedModifier;
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source is created through u0.a_2.e when the slot holds the empty
            // marker. Here, unlike most slots, the new value is not written back with j0.
            MutableInteractionSource interaction = (MutableInteractionSource) (remembered == empty ? u0.a_2.e(composer) : remembered);
            float minHeight = ThemeDefaults.minTouchHeight;
            Modifier.Companion base = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.a_2.f(base, minHeight, 0.0F, 2);
            boolean modelChanged = composer.changedInstance(viewModel);
            int kindBits = dirtyAll & 0x380;
            // The retry action is rebuilt when errorId's field equals 2048, when
            // composer.h(viewModel) is true, or when the "image" field equals 256. The semantics
            // lambda below depends on that last field alone.
            boolean retryChanged = (dirtyAll & 0x1c00) == 2048 | (modelChanged | kindBits == 256);
            Object retryAction = composer.rememberedValue();
            if (retryChanged || retryAction == empty) {
                retryAction = new screens.RetryPartAction(viewModel, errorId, 1);
                composer.updateRememberedValue(retryAction);
            }
            Modifier clickable = app.ui3.ButtonComponentsKt.clickableArea(sized, interaction, false, null, (j7.a_2) retryAction, 14);
            int kindChanged = kindBits == 256 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (kindChanged != 0 || semantics == empty) {
                semantics = new labels.ClickAction(25);
                composer.updateRememberedValue(semantics);
            }
            Modifier boxModifier = n2.n_2.b(clickable, false, (j7.c_2) semantics);
            MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.h, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(boxModifier, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, boxPolicy, composer);
            u0.x_2.z(f2.k_2.e, locals, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            TextKt.StyledText("[" + label + "]", new QzTextStyle(ui.TypeScale.body, 1.55F, null, 0.0F, app.ui3.ColorPalette.muted, 12), null, null, 0, 0, 0, null, composer, 0,
                    508);
            composer.endNode();
            // If the body runs, the restart lambda is given g1.m_2.a in place of the caller's
            // modifier. The caller's modifier is carried only when composer.R sent control to
            // composer.U().
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c1.c_2(viewModel, label, errorId, usedModifier, changed, 3));
        }
    }

    /**
     * Row for an audio or video part: a square play button, a seek bar that takes the remaining
     * width, and an optional duration. No file is requested until the first tap. playRequested
     * starts false, and a SessionRequest is built only once it is true and part.fileId is
     * non-null. The resolved state feeds a remembered AudioPlayer. The effects, the click handler
     * and the button's look all key on that player, the state and the request flag.
     */
    public static final void showAudioPart(app.chat.AppViewModel viewModel, String sessionId, AttachmentModel part, Composer composer, int changed) {
        k7.j_2.e("model", viewModel);
        k7.j_2.e("sessionId", sessionId);
        composer.startRestartGroup(-53415264);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(sessionId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(part) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = u0.x_2.t(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // playRequested is remembered once, with no key. It therefore survives changes of
            // sessionId or part for as long as this call site stays in composition.
            State playRequested = (MutableState) remembered;
            t5.i_2 store = viewModel.getAppGraph().getMediaDir();
            String fileId;
            data.SessionRequest request;
            // SessionRequest(28, sessionId, fileId, part.mimeType, part.name) is built only after
            // a play request and only for parts that have a file id. Otherwise resolveItemState
            // gets null and stays at its initial SessionIdle state.
            if ((Boolean) playRequested.getValue() && (fileId = part.marker) != null) {
                request = new data.SessionRequest(28, sessionId, fileId, part.mimeType, part.fileName);
            } else {
                request = null;
            }
            data.SessionState state = resolveItemState(store, request, composer);
            data.SessionFile ready;
            // Only a SessionFile state yields a file. SessionIdle, SessionError and a null request
            // all leave file null.
            if (state instanceof data.SessionFile) {
                ready = (data.SessionFile) state;
            } else {
                ready = null;
            }
            File file;
            if (ready != null) {
                file = ready.file;
            } else {
                file = null;
            }
            boolean fileChanged = composer.changed(file);
            Object rememberedPlayer = composer.rememberedValue();
            // The AudioPlayer is recreated whenever composer.f(file) is true. It starts with a
            // null file, and a new instance is made once the download produces a file. The two
            // effects that follow are keyed on the player instance, so they restart with it.
            if (fileChanged || rememberedPlayer == empty) {
                rememberedPlayer = new AudioPlayer(file);
                composer.updateRememberedValue(rememberedPlayer);
            }
            AudioPlayer player = (AudioPlayer) rememberedPlayer;
            boolean playerChanged = composer.changed(player);
            Object disposeEffect = composer.rememberedValue();
            if (playerChanged || disposeEffect == empty) {
                disposeEffect = new app.ui.callbacks.DispatchingLambda(8, player);
                composer.updateRememberedValue(disposeEffect);
            }
            u0.x_2.c(player, (j7.c_2) disposeEffect, composer);
            Boolean playing = player.isPlaying();
            boolean playerChanged2 = composer.changed(player);
            Object playingEffect = composer.rememberedValue();
            if (playerChanged2 || playingEffect == empty) {
                playingEffect = new TaskSuspendLambda(player, null, 8);
                composer.updateRememberedValue(playingEffect);
            }
            // The effect built from TaskSuspendLambda(player, null, 8) is keyed on both the player
            // and its current isPlaying value, so it is launched again whenever either changes.
            u0.x_2.f(player, playing, (j7.e_2) playingEffect, composer);
            Boolean requested = (Boolean) playRequested.getValue();
            requested.getClass();
            boolean stateChanged = composer.changedInstance(state) | composer.changed(player);
            Object startEffect = composer.rememberedValue();
            if (stateChanged || startEffect == empty) {
                // MediaJob(state, player, playRequested, null, 4) runs under the keys state and
                // requested. A tap that flips the request, or a state change from idle to file or
                // error, starts it again with the latest values.
                startEffect = new app.net.MediaJob(state, player, playRequested, null, 4);
                composer.updateRememberedValue(startEffect);
            }
            u0.x_2.f(state, requested, (j7.e_2) startEffect, composer);
            data.SessionError error;
            if (state instanceof data.SessionError) {
                error = (data.SessionError) state;
            } else {
                error = null;
            }
            // error is passed on only when the state is a SessionError and playback was requested.
            // In every other case it is null. MediaFileTask is keyed on this value, so the task is
            // started again when an error appears or clears.
            if (error == null || !(Boolean) playRequested.getValue()) {
                error = null;
            }
            boolean errorChanged = composer.changedInstance(error) | composer.changedInstance(viewModel) | composer.changedInstance(part);
            Object errorEffect = composer.rememberedValue();
            if (errorChanged || errorEffect == empty) {
                errorEffect = new MediaFileTask(error, viewModel, part, playRequested, null, 3);
                composer.updateRememberedValue(errorEffect);
            }
            u0.x_2.e((j7.e_2) errorEffect, error, composer);
            boolean loading;
            // loading is true while a request is pending and the state is still SessionIdle.
            // During that time the value passed alongside the press-scaled button is the pulse's
            // current float; otherwise it is 1.0.
            if ((Boolean) playRequested.getValue() && state instanceof data.SessionIdle) {
                loading = true;
            } else {
                loading = false;
            }
            State pulse = app.ui3.ButtonComponentsKt.rememberPulse(0, composer, 1);
            Alignment.Vertical centerVertically = g1.c_2.o;
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy rowPolicy = d1_2.a(d0.h_2.g(Dimens.spacingM), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(androidx.compose.foundation.layout.a_2.a, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = f2.k_2.f;
            u0.x_2.z(setPolicy, rowPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.x_2.z(setLocals, locals, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            Object rememberedInteraction = composer.rememberedValue();
            MutableInteractionSource interaction = (MutableInteractionSource) (rememberedInteraction == empty ? u0.a_2.e(composer) : rememberedInteraction);
            float buttonSize = Dimens.playButtonSize;
            Modifier sized = androidx.compose.foundation.layout.a_2.n(Modifier.Companion, buttonSize);
            float corner = Dimens.playButtonCorner;
            Modifier background = androidx.compose.foundation.a_2.a(x1.c_2.f(app.ui3.ButtonComponentsKt.pressScale(sized, interaction, corner),
                    loading ? ((Number) pulse.getValue()).floatValue() : 1.0F), app.ui3.ColorPalette.surfaceAccent, h0.c_2.a(corner));
            boolean clickChanged = composer.changed(player) | composer.changedInstance(state);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                // The click handler MultiTask(player, state, playRequested, 21) is rebuilt when
                // the player or the state changes, so a tap always acts on the latest pair. The
                // semantics lambda is keyed on player and loading.
                onClick = new app.sayit.jobs.MultiTask(player, state, playRequested, 21);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickable = app.ui3.ButtonComponentsKt.clickableArea(background, interaction, false, null, (j7.a_2) onClick, 14);
            boolean semanticsChanged = composer.changed(player) | composer.changed(loading);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new app.ui2.ActionLambda(player, loading, 1);
                composer.updateRememberedValue(semantics);
            }
            Modifier buttonModifier = n2.n_2.b(clickable, false, (j7.c_2) semantics);
            MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.i, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = g1.a_2.c(buttonModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u0.x_2.z(setPolicy, boxPolicy, composer);
            u0.x_2.z(setLocals, boxLocals, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxKeyHash)) {
                u0.a_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            u0.x_2.z(setModifier, boxMaterialized, composer);
            // The icon is Stop while player.isPlaying() is true and Play otherwise, and it is read
            // on every recomposition of this row.
            app.ui3.QzIcons.Icon(player.isPlaying() ? QzIcon.Stop : QzIcon.Play, null, app.ui3.ColorPalette.onAccent, Dimens.iconSize, composer, 0, 18);
            composer.endNode();
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, true) makes the seek bar fill the width left over after
            // the button and the duration text. Both its semantics lambda and its SeekCallback(0)
            // are remembered once, with no keys.
            Modifier weighted = androidx.compose.foundation.layout.a_2.d(new LayoutWeightElement(1.0F, true), 28);
            Object barSemantics = composer.rememberedValue();
            if (barSemantics == empty) {
                barSemantics = new labels.ClickAction(29);
                composer.updateRememberedValue(barSemantics);
            }
            Modifier seekModifier = n2.n_2.a(weighted, (j7.c_2) barSemantics);
            Object onSeek = composer.rememberedValue();
            if (onSeek == empty) {
                onSeek = new WaveformBars();
                composer.updateRememberedValue(onSeek);
            }
            androidx.compose.foundation.CanvasKt.Canvas(seekModifier, (kotlin.jvm.functions.Function1) onSeek, composer, 48);
            // The duration text appears only when part.duration is non-null, and it is formatted
            // by Formats.duration from a long. The replace group keys differ between the two
            // branches so each branch keeps its own slots.
            Number duration = part.durationMs;
            if (duration == null) {
                composer.startReplaceGroup(189447775);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(189447776);
                TextKt.StyledText(app.notes.reorganize.Formats.duration(duration.longValue()), new QzTextStyle(ui.TypeScale.body, 1.47F, null, 0.0F, app.ui3.ColorPalette.muted, 12), null, null, 0, 0,
                        0, null, composer, 0, 508);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c1.d_2(viewModel, sessionId, part, changed, 9));
        }
    }

    /**
     * Lists a note's original parts with their recognised text. Lines from detail.body.lines are
     * indexed by partIndex, and each part finds its line through part.index. Every part shows a
     * kind label, its media (image or audio and video), a file-name row, then exactly one of: the
     * line text, an error notice, or a waiting hint. Silence ranges and a cut-off time follow.
     * streaming only changes how the text of the part that v6.m_2.x0(parts) returns is drawn.
     */
    public static final void showParts(app.chat.AppViewModel viewModel, SessionSummary note, DetailModel detail, boolean streaming, Composer composer, int changed) {
        Alignment.Horizontal start = g1.c_2.q;
        composer.startRestartGroup(-1801233588);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int minCapacity = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(note) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(detail) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(streaming) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String mediaId = note.id;
            String noteId = note.id;
            List parts = note.parts;
            // An empty mediaId falls back to the note id. That value is then handed both to
            // showAttachment and, as sessionId, to showAudioPart.
            if (mediaId.length() == 0) {
                mediaId = noteId;
            }
            ExtractedContent body;
            Iterable lines;
            Map linesByPart;
            // The map is built only when detail, its body and its lines are all non-null. The
            // starting size is v6.v_2.g0 of v6.n_2.g0(lines, 10), raised to 16 when smaller. A
            // later line with the same partIndex replaces an earlier one, so duplicate indices
            // keep the last line.
            if (detail != null && (body = detail.extracted) != null && (lines = body.parts) != null) {
                int capacity = v6.v_2.g0(v6.n_2.g0(lines, 10));
                int size = capacity >= 16 ? capacity : minCapacity;
                linesByPart = new LinkedHashMap<>(size);
                for (Object line : lines) {
                    linesByPart.put(((ExtractedPart) line).ordinal, line);
                }
            } else {
                linesByPart = null;
            }
            // When no map was built, v6.s_2.e is used in its place, so the lookups below never run
            // against null.
            Map lineMap = linesByPart == null ? v6.s_2.e : linesByPart;
            boolean noteChanged = composer.changedInstance(note);
            Object remembered = composer.rememberedValue();
            if (noteChanged || remembered == Composer.Companion.getEmpty()) {
                // formatTime is DispatchingLambda(9, note), rebuilt when note changes. It turns
                // the millisecond offsets of silences and cut-offs into the labels shown in the
                // text pairs.
                remembered = new app.ui.callbacks.DispatchingLambda(9, note);
                composer.updateRememberedValue(remembered);
            }
            j7.c_2 formatTime = (j7.c_2) remembered;
            QzTextStyle readingStyle = new QzTextStyle(ui.TypeScale.reading, 1.6F, null, 0.0F, 0L, 28);
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens.spacingL), start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier materialized = g1.a_2.c(base, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, columnPolicy, composer);
            u0.x_2.z(f2.k_2.e, locals, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            // "Still reading the original" appears only when the note has no parts at all. The
            // loop below then draws nothing.
            if (parts.isEmpty()) {
                composer.startReplaceGroup(-1053561221);
                String readingLabel = app.notes.reorganize.Localizer.localized("\u539f\u6587\u8fd8\u5728\u8bfb", "Still reading the original");
                QzTextStyle captionStyle = new QzTextStyle(ui.TypeScale.caption, 1.47F, null, 0.0F, 0L, 28);
                long muted = app.ui3.ColorPalette.muted;
                TextKt.StyledText(readingLabel, captionStyle, null, bridge.ComposeValues.color(muted), 0, 0, 0, null, composer, 0, 500);
            } else {
                composer.startReplaceGroup(1667510432);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1053556017);
            for (AttachmentModel part : (List<AttachmentModel>) parts) {
                int index = part.index;
                String name = part.fileName;
                String fileId = part.marker;
                String kind = part.kind;
                ExtractedPart line = (ExtractedPart) lineMap.get(index);
                String kindLabel;
                // The kind label comes from part.kind: link, text, audio, image and video each get
                // their own label, and any other kind shows "File".
                switch (kind) {
                    case "link":
                        kindLabel = app.notes.reorganize.Localizer.localized("\u94fe\u63a5", "Link");
                        break;
                    case "text":
                        kindLabel = app.notes.reorganize.Localizer.localized("\u6253\u5b57", "Typed");
                        break;
                    case "audio":
                        kindLabel = app.notes.reorganize.Localizer.localized("\u8bf4\u8bdd", "Spoken");
                        break;
                    case "image":
                        kindLabel = app.notes.reorganize.Localizer.localized("\u56fe", "Image");
                        break;
                    case "video":
                        kindLabel = app.notes.reorganize.Localizer.localized("\u89c6\u9891", "Video");
                        break;
                    default:
                        kindLabel = app.notes.reorganize.Localizer.localized("\u6587\u4ef6", "File");
                        break;
                }
                Arrangement.Horizontal partArrangement = d0.h_2.a;
                MeasurePolicy partPolicy = d0.u_2.a(d0.h_2.g(Dimens.spacingXs), start, composer, 0);
                int partKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap partLocals = composer.getCurrentCompositionLocalMap();
                Modifier partMaterialized = g1.a_2.c(base, composer);
                f2.l_2.a.getClass();
                Function0 partFactory = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(partFactory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = f2.k_2.f;
                u0.x_2.z(setPolicy, partPolicy, composer);
                Function2 setLocals = f2.k_2.e;
                u0.x_2.z(setLocals, partLocals, composer);
                Function2 setPartKeyHash = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), partKeyHash)) {
                    u0.a_2.l(partKeyHash, composer, partKeyHash, setPartKeyHash);
                }
                Function2 setModifier = f2.k_2.d;
                u0.x_2.z(setModifier, partMaterialized, composer);
                long muted;
                TextKt.StyledText(kindLabel, new QzTextStyle(ui.TypeScale.body, 1.55F, null, 0.0F, muted = app.ui3.ColorPalette.muted, 12), null, null, 0, 0, 0, null, composer, 0,
                        508);
                float smallGap = Dimens.spacingS;
                MeasurePolicy contentPolicy = d0.u_2.a(d0.h_2.g(smallGap), start, composer, 0);
                int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = g1.a_2.c(base, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(partFactory);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(setPolicy, contentPolicy, composer);
                u0.x_2.z(setLocals, contentLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), contentKeyHash)) {
                    u0.a_2.l(contentKeyHash, composer, contentKeyHash, setPartKeyHash);
                }
                u0.x_2.z(setModifier, contentMaterialized, composer);
                // An image is drawn only when its fileId is non-null. Only dirty & 0xe,
                // viewModel's field, is passed on; the other arguments are derived here, so
                // showAttachment checks them itself.
                if (kind.equals("image") && fileId != null) {
                    composer.startReplaceGroup(-1257814235);
                    showAttachment(viewModel, mediaId, fileId, part.fileName, composer, dirty & 0xe);
                } else {
                    composer.startReplaceGroup(-370119502);
                }
                composer.endReplaceGroup();
                // Audio and video share showAudioPart, which gets mediaId as its session id and
                // the whole part. Every other kind gets an empty replace group, keeping the slot
                // layout the same.
                if (!kind.equals("audio") && !kind.equals("video")) {
                    composer.startReplaceGroup(-370119502);
                } else {
                    composer.startReplaceGroup(-1257810292);
                    showAudioPart(viewModel, mediaId, part, composer, dirty & 0xe);
                }
                composer.endReplaceGroup();
                // The file-icon row with the part name appears for named parts that are not
                // images. For images the name is used as the caption inside showAttachment
                // instead.
                if (name != null && !kind.equals("image")) {
                    composer.startReplaceGroup(-337304979);
                    Alignment.Vertical centerVertically = g1.c_2.o;
                    MeasurePolicy rowPolicy = d1_2.a(d0.h_2.g(smallGap), centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = g1.a_2.c(base, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(partFactory);
                    } else {
                        composer.useNode();
                    }
                    u0.x_2.z(setPolicy, rowPolicy, composer);
                    u0.x_2.z(setLocals, rowLocals, composer);
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowKeyHash)) {
                        u0.a_2.l(rowKeyHash, composer, rowKeyHash, setPartKeyHash);
                    }
                    u0.x_2.z(setModifier, rowMaterialized, composer);
                    app.ui3.QzIcons.Icon(QzIcon.File, null, muted, Dimens.iconSize, composer, 6, 18);
                    QzTextStyle nameStyle = new QzTextStyle(ui.TypeScale.label, 1.47F, null, 0.0F, 0L, 28);
                    TextKt.StyledText(name, nameStyle, null, bridge.ComposeValues.color(muted), 0, 0, 0, null, composer, 0, 500);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(-370119502);
                }
                composer.endReplaceGroup();
                String lineText;
                if (line != null) {
                    lineText = line.text;
                } else {
                    lineText = null;
                }
                // Text takes priority over errors. A line whose text is non-null and for which
                // s7.l_2.x0 returns false is drawn, even if it also carries an error. While
                // streaming, the part equal to the result of v6.m_2.x0(parts) goes through
                // showCaption; every other part uses the reading style.
                if (lineText != null && !s7.l_2.x0(lineText)) {
                    composer.startReplaceGroup(-1257794035);
                    if (streaming && part.equals(v6.m_2.x0(parts))) {
                        composer.startReplaceGroup(-1257792823);
                        k7.j_2.b(line);
                        showCaption(line.text, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1257791834);
                        k7.j_2.b(line);
                        TextKt.StyledText(line.text, readingStyle, null, null, 0, 0, 0, null, composer, 0, 508);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else if ((line != null ? line.error : null) != null) {
                    composer.startReplaceGroup(-1257787233);
                    String errorText = line.error;
                    k7.j_2.b(errorText);
                    String message = k7.j_2.a(line.errorCode, "model_unavailable")
                            ? app.notes.reorganize.Localizer.localized("\u8fd9\u4e00\u6bb5\u6ca1\u8bfb\u51fa\u6765\uff1a\u6574\u7406\u670d\u52a1\u6ca1\u6709\u54cd\u5e94\uff0c\u8fc7\u4e00\u4f1a\u513f\u518d\u70b9\u300c\u91cd\u65b0\u6574\u7406\u300d\u3002",
                            "This part couldn't be read: the organizing service didn't respond. Tap Reorganize again later.")
                            : app.notes.reorganize.Localizer.localized("\u8fd9\u4e00\u6bb5\u6ca1\u8bfb\u51fa\u6765\uff1a".concat(errorText),
                            "This part couldn't be read: ".concat(errorText));
                    s7.j_2 pattern = app.notes.reorganize.Messages.pattern;
                    // The reference id comes from Messages.errorKey(line.errorId) when that is
                    // non-null. Otherwise PageScreensKt.referenceId builds one from the note id, a
                    // '#' and the part index, for example "n1#2" for part 2, under the scope
                    // "record.part".
                    String errorRef = app.notes.reorganize.Messages.errorKey(line.errorId);
                    if (errorRef == null) {
                        composer.startReplaceGroup(-1257784791);
                        errorRef = app.access.PageScreensKt.referenceId(noteId + "#" + part.index, "record.part", composer);
                    } else {
                        composer.startReplaceGroup(-1257785752);
                    }
                    composer.endReplaceGroup();
                    app.access.PageScreensKt.ErrorNotice(message, errorRef, viewModel.navStack.top().path(), null, readingStyle, composer, 0, 8);
                    composer.endReplaceGroup();
                } else {
                    // With neither text nor error, a part flagged pending shows a muted caption
                    // saying it is waiting for SayIt on the phone. A non-pending part shows
                    // nothing under its media.
                    if (part.awaitingDevice) {
                        composer.startReplaceGroup(-1257780159);
                        TextKt.StyledText(app.notes.reorganize.Localizer.localized("\u7b49\u624b\u673a\u4e0a\u7684 SayIt \u8bfb\u53d6",
                                "Waiting for SayIt on the phone to read it"),
                                new QzTextStyle(ui.TypeScale.caption, 1.47F, null, 0.0F, 0L, 28), null, bridge.ComposeValues.color(muted), 0, 0, 0, null, composer, 0,
                                500);
                    } else {
                        composer.startReplaceGroup(-370119502);
                    }
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endNode();
                composer.startReplaceGroup(-1053497050);
                // A null silences list is replaced by v6.r_2.e. Each range becomes a text pair:
                // formatTime(start) on the left, and on the right the localized "from–to silent"
                // built from formatTime of both ends. The value from formatTime is concatenated
                // directly into both language variants.
                List silences = part.silences;
                if (silences == null) {
                    silences = v6.r_2.e;
                }
                for (SilenceSpan range : (List<SilenceSpan>) silences) {
                    long from = range.from;
                    long to = range.to;
                    String startLabel = (String) formatTime.j(from);
                    Object fromText = formatTime.j(from);
                    Object toText = formatTime.j(to);
                    String silentLabel = fromText + "\u2013" + toText + " \u65e0\u58f0";
                    Object fromTextEn = formatTime.j(from);
                    Object toTextEn = formatTime.j(to);
                    showTextPair(startLabel, app.notes.reorganize.Localizer.localized(silentLabel, fromTextEn + "\u2013" + toTextEn + " silent"), composer, 0);
                }
                composer.endReplaceGroup();
                // When cutOffAt is set, one more pair shows formatTime of that offset beside
                // Formats.clock of it followed by "cut off". The two branches use different group
                // keys so adding or removing this row keeps the other rows' slots in place.
                Number cutOffAt = part.interruptedAt;
                if (cutOffAt == null) {
                    composer.startReplaceGroup(1701491763);
                } else {
                    composer.startReplaceGroup(1701491764);
                    long at = cutOffAt.longValue();
                    showTextPair((String) formatTime.j(at),
                            app.notes.reorganize.Localizer.localized(app.sayit.jobs.Markup.concat2(app.notes.reorganize.Formats.clock(at), " \u4e2d\u65ad"), app.notes.reorganize.Formats.clock(at) + " cut off"),
                            composer, 0);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui2.ComposableCall(viewModel, note, detail, streaming, changed, 3));
        }
    }

    /**
     * Entry point for a note route. It builds three repository flows keyed on route.id and
     * collects each into a state, then runs the open, refresh and done effects. When the note
     * state is null it draws a fallback column; otherwise it calls showNoteDetail with the
     * collected detail. The modifier parameter is never read on the running path: bits 0x180 are
     * forced on and g1.m_2.a is used in its place.
     */
    public static final void showNoteScreen(app.chat.AppViewModel viewModel, app.chat.RecordRoute route, Modifier modifier, Composer composer, int changed) {
        k7.j_2.e("model", viewModel);
        k7.j_2.e("route", route);
        String noteId = route.id;
        composer.startRestartGroup(-496424999);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // route is checked with composer.f, and 0x180 is ORed in for the modifier field. 0x93
        // keeps bit 0 plus bits 0x2, 0x10 and 0x80, and 146 is 2+16+128. So only viewModel, route
        // or the low bit of changed can make the check true.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(route) ? 32 : 16) : dirty) | 0x180;
        ScopeUpdateScope scope;
        NoteScreenRestart restart;
        Modifier usedModifier;
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            app.core2.AppContainer container = viewModel.getAppGraph();
            app.sayit.work.TaskRepository repository = container.getAggregator();
            boolean idChanged = composer.changed(noteId);
            Object noteFlow = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each flow object is rebuilt only when composer.f(noteId) is true. noteFlow and
            // detailFlow both run SessionFlowJob over repository.changes for this id, with
            // selector 1 for the note and 0 for the detail. Both are collected with a null
            // starting value.
            if (idChanged || noteFlow == empty) {
                repository.getClass();
                k7.j_2.e("id", noteId);
                noteFlow = k0_2.q(repository.changes, new data.SessionFlowJob(null, repository, noteId, 1));
                composer.updateRememberedValue(noteFlow);
            }
            State noteState = u0.x_2.k((kotlinx.coroutines.flow.Flow) noteFlow, null, null, composer, 48, 2);
            boolean idChanged2 = composer.changed(noteId);
            Object detailFlow = composer.rememberedValue();
            if (idChanged2 || detailFlow == empty) {
                repository.getClass();
                k7.j_2.e("id", noteId);
                detailFlow = k0_2.q(repository.changes, new data.SessionFlowJob(null, repository, noteId, 0));
                composer.updateRememberedValue(detailFlow);
            }
            State detailState = u0.x_2.k((kotlinx.coroutines.flow.Flow) detailFlow, null, null, composer, 48, 2);
            boolean idChanged3 = composer.changed(noteId);
            Object statusFlow = composer.rememberedValue();
            // The status flow comes from repository.observe with the key "session:" followed by
            // the id, for example "session:abc". It is collected with a fresh SessionStatus as the
            // starting value, so statusState is never null.
            if (idChanged3 || statusFlow == empty) {
                k7.j_2.e("id", noteId);
                statusFlow = repository.observe("session:".concat(noteId));
                composer.updateRememberedValue(statusFlow);
            }
            State statusState = u0.x_2.k((kotlinx.coroutines.flow.Flow) statusFlow, new data.SessionStatus(), null, composer, 0, 2);
            boolean containerChanged = composer.changedInstance(container);
            int routeBits = dirtyAll & 0x70;
            // Both OpenNoteEffect lambdas (selectors 0 and 1) are rebuilt when the container
            // changes or route's field equals 32. They are launched through u0.x_2.e keyed on
            // noteId, so they start again for each new note id.
            boolean openChanged = containerChanged | routeBits == 32;
            Object openEffect = composer.rememberedValue();
            if (openChanged || openEffect == empty) {
                openEffect = new RemoveItemJob(container, route, null, 0);
                composer.updateRememberedValue(openEffect);
            }
            u0.x_2.e((j7.e_2) openEffect, noteId, composer);
            boolean refreshChanged = composer.changedInstance(container) | routeBits == 32;
            Object refreshEffect = composer.rememberedValue();
            if (refreshChanged || refreshEffect == empty) {
                refreshEffect = new RemoveItemJob(container, route, null, 1);
                composer.updateRememberedValue(refreshEffect);
            }
            u0.x_2.e((j7.e_2) refreshEffect, noteId, composer);
            SessionSummary note = (SessionSummary) noteState.getValue();
            // done is true only when the note is loaded and its status is "done". DoneStateEffect
            // is keyed on noteId and done, so it runs again each time the note moves into or out
            // of the done status.
            boolean done = k7.j_2.a(note != null ? note.status : null, "done");
            Boolean doneKey = done;
            boolean doneChanged = routeBits == 32 | composer.changedInstance(container) | composer.changed(done);
            Object doneEffect = composer.rememberedValue();
            if (doneChanged || doneEffect == empty) {
                doneEffect = new PageLoadJob(container, route, done, null);
                composer.updateRememberedValue(doneEffect);
            }
            u0.x_2.f(noteId, doneKey, (j7.e_2) doneEffect, composer);
            Modifier.Companion base = Modifier.Companion;
            // Fallback while the note is null. On narrow screens a TopBar is drawn with
            // ComposeLambda(14, viewModel, route). The column applies the size local's horizontal
            // padding.
            if (note == null) {
                composer.startReplaceGroup(-1423852062);
                ProvidableCompositionLocal sizeLocal = app.ui3.MessageScreenKt.screenStyle;
                float horizontalPadding = ((SizeThreshold) composer.consume(sizeLocal)).horizontalPadding();
                Modifier screenModifier = d0.b_2.m(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.c,
                        horizontalPadding, 0.0F, 2));
                Arrangement.Vertical top = d0.h_2.b;
                Alignment.Horizontal start = g1.c_2.q;
                MeasurePolicy columnPolicy = d0.u_2.a(top, start, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = g1.a_2.c(screenModifier, composer);
                f2.l_2.a.getClass();
                Function0 factory = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = f2.k_2.f;
                u0.x_2.z(setPolicy, columnPolicy, composer);
                Function2 setLocals = f2.k_2.e;
                u0.x_2.z(setLocals, locals, composer);
                Function2 setKeyHash = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                    u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
                }
                Function2 setModifier = f2.k_2.d;
                u0.x_2.z(setModifier, materialized, composer);
                if (!((SizeThreshold) composer.consume(sizeLocal)).isWide()) {
                    composer.startReplaceGroup(605499090);
                    app.ui3.ButtonComponentsKt.TopBar(null, null, false, null, c1.l_2.d(93826181, new SlotContent(false, viewModel, route), composer), null, composer, 24960,
                            43);
                } else {
                    composer.startReplaceGroup(1585324920);
                }
                composer.endReplaceGroup();
                // The "This note isn't here" message and the Back home button appear only when the
                // status reports pending > 0 or a non-null error. With pending 0 and no error, the
                // column holds only the top bar, if any.
                if (((data.SessionStatus) statusState.getValue()).pending <= 0L && ((data.SessionStatus) statusState.getValue()).error == null) {
                    composer.startReplaceGroup(1585324920);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1590801101);
                    Modifier messageModifier = androidx.compose.foundation.layout.a_2.i(base, Dimens.spacingS, Dimens.topPadding);
                    MeasurePolicy messagePolicy = d0.u_2.a(d0.h_2.g(Dimens.spacingXl), start, composer, 0);
                    int messageKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap messageLocals = composer.getCurrentCompositionLocalMap();
                    Modifier messageMaterialized = g1.a_2.c(messageModifier, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    u0.x_2.z(setPolicy, messagePolicy, composer);
                    u0.x_2.z(setLocals, messageLocals, composer);
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), messageKeyHash)) {
                        u0.a_2.l(messageKeyHash, composer, messageKeyHash, setKeyHash);
                    }
                    u0.x_2.z(setModifier, messageMaterialized, composer);
                    app.ui3.ButtonComponentsKt.EmptyState(app.notes.reorganize.Localizer.localized("\u6ca1\u6709\u8fd9\u6761\u8bb0\u5f55", "This note isn't here"), null, false,
                            false, false, composer, 0, 30);
                    String homeLabel = app.notes.reorganize.Localizer.localized("\u56de\u5230\u9996\u9875", "Back home");
                    boolean modelChanged = composer.changedInstance(viewModel);
                    Object homeAction = composer.rememberedValue();
                    if (modelChanged || homeAction == empty) {
                        homeAction = new app.ui.ViewModelAction(viewModel, 9);
                        composer.updateRememberedValue(homeAction);
                    }
                    app.ui3.ButtonComponentsKt.PrimaryButton(homeLabel, (j7.a_2) homeAction, null, null, null, false, false, false, false, false, null, null, composer, 0, 0,
                            16380);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
                // This branch returns early after registering NoteScreenRestart selector 0 with
                // g1.m_2.a. It does not reach the shared registration at the end of the method.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new NoteScreenRestart(viewModel, route, base, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1428993815);
            composer.endReplaceGroup();
            // The bits for showNoteDetail are dirtyAll & 0x7e, which keeps viewModel's and route's
            // fields, plus (dirtyAll << 6) & 0xe000. The shift moves this method's modifier field
            // from 0x380 to 0xe000, the fifth-parameter slot that showNoteDetail checks with
            // 0x6000. The note and detail slots stay 0, so showNoteDetail checks both itself.
            showNoteDetail(viewModel, route, note, (DetailModel) detailState.getValue(), base, composer, dirtyAll & 0x7e | 0xe000 & dirtyAll << 6);
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new NoteScreenRestart(viewModel, route, usedModifier, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Full detail screen for a loaded note. It collects projects, the active session, the visible
     * items and all notes, and remembers the view mode, section state, editor value, title draft
     * and four sheet flags. It then builds the overflow menu and the builders for share text and
     * Markdown export, and lays out a top bar plus either the raw parts view or the sectioned
     * view. The share, tidy-again and merge bottom sheets and the delete dialog sit after the
     * column and are shown by their flags.
     */
    public static final void showNoteDetail(app.chat.AppViewModel viewModel, app.chat.RecordRoute route, SessionSummary note, DetailModel detail, Modifier modifier,
            Composer composer, int changed) {
        String summary = note.summary;
        String title = note.title;
        String stageDetail = note.stage;
        String phase = note.phase;
        boolean legacy = note.legacy;
        String noteId = note.id;
        composer.startRestartGroup(-657792089);
        Integer slotFlags = 6;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(route) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(note) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(detail) ? 2048 : 1024;
        }
        // The fifth field covers modifier. The later check uses 0x2493 with 9362
        // (2+16+128+1024+8192), so all five fields must be in their "false" code for the check to
        // be false.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changed(modifier) ? 16384 : 8192) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            app.sayit.work.TaskRepository repository = viewModel.getAppGraph().getAggregator();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State projectsState = u0.x_2.l(viewModel.recordFolders, composer, 0);
            State activeSession = u0.x_2.l(repository.getPendingDone(), composer, 0);
            State visibleItems = u0.x_2.l(repository.getPendingDropped(), composer, 0);
            State notesState = u0.x_2.l(viewModel.recordStore, composer, 0);
            ProvidableCompositionLocal sizeLocal = app.ui3.MessageScreenKt.screenStyle;
            boolean wide = ((SizeThreshold) composer.consume(sizeLocal)).isWide();
            float horizontalPadding = ((SizeThreshold) composer.consume(sizeLocal)).horizontalPadding();
            Object[] modeKeys = {noteId};
            int routeChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object modeInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (routeChanged != 0 || modeInit == empty) {
                modeInit = new routes.RouteLambda(11, route);
                composer.updateRememberedValue(modeInit);
            }
            // viewMode comes from d1.h_2.c with keys {noteId} and the initializer RouteLambda(11,
            // route). That initializer is rebuilt when route's field equals 32. sectionState uses
            // DefaultLocalProvider(4) under the same key.
            MutableState viewMode = (MutableState) d1.h_2.c(modeKeys, (j7.a_2) modeInit, composer, 0);
            Object[] sectionKeys = {noteId};
            Object sectionInit = composer.rememberedValue();
            if (sectionInit == empty) {
                sectionInit = new DefaultLocalProvider(4);
                composer.updateRememberedValue(sectionInit);
            }
            MutableState sectionState = (MutableState) d1.h_2.c(sectionKeys, (j7.a_2) sectionInit, composer, 48);
            boolean idChanged = composer.changed(noteId);
            Object editorInit = composer.rememberedValue();
            if (idChanged || editorInit == empty) {
                // editorValue starts as v2.v_2(6, 0L, "") and titleDraft as null, both recreated
                // per noteId. A non-null titleDraft is what switches the title into an edit field.
                editorInit = u0.x_2.t(bridge.ComposeValues.textFieldValue(""));
                composer.updateRememberedValue(editorInit);
            }
            MutableState editorValue = (MutableState) editorInit;
            boolean idChanged2 = composer.changed(noteId);
            Object titleInit = composer.rememberedValue();
            if (idChanged2 || titleInit == empty) {
                titleInit = u0.x_2.t(null);
                composer.updateRememberedValue(titleInit);
            }
            MutableState titleDraft = (MutableState) titleInit;
            // The share, delete, merge and tidy-again flags are remembered once with no key. A
            // sheet left open therefore stays open if the same call site shows another note.
            Object shareInit = composer.rememberedValue();
            if (shareInit == empty) {
                shareInit = u0.x_2.t(Boolean.FALSE);
                composer.updateRememberedValue(shareInit);
            }
            MutableState shareOpen = (MutableState) shareInit;
            Object deleteInit = composer.rememberedValue();
            if (deleteInit == empty) {
                deleteInit = u0.x_2.t(Boolean.FALSE);
                composer.updateRememberedValue(deleteInit);
            }
            MutableState deleteOpen = (MutableState) deleteInit;
            Object mergeInit = composer.rememberedValue();
            if (mergeInit == empty) {
                mergeInit = u0.x_2.t(Boolean.FALSE);
                composer.updateRememberedValue(mergeInit);
            }
            MutableState mergeOpen = (MutableState) mergeInit;
            Object kindInit = composer.rememberedValue();
            if (kindInit == empty) {
                kindInit = u0.x_2.t(Boolean.FALSE);
                composer.updateRememberedValue(kindInit);
            }
            MutableState kindOpen = (MutableState) kindInit;
            Object utils = app.chat.NoteUtilsKt.categoryKeywords;
            boolean busy = app.chat.NoteUtilsKt.isInProgress(note);
            boolean failed = k7.j_2.a(note.status, "failed");
            String displayTitle = app.chat.NoteUtilsKt.displayTitle(note);
            RecordDoc doc;
            List sections;
            // sections comes from detail.doc.sections when every link in that chain is present;
            // otherwise it is v6.r_2.e. Sections are used by the menu, the split option, the
            // plain-text builder and the choice between the sections and raw views.
            if (detail != null && (doc = detail.doc) != null) {
                sections = doc.sections;
            } else {
                sections = null;
            }
            if (sections == null) {
                sections = v6.r_2.e;
            }
            // projectNames maps project id to name. It is rebuilt only when composer.f says the
            // collected list changed. A duplicate id keeps the last name, since the pair's second
            // value overwrites the first.
            boolean projectsChanged = composer.changed((List) projectsState.getValue());
            Object namesRemembered = composer.rememberedValue();
            if (projectsChanged || namesRemembered == empty) {
                Iterable projectList = (List) projectsState.getValue();
                int capacity = v6.v_2.g0(v6.n_2.g0(projectList, 10));
                int size = capacity < 16 ? 16 : capacity;
                LinkedHashMap namesById = new LinkedHashMap<>(size);
                namesRemembered = namesById;
                for (ProjectSummary project : (Iterable<ProjectSummary>) projectList) {
                    String projectId = project.id;
                    String projectName = project.label;
                    u6.l_2 pair = new u6.l_2(projectId, projectName);
                    namesById.put(pair.e, pair.f);
                }
                composer.updateRememberedValue(namesRemembered);
            }
            Map projectNames = (Map) namesRemembered;
            boolean secondaryLanguage = !app.notes.reorganize.Localizer.isChinese();
            // Each text builder is a remembered lambda: buildMarkdown is keyed on detail,
            // projectNames and note, and buildPlainText on displayTitle, sections and note.
            // shareAction wraps buildPlainText and is rebuilt when that builder, the context, the
            // title or viewModel changes.
            boolean markdownChanged = composer.changedInstance(detail) | composer.changedInstance(projectNames) | composer.changedInstance(note);
            Object markdownRemembered = composer.rememberedValue();
            if (markdownChanged || markdownRemembered == empty) {
                markdownRemembered = new app.sayit.jobs.MultiTask(detail, note, projectNames, 18);
                composer.updateRememberedValue(markdownRemembered);
            }
            j7.a_2 buildMarkdown = (j7.a_2) markdownRemembered;
            boolean detailChanged = composer.changedInstance(detail) | composer.changedInstance(note);
            Object detailRemembered = composer.rememberedValue();
            if (detailChanged || detailRemembered == empty) {
                detailRemembered = new DetailAction(detail, note);
                composer.updateRememberedValue(detailRemembered);
            }
            j7.a_2 detailText = (j7.a_2) detailRemembered;
            boolean plainChanged = composer.changed(displayTitle) | composer.changedInstance(sections) | composer.changedInstance(note);
            Object plainRemembered = composer.rememberedValue();
            if (plainChanged || plainRemembered == empty) {
                plainRemembered = new app.sayit.jobs.MultiTask(displayTitle, sections, note, 19);
                composer.updateRememberedValue(plainRemembered);
            }
            j7.a_2 buildPlainText = (j7.a_2) plainRemembered;
            boolean shareChanged = composer.changed(buildPlainText) | composer.changedInstance(context) | composer.changed(displayTitle) | composer.changedInstance(viewModel);
            Object shareRemembered = composer.rememberedValue();
            if (shareChanged || shareRemembered == empty) {
                shareRemembered = new ActionTask(buildPlainText, context, viewModel, displayTitle, 4);
                composer.updateRememberedValue(shareRemembered);
            }
            j7.a_2 shareAction = (j7.a_2) shareRemembered;
            // The launcher comes from l5.t_2.I with a contract object made for the MIME type
            // "text/markdown". Its result callback, SaveLambda(…, 18), closes over buildMarkdown,
            // so the export uses the Markdown builder current when the callback was made.
            h.a_2 contract = new h.a_2("text/markdown");
            boolean launcherChanged = composer.changedInstance(context) | composer.changed(buildMarkdown) | composer.changedInstance(viewModel);
            Object onResult = composer.rememberedValue();
            if (launcherChanged || onResult == empty) {
                onResult = new callbacks.SaveLambda(viewModel, context, buildMarkdown, 18);
                composer.updateRememberedValue(onResult);
            }
            ManagedActivityResultLauncher launcher = l5.t_2.I(contract, (j7.c_2) onResult, composer);
            composer.startReplaceGroup(-777910711);
            java.util.List items = io.sentry.config.a_2.w();
            DividerEntry divider = DividerEntry.INSTANCE;
            // Arrangement options appear only for a note that is neither failed nor legacy and has
            // at least one section. In simple mode, when detail.layout.mode is "simple", there is
            // only "Arrange automatically". Otherwise there are "Rearrange", "Previous
            // arrangement" when surface.canRestore is true, and "Simple arrangement". Each passes
            // !busy as its last boolean flag, and the group ends with a divider.
            if (!failed && !legacy && !sections.isEmpty()) {
                composer.startReplaceGroup(1792088966);
                LayoutPrefs layout;
                String mode;
                if (detail != null && (layout = detail.layoutPrefs) != null) {
                    mode = layout.mode;
                } else {
                    mode = null;
                }
                boolean simple = k7.j_2.a(mode, "simple");
                if (!simple) {
                    composer.startReplaceGroup(-1466209097);
                    String label = app.notes.reorganize.Localizer.localized("\u6362\u4e2a\u6392\u6cd5", "Rearrange");
                    boolean stale = composer.changedInstance(viewModel) | composer.changedInstance(note);
                    Object action = composer.rememberedValue();
                    if (stale || action == empty) {
                        action = new ReorganizeAction(viewModel, note, 3);
                        composer.updateRememberedValue(action);
                    }
                    items.add(new app.ui3.SelectableOption("recompose", label, (j7.a_2) action, null, false, !busy, 56));
                } else {
                    composer.startReplaceGroup(1783215650);
                }
                composer.endReplaceGroup();
                SurfaceMessage surface;
                if (detail != null && (surface = detail.layout) != null && surface.canRestore && !simple) {
                    composer.startReplaceGroup(-1466202234);
                    String label = app.notes.reorganize.Localizer.localized("\u6362\u56de\u4e0a\u4e00\u4e2a\u6392\u6cd5", "Previous arrangement");
                    boolean stale = composer.changedInstance(viewModel) | composer.changedInstance(note);
                    Object action = composer.rememberedValue();
                    if (stale || action == empty) {
                        action = new ReorganizeAction(viewModel, note, 4);
                        composer.updateRememberedValue(action);
                    }
                    items.add(new app.ui3.SelectableOption("restore", label, (j7.a_2) action, null, false, !busy, 56));
                } else {
                    composer.startReplaceGroup(1783215650);
                }
                composer.endReplaceGroup();
                if (simple) {
                    composer.startReplaceGroup(-1466197146);
                    String label = app.notes.reorganize.Localizer.localized("\u81ea\u52a8\u6392\u6cd5", "Arrange automatically");
                    boolean stale = composer.changedInstance(viewModel) | composer.changedInstance(note);
                    Object action = composer.rememberedValue();
                    if (stale || action == empty) {
                        action = new ReorganizeAction(viewModel, note, 5);
                        composer.updateRememberedValue(action);
                    }
                    items.add(new app.ui3.SelectableOption("auto", label, (j7.a_2) action, null, false, !busy, 56));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1466192279);
                    String label = app.notes.reorganize.Localizer.localized("\u56de\u5230\u7b80\u5355\u6392\u6cd5", "Simple arrangement");
                    boolean stale = composer.changedInstance(viewModel) | composer.changedInstance(note);
                    Object action = composer.rememberedValue();
                    if (stale || action == empty) {
                        action = new ReorganizeAction(viewModel, note, 0);
                        composer.updateRememberedValue(action);
                    }
                    items.add(new app.ui3.SelectableOption("simple", label, (j7.a_2) action, null, false, !busy, 56));
                    composer.endReplaceGroup();
                }
                items.add(divider);
            } else {
                composer.startReplaceGroup(1783215650);
            }
            composer.endReplaceGroup();
            // A failed note gets "Try again", ReorganizeAction selector 1, with both boolean flags
            // false, so it does not depend on busy.
            if (failed) {
                composer.startReplaceGroup(-1466185910);
                String label = app.notes.reorganize.Localizer.localized("\u518d\u8bd5\u4e00\u6b21", "Try again");
                boolean stale = composer.changedInstance(viewModel) | composer.changedInstance(note);
                Object action = composer.rememberedValue();
                if (stale || action == empty) {
                    action = new ReorganizeAction(viewModel, note, 1);
                    composer.updateRememberedValue(action);
                }
                items.add(new app.ui3.SelectableOption("retry", label, (j7.a_2) action, null, false, false, 120));
            } else {
                composer.startReplaceGroup(1783215650);
            }
            composer.endReplaceGroup();
            // A legacy note gets "Reorganize the new way" (selector 2). Any other note gets "Tidy
            // again as" when MediaKinds.group over its part kinds has more than one entry, or when
            // the note is busy. In that case the option carries describeSource(note.source) as its
            // subtitle, or null when there is no source.
            if (legacy) {
                composer.startReplaceGroup(-1466182697);
                String label = app.notes.reorganize.Localizer.localized("\u6309\u65b0\u7684\u65b9\u5f0f\u91cd\u65b0\u6574\u7406", "Reorganize the new way");
                boolean stale = composer.changedInstance(viewModel) | composer.changedInstance(note);
                Object action = composer.rememberedValue();
                if (stale || action == empty) {
                    action = new ReorganizeAction(viewModel, note, 2);
                    composer.updateRememberedValue(action);
                }
                items.add(new app.ui3.SelectableOption("redo", label, (j7.a_2) action, null, false, !busy, 56));
                composer.endReplaceGroup();
            } else {
                int kindsMarker = app.notes.reorganize.MediaKinds.MARKER;
                Iterable partList = note.parts;
                ArrayList kinds = new ArrayList<>(v6.n_2.g0(partList, 10));
                for (AttachmentModel part : (Iterable<AttachmentModel>) partList) {
                    kinds.add(part.kind);
                }
                if (app.notes.reorganize.MediaKinds.group(kinds).size() <= 1 && !busy) {
                    composer.startReplaceGroup(1783215650);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1466176258);
                    String label = app.notes.reorganize.Localizer.localized("\u5f53\u4f5c\u53e6\u4e00\u7c7b\u91cd\u65b0\u6574\u7406", "Tidy again as");
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new app.media2.StateSetter(kindOpen, 28);
                        composer.updateRememberedValue(action);
                    }
                    String source = note.source;
                    String sourceLabel = source != null ? describeSource(source) : null;
                    items.add(new app.ui3.SelectableOption("kind", label, (j7.a_2) action, sourceLabel, false, !busy, 48));
                    composer.endReplaceGroup();
                }
            }
            // The remaining entries are always added: merge opens mergeOpen, split appears only
            // with two or more sections, and "Save as file" has ".md" as its subtitle. Delete
            // comes after a divider and only raises deleteOpen; the ConfirmDialog below runs the
            // actual deletion.
            items.add(divider);
            String mergeLabel = app.notes.reorganize.Localizer.localized("\u5e76\u5165\u53e6\u4e00\u6761", "Merge into another");
            Object mergeAction = composer.rememberedValue();
            if (mergeAction == empty) {
                mergeAction = new app.media2.StateSetter(mergeOpen, 29);
                composer.updateRememberedValue(mergeAction);
            }
            boolean editable = !busy;
            items.add(new app.ui3.SelectableOption("merge", mergeLabel, (j7.a_2) mergeAction, null, false, editable, 56));
            // Splitting uses MultiTask(sections, viewModel, note, 17), keyed on all three. With a
            // single section there would be nothing to split off, so the option is left out.
            if (sections.size() > 1) {
                composer.startReplaceGroup(-1466166873);
                String splitLabel = app.notes.reorganize.Localizer.localized("\u4ece\u6700\u540e\u4e00\u8282\u62c6\u5f00", "Split off the last section");
                boolean splitChanged = composer.changedInstance(sections) | composer.changedInstance(viewModel) | composer.changedInstance(note);
                Object splitAction = composer.rememberedValue();
                if (splitChanged || splitAction == empty) {
                    splitAction = new app.sayit.jobs.MultiTask(sections, viewModel, note, 17);
                    composer.updateRememberedValue(splitAction);
                }
                items.add(new app.ui3.SelectableOption("split", splitLabel, (j7.a_2) splitAction, null, false, editable, 56));
            } else {
                composer.startReplaceGroup(1783215650);
            }
            composer.endReplaceGroup();
            String fileLabel = app.notes.reorganize.Localizer.localized("\u5b58\u6210\u6587\u4ef6", "Save as file");
            boolean fileChanged = composer.changedInstance(launcher) | composer.changedInstance(note);
            Object fileAction = composer.rememberedValue();
            if (fileChanged || fileAction == empty) {
                fileAction = new saving.SaveFileAction(29, launcher, note);
                composer.updateRememberedValue(fileAction);
            }
            items.add(new app.ui3.SelectableOption("file", fileLabel, (j7.a_2) fileAction, ".md", false, false, 112));
            items.add(divider);
            String deleteLabel = app.notes.reorganize.Localizer.localized("\u5220\u9664", "Delete");
            Object deleteAction = composer.rememberedValue();
            if (deleteAction == empty) {
                deleteAction = new ResetStateAction(deleteOpen, 0);
                composer.updateRememberedValue(deleteAction);
            }
            items.add(new app.ui3.SelectableOption("delete", deleteLabel, (j7.a_2) deleteAction, null, false, false, 88));
            java.util.List menu = io.sentry.config.a_2.s(items);
            composer.endReplaceGroup();
            // The two SectionFilter lambdas (selectors 0 and 1) read the activeSession and
            // visibleItems states. SectionLambda combines them with the note and title into
            // sectionRenderer. It is rebuilt when either filter is replaced.
            boolean activeChanged = composer.changed(activeSession) | composer.changedInstance(note) | composer.changedInstance(detail);
            Object activeRemembered = composer.rememberedValue();
            if (activeChanged || activeRemembered == empty) {
                activeRemembered = new SectionFilter(note, detail, activeSession, 0);
                composer.updateRememberedValue(activeRemembered);
            }
            j7.c_2 activeFilter = (j7.c_2) activeRemembered;
            boolean visibleChanged = composer.changed(visibleItems) | composer.changedInstance(note) | composer.changedInstance(detail);
            Object visibleRemembered = composer.rememberedValue();
            if (visibleChanged || visibleRemembered == empty) {
                visibleRemembered = new SectionFilter(note, detail, visibleItems, 1);
                composer.updateRememberedValue(visibleRemembered);
            }
            j7.c_2 visibleFilter = (j7.c_2) visibleRemembered;
            boolean rendererChanged = composer.changedInstance(note) | composer.changed(displayTitle) | composer.changed(activeFilter) | composer.changed(visibleFilter);
            Object rendererRemembered = composer.rememberedValue();
            if (rendererChanged || rendererRemembered == empty) {
                rendererRemembered = new callbacks.SectionLambda(note, displayTitle, activeFilter, visibleFilter, 5);
                composer.updateRememberedValue(rendererRemembered);
            }
            j7.c_2 sectionRenderer = (j7.c_2) rendererRemembered;
            app.notes.reorganize.Failure failure;
            // A failure description is built only for failed notes, from phase, errorCode and
            // errorMessage. ContentLambda then draws it as the footer, which both views call with
            // slotFlags.
            if (failed) {
                int messagesMarker = app.notes.reorganize.ReorganizeMessages.MARKER;
                failure = app.notes.reorganize.ReorganizeMessages.failure(phase, note.errorCode, note.error);
            } else {
                failure = null;
            }
            ComposableLambda footer = c1.l_2.d(1058460383, new callbacks.ContentLambda(failure, viewModel, note, 10), composer);
            // The screen modifier extends the caller's modifier with the a_2.c element and a
            // scroll modifier, then applies horizontalPadding, smallGap and Dimens.bottomPadding.
            // On wide screens, Dimens.wideBottomPadding is added through a_2.t.
            Modifier scrolled = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.i(modifier.then(androidx.compose.foundation.layout.a_2.c),
                    androidx.compose.foundation.a_2.h(composer), true), horizontalPadding, 0.0F, 2);
            float smallGap = Dimens.spacingS;
            Modifier padded = androidx.compose.foundation.layout.a_2.l(scrolled, 0.0F, smallGap, Dimens.bottomPadding, 5);
            Modifier base = Modifier.Companion;
            Modifier wideExtra;
            if (wide) {
                wideExtra = androidx.compose.foundation.layout.a_2.t(base, 0.0F, Dimens.wideBottomPadding, 1);
            } else {
                wideExtra = base;
            }
            Modifier screenModifier = padded.then(wideExtra);
            Arrangement.Vertical top = d0.h_2.b;
            Alignment.Horizontal start = g1.c_2.q;
            MeasurePolicy columnPolicy = d0.u_2.a(top, start, composer, 0);
            int keyHash = Long.hashCode(u0.x_2.p(composer));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(screenModifier, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.c(), columnPolicy, composer);
            u0.x_2.z(f2.k_2.e(), locals, composer);
            Function2 setKeyHash = f2.k_2.b();
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d(), materialized, composer);
            // The TopBar takes three slots: TitleContent over viewMode, SlotContent(wide,
            // viewModel, route), and ShareMoreTopBar(busy, menu, wide, shareOpen). The last one
            // receives the menu built above and the share flag it can raise.
            app.ui3.ButtonComponentsKt.TopBar(null, null, false, c1.l_2.d(-350021446, new app.ui2.VersionPicker(viewMode, 1), composer),
                    c1.l_2.d(-19851599, new SlotContent(wide, viewModel, route), composer),
                    c1.l_2.d(1162381136, new ShareMoreTopBar(busy, menu, wide, shareOpen), composer), composer, 224304, 5);
            Modifier bodyModifier = androidx.compose.foundation.layout.a_2.l(base, 0.0F, smallGap, 0.0F, 13);
            MeasurePolicy bodyPolicy = d0.u_2.a(d0.h_2.g(Dimens.sectionGap), start, composer, 0);
            int bodyKeyHash = Long.hashCode(u0.x_2.p(composer));
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = g1.a_2.c(bodyModifier, composer);
            Function0 bodyFactory = f2.k_2.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(bodyFactory);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.c(), bodyPolicy, composer);
            u0.x_2.z(f2.k_2.e(), bodyLocals, composer);
            Function2 setBodyKeyHash = f2.k_2.b();
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), bodyKeyHash)) {
                u0.a_2.l(bodyKeyHash, composer, bodyKeyHash, setBodyKeyHash);
            }
            u0.x_2.z(f2.k_2.d(), bodyMaterialized, composer);
            // Raw mode shows a status banner while busy, then every part through showParts with
            // streaming set to busy, then the footer. It does not show the title, the project menu
            // or related notes.
            if (k7.j_2.a((String) viewMode.getValue(), "raw")) {
                composer.startReplaceGroup(2084831793);
                Modifier rawModifier = androidx.compose.foundation.layout.a_2.j(base, Dimens.spacingXs, 0.0F, 2);
                MeasurePolicy rawPolicy = d0.u_2.a(d0.h_2.g(Dimens.spacingL), start, composer, 0);
                int rawKeyHash = Long.hashCode(u0.x_2.p(composer));
                CompositionLocalMap rawLocals = composer.getCurrentCompositionLocalMap();
                Modifier rawMaterialized = g1.a_2.c(rawModifier, composer);
                Function0 rawFactory = f2.k_2.a();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rawFactory);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(f2.k_2.c(), rawPolicy, composer);
                u0.x_2.z(f2.k_2.e(), rawLocals, composer);
                Function2 setRawKeyHash = f2.k_2.b();
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rawKeyHash)) {
                    u0.a_2.l(rawKeyHash, composer, rawKeyHash, setRawKeyHash);
                }
                u0.x_2.z(f2.k_2.d(), rawMaterialized, composer);
                if (busy) {
                    composer.startReplaceGroup(737229376);
                    int messagesMarker = app.notes.reorganize.ReorganizeMessages.MARKER;
                    app.ui3.ButtonComponentsKt.StatusBanner(app.notes.reorganize.ReorganizeMessages.stageText(phase, stageDetail), null, null, null, null, composer, 0, 62);
                } else {
                    composer.startReplaceGroup(1365488664);
                }
                composer.endReplaceGroup();
                int shifted = dirtyAll >> 3;
                // With shifted = dirtyAll >> 3, showParts gets viewModel's field (0xe), note's
                // field moved from 0x380 to 0x70, and detail's field moved from 0x1c00 to 0x380.
                // The streaming field stays 0, so showParts checks busy itself.
                showParts(viewModel, note, detail, busy, composer, dirtyAll & 0xe | shifted & 0x70 | shifted & 0x380);
                footer.invoke(composer, slotFlags);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2085340782);
                float tinyGap = Dimens.spacingXs;
                Modifier headerModifier = androidx.compose.foundation.layout.a_2.i(base, tinyGap, smallGap);
                MeasurePolicy headerPolicy = d0.u_2.a(d0.h_2.g(Dimens.spacingM), start, composer, 0);
                int headerKeyHash = Long.hashCode(u0.x_2.p(composer));
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = g1.a_2.c(headerModifier, composer);
                Function0 headerFactory = f2.k_2.a();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(headerFactory);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(f2.k_2.c(), headerPolicy, composer);
                u0.x_2.z(f2.k_2.e(), headerLocals, composer);
                Function2 setHeaderKeyHash = f2.k_2.b();
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), headerKeyHash)) {
                    u0.a_2.l(headerKeyHash, composer, headerKeyHash, setHeaderKeyHash);
                }
                u0.x_2.z(f2.k_2.d(), headerMaterialized, composer);
                // The title area has three cases. A non-null draft shows an editable field that
                // saves through SaveNameAction(note, titleDraft, viewModel). A busy note with no
                // title shows nothing. Every other case shows displayTitle as a heading.
                if ((String) titleDraft.getValue() != null) {
                    composer.startReplaceGroup(-826356465);
                    String draftText = (String) titleDraft.getValue();
                    k7.j_2.b(draftText);
                    boolean draftChanged = composer.changed(titleDraft);
                    Object onDraftChange = composer.rememberedValue();
                    if (draftChanged || onDraftChange == empty) {
                        onDraftChange = new StateSetter(titleDraft, 10);
                        composer.updateRememberedValue(onDraftChange);
                    }
                    j7.c_2 onTitleChange = (j7.c_2) onDraftChange;
                    String titleLabel = app.notes.reorganize.Localizer.localized("\u6807\u9898", "Title");
                    Modifier fillWidth = androidx.compose.foundation.layout.a_2.a;
                    base.then(fillWidth);
                    boolean saveChanged = composer.changed(titleDraft) | composer.changedInstance(note) | composer.changedInstance(viewModel);
                    Object onSave = composer.rememberedValue();
                    if (saveChanged || onSave == empty) {
                        onSave = new SectionActions(note, titleDraft, viewModel);
                        composer.updateRememberedValue(onSave);
                    }
                    app.ui3.ButtonComponentsKt.TextInput(draftText, onTitleChange, titleLabel, fillWidth, null, null, false, true, 0, 0, (j7.a_2) onSave, null, null, composer,
                            805309440, 60912);
                    composer.endReplaceGroup();
                } else if (busy && title == null) {
                    composer.startReplaceGroup(-840567423);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-825946614);
                    Object rememberedInteraction = composer.rememberedValue();
                    MutableInteractionSource interaction = (MutableInteractionSource) (rememberedInteraction == empty ? u0.a_2.e(composer) : rememberedInteraction);
                    QzTextStyle titleStyle = new QzTextStyle(ui.TypeScale.title, 1.32F, FontWeight.Companion.getMedium(), 0.0F, 0L, 24);
                    Object headingSemantics = composer.rememberedValue();
                    if (headingSemantics == empty) {
                        headingSemantics = new labels.ClickAction(28);
                        composer.updateRememberedValue(headingSemantics);
                    }
                    Modifier headingModifier = n2.n_2.c(base, (j7.c_2) headingSemantics);
                    Modifier renameModifier;
                    // The heading can be tapped only when the note has its own title and is not
                    // busy. DetailAction(0, note, titleDraft) then fills the draft, which flips
                    // this area into the edit field on the next composition.
                    if (title != null && !busy) {
                        composer.startReplaceGroup(-857918196);
                        String renameLabel = app.notes.reorganize.Localizer.localized(displayTitle.concat("\uff08\u70b9\u4e00\u4e0b\u6539\u6807\u9898\uff09"),
                                displayTitle.concat(" (tap to rename)"));
                        boolean renameChanged = composer.changed(titleDraft) | composer.changedInstance(note);
                        Object onRename = composer.rememberedValue();
                        if (renameChanged || onRename == empty) {
                            onRename = new DetailAction(0, note, titleDraft);
                            composer.updateRememberedValue(onRename);
                        }
                        renameModifier = app.ui3.ButtonComponentsKt.clickableArea(base, interaction, false, renameLabel, (j7.a_2) onRename, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-857914679);
                        composer.endReplaceGroup();
                        renameModifier = base;
                    }
                    TextKt.StyledText(displayTitle, titleStyle, headingModifier.then(renameModifier), null, 0, 0, 0, null, composer, 0, 504);
                    composer.endReplaceGroup();
                }
                List projectList = (List) projectsState.getValue();
                int modelBits = dirtyAll & 0xe;
                int shifted = dirtyAll >> 3;
                int noteBits = shifted & 0x70;
                int modelAndNote = modelBits | noteBits;
                // The project menu is compact on narrow screens. It gets only the viewModel and
                // note fields (modelBits | noteBits); its projects and compact fields stay 0, so
                // it checks both itself.
                showMoveMenu(viewModel, note, projectList, !wide, composer, modelAndNote);
                // While busy, the status banner for phase and stageDetail is shown with the busy
                // caption in place of the summary. A summary is shown only when it is non-null and
                // s7.l_2.x0 returns false for it.
                if (busy) {
                    composer.startReplaceGroup(-825365612);
                    int messagesMarker = app.notes.reorganize.ReorganizeMessages.MARKER;
                    app.ui3.ButtonComponentsKt.StatusBanner(app.notes.reorganize.ReorganizeMessages.stageText(phase, stageDetail), null, null, null, null, composer, 0, 62);
                    Object utilsAgain = app.chat.NoteUtilsKt.categoryKeywords;
                    showCaption(app.chat.NoteUtilsKt.busyCaption(note), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    if (summary != null && !s7.l_2.x0(summary)) {
                        composer.startReplaceGroup(-857901442);
                        k7.j_2.b(summary);
                        TextKt.StyledText(summary, new QzTextStyle(ui.TypeScale.caption, 1.6F, null, 0.0F, app.ui3.ColorPalette.secondary, 12), null,
                                bridge.ComposeValues.color(app.ui3.ColorPalette.muted), 0, 0, 0, null, composer, 0, 500);
                    } else {
                        composer.startReplaceGroup(-840567423);
                    }
                    composer.endReplaceGroup();
                }
                if (legacy) {
                    composer.startReplaceGroup(-857897551);
                    TextKt.StyledText(app.notes.reorganize.Localizer.localized("\u8fd9\u6761\u662f\u65e7\u7248\u672c\u6574\u7406\u7684\u3002\u53ef\u4ee5\u5728\u300c\u66f4\u591a\u300d\u91cc\u6309\u65b0\u7684\u65b9\u5f0f\u91cd\u65b0\u6574\u7406\u3002",
                            "Organized by an old version. Reorganize it from More."),
                            new QzTextStyle(ui.TypeScale.body, 1.55F, null, 0.0F, app.ui3.ColorPalette.muted, 12), null, null, 0, 0, 0, null, composer, 0, 508);
                } else {
                    composer.startReplaceGroup(-840567423);
                }
                composer.endReplaceGroup();
                composer.endNode();
                Modifier sectionsModifier = androidx.compose.foundation.layout.a_2.j(base, tinyGap, 0.0F, 2);
                MeasurePolicy sectionsPolicy = d0.u_2.a(d0.h_2.g(Dimens.spacingL), start, composer, 0);
                int sectionsKeyHash = Long.hashCode(u0.x_2.p(composer));
                CompositionLocalMap sectionsLocals = composer.getCurrentCompositionLocalMap();
                Modifier sectionsMaterialized = g1.a_2.c(sectionsModifier, composer);
                Function0 sectionsFactory = f2.k_2.a();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(sectionsFactory);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(f2.k_2.c(), sectionsPolicy, composer);
                u0.x_2.z(f2.k_2.e(), sectionsLocals, composer);
                Function2 setSectionsKeyHash = f2.k_2.b();
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), sectionsKeyHash)) {
                    u0.a_2.l(sectionsKeyHash, composer, sectionsKeyHash, setSectionsKeyHash);
                }
                u0.x_2.z(f2.k_2.d(), sectionsMaterialized, composer);
                // With sections and a detail, NoteSections.showSections renders them using
                // SectionListContent. 0x6000 marks that content slot. Without sections, a note
                // that is not busy falls back to showParts, with 0xc00 set so the streaming field
                // counts as unchanged false; a busy note shows nothing there.
                if (!sections.isEmpty() && detail != null) {
                    composer.startReplaceGroup(937545337);
                    RelationViewsKt.renderDetailBody(viewModel, note, detail, sectionRenderer,
                            c1.l_2.d(1791381283, new SectionListContent(sections, editorValue, busy, sectionState, viewModel, note, secondaryLanguage, viewMode), composer),
                            composer, modelBits | 0x6000 | noteBits | shifted & 0x380);
                    composer.endReplaceGroup();
                } else {
                    if (!busy) {
                        composer.startReplaceGroup(-939478251);
                        showParts(viewModel, note, detail, false, composer, modelBits | 0xc00 | noteBits | shifted & 0x380);
                    } else {
                        composer.startReplaceGroup(921569208);
                    }
                    composer.endReplaceGroup();
                }
                footer.invoke(composer, slotFlags);
                composer.endNode();
                // Related notes are shown only when the note is not busy. They are anchored at
                // route.anchor() and drawn from the full notes list, with modelAndNote passed as
                // their change bits.
                if (!busy) {
                    composer.startReplaceGroup(-1456578940);
                    showRelatedNotes(viewModel, note, route.anchor(), (List) notesState.getValue(), composer, modelAndNote);
                } else {
                    composer.startReplaceGroup(2071198055);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
            boolean shareVisible = (Boolean) shareOpen.getValue();
            Object closeShare = composer.rememberedValue();
            if (closeShare == empty) {
                closeShare = new ResetStateAction(shareOpen, 1);
                composer.updateRememberedValue(closeShare);
            }
            // The share sheet gets every builder and the launcher through ShareSheetContent. Its
            // close action, ResetStateAction(shareOpen, 1), is remembered once. The tidy-again,
            // merge and delete surfaces follow the same pattern with selectors 2, 3 and 4.
            app.ui3.ButtonComponentsKt.BottomSheet(shareVisible, (j7.a_2) closeShare, app.notes.reorganize.Localizer.localized("\u5206\u4eab", "Share"), true, null, false,
                    c1.l_2.d(1051494866, new ShareSheetActions(shareAction, displayTitle, buildPlainText, context, launcher, note, detailText, viewModel, shareOpen, 0), composer),
                    composer, 1575984, 48);
            boolean kindVisible = (Boolean) kindOpen.getValue();
            Object closeKind = composer.rememberedValue();
            if (closeKind == empty) {
                closeKind = new ResetStateAction(kindOpen, 2);
                composer.updateRememberedValue(closeKind);
            }
            app.ui3.ButtonComponentsKt.BottomSheet(kindVisible, (j7.a_2) closeKind,
                    app.notes.reorganize.Localizer.localized("\u5f53\u4f5c\u54ea\u4e00\u7c7b\u91cd\u65b0\u6574\u7406", "Tidy again as"), true, null,
                    false, c1.l_2.d(1855067195, new ShareSheetContent(0, note, kindOpen, viewModel), composer), composer, 1575984, 48);
            boolean mergeVisible = (Boolean) mergeOpen.getValue();
            Object closeMerge = composer.rememberedValue();
            if (closeMerge == empty) {
                closeMerge = new ResetStateAction(mergeOpen, 3);
                composer.updateRememberedValue(closeMerge);
            }
            app.ui3.ButtonComponentsKt.BottomSheet(mergeVisible, (j7.a_2) closeMerge,
                    app.notes.reorganize.Localizer.localized(app.sayit.jobs.Markup.concat3("\u628a\u300c", displayTitle, "\u300d\u5e76\u8fdb\u54ea\u4e00\u6761"),
                            "Merge \u201c" + displayTitle + "\u201d into\u2026"), false, null, false,
                    c1.l_2.d(1999476890, new AppListContent(viewModel, note, notesState, mergeOpen, 0), composer), composer, 1572912, 56);
            boolean deleteVisible = (Boolean) deleteOpen.getValue();
            Object closeDelete = composer.rememberedValue();
            if (closeDelete == empty) {
                closeDelete = new ResetStateAction(deleteOpen, 4);
                composer.updateRememberedValue(closeDelete);
            }
            app.ui3.ButtonComponentsKt.ConfirmDialog(deleteVisible, (j7.a_2) closeDelete,
                    app.notes.reorganize.Localizer.localized("\u5220\u9664\u8fd9\u6761\u8bb0\u5f55\uff1f", "Delete this note?"),
                    app.notes.reorganize.Localizer.localized("\u6574\u7406\u7a3f\u3001\u539f\u8bdd\u548c\u539f\u4ef6\u4e00\u8d77\u5220\u6389\uff0c\u5220\u9664\u540e\u627e\u4e0d\u56de\u6765\u3002",
                            "The write-up, transcript and originals are deleted for good."), false,
                    c1.l_2.d(-1219081948, new app.ui3.SettingsSectionLambda(viewModel, note, route, deleteOpen, 5), composer), null, composer, 196656, 80);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda(viewModel, route, note, detail, modifier, changed));
        }
    }

    /**
     * Writes value into the given state; it draws nothing and reads no composition data.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Shows up to three related notes under a "Related" section. LoadRelatedTask produces the
     * related ids, starting from v6.r_2.e and keyed on the note id. Each id is looked up in a map
     * from note id to note built from notes, and ids that are not found are dropped. Example: ids
     * a, x, b, c, d with x unknown give a, b, c, d before v6.m_2.G0(related, 3). When nothing
     * remains, the method returns without drawing.
     */
    public static final void showRelatedNotes(app.chat.AppViewModel viewModel, SessionSummary note, String anchor, List notes, Composer composer, int changed) {
        composer.startRestartGroup(-687141664);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int minCapacity = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(note) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(anchor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(notes) ? 2048 : 1024;
        }
        ScopeUpdateScope scope;
        ShareSheetPanel restart;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String noteId = note.id;
            boolean loaderChanged = composer.changedInstance(viewModel) | composer.changedInstance(note);
            Object loader = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loaderChanged || loader == empty) {
                loader = new callbacks.LoadRelatedTask(viewModel, note, null, 11);
                composer.updateRememberedValue(loader);
            }
            j7.e_2 loadRelated = (j7.e_2) loader;
            State relatedIds = u0.x_2.u(v6.r_2.e, noteId, loadRelated, composer, 6);
            boolean notesChanged = composer.changed(notes);
            Object rememberedMap = composer.rememberedValue();
            // The lookup map is rebuilt only when composer.f(notes) is true. Its size uses the
            // same v6 calculation as the other maps, with a minimum of 16. Duplicate note ids keep
            // the last entry.
            if (notesChanged || rememberedMap == empty) {
                int capacity = v6.v_2.g0(v6.n_2.g0(notes, 10));
                int size = capacity >= 16 ? capacity : minCapacity;
                LinkedHashMap notesById = new LinkedHashMap<>(size);
                rememberedMap = notesById;
                Iterator iterator = notes.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    notesById.put(((SessionSummary) item).id, item);
                }
                composer.updateRememberedValue(rememberedMap);
            }
            Map notesById = (Map) rememberedMap;
            Iterable ids = (List) relatedIds.getValue();
            ArrayList related = new ArrayList<>();
            for (String id : (Iterable<String>) ids) {
                SessionSummary relatedNote = (SessionSummary) notesById.get(id);
                if (relatedNote != null) {
                    related.add(relatedNote);
                }
            }
            List shown = v6.m_2.G0(related, 3);
            // The empty case returns straight away after registering RelatedNotesRestart selector
            // 0, so the section header is never drawn for a note with no matches.
            if (shown.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ShareSheetPanel(viewModel, note, anchor, notes, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            float smallGap = Dimens.spacingS;
            app.ui3.ButtonComponentsKt.Section(androidx.compose.foundation.layout.a_2.l(Modifier.Companion, 0.0F, smallGap, 0.0F, 13),
                    app.notes.reorganize.Localizer.localized("\u76f8\u5173", "Related"), false, null,
                    c1.l_2.d(-1271026598, new app.ui.ScreenLambda(7, shown, viewModel, anchor, false), composer), composer, 24576, 12);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ShareSheetPanel(viewModel, note, anchor, notes, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Draws text through ComposeLambda2(11, text) inside d0.b_2.b with vertical alignment
     * g1.c_2.p. The only input that can change it is the text.
     */
    public static final void showCaption(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1481312624);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            d0.b_2.b(null, null, null, g1.c_2.p, 0, 0, c1.l_2.d(-1588761163, new app.sayit.jobs.ComposeLambda2(11, text), composer), composer, 1575936, 55);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableContent(text, changed, 1));
        }
    }

    /**
     * A column with a heading and content that can be hidden. With onToggle, the heading becomes a
     * full-width row at least ThemeDefaults.minTouchHeight tall that runs onToggle. Its
     * accessibility label reads Expand or Collapse followed by the quoted title, and a chevron is
     * added only while collapsed. Without onToggle, a plain heading is drawn only for a non-empty
     * title. content is composed only when not collapsed.
     */
    public static final void showExpandableHeader(String title, boolean collapsed, j7.a_2 onToggle, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(983847220);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(collapsed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens.spacingXs), g1.c_2.q, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier fillWidth = androidx.compose.foundation.layout.a_2.a;
            Modifier materialized = g1.a_2.c(fillWidth, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = f2.k_2.f;
            u0.x_2.z(setPolicy, columnPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.x_2.z(setLocals, locals, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            QzTextStyle headingStyle = new QzTextStyle(ui.TypeScale.heading, 1.47F, FontWeight.Companion.getMedium(), 0.0F, 0L, 24);
            Object empty = Composer.Companion.getEmpty();
            if (onToggle != null) {
                composer.startReplaceGroup(-1025498083);
                Object rememberedInteraction = composer.rememberedValue();
                MutableInteractionSource interaction = (MutableInteractionSource) (rememberedInteraction == empty ? u0.a_2.e(composer) : rememberedInteraction);
                Modifier sized = androidx.compose.foundation.layout.a_2.f(fillWidth, ThemeDefaults.minTouchHeight, 0.0F, 2);
                String toggleLabel;
                if (collapsed) {
                    toggleLabel = app.notes.reorganize.Localizer.localized(app.sayit.jobs.Markup.concat3("\u5c55\u5f00\u300c", title, "\u300d"), "Expand \u201c" + title + "\u201d");
                } else {
                    toggleLabel = app.notes.reorganize.Localizer.localized(app.sayit.jobs.Markup.concat3("\u6536\u8d77\u300c", title, "\u300d"), "Collapse \u201c" + title + "\u201d");
                }
                Modifier clickable = app.ui3.ButtonComponentsKt.clickableArea(sized, interaction, false, toggleLabel, onToggle, 6);
                Alignment.Vertical centerVertically = g1.c_2.o;
                MeasurePolicy rowPolicy = d1_2.a(d0.h_2.g(Dimens.spacingM), centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = g1.a_2.c(clickable, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(setPolicy, rowPolicy, composer);
                u0.x_2.z(setLocals, rowLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowKeyHash)) {
                    u0.a_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                u0.x_2.z(setModifier, rowMaterialized, composer);
                // Inside the clickable row, the title takes the leftover width through
                // LayoutWeightElement(1.0F, true), so the chevron stays at the end of the row.
                if (!(1.0F > 0.0)) {
                    e0.a_2.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                Object headingSemantics = composer.rememberedValue();
                if (headingSemantics == empty) {
                    headingSemantics = new labels.ClickAction(26);
                    composer.updateRememberedValue(headingSemantics);
                }
                TextKt.StyledText(title, headingStyle, n2.n_2.b(element, false, (j7.c_2) headingSemantics), null, 0, 0, 0, null, composer, dirtyAll & 0xe, 504);
                if (collapsed) {
                    composer.startReplaceGroup(-1488984421);
                    app.ui3.QzIcons.Icon(QzIcon.ChevronDown, null, app.ui3.ColorPalette.muted, Dimens.iconSize, composer, 6, 18);
                } else {
                    composer.startReplaceGroup(1062905881);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                if (title.length() > 0) {
                    composer.startReplaceGroup(382583075);
                    Object headingSemantics = composer.rememberedValue();
                    if (headingSemantics == empty) {
                        headingSemantics = new labels.ClickAction(27);
                        composer.updateRememberedValue(headingSemantics);
                    }
                    j7.c_2 semantics = (j7.c_2) headingSemantics;
                    TextKt.StyledText(title, headingStyle, n2.n_2.b(Modifier.Companion, false, semantics), null, 0, 0, 0, null, composer, dirtyAll & 0xe, 504);
                } else {
                    composer.startReplaceGroup(-1048177032);
                }
                composer.endReplaceGroup();
            }
            if (!collapsed) {
                composer.startReplaceGroup(382585555);
                // content receives dirtyAll >> 9 & 0xe, which moves its field from 0x1c00 down to
                // the first-parameter slot. For example, 0x800 becomes 0x4.
                content.invoke(composer, dirtyAll >> 9 & 0xe);
            } else {
                composer.startReplaceGroup(-1048177032);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui2.ComposableCall(title, collapsed, onToggle, content, changed));
        }
    }

    /**
     * Renders one attachment of a note by file id. A linear search of note.parts returns the first
     * AttachmentModel whose fileId equals fileId, or null. Image parts go to showAttachment.
     * Everything else, including no match, prints the part's name in muted brackets. Example: an
     * unmatched id "f9" shows "[f9]", because the name falls back to fileId when the part or its
     * name is null.
     */
    public static final void showPartContent(app.chat.AppViewModel viewModel, SessionSummary note, String fileId, Composer composer, int changed) {
        composer.startRestartGroup(1760580398);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(note) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fileId) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Iterator iterator = note.parts.iterator();
            String noKind;
            Object found;
            do {
                boolean hasNext = iterator.hasNext();
                noKind = null;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!k7.j_2.a(((AttachmentModel) found).marker, fileId));
            AttachmentModel part = (AttachmentModel) found;
            // The "image" test reads part.kind only when part is non-null, so a missing part goes
            // to the bracket branch. Reaching the image branch also means part is non-null, so
            // part.name can be read there.
            if (k7.j_2.a(part != null ? part.kind : noKind, "image")) {
                composer.startReplaceGroup(-299346861);
                String mediaId = note.id;
                // The image's media id is note.mediaId, or note.id when mediaId is "". The change
                // bits passed are dirty & 0x38e, which is 0x380|0xe: viewModel's field and
                // fileId's field are kept, while note's 0x70 field is dropped, because
                // showAttachment's second slot gets a derived string rather than note.
                showAttachment(viewModel, mediaId.length() == 0 ? note.id : mediaId, fileId, part.fileName, composer, dirty & 0x38e);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-299344350);
                String name;
                if (part == null || (name = part.fileName) == null) {
                    name = fileId;
                }
                TextKt.StyledText(app.sayit.jobs.Markup.concat3("[", name, "]"), new QzTextStyle(ui.TypeScale.body, 1.55F, null, 0.0F, app.ui3.ColorPalette.muted, 12), null, null, 0, 0, 0,
                        null, composer, 0, 508);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c1.d_2(viewModel, note, fileId, changed, 8));
        }
    }

    /**
     * Shows an image attachment in one of three states. While the state is SessionIdle, a 160 by
     * 112 placeholder in the placeholder colour is drawn. A SessionFile is decoded by
     * loadFileContent and drawn within 352 and 288 with rounded corners, and nothing is drawn
     * until decoding gives a bitmap. A SessionError becomes a retry box through showPartError.
     * Because resolveItemState starts at SessionIdle.INSTANCE, the placeholder is what appears
     * first.
     */
    public static final void showAttachment(app.chat.AppViewModel viewModel, String mediaId, String fileId, String caption, Composer composer, int changed) {
        composer.startRestartGroup(-1296256481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(mediaId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fileId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(caption) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The request is SessionRequest(124, mediaId, fileId, null, null), with no mime type
            // and no name, from the container's mediaStore.
            data.SessionState state = resolveItemState(viewModel.getAppGraph().getMediaDir(), new data.SessionRequest(124, mediaId, fileId, null, null), composer);
            RoundedCornerShape shape = h0.c_2.a(Dimens.imageCorner);
            boolean isFile = state instanceof data.SessionFile;
            Modifier.Companion base = Modifier.Companion;
            if (isFile) {
                composer.startReplaceGroup(-725598549);
                ImageBitmap bitmap = loadFileContent(((data.SessionFile) state).file, composer);
                if (bitmap != null) {
                    composer.startReplaceGroup(-161951267);
                    // The image description is the caption, or fileId when the caption is null.
                    // showPartError below uses the same fallback.
                    bridge.ComposeTexts.image(bitmap, caption == null ? fileId : caption,
                            androidx.compose.ui.draw.a_2.c(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.t(base,
                                    0.0F, 352, 1), 0.0F, 288, 1), shape), ContentScale.Companion.getFit(), composer, 0);
                } else {
                    composer.startReplaceGroup(-753803837);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (state instanceof data.SessionError) {
                composer.startReplaceGroup(-161945923);
                // The error box gets viewModel's field plus 0x180 for its constant "image" slot.
                // With that field at 0x180, showPartError skips its own check, and its kindBits is
                // 0x180 rather than 256, so that field never triggers a rebuild.
                showPartError(viewModel, caption == null ? fileId : caption, ((data.SessionError) state).errorId, null, composer, dirty & 0xe | 0x180);
                composer.endReplaceGroup();
            } else {
                // Any state other than a file, an error or SessionIdle.INSTANCE closes its group
                // and throws u6.j_2.
                if (!k7.j_2.a(state, data.SessionIdle.INSTANCE)) {
                    composer.startReplaceGroup(-161954963);
                    composer.endReplaceGroup();
                    throw new u6.j_2();
                }
                composer.startReplaceGroup(-161942941);
                d0.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.o(base, 160, 112),
                        app.ui3.ColorPalette.placeholder, shape), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c1.c_2(viewModel, mediaId, fileId, caption, changed, 4));
        }
    }

    /**
     * Maps note.source to a localized subtitle: "own" gives "My own words", "live" gives "Someone
     * else speaking", and every other value gives "Collected material".
     */
    public static final String describeSource(String source) {
        if (k7.j_2.a(source, "own")) {
            return app.notes.reorganize.Localizer.localized("\u81ea\u5df1\u7684\u8bdd", "My own words");
        }
        if (k7.j_2.a(source, "live")) {
            return app.notes.reorganize.Localizer.localized("\u5f55\u4e0b\u522b\u4eba\u8bb2\u7684", "Someone else speaking");
        }
        return app.notes.reorganize.Localizer.localized("\u6536\u6765\u7684\u5185\u5bb9", "Collected material");
    }

    /**
     * Returns the image decoded from file, or null until LoadJob(file, null) produces one. The
     * producer is rebuilt when composer.h(file) is true, and u0.x_2.u is keyed on the file with
     * null as its starting value. A new file therefore shows null again until it has been decoded.
     */
    public static final ImageBitmap loadFileContent(File file, Composer composer) {
        boolean fileChanged = composer.changedInstance(file);
        Object remembered = composer.rememberedValue();
        if (fileChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new LoadJob(file, null);
            composer.updateRememberedValue(remembered);
        }
        return (ImageBitmap) u0.x_2.u(null, file, (j7.e_2) remembered, composer, 6).getValue();
    }

    /**
     * Turns a request into a SessionState through the store. LoadJob(request, store, null, 1) is
     * rebuilt whenever composer.h reports the request or the store, and u0.x_2.u starts at
     * SessionIdle.INSTANCE keyed on the request. A null request, which showAudioPart passes before
     * the first tap, is used here as the key like any other value.
     */
    public static final data.SessionState resolveItemState(t5.i_2 store, data.SessionRequest request, Composer composer) {
        k7.j_2.e("store", store);
        boolean inputsChanged = composer.changedInstance(request) | composer.changedInstance(store);
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new LoadJob(request, store, null, 1);
            composer.updateRememberedValue(remembered);
        }
        j7.e_2 producer = (j7.e_2) remembered;
        return (data.SessionState) u0.x_2.u(data.SessionIdle.INSTANCE, request, producer, composer, 0).getValue();
    }
}
