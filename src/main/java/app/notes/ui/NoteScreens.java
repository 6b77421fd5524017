package app.notes.ui;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import u0.KotlinCalls;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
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
import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.PartsContent;
import app.chat.ShareAction;
import app.core.AppContainer;
import app.media.CoroutineTask;
import compose.SwitchTask;
import app.notes.reorganize.Localizer;
import app.message.Patterns;
import app.message.TimeLabels;
import app.model.ExtractedContent;
import app.model.ExtractedPart;
import app.model.Filing;
import app.model.PartSummary;
import app.model.ProjectSummary;
import app.model.RecordDoc;
import app.model.RecordItem;
import app.model.SessionDetail;
import app.model.SessionSummary;
import app.model.SilenceSpan;
import app.recording.ui.EditorViewModel;
import app.recording.ui.RecordQuery;
import app.recording.ui.SessionTexts;
import app.sayit.tasks.ContinuationRunner;
import app.screens.RowRecompose;
import app.settings.SettingsActionLambda;
import app.settings.SettingsSlots;
import app.slots.ScreenSlots;
import app.sync2.Comparators;
import app.sync2.ErrorState;
import app.sync2.LoadingState;
import app.sync2.MediaRef;
import app.sync2.MediaState;
import app.sync2.ProjectRepository;
import app.sync2.ReadyState;
import app.sync2.SubscriptionLambda;
import app.sync2.SyncState;
import app.tasks.ModelComposables;
import app.tasks.PlayerEffect;
import app.tasks.RestartBlocks;
import app.sayit.tasks.StateSetterFunction;
import app.sayit.tasks.StringBuilders;
import app.sayit.tasks.SuspendTask;
import app.tasks.TripleActions;
import app.tasks.TripleCallbacks;
import app.ui2.FlagToggle;
import app.ui3.AppColors;
import app.ui3.TextStyle;
import app.ui3.ComponentsKt;
import app.ui3.DialogActions;
import app.ui3.Dimens;
import app.ui3.Dimens2;
import app.ui3.DispatchLambda;
import app.ui3.DividerEntry;
import app.ui3.DragThreshold;
import app.ui3.HeaderActions;
import app.ui3.IconType;
import app.ui3.MenuEntry;
import app.ui3.PanelSection;
import app.ui3.ProjectPickerContent;
import app.ui3.QzComponents;
import app.ui3.ScreenLambda;
import app.ui3.SectionRecompose;
import app.ui3.SectionTitles;
import app.ui3.StringPair;
import app.ui3.TextSlot;
import app.ui3.TextStyles;
import app.ui3.Texts;
import app.upload.TokenProvider;


import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import s4.u_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import u0.w_2;

import v6.v_2;

/**
 * Note screens: route entry, detail view, transcript, attachments, project picker, related notes
 * and the shared header and section layouts. Every screen method takes a changed mask with one
 * two-bit field per argument, in order from bit 1. In most methods a nonzero field skips the check
 * for that argument. Restart objects always receive the caller's changed, not the computed dirty
 * mask.
 */
public abstract class NoteScreens {
    /**
     * Fills the actions slot of the header while the session has not arrived yet.
     */
    public static final ComposableLambda headerPlaceholder;
    /**
     * Body shown under the "—" label when a session has no parts.
     */
    public static final ComposableLambda emptyTranscriptBody;

    static {
        ScreenSlots screenSlots = new ScreenSlots(16);
        headerPlaceholder = ComposableLambdaKt.composableLambdaInstance(600161393, false, screenSlots);
        SettingsSlots settingsSlots = new SettingsSlots(8);
        emptyTranscriptBody = ComposableLambdaKt.composableLambdaInstance(1765822421, false, settingsSlots);
    }

    public static final void showLabeledRow(String label, String text, boolean wide, Composer composer, int changed) {
        composer.startRestartGroup(-1835818856);
        // Each argument gets a two-bit field, in argument order from bit 1: label in bits 1–2,
        // text in bits 4–5, wide in bits 7–8. The upper bit of a field is set when its check
        // returns true, the lower bit when it returns false. Bits already in changed are kept as
        // they came.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(text) ? 32 : 16) | (composer.changed(wide) ? 256 : 128);
        // The second argument is false only when the masked bits equal 146 (2 + 16 + 128). That
        // means bit 0 is clear and each of the three fields holds its lower bit. One upper bit is
        // enough to make it true, e.g. 4 | 16 | 128 = 150.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Flags for showSection. The label field (0xe) passes through unchanged. The wide
            // field moves from bits 7–9 down to 4–6, e.g. 256 >> 3 = 32. 0x180 fills the content
            // field, which showSection relies on because it never checks that field itself.
            showSection(label, wide, c1.l_2.d(1753288260, new TextSlot(text, 2), composer), composer,
                    dirty >> 3 & 0x70 | (dirty & 0xe | 0x180));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRecompose(changed, label, text, wide));
        }
    }

    /**
     * Shows one part of a session, found by key. An image part becomes a media preview. Anything
     * else, or a key with no match, becomes its bracketed name.
     */
    public static final void showAttachment(EditorViewModel model, SessionSummary session, String partKey, Composer composer, int changed) {
        composer.startRestartGroup(1760580398);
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
            dirty |= composer.changed(partKey) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Iterator iterator = session.parts.iterator();
            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                // The first part whose key matches wins. found is null when the loop runs out.
                if (k7.j_2.a(((PartSummary) found).key, partKey)) {
                    break;
                }
            }
            PartSummary part = (PartSummary) found;
            if (k7.j_2.a(part != null ? part.type : null, "image")) {
                composer.startReplaceGroup(-299346861);
                String title = session.title;
                // The preview source is the session title, or the id when the title is empty.
                // dirty & 0x38e hands over the model field (bits 1–3) and the partKey field (bits
                // 7–9), which line up with showMediaPreview's first and third arguments. Source
                // and name are checked there.
                showMediaPreview(model, title.length() == 0 ? session.id : title, partKey, part.name, composer, dirty & 0x38e);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-299344321);
                String name;
                // With no matching part, or a part whose name is null, the key itself is shown,
                // e.g. "[p1]".
                if (part == null || (name = part.name) == null) {
                    name = partKey;
                }
                String text = StringBuilders.concat3("[", name, "]");
                TextStyle style = TextStyles.label;
                long color = AppColors.muted;
                Texts.text(text, style, null, n1.p_2.box(color), 0, 0, 0, null, composer, 0, 500);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { showAttachment(model, session, partKey, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Project menu for a session. While it is being processed, the menu is a single waiting entry.
     * Otherwise it lists the projects, then a divider, a "new project" entry and a "not in a
     * project" entry, all passed to the picker content.
     */
    public static final void showProjectPicker(EditorViewModel model, SessionSummary session, List projects, boolean wide, Composer composer, int changed) {
        String id = session.id;
        composer.startRestartGroup(1594012042);
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2) | (composer.changedInstance(session) ? 32 : 16) | (composer.changedInstance(projects) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            List projectIds = session.projectIds;
            boolean idChanged = composer.changed(id);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The dialog state and the typed name are both reset when the session id changes, so a
            // half-typed name does not carry over to another note.
            if (idChanged || remembered == empty) {
                remembered = w_2.s(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState newProjectDialog = (MutableState) remembered;
            boolean idChanged1 = composer.changed(id);
            Object remembered1 = composer.rememberedValue();
            if (idChanged1 || remembered1 == empty) {
                remembered1 = w_2.s("");
                composer.updateRememberedValue(remembered1);
            }
            MutableState projectName = (MutableState) remembered1;
            // current stays null when the session has no project ids, or when no listed project
            // has the first one. Only the first id decides which project is marked.
            String firstProjectId = (String) v6.m_2.h1(projectIds);
            ProjectSummary current;
            if (firstProjectId != null) {
                Iterator iterator = projects.iterator();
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
                    current = (ProjectSummary) candidate;
                    break;
                }
            } else {
                current = null;
            }
            Object texts = SessionTexts.INSTANCE;
            // open is 0 only while the session is processing and its stage is none of resolved,
            // compiled or sealed. A processing session already in one of those stages still gets
            // the full menu.
            int open = SessionTexts.isProcessing(session)
                    && !v6.l_2.M0(new String[]{"resolved", "compiled", "sealed"}).contains(session.stage) ? 0 : 1;
            Filing filing = session.filing;
            List entries;
            if (open == 0) {
                composer.startReplaceGroup(-1457736571);
                String waitLabel = Localizer.pick("\u6574\u7406\u597d\u4e4b\u540e\u624d\u80fd\u6539", "Available once organized");
                Object onWait = composer.rememberedValue();
                // Built once and never rebuilt, since it captures nothing.
                if (onWait == empty) {
                    onWait = new TokenProvider(15);
                    composer.updateRememberedValue(onWait);
                }
                j7.a_2 waitAction = (j7.a_2) onWait;
                entries = u_2.n0(new MenuEntry("wait", waitLabel, waitAction, false, 56));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2054916235);
                java.util.List builder = u_2.X();
                composer.startReplaceGroup(-1457732698);
                for (ProjectSummary project : (List<ProjectSummary>) v6.m_2.v1(12, v6.m_2.u1(projects, new Comparators(6)))) {
                    String projectId = project.id;
                    String name = project.name;
                    // Each pick action is rebuilt when the model, the session or that project
                    // changes.
                    boolean anyChanged = composer.changedInstance(model) | composer.changedInstance(session) | composer.changedInstance(project);
                    Object onPick = composer.rememberedValue();
                    if (anyChanged || onPick == empty) {
                        onPick = new TripleActions(model, session, project, 14);
                        composer.updateRememberedValue(onPick);
                    }
                    j7.a_2 pickAction = (j7.a_2) onPick;
                    // A project is marked only when its id matches current. At most one row is
                    // marked unless listed ids repeat.
                    boolean selected = k7.j_2.a(current != null ? current.id : null, project.id);
                    builder.add(new MenuEntry(projectId, name, pickAction, selected, 104));
                }
                composer.endReplaceGroup();
                // The divider only separates project rows from the fixed entries, so it is left
                // out when there are no projects.
                if (!projects.isEmpty()) {
                    builder.add(DividerEntry.INSTANCE);
                }
                String newLabel = Localizer.pick("\u65b0\u5efa\u9879\u76ee\u2026", "New project\u2026");
                boolean dialogChanged = composer.changed(newProjectDialog);
                Object onNew = composer.rememberedValue();
                if (dialogChanged || onNew == empty) {
                    onNew = new StateActions(newProjectDialog, 0);
                    composer.updateRememberedValue(onNew);
                }
                j7.a_2 newAction = (j7.a_2) onNew;
                builder.add(new MenuEntry("new", newLabel, newAction, false, 120));
                String noneLabel = Localizer.pick("\u4e0d\u653e\u8fdb\u9879\u76ee", "Not in a project");
                boolean sessionChanged = composer.changedInstance(model) | composer.changedInstance(session);
                Object onNone = composer.rememberedValue();
                if (sessionChanged || onNone == empty) {
                    onNone = new SessionActions(model, session, 4);
                    composer.updateRememberedValue(onNone);
                }
                j7.a_2 noneAction = (j7.a_2) onNone;
                // None is marked when the session has no project ids at all. If its ids match no
                // listed project, current is null and noProject is false, so no entry is marked.
                boolean noProject = projectIds.isEmpty();
                builder.add(new MenuEntry("none", noneLabel, noneAction, noProject, 104));
                entries = u_2.K(builder);
                composer.endReplaceGroup();
            }
            ComposableLambda content = c1.l_2.d(1579192553,
                    new ProjectPickerContent(filing, session, entries, current, model, projectName, newProjectDialog), composer);
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy policy = d0.u_2.a(d0.h_2.g(Dimens2.gapSmall), g1.c_2.q, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = g1.a_2.c(g1.m_2.a, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            w_2.y(f2.k_2.f, policy, composer);
            w_2.y(f2.k_2.e, locals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            w_2.y(f2.k_2.d, modifier, composer);
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsActionLambda(model, session, projects, wide, changed));
        }
    }

    /**
     * Play button for an audio part, with its duration and any load error beside it.
     */
    public static final void showAudioPlayer(EditorViewModel model, String sessionId, PartSummary part, Composer composer, int changed) {
        composer.startRestartGroup(-53415264);
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2) | (composer.changed(sessionId) ? 32 : 16) | (composer.changedInstance(part) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // requested is not keyed on the session or the part, so it keeps its value when those
            // arguments change.
            if (remembered == empty) {
                remembered = w_2.s(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            State requested = (MutableState) remembered;
            t5.i_2 store = model.container().mediaStore;
            String key;
            MediaRef ref;
            // ref stays null while requested is false or the part has no key.
            if ((Boolean) requested.getValue() && (key = part.key) != null) {
                ref = new MediaRef(sessionId, key, part.mimeType, part.name, 28);
            } else {
                ref = null;
            }
            // Only a ReadyState carries a file. In every other state file stays null.
            MediaState state = loadMediaState(store, ref, composer);
            ReadyState ready;
            if (state instanceof ReadyState) {
                ready = (ReadyState) state;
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
            // A new player is made whenever the file changes, including from null to the loaded
            // file. The player made before loading gets null.
            if (fileChanged || rememberedPlayer == empty) {
                rememberedPlayer = new AudioPlayer(file);
                composer.updateRememberedValue(rememberedPlayer);
            }
            AudioPlayer player = (AudioPlayer) rememberedPlayer;
            boolean playerChanged = composer.changed(player);
            Object onDispose = composer.rememberedValue();
            if (playerChanged || onDispose == empty) {
                // The dispose callback is rebuilt with each new player, so it captures the current
                // one.
                onDispose = new DispatchLambda(4, player);
                composer.updateRememberedValue(onDispose);
            }
            w_2.c(player, (j7.c_2) onDispose, composer);
            Boolean playing = player.isPlaying();
            boolean playerChanged1 = composer.changed(player);
            Object playingEffect = composer.rememberedValue();
            if (playerChanged1 || playingEffect == empty) {
                playingEffect = new PlayerEffect(player, null, 6);
                composer.updateRememberedValue(playingEffect);
            }
            w_2.f(player, playing, (j7.e_2) playingEffect, composer);
            Boolean requestedValue = (Boolean) requested.getValue();
            // Throws if requested ever holds null instead of a Boolean.
            requestedValue.getClass();
            boolean stateChanged = composer.changedInstance(state) | composer.changed(player);
            Object stateEffect = composer.rememberedValue();
            // Rebuilt when the state or the player changes. It also captures requested.
            if (stateChanged || stateEffect == empty) {
                CoroutineTask task = new CoroutineTask(state, player, requested, null, 4);
                composer.updateRememberedValue(task);
                stateEffect = task;
            }
            w_2.f(state, requestedValue, (j7.e_2) stateEffect, composer);
            Alignment.Vertical centerVertically = g1.c_2.o;
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy policy = RowKt.rowMeasurePolicy(d0.h_2.g(Dimens2.gapRow), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = g1.a_2.c(g1.m_2.a, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            w_2.y(f2.k_2.f, policy, composer);
            w_2.y(f2.k_2.e, locals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            w_2.y(f2.k_2.d, modifier, composer);
            // The label is Stop while playing, then Loading while requested and still loading,
            // otherwise Play. An error after a request also falls back to Play, with the error
            // line below.
            String buttonLabel = player.isPlaying() ? Localizer.pick("\u505c", "Stop")
                    : ((Boolean) requested.getValue()).booleanValue() && state instanceof LoadingState
                    ? Localizer.pick("\u6b63\u5728\u53d6", "Loading") : Localizer.pick("\u64ad\u653e", "Play");
            boolean clickChanged = composer.changed(player) | composer.changedInstance(state);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new TripleActions(player, state, requested, 10);
                composer.updateRememberedValue(onClick);
            }
            ComponentsKt.textButton(buttonLabel, (j7.a_2) onClick, null, false, false, false, null, composer, 0, 252);
            Number duration = part.durationMs;
            // Parts without a duration show no caption.
            if (duration == null) {
                composer.startReplaceGroup(188571839);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(188571840);
                Texts.text(TimeLabels.formatDuration(duration.longValue()), TextStyles.caption, null, null, 0, 0, 0, null,
                        composer, 0, 508);
                composer.endReplaceGroup();
            }
            // The error line appears only after a request.
            if ((Boolean) requested.getValue() && state instanceof ErrorState) {
                composer.startReplaceGroup(-548103533);
                String errorText = Localizer.pick("\u53d6\u4e0d\u5230\u5f55\u97f3", "Couldn't load the audio");
                TextStyle style = TextStyles.bodySmall;
                long color = AppColors.error;
                Texts.text(errorText, style, null, n1.p_2.box(color), 0, 0, 0, null, composer, 0, 500);
            } else {
                composer.startReplaceGroup(159740166);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartBlocks(model, sessionId, part, changed, 6));
        }
    }

    /**
     * Transcript view: one section per part, labelled by part type. Each section is followed by
     * one row per silent span, and by a row for the cut-off time when there is one.
     */
    public static final void showTranscript(EditorViewModel model, SessionSummary session, SessionDetail detail, Composer composer, int changed) {
        composer.startRestartGroup(-267640848);
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        boolean sessionChanged = composer.changedInstance(session);
        int defaultCapacity = 16;
        int dirty1 = dirty | (sessionChanged ? 32 : 16) | (composer.changedInstance(detail) ? 256 : 128);
        if (composer.shouldExecute((dirty1 & 0x93) != 146, dirty1 & 1)) {
            String title = session.title;
            List parts = session.parts;
            // An empty title falls back to the id for the part content.
            if (title.length() == 0) {
                title = session.id;
            }
            ExtractedContent extracted;
            Iterable extractedParts;
            Map byPart;
            // If detail, its extracted content or the extracted part list is null, byPart takes
            // the fallback below instead of a built map.
            if (detail != null && (extracted = detail.extracted) != null && (extractedParts = extracted.parts) != null) {
                int capacity = v_2.V(v6.n_2.V0(extractedParts, 10));
                // The initial capacity is never below 16.
                int size = capacity >= 16 ? capacity : defaultCapacity;
                byPart = new LinkedHashMap<>(size);
                for (Object item : extractedParts) {
                    // Keyed by partId. A later extracted part with the same partId replaces the
                    // earlier one. Lookups below use part.id.
                    byPart.put(((ExtractedPart) item).partId, item);
                }
            } else {
                byPart = null;
            }
            if (byPart == null) {
                byPart = v6.s_2.e;
            }
            boolean sessionChanged1 = composer.changedInstance(session);
            Object remembered = composer.rememberedValue();
            if (sessionChanged1 || remembered == Composer.Companion.getEmpty()) {
                // The time formatter captures the session, so it is rebuilt when the session
                // changes.
                remembered = new DispatchLambda(5, session);
                composer.updateRememberedValue(remembered);
            }
            j7.c_2 formatTime = (j7.c_2) remembered;
            boolean wide = ((DragThreshold) composer.consume(PanelSection.LocalLayout)).isWide();
            MeasurePolicy policy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = g1.a_2.c(g1.m_2.a, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            w_2.y(f2.k_2.f, policy, composer);
            w_2.y(f2.k_2.e, locals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            w_2.y(f2.k_2.d, modifier, composer);
            // With no parts, a single "—" section holds the empty body. 390 is 384 for the content
            // field plus 6 for the constant label, which leaves wide to be checked.
            if (parts.isEmpty()) {
                composer.startReplaceGroup(1961488490);
                showSection("\u2014", wide, NoteScreens.emptyTranscriptBody, composer, 390);
            } else {
                composer.startReplaceGroup(647101820);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1961496149);
            for (PartSummary part : (List<PartSummary>) parts) {
                ExtractedPart extractedPart = (ExtractedPart) byPart.get(part.id);
                String type = part.type;
                String label;
                // A null part type throws here, as a String switch does on null. Types not listed
                // below are labelled as a file.
                switch (type) {
                    case "link":
                        label = Localizer.pick("\u94fe\u63a5", "Link");
                        break;
                    case "text":
                        label = Localizer.pick("\u6253\u5b57", "Typed");
                        break;
                    case "audio":
                        label = Localizer.pick("\u8bf4\u8bdd", "Spoken");
                        break;
                    case "image":
                        label = Localizer.pick("\u56fe", "Image");
                        break;
                    case "video":
                        label = Localizer.pick("\u89c6\u9891", "Video");
                        break;
                    default:
                        label = Localizer.pick("\u6587\u4ef6", "File");
                        break;
                }
                showSection(label, wide, c1.l_2.d(1943010972, new PartsContent(part, model, title, extractedPart), composer),
                        composer, 384);
                composer.startReplaceGroup(1961557872);
                List silences = part.silences;
                if (silences == null) {
                    silences = v6.r_2.e;
                }
                for (SilenceSpan span : (List<SilenceSpan>) silences) {
                    long start = span.start;
                    long end = span.end;
                    // Each silent span becomes a row labelled with its start, whose text reads
                    // "from–to silent". The formatter is called separately for each use.
                    String startLabel = (String) formatTime.j(start);
                    Object from = formatTime.j(start);
                    Object to = formatTime.j(end);
                    String chineseText = from + "\u2013" + to + " \u65e0\u58f0";
                    Object fromEnglish = formatTime.j(start);
                    Object toEnglish = formatTime.j(end);
                    showLabeledRow(startLabel, Localizer.pick(chineseText, fromEnglish + "\u2013" + toEnglish + " silent"), wide,
                            composer, 0);
                }
                composer.endReplaceGroup();
                Number cutOff = part.cutOffAt;
                if (cutOff == null) {
                    composer.startReplaceGroup(678920653);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(678920654);
                    // The row label comes from the session formatter, while the text uses
                    // TimeLabels.formatClock. The two can differ in form for the same instant.
                    long cutOffAt = cutOff.longValue();
                    showLabeledRow((String) formatTime.j(cutOffAt),
                            Localizer.pick(StringBuilders.concat(TimeLabels.formatClock(cutOffAt), " \u4e2d\u65ad"),
                                    TimeLabels.formatClock(cutOffAt) + " cut off"),
                            wide, composer, 0);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartBlocks(model, session, detail, changed, 7));
        }
    }

    /**
     * Entry screen for a note route. It subscribes to the session, its detail and its sync status
     * by id, and starts the two route effects. It shows a loading column until the session is
     * non-null.
     */
    public static final void showNote(EditorViewModel model, RecordQuery route, Modifier modifier, Composer composer, int changed) {
        k7.j_2.e("model", model);
        k7.j_2.e("route", route);
        String id = route.id;
        composer.startRestartGroup(-496424999);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 sets both bits of the modifier field outright, so the modifier never makes the
        // test true on its own. Inside the body the companion modifier is used in its place.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changed(route) ? 32 : 16) : dirty) | 0x180;
        ScopeUpdateScope scope;
        NoteRecompose recompose;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty1 & 0x93) != 146, dirty1 & 1)) {
            AppContainer container = model.container();
            ProjectRepository repository = container.repository;
            boolean idChanged = composer.changed(id);
            Object sessionFlow = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // All three subscriptions are keyed on id only, so a new route with the same id keeps
            // them.
            if (idChanged || sessionFlow == empty) {
                repository.getClass();
                k7.j_2.e("id", id);
                // Session and detail both derive from repository.updates. They differ only in the
                // mode passed to SubscriptionLambda: 1 for the session, 0 for the detail.
                sessionFlow = y7.k0_2.q(repository.updates, new SubscriptionLambda(null, repository, id, 1));
                composer.updateRememberedValue(sessionFlow);
            }
            State sessionState = w_2.k((kotlinx.coroutines.flow.Flow) sessionFlow, null, null, composer, 48, 2);
            boolean idChanged1 = composer.changed(id);
            Object detailFlow = composer.rememberedValue();
            if (idChanged1 || detailFlow == empty) {
                repository.getClass();
                k7.j_2.e("id", id);
                detailFlow = y7.k0_2.q(repository.updates, new SubscriptionLambda(null, repository, id, 0));
                composer.updateRememberedValue(detailFlow);
            }
            State detailState = w_2.k((kotlinx.coroutines.flow.Flow) detailFlow, null, null, composer, 48, 2);
            boolean idChanged2 = composer.changed(id);
            Object syncFlow = composer.rememberedValue();
            if (idChanged2 || syncFlow == empty) {
                k7.j_2.e("id", id);
                // Sync status is looked up by a prefixed key, e.g. id "42" gives "session:42".
                syncFlow = repository.syncStatus("session:".concat(id));
                composer.updateRememberedValue(syncFlow);
            }
            // A fresh SyncState is the initial value, so the banner check below reads its defaults
            // until the first emission.
            State syncState = w_2.k((kotlinx.coroutines.flow.Flow) syncFlow, new SyncState(), null, composer, 0, 2);
            boolean containerChanged = composer.changedInstance(container);
            int routeBits = dirty1 & 0x70;
            // routeBits == 32 means the route field holds its upper bit. Both effect objects are
            // therefore rebuilt when the container changes or the route reports a change, and both
            // run with id as their key.
            boolean firstEffectChanged = containerChanged | routeBits == 32;
            Object firstEffect = composer.rememberedValue();
            if (firstEffectChanged || firstEffect == empty) {
                firstEffect = new RouteEffects(container, route, null, 0);
                composer.updateRememberedValue(firstEffect);
            }
            w_2.e((j7.e_2) firstEffect, id, composer);
            boolean secondEffectChanged = composer.changedInstance(container) | routeBits == 32;
            Object secondEffect = composer.rememberedValue();
            if (secondEffectChanged || secondEffect == empty) {
                secondEffect = new RouteEffects(container, route, null, 1);
                composer.updateRememberedValue(secondEffect);
            }
            w_2.e((j7.e_2) secondEffect, id, composer);
            SessionSummary session = (SessionSummary) sessionState.getValue();
            Modifier.Companion companion = g1.m_2.a;
            // While the session is null, this branch shows the header on narrow layouts only. It
            // adds the sync banner when something is pending or failed, then returns early.
            if (session == null) {
                composer.startReplaceGroup(-1424020299);
                ProvidableCompositionLocal layoutLocal = PanelSection.LocalLayout;
                float padding = ((DragThreshold) composer.consume(layoutLocal)).horizontalPadding();
                Modifier columnModifier = d0.b_2.l(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.c,
                        padding, 0.0F, 2));
                MeasurePolicy policy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = g1.a_2.c(columnModifier, composer);
                f2.l_2.a.getClass();
                Function0 constructor = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                w_2.y(f2.k_2.f, policy, composer);
                w_2.y(f2.k_2.e, locals, composer);
                Function2 setHash = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                    u0.a_2.l(hashCode, composer, hashCode, setHash);
                }
                w_2.y(f2.k_2.d, materialized, composer);
                if (!((DragThreshold) composer.consume(layoutLocal)).isWide()) {
                    composer.startReplaceGroup(605498989);
                    showDocumentHeader(model, route, null, null, NoteScreens.headerPlaceholder, composer,
                            dirty1 & 0xe | 0x6d80 | routeBits);
                } else {
                    composer.startReplaceGroup(1584672184);
                }
                composer.endReplaceGroup();
                // The banner shows while pending is above zero or an error is set.
                if (((SyncState) syncState.getValue()).pending <= 0L && ((SyncState) syncState.getValue()).error == null) {
                    composer.startReplaceGroup(1584672184);
                } else {
                    composer.startReplaceGroup(1590705435);
                    d0.b_2.b(androidx.compose.foundation.layout.a_2.p(companion, 0.0F, Dimens2.gapPage, 0.0F, 0.0F, 13),
                            d0.h_2.g(Dimens2.gapRow), null, g1.c_2.o, 0, 0,
                            c1.l_2.d(1111472545, new ModelComposables(13, model), composer), composer, 1575936, 52);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // The early return skips the shared block at the end, so this branch sets up
                    // its own restart object.
                    recompose = new NoteRecompose(model, route, companion, changed, 0);
                    scope.updateScope(recompose);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1429816183);
            composer.endReplaceGroup();
            // Model and route fields pass through (0x7e). The modifier field moves from bits 7–9
            // to 13–15 (0x180 << 6 = 0x6000), which is showNoteDetail's fifth argument. The
            // session and detail fields are left zero so that showNoteDetail checks both.
            // detailState may still hold null at this point.
            showNoteDetail(model, route, session, (SessionDetail) detailState.getValue(), companion, composer,
                    dirty1 & 0x7e | 0xe000 & dirty1 << 6);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new NoteRecompose(model, route, usedModifier, changed, 1);
        scope.updateScope(recompose);
    }

    /**
     * Full note view: header with tab switch and action menu, status, project summary, body and
     * related notes, plus the share, merge and delete sheets. detail may be null. Missing sections
     * and items take the fallback list.
     */
    public static final void showNoteDetail(EditorViewModel model, RecordQuery route, SessionSummary session, SessionDetail detail, Modifier modifier, Composer composer, int changed) {
        boolean legacy = session.legacy;
        String id = session.id;
        Integer slotFlags = 54;
        composer.startRestartGroup(-657792089);
        Integer lambdaFlags = 6;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(route) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(session) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(detail) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Five fields here: all lower bits set and bit 0 clear gives 2 + 16 + 128 + 1024 + 8192 =
        // 9362.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            AppContainer container = model.container();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            MutableState projects = w_2.l(model.projects, composer, 0);
            MutableState repositoryState = w_2.l(container.repository.state, composer, 0);
            State sessions = w_2.l(model.sessions, composer, 0);
            ProvidableCompositionLocal layoutLocal = PanelSection.LocalLayout;
            boolean wide = ((DragThreshold) composer.consume(layoutLocal)).isWide();
            float padding = ((DragThreshold) composer.consume(layoutLocal)).horizontalPadding();
            Object[] tabKeys = {id};
            int routeBits = dirty & 0x70;
            int routeChanged = routeBits == 32 ? 1 : 0;
            Object tabInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The tab initializer captures the route, so it is rebuilt when the route changes. The
            // tab state itself is built with id as its key.
            if (routeChanged != 0 || tabInit == empty) {
                tabInit = new ContinuationRunner(3, route);
                composer.updateRememberedValue(tabInit);
            }
            MutableState tab = (MutableState) RememberSaveableKt.rememberSaveable(tabKeys, (j7.a_2) tabInit, composer, 0);
            Object[] savedKeys = {id};
            Object savedInit = composer.rememberedValue();
            if (savedInit == empty) {
                savedInit = new TokenProvider(25);
                composer.updateRememberedValue(savedInit);
            }
            MutableState savedState = (MutableState) RememberSaveableKt.rememberSaveable(savedKeys, (j7.a_2) savedInit, composer, 48);
            boolean idChanged = composer.changed(id);
            Object rememberedEditor = composer.rememberedValue();
            // The editor text and the status message are reset when the id changes.
            if (idChanged || rememberedEditor == empty) {
                rememberedEditor = w_2.s(v2.v_2.of(6, 0L, ""));
                composer.updateRememberedValue(rememberedEditor);
            }
            MutableState editorValue = (MutableState) rememberedEditor;
            boolean idChanged1 = composer.changed(id);
            Object rememberedStatus = composer.rememberedValue();
            if (idChanged1 || rememberedStatus == empty) {
                rememberedStatus = w_2.s(null);
                composer.updateRememberedValue(rememberedStatus);
            }
            MutableState statusMessage = (MutableState) rememberedStatus;
            Object rememberedShare = composer.rememberedValue();
            // The share, delete and merge flags are created once. Unlike the editor text and the
            // status message, they are not reset when the id changes.
            if (rememberedShare == empty) {
                rememberedShare = w_2.s(Boolean.FALSE);
                composer.updateRememberedValue(rememberedShare);
            }
            MutableState shareOpen = (MutableState) rememberedShare;
            Object rememberedDelete = composer.rememberedValue();
            if (rememberedDelete == empty) {
                rememberedDelete = w_2.s(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDelete);
            }
            MutableState deleteOpen = (MutableState) rememberedDelete;
            Object rememberedMerge = composer.rememberedValue();
            if (rememberedMerge == empty) {
                rememberedMerge = w_2.s(Boolean.FALSE);
                composer.updateRememberedValue(rememberedMerge);
            }
            MutableState mergeOpen = (MutableState) rememberedMerge;
            Object texts = SessionTexts.INSTANCE;
            boolean processing = SessionTexts.isProcessing(session);
            boolean failed = k7.j_2.a(session.status, "failed");
            String title = SessionTexts.displayTitle(session);
            RecordDoc doc;
            List sections;
            if (detail != null && (doc = detail.doc) != null) {
                sections = doc.sections;
            } else {
                sections = null;
            }
            List emptyList = v6.r_2.e;
            if (sections == null) {
                sections = emptyList;
            }
            // Maps project id to name and is rebuilt when the project list changes. A repeated id
            // keeps the last name.
            boolean projectsChanged = composer.changed((List) projects.getValue());
            Object rememberedNames = composer.rememberedValue();
            if (projectsChanged || rememberedNames == empty) {
                Iterable values = (List) projects.getValue();
                int capacity = v_2.V(v6.n_2.V0(values, 10));
                int size = capacity < 16 ? 16 : capacity;
                Map names = new LinkedHashMap<>(size);
                for (ProjectSummary project : (Iterable<ProjectSummary>) values) {
                    names.put(project.id, project.name);
                }
                composer.updateRememberedValue(names);
                rememberedNames = names;
            }
            Map projectNames = (Map) rememberedNames;
            boolean notChinese = !Localizer.isChinese();
            // The markdown export captures detail, session and project names. The plain-text
            // builder captures only detail and session.
            boolean markdownChanged = composer.changedInstance(detail) | composer.changedInstance(projectNames) | composer.changedInstance(session);
            Object rememberedMarkdown = composer.rememberedValue();
            if (markdownChanged || rememberedMarkdown == empty) {
                rememberedMarkdown = new TripleActions(detail, session, projectNames, 12);
                composer.updateRememberedValue(rememberedMarkdown);
            }
            j7.a_2 markdown = (j7.a_2) rememberedMarkdown;
            boolean plainChanged = composer.changedInstance(detail) | composer.changedInstance(session);
            Object rememberedPlain = composer.rememberedValue();
            if (plainChanged || rememberedPlain == empty) {
                rememberedPlain = new SwitchTask(24, detail, session);
                composer.updateRememberedValue(rememberedPlain);
            }
            j7.a_2 plainText = (j7.a_2) rememberedPlain;
            // The share text is built from the display title, the sections and the session.
            // onShare is rebuilt whenever that builder, the context, the title or the model
            // changes.
            boolean shareTextChanged = composer.changed(title) | composer.changedInstance(sections) | composer.changedInstance(session);
            Object rememberedShareText = composer.rememberedValue();
            if (shareTextChanged || rememberedShareText == empty) {
                rememberedShareText = new TripleActions(title, sections, session, 13);
                composer.updateRememberedValue(rememberedShareText);
            }
            j7.a_2 shareText = (j7.a_2) rememberedShareText;
            boolean onShareChanged = composer.changed(shareText) | composer.changedInstance(context) | composer.changed(title) | composer.changedInstance(model);
            Object rememberedOnShare = composer.rememberedValue();
            if (onShareChanged || rememberedOnShare == empty) {
                rememberedOnShare = new ShareAction(shareText, context, model, title, 4);
                composer.updateRememberedValue(rememberedOnShare);
            }
            j7.a_2 onShare = (j7.a_2) rememberedOnShare;
            h.a_2 contract = new h.a_2("text/markdown");
            boolean saveChanged = composer.changedInstance(context) | composer.changed(markdown) | composer.changedInstance(model);
            Object rememberedSave = composer.rememberedValue();
            if (saveChanged || rememberedSave == empty) {
                rememberedSave = new TripleCallbacks(model, context, markdown, 16);
                composer.updateRememberedValue(rememberedSave);
            }
            ManagedActivityResultLauncher saveLauncher = l5.t_2.Q(contract, (j7.c_2) rememberedSave, composer);
            composer.startReplaceGroup(-777916869);
            java.util.List builder = u_2.X();
            // Menu order: retry (failed only); reorganize-as entries (neither processing nor
            // legacy); redo (legacy only); merge, plus split when allowed (not processing); save
            // as file; divider; delete. Save and delete are always present.
            if (failed) {
                composer.startReplaceGroup(-1466213366);
                String retryLabel = Localizer.pick("\u518d\u8bd5\u4e00\u6b21", "Try again");
                boolean retryChanged = composer.changedInstance(model) | composer.changedInstance(session);
                Object onRetry = composer.rememberedValue();
                if (retryChanged || onRetry == empty) {
                    onRetry = new SessionActions(model, session, 2);
                    composer.updateRememberedValue(onRetry);
                }
                j7.a_2 retryAction = (j7.a_2) onRetry;
                builder.add(new MenuEntry("retry", retryLabel, retryAction, false, 120));
            } else {
                composer.startReplaceGroup(1781923074);
            }
            composer.endReplaceGroup();
            if (!processing && !legacy) {
                composer.startReplaceGroup(1781923075);
                int marker = Patterns.value;
                Iterable parts = session.parts;
                ArrayList types = new ArrayList<>(v6.n_2.V0(parts, 10));
                for (PartSummary part : (Iterable<PartSummary>) parts) {
                    types.add(part.type);
                }
                List allKinds = v6.l_2.M0(new String[]{"own", "live", "material"});
                // "live" is only offered when the note has an audio or video part.
                boolean hasMedia = false;
                int size = types.size();
                int index = 0;
                while (index < size) {
                    String type = (String) types.get(index);
                    index++;
                    if (k7.j_2.a(type, "audio") || k7.j_2.a(type, "video")) {
                        hasMedia = true;
                        break;
                    }
                }
                List kinds;
                // e.g. part types [text, image] leave only own and material, while a single audio
                // or video part keeps all three.
                if (hasMedia) {
                    kinds = allKinds;
                } else {
                    ArrayList filtered = new ArrayList<>();
                    kinds = filtered;
                    for (Object kind : allKinds) {
                        if (!k7.j_2.a((String) kind, "live")) {
                            filtered.add(kind);
                        }
                    }
                }
                for (String kind : (List<String>) kinds) {
                    // Keys look like "kind-own". The entry for the session's current kind is
                    // marked.
                    String key = StringBuilders.join("kind-", kind);
                    String label = Localizer.pick(StringBuilders.concat3("\u5f53\u4f5c\u300c", kindLabel(kind), "\u300d\u91cd\u65b0\u6574\u7406"),
                            "Reorganize as \u201c" + kindLabel(kind) + "\u201d");
                    boolean kindChanged = composer.changedInstance(model) | composer.changedInstance(session) | composer.changed(kind);
                    Object onKind = composer.rememberedValue();
                    if (kindChanged || onKind == empty) {
                        onKind = new SessionTextActions(model, session, kind, 0);
                        composer.updateRememberedValue(onKind);
                    }
                    j7.a_2 kindAction = (j7.a_2) onKind;
                    boolean selected = k7.j_2.a(session.kind, kind);
                    builder.add(new MenuEntry(key, label, kindAction, selected, 104));
                }
            } else {
                composer.startReplaceGroup(1781923074);
            }
            composer.endReplaceGroup();
            if (legacy) {
                composer.startReplaceGroup(-1466202490);
                String redoLabel = Localizer.pick("\u6309\u65b0\u7684\u65b9\u5f0f\u91cd\u65b0\u6574\u7406", "Reorganize the new way");
                boolean redoChanged = composer.changedInstance(model) | composer.changedInstance(session);
                Object onRedo = composer.rememberedValue();
                if (redoChanged || onRedo == empty) {
                    onRedo = new SessionActions(model, session, 3);
                    composer.updateRememberedValue(onRedo);
                }
                j7.a_2 redoAction = (j7.a_2) onRedo;
                builder.add(new MenuEntry("redo", redoLabel, redoAction, false, 120));
            } else {
                composer.startReplaceGroup(1781923074);
            }
            composer.endReplaceGroup();
            if (!processing) {
                composer.startReplaceGroup(1792490044);
                String mergeLabel = Localizer.pick("\u5e76\u5165\u53e6\u4e00\u6761", "Merge into another note");
                Object onMerge = composer.rememberedValue();
                if (onMerge == empty) {
                    onMerge = new FlagToggle(mergeOpen, 24);
                    composer.updateRememberedValue(onMerge);
                }
                j7.a_2 mergeAction = (j7.a_2) onMerge;
                builder.add(new MenuEntry("merge", mergeLabel, mergeAction, false, 120));
                // Split is offered only with two or more sections.
                if (sections.size() > 1) {
                    composer.startReplaceGroup(-1466194250);
                    String splitLabel = Localizer.pick("\u4ece\u6700\u540e\u4e00\u8282\u62c6\u5f00", "Split off the last section");
                    boolean splitChanged = composer.changedInstance(sections) | composer.changedInstance(model) | composer.changedInstance(session);
                    Object onSplit = composer.rememberedValue();
                    if (splitChanged || onSplit == empty) {
                        onSplit = new TripleActions(sections, model, session, 11);
                        composer.updateRememberedValue(onSplit);
                    }
                    j7.a_2 splitAction = (j7.a_2) onSplit;
                    builder.add(new MenuEntry("split", splitLabel, splitAction, false, 120));
                } else {
                    composer.startReplaceGroup(1781923074);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1781923074);
            }
            composer.endReplaceGroup();
            String fileLabel = Localizer.pick("\u5b58\u6210\u6587\u4ef6", "Save as a file");
            boolean fileChanged = composer.changedInstance(saveLauncher) | composer.changedInstance(session);
            Object onFile = composer.rememberedValue();
            if (fileChanged || onFile == empty) {
                onFile = new SwitchTask(23, saveLauncher, session);
                composer.updateRememberedValue(onFile);
            }
            j7.a_2 fileAction = (j7.a_2) onFile;
            builder.add(new MenuEntry("file", fileLabel, fileAction, false, 112));
            builder.add(DividerEntry.INSTANCE);
            String deleteLabel = Localizer.pick("\u5220\u9664\u8fd9\u6761\u8bb0\u5f55", "Delete this note");
            Object onDelete = composer.rememberedValue();
            if (onDelete == empty) {
                onDelete = new FlagToggle(deleteOpen, 25);
                composer.updateRememberedValue(onDelete);
            }
            j7.a_2 deleteAction = (j7.a_2) onDelete;
            builder.add(new MenuEntry("delete", deleteLabel, deleteAction, false, 88));
            java.util.List menuEntries = u_2.K(builder);
            composer.endReplaceGroup();
            List items;
            if (detail != null) {
                items = detail.items;
            } else {
                items = null;
            }
            List allItems = items != null ? items : emptyList;
            ArrayList openTasks = new ArrayList<>();
            Iterator iterator = allItems.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                RecordItem item = (RecordItem) next;
                int marker = Patterns.value;
                k7.j_2.e("item", item);
                String type = item.type;
                if (item.pending && (k7.j_2.a(type, "todo") || k7.j_2.a(type, "deadline") || k7.j_2.a(type, "event"))) {
                    openTasks.add(next);
                }
            }
            // The item action is rebuilt when the repository state, session or detail changes.
            // onItem wraps it together with the session and title.
            boolean itemActionChanged = composer.changed(repositoryState) | composer.changedInstance(session) | composer.changedInstance(detail);
            Object rememberedItemAction = composer.rememberedValue();
            if (itemActionChanged || rememberedItemAction == empty) {
                rememberedItemAction = new TripleCallbacks(session, detail, repositoryState, 14);
                composer.updateRememberedValue(rememberedItemAction);
            }
            j7.c_2 itemAction = (j7.c_2) rememberedItemAction;
            boolean onItemChanged = composer.changedInstance(session) | composer.changed(title) | composer.changed(itemAction);
            Object rememberedOnItem = composer.rememberedValue();
            if (onItemChanged || rememberedOnItem == empty) {
                rememberedOnItem = new TripleCallbacks(session, title, itemAction, 15);
                composer.updateRememberedValue(rememberedOnItem);
            }
            j7.c_2 onItem = (j7.c_2) rememberedOnItem;
            // Wide layouts use gapPage here, narrow ones the layout's own horizontal padding
            // value. pageGap is added below.
            Modifier scrollModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.i(
                    modifier.then(androidx.compose.foundation.layout.a_2.c), androidx.compose.foundation.a_2.h(composer), true),
                    wide ? Dimens2.gapPage : padding, 0.0F, 2);
            float pageGap = Dimens2.gapPage;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.p(scrollModifier, 0.0F, 0.0F, 0.0F, pageGap, 7);
            Modifier.Companion companion = g1.m_2.a;
            Modifier columnModifier = paddedModifier.then(wide ? companion : d0.b_2.l(companion));
            Arrangement.Vertical top = d0.h_2.b;
            Alignment.Horizontal start = g1.c_2.q;
            MeasurePolicy policy = d0.u_2.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(columnModifier, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = f2.k_2.f;
            w_2.y(setPolicy, policy, composer);
            Function2 setLocals = f2.k_2.e;
            w_2.y(setLocals, locals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            Function2 setModifier = f2.k_2.d;
            w_2.y(setModifier, materialized, composer);
            String currentTab = (String) tab.getValue();
            boolean tabChanged = composer.changed(tab);
            Object rememberedOnTab = composer.rememberedValue();
            if (tabChanged || rememberedOnTab == empty) {
                rememberedOnTab = new StateSetterFunction(tab, 10);
                composer.updateRememberedValue(rememberedOnTab);
            }
            j7.c_2 onTab = (j7.c_2) rememberedOnTab;
            ComposableLambda headerActions = c1.l_2.d(1975005253, new HeaderActions(onShare, processing, sections, menuEntries, shareOpen), composer);
            int modelBits = dirty & 0xe;
            // Only the actions field is filled here (0x6000). currentTab and onTab are checked by
            // the header on every pass.
            showDocumentHeader(model, route, currentTab, onTab, headerActions, composer, modelBits | 0x6000 | routeBits);
            ComposableLambda status = c1.l_2.d(614475367, new NoteStatusContent(processing, session, title, statusMessage, failed, model), composer);
            ComposableLambda summary = c1.l_2.d(-946971374, new SettingsActionLambda(model, session, wide, projects), composer);
            ComposableLambda body = c1.l_2.d(1915963493, new NoteBodyContent(sections, processing, openTasks, model, session, detail, tab,
                    wide, editorValue, savedState, notChinese, onItem), composer);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Wide layout: a row holding a weighted main column (status and body) and a side
            // column of sideWidth (project summary and related notes). Narrow layout: status,
            // summary, body and related notes stacked in one column.
            if (wide) {
                composer.startReplaceGroup(142845217);
                Modifier fullWidth = androidx.compose.foundation.layout.a_2.d(companion, 1.0F);
                float largeGap = Dimens2.gapLarge;
                Modifier rowModifier = androidx.compose.foundation.layout.a_2.p(fullWidth, 0.0F, largeGap, 0.0F, 0.0F, 13);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.g(pageGap), g1.c_2.n, composer, 0);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = g1.a_2.c(rowModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                w_2.y(setPolicy, rowPolicy, composer);
                w_2.y(setLocals, rowLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowHash)) {
                    u0.a_2.l(rowHash, composer, rowHash, setHash);
                }
                w_2.y(setModifier, rowMaterialized, composer);
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier mainModifier = androidx.compose.foundation.layout.a_2.x(new LayoutWeightElement(1.0F, true), 0.0F,
                        Dimens2.contentMaxWidth, 1);
                MeasurePolicy mainPolicy = d0.u_2.a(d0.h_2.g(largeGap), start, composer, 0);
                int mainHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap mainLocals = composer.getCurrentCompositionLocalMap();
                Modifier mainMaterialized = g1.a_2.c(mainModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                w_2.y(setPolicy, mainPolicy, composer);
                w_2.y(setLocals, mainLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), mainHash)) {
                    u0.a_2.l(mainHash, composer, mainHash, setHash);
                }
                w_2.y(setModifier, mainMaterialized, composer);
                status.invoke(columnScope, composer, slotFlags);
                body.invoke(columnScope, composer, slotFlags);
                composer.endNode();
                Modifier sideModifier = androidx.compose.foundation.layout.a_2.v(companion, Dimens2.sideWidth);
                MeasurePolicy sidePolicy = d0.u_2.a(d0.h_2.g(largeGap), start, composer, 0);
                int sideHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap sideLocals = composer.getCurrentCompositionLocalMap();
                Modifier sideMaterialized = g1.a_2.c(sideModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                w_2.y(setPolicy, sidePolicy, composer);
                w_2.y(setLocals, sideLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), sideHash)) {
                    u0.a_2.l(sideHash, composer, sideHash, setHash);
                }
                w_2.y(setModifier, sideMaterialized, composer);
                summary.invoke(composer, lambdaFlags);
                if (!processing) {
                    composer.startReplaceGroup(-1075562482);
                    // Related notes are left out while the session is processing. dirty >> 3 &
                    // 0x70 moves the session field from bits 7–9 to bits 4–6, its place in
                    // showRelatedNotes. The route bits fall outside the mask. Origin and the
                    // session list are checked there.
                    showRelatedNotes(model, session, route.origin, (List) sessions.getValue(), composer, modelBits | dirty >> 3 & 0x70);
                } else {
                    composer.startReplaceGroup(997521661);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(143336908);
                Modifier topModifier = androidx.compose.foundation.layout.a_2.p(companion, 0.0F, Dimens2.gapMedium, 0.0F, 0.0F, 13);
                MeasurePolicy outerPolicy = d0.u_2.a(d0.h_2.g(Dimens2.gapSection), start, composer, 0);
                int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                Modifier outerMaterialized = g1.a_2.c(topModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                w_2.y(setPolicy, outerPolicy, composer);
                w_2.y(setLocals, outerLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), outerHash)) {
                    u0.a_2.l(outerHash, composer, outerHash, setHash);
                }
                w_2.y(setModifier, outerMaterialized, composer);
                status.invoke(columnScope, composer, slotFlags);
                summary.invoke(composer, lambdaFlags);
                MeasurePolicy innerPolicy = d0.u_2.a(top, start, composer, 0);
                int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = g1.a_2.c(companion, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                w_2.y(setPolicy, innerPolicy, composer);
                w_2.y(setLocals, innerLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), innerHash)) {
                    u0.a_2.l(innerHash, composer, innerHash, setHash);
                }
                w_2.y(setModifier, innerMaterialized, composer);
                body.invoke(columnScope, composer, slotFlags);
                composer.endNode();
                if (!processing) {
                    composer.startReplaceGroup(-1551281376);
                    showRelatedNotes(model, session, route.origin, (List) sessions.getValue(), composer, modelBits | dirty >> 3 & 0x70);
                } else {
                    composer.startReplaceGroup(-865160757);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The three sheets are composed on every pass. Their open flags drive visibility, and
            // each dismiss action is built once.
            boolean shareVisible = (Boolean) shareOpen.getValue();
            Object onShareDismiss = composer.rememberedValue();
            if (onShareDismiss == empty) {
                onShareDismiss = new FlagToggle(shareOpen, 26);
                composer.updateRememberedValue(onShareDismiss);
            }
            ComponentsKt.sheet(shareVisible, (j7.a_2) onShareDismiss, Localizer.pick("\u5206\u4eab", "Share"),
                    Localizer.pick("\u5173\u95ed", "Dismiss"), false,
                    c1.l_2.d(103005137, new ShareSheetContent(title, shareText, context, saveLauncher, session, plainText, model,
                            shareOpen, 0), composer),
                    composer, 196656);
            boolean mergeVisible = (Boolean) mergeOpen.getValue();
            Object onMergeDismiss = composer.rememberedValue();
            if (onMergeDismiss == empty) {
                onMergeDismiss = new FlagToggle(mergeOpen, 27);
                composer.updateRememberedValue(onMergeDismiss);
            }
            // The merge title quotes the display title, e.g. Merge “Weekly call” into…
            ComponentsKt.sheet(mergeVisible, (j7.a_2) onMergeDismiss,
                    Localizer.pick(StringBuilders.concat3("\u628a\u300c", title, "\u300d\u5e76\u8fdb\u54ea\u4e00\u6761"),
                            "Merge \u201c" + title + "\u201d into\u2026"),
                    Localizer.pick("\u5173\u95ed", "Dismiss"), false,
                    c1.l_2.d(889504378, new MergePickerContent(model, session, sessions, mergeOpen, 0), composer), composer, 196656);
            boolean deleteVisible = (Boolean) deleteOpen.getValue();
            Object onDeleteDismiss = composer.rememberedValue();
            if (onDeleteDismiss == empty) {
                onDeleteDismiss = new FlagToggle(deleteOpen, 28);
                composer.updateRememberedValue(onDeleteDismiss);
            }
            ComponentsKt.confirmDialog(deleteVisible, (j7.a_2) onDeleteDismiss,
                    Localizer.pick("\u5220\u9664\u8fd9\u6761\u8bb0\u5f55\uff1f", "Delete this note?"),
                    Localizer.pick("\u6574\u7406\u7a3f\u3001\u539f\u8bdd\u548c\u539f\u4ef6\u4e00\u8d77\u5220\u6389\uff0c\u5220\u9664\u540e\u627e\u4e0d\u56de\u6765\u3002",
                            "The write-up, transcript and originals are deleted for good."),
                    false, c1.l_2.d(-1219081948, new DialogActions(model, session, route, deleteOpen, 5), composer), composer, 196656);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { showNoteDetail(model, route, session, detail, modifier, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Related-notes box. It loads related ids for the session, resolves them against the given
     * sessions and lists them as clickable rows. Nothing is emitted when none resolve.
     */
    public static final void showRelatedNotes(EditorViewModel model, SessionSummary session, String origin, List sessions, Composer composer, int changed) {
        Alignment.Horizontal start = g1.c_2.q;
        composer.startRestartGroup(-687141664);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultCapacity = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(session) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(origin) ? 256 : 128;
        }
        int dirty1 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(sessions) ? 2048 : 1024) : dirty;
        ScopeUpdateScope scope;
        RelatedRecompose recompose;
        // Four fields here: all lower bits set and bit 0 clear gives 2 + 16 + 128 + 1024 = 1170.
        if (composer.shouldExecute((dirty1 & 0x493) != 1170, dirty1 & 1)) {
            String id = session.id;
            boolean loaderChanged = composer.changedInstance(model) | composer.changedInstance(session);
            Object rememberedLoader = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loaderChanged || rememberedLoader == empty) {
                rememberedLoader = new SuspendTask(model, session, null, 8);
                composer.updateRememberedValue(rememberedLoader);
            }
            j7.e_2 loader = (j7.e_2) rememberedLoader;
            // Related ids start from the fallback list and are reloaded with id as the key. The
            // loader is rebuilt when the model or the session changes.
            State relatedIds = w_2.t(v6.r_2.e, id, loader, composer, 6);
            boolean sessionsChanged = composer.changed(sessions);
            Object rememberedById = composer.rememberedValue();
            // Maps session id to session and is rebuilt only when the list changes. A repeated id
            // keeps the last session.
            if (sessionsChanged || rememberedById == empty) {
                int capacity = v_2.V(v6.n_2.V0(sessions, 10));
                int size = capacity >= 16 ? capacity : defaultCapacity;
                LinkedHashMap byId = new LinkedHashMap<>(size);
                rememberedById = byId;
                Iterator iterator = sessions.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    byId.put(((SessionSummary) next).id, next);
                }
                composer.updateRememberedValue(rememberedById);
            }
            Map byId = (Map) rememberedById;
            Iterable ids = (List) relatedIds.getValue();
            ArrayList found = new ArrayList<>();
            for (String relatedId : (Iterable<String>) ids) {
                SessionSummary related = (SessionSummary) byId.get(relatedId);
                // Ids that match no listed session are skipped, and the loaded order is kept.
                if (related != null) {
                    found.add(related);
                }
            }
            List shown = v6.m_2.v1(3, found);
            // With nothing to show, neither the title nor the column is emitted. The early return
            // sets up its own restart object.
            if (shown.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new RelatedRecompose(model, session, origin, sessions, changed, 0);
                    scope.updateScope(recompose);
                    return;
                }
                return;
            }
            MeasurePolicy policy = d0.u_2.a(d0.h_2.b, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = g1.m_2.a;
            Modifier materialized = g1.a_2.c(companion, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            w_2.y(f2.k_2.f, policy, composer);
            w_2.y(f2.k_2.e, locals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            w_2.y(f2.k_2.d, materialized, composer);
            SectionTitles.title(Localizer.pick("\u76f8\u5173", "Related"),
                    androidx.compose.foundation.layout.a_2.p(companion, 0.0F, 0.0F, 0.0F, Dimens2.gapSmall, 7), 0L, composer, 0, 4);
            composer.startReplaceGroup(-1517760906);
            for (SessionSummary related : (List<SessionSummary>) shown) {
                Object rememberedInteractions = composer.rememberedValue();
                // The interaction source is made once per row slot and is not keyed on the related
                // session.
                if (rememberedInteractions == empty) {
                    rememberedInteractions = u0.a_2.e(composer);
                }
                MutableInteractionSource interactions = (MutableInteractionSource) rememberedInteractions;
                Modifier rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.d(companion, 1.0F),
                        Dimens.rowMinHeight, 0.0F, 2);
                // (dirty1 & 0x380) == 256 means the origin field holds its upper bit. The click
                // action is rebuilt when origin changes, as well as when the model or the row's
                // session changes.
                boolean clickChanged = composer.changedInstance(model) | composer.changedInstance(related) | (dirty1 & 0x380) == 256;
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new SessionTextActions(model, related, origin, 1);
                    composer.updateRememberedValue(onClick);
                }
                Modifier itemModifier = androidx.compose.foundation.layout.a_2.n(
                        ComponentsKt.clickable(rowModifier, interactions, false, null, (j7.a_2) onClick, 14), 0.0F, Dimens2.gapTiny, 1);
                MeasurePolicy itemPolicy = d0.u_2.a(d0.h_2.b, start, composer, 0);
                int itemHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = g1.a_2.c(itemModifier, composer);
                f2.l_2.a.getClass();
                Function0 itemConstructor = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                w_2.y(f2.k_2.f, itemPolicy, composer);
                w_2.y(f2.k_2.e, itemLocals, composer);
                Function2 itemSetHash = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), itemHash)) {
                    u0.a_2.l(itemHash, composer, itemHash, itemSetHash);
                }
                w_2.y(f2.k_2.d, itemMaterialized, composer);
                Object texts = SessionTexts.INSTANCE;
                Texts.text(SessionTexts.displayTitle(related), TextStyle.copy(TextStyles.title, 0L, 0.0F, null, AppColors.subtle, 31),
                        null, null, 0, 0, 0, null, composer, 0, 508);
                ComponentsKt.metaText(SessionTexts.formatDate(related.createdAt), null, 0L, composer, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new RelatedRecompose(model, session, origin, sessions, changed, 1);
        scope.updateScope(recompose);
    }

    /**
     * Labelled block. On wide layouts the label sits beside a weighted content column. Otherwise
     * the label is stacked above the content.
     */
    public static final void showSection(String label, boolean wide, ComposableLambda content, Composer composer, int changed) {
        Integer slotFlags = 54;
        Alignment.Horizontal start = g1.c_2.q;
        composer.startRestartGroup(-1076106052);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(wide) ? 32 : 16;
        }
        // Only label and wide are checked here. The content field always comes from the caller,
        // and its bit 7 counts toward the 146 test, so callers must set it (0x180, 384 or 390). A
        // zero content field would make the test true on every pass.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = g1.m_2.a;
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            if (wide) {
                composer.startReplaceGroup(-639384605);
                Modifier rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.d(companion, 1.0F),
                        0.0F, Dimens2.gapRow, 1);
                Arrangement.Horizontal arrangement = d0.h_2.a;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.g(Dimens2.gapMedium), g1.c_2.n, composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = g1.a_2.c(rowModifier, composer);
                f2.l_2.a.getClass();
                Function0 constructor = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = f2.k_2.f;
                w_2.y(setPolicy, rowPolicy, composer);
                Function2 setLocals = f2.k_2.e;
                w_2.y(setLocals, locals, composer);
                Function2 setHash = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                    u0.a_2.l(hashCode, composer, hashCode, setHash);
                }
                Function2 setModifier = f2.k_2.d;
                w_2.y(setModifier, materialized, composer);
                Texts.text(label, TextStyles.label,
                        androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.v(companion, 88), 0.0F,
                                8, 0.0F, 0.0F, 13), null, 0, 0, 0, null, composer, dirty & 0xe | 0x180, 504);
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.b, start, composer, 0);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = g1.a_2.c(element, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                w_2.y(setPolicy, columnPolicy, composer);
                w_2.y(setLocals, columnLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), columnHash)) {
                    u0.a_2.l(columnHash, composer, columnHash, setHash);
                }
                w_2.y(setModifier, columnMaterialized, composer);
                content.invoke(columnScope, composer, slotFlags);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-639091717);
                Modifier columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.d(companion, 1.0F),
                        0.0F, Dimens2.gapRow, 1);
                Arrangement.Horizontal arrangement = d0.h_2.a;
                MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens2.gapSmall), start, composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = g1.a_2.c(columnModifier, composer);
                f2.l_2.a.getClass();
                Function0 constructor = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                w_2.y(f2.k_2.f, columnPolicy, composer);
                w_2.y(f2.k_2.e, locals, composer);
                Function2 setHash = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                    u0.a_2.l(hashCode, composer, hashCode, setHash);
                }
                w_2.y(f2.k_2.d, materialized, composer);
                // An empty label produces no text in the narrow layout, while the wide layout
                // still emits its label text.
                if (label.length() > 0) {
                    composer.startReplaceGroup(189123215);
                    Texts.text(label, TextStyles.label, null, null, 0, 0, 0, null, composer, dirty & 0xe, 508);
                } else {
                    composer.startReplaceGroup(1545148684);
                }
                composer.endReplaceGroup();
                content.invoke(columnScope, composer, slotFlags);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRecompose(label, wide, content, changed));
        }
    }

    /**
     * Image preview for one stored part: the image once it has loaded, the bracketed name on
     * error, and a placeholder box while loading.
     */
    public static final void showMediaPreview(EditorViewModel model, String source, String partKey, String name, Composer composer, int changed) {
        String fallbackName = name;
        composer.startRestartGroup(-1296256481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(source) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(partKey) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(name) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The ref carries only the source and the part key. Mime type and name are left null.
            MediaState state = loadMediaState(model.container().mediaStore, new MediaRef(source, partKey, null, null, 124), composer);
            boolean ready = state instanceof ReadyState;
            Modifier.Companion companion = g1.m_2.a;
            if (ready) {
                composer.startReplaceGroup(-725652179);
                File file = ((ReadyState) state).file;
                boolean fileChanged = composer.changedInstance(file);
                Object rememberedLoader = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The decode is keyed by file, so a new file restarts it. Until it finishes, image
                // is null and nothing is drawn.
                if (fileChanged || rememberedLoader == empty) {
                    rememberedLoader = new MediaLoaders(file, null, 0);
                    composer.updateRememberedValue(rememberedLoader);
                }
                ImageBitmap image = (ImageBitmap) w_2.t(null, file, (j7.e_2) rememberedLoader, composer, 6).getValue();
                if (image != null) {
                    composer.startReplaceGroup(-161952997);
                    // The description falls back to the part key when name is null.
                    String description = name == null ? partKey : fallbackName;
                    Modifier imageModifier = t5.f_2.q(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.x(companion,
                            0.0F, 352, 1), 0.0F, 288, 1), h0.c_2.a(Dimens2.cornerRadius));
                    Alignment alignment = g1.c_2.i;
                    boolean imageChanged = composer.changed(image);
                    Object rememberedPainter = composer.rememberedValue();
                    // The painter is rebuilt only when the decoded image changes.
                    if (imageChanged || rememberedPainter == empty) {
                        Bitmap bitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(image);
                        // Width in the high 32 bits, height in the low 32 bits.
                        long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                        // For a 640×480 bitmap, size is 640·2^32 + 480 = 2748779069920. The
                        // 0xffffffffL mask stops the int height from sign-extending into the width
                        // bits.
                        BitmapPainter painter = KotlinCalls.bitmapPainter(image, size);
                        rememberedPainter = painter;
                        KotlinCalls.setFilterQuality(painter, 1);
                        composer.updateRememberedValue(rememberedPainter);
                    }
                    ImageKt.Image((BitmapPainter) rememberedPainter, description, imageModifier, alignment, ContentScale.Companion.getFit(), 1.0F, null, composer, 24576, 0);
                } else {
                    composer.startReplaceGroup(-752981469);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (k7.j_2.a(state, ErrorState.INSTANCE)) {
                composer.startReplaceGroup(-161946810);
                String text = StringBuilders.concat3("[", name == null ? partKey : fallbackName, "]");
                TextStyle style = TextStyles.label;
                long color = AppColors.muted;
                Texts.text(text, style, null, n1.p_2.box(color), 0, 0, 0, null, composer, 0, 500);
                composer.endReplaceGroup();
            } else {
                // Any state other than ready, error and loading throws. A new MediaState kind has
                // to be handled before this point.
                if (!k7.j_2.a(state, LoadingState.INSTANCE)) {
                    composer.startReplaceGroup(-161956676);
                    composer.endReplaceGroup();
                    throw new u6.j_2();
                }
                composer.startReplaceGroup(-161943538);
                Modifier boxModifier = androidx.compose.foundation.layout.a_2.s(companion, 160, 112);
                float unit = Dimens2.unit;
                d0.n_2.a(androidx.compose.foundation.a_2.a(boxModifier, AppColors.surface, RectangleShapeKt.getRectangleShape()), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { showMediaPreview(model, source, partKey, name, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Header row: a back button on narrow layouts, the doc/raw switch when both a tab and a
     * handler are given, a weighted spacer, then the actions slot at the end.
     */
    public static final void showDocumentHeader(EditorViewModel model, RecordQuery route, String currentTab, j7.c_2 onTab, ComposableLambda actions, Composer composer, int changed) {
        composer.startRestartGroup(1039511225);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(route) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(currentTab) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onTab) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(actions) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean wide = ((DragThreshold) composer.consume(PanelSection.LocalLayout)).isWide();
            Modifier.Companion companion = g1.m_2.a;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.d(companion, 1.0F),
                    Dimens2.headerMinHeight, 0.0F, 2);
            Alignment.Vertical centerVertically = g1.c_2.o;
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.g(Dimens2.gapTiny), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(rowModifier, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = f2.k_2.f;
            w_2.y(setPolicy, rowPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            w_2.y(setLocals, locals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            Function2 setModifier = f2.k_2.d;
            w_2.y(setModifier, materialized, composer);
            if (!wide) {
                composer.startReplaceGroup(559222172);
                MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.e, false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = g1.a_2.c(companion, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                w_2.y(setPolicy, boxPolicy, composer);
                w_2.y(setLocals, boxLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxHash)) {
                    u0.a_2.l(boxHash, composer, boxHash, setHash);
                }
                w_2.y(setModifier, boxMaterialized, composer);
                IconType icon = IconType.Back;
                String backLabel = Localizer.pick("\u8fd4\u56de", "Back");
                // The back action is rebuilt when the model changes or when the route field holds
                // its upper bit.
                boolean backChanged = composer.changedInstance(model) | (dirty & 0x70) == 32;
                Object onBack = composer.rememberedValue();
                if (backChanged || onBack == Composer.Companion.getEmpty()) {
                    onBack = new SwitchTask(25, model, route);
                    composer.updateRememberedValue(onBack);
                }
                ComponentsKt.iconButton(icon, backLabel, (j7.a_2) onBack, null, null, false, null, composer, 6, 504);
                composer.endNode();
            } else {
                composer.startReplaceGroup(149054093);
            }
            composer.endReplaceGroup();
            // Both must be non-null. The loading screen passes nulls and gets no switch. Tab
            // values are "doc" and "raw".
            if (currentTab != null && onTab != null) {
                composer.startReplaceGroup(156166981);
                // dirty >> 3 & 0x3f0 moves currentTab (bits 7–9) and onTab (bits 10–12) to bits
                // 4–9, the second and third argument fields of the switch. The freshly built
                // option list gets an empty field.
                QzComponents.segmented(v6.l_2.M0(new StringPair[]{new StringPair("doc", Localizer.pick("\u6574\u7406\u7a3f", "Organized")),
                        new StringPair("raw", Localizer.pick("\u539f\u6587", "Original"))}), currentTab, onTab,
                        Localizer.pick("\u770b\u54ea\u4e00\u7248", "Which version"), null, composer, dirty >> 3 & 0x3f0);
            } else {
                composer.startReplaceGroup(149054093);
            }
            composer.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            d0.b_2.d(new LayoutWeightElement(1.0F, true), composer);
            // dirty >> 12 & 0xe hands the actions field (bits 13–15) to the slot as its first
            // field.
            actions.invoke(composer, dirty >> 12 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { showDocumentHeader(model, route, currentTab, onTab, actions, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Any kind other than own and live, including material and null, gets the collected-material
     * label.
     */
    public static final String kindLabel(String kind) {
        if (k7.j_2.a(kind, "own")) {
            return Localizer.pick("\u81ea\u5df1\u7684\u8bdd", "My own words");
        }
        if (k7.j_2.a(kind, "live")) {
            return Localizer.pick("\u5f55\u4e0b\u522b\u4eba\u8bb2\u7684", "Someone else speaking");
        }
        return Localizer.pick("\u6536\u6765\u7684\u5185\u5bb9", "Collected material");
    }

    /**
     * Shared media loader, rebuilt when the ref or the store changes and starting from
     * LoadingState. A null ref is handed to the loader as it is.
     */
    public static final MediaState loadMediaState(t5.i_2 store, MediaRef ref, Composer composer) {
        k7.j_2.e("store", store);
        boolean changed = composer.changedInstance(ref) | composer.changedInstance(store);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new MediaLoaders(ref, store, null, 1);
            composer.updateRememberedValue(remembered);
        }
        j7.e_2 loader = (j7.e_2) remembered;
        return (MediaState) w_2.t(LoadingState.INSTANCE, ref, loader, composer, 0).getValue();
    }
}
