/*
 * Compose screens for a note app: an overview or per-project list (RecordList) with to-do items,
 * notes, a project strip and error or empty notices; a search screen (ScreenLayer) that runs a
 * query, can show an answer and offers to save the query as a note; a project pane (ResultPanel)
 * with zip export; and the smaller rows, chips and cards these use. Every function reads its data
 * from flows on the shared ViewModelHolder and derives its lists while composing. Lambdas and
 * derived values are written with composer.j0 and read back with composer.O(), and are rebuilt
 * only when the checks on the inputs they capture return true. Each function starts with
 * composer.b0 and then runs its body or calls composer.U(), depending on its dirty bits. It ends
 * by storing, on the scope returned by composer.t(), an object that holds every one of its
 * arguments.
 */
package app.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.BiasAlignment;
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
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.sayit.jobs.e1_2;
import app.sayit.jobs.DispatchLambda2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.export.SessionExporter;

import compare.KeyedComparator;

import app.compose2.d1_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.core2.AppContainer;

import app.config.AppConfig;

import app.media2.y1_2;

import app.notes.reorganize.Localizer;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.UpcomingItem;
import app.model.ProjectSummary;
import app.model.SearchHit;
import app.config2.SessionSummary;
import app.model.AskCitation;
import app.model.AskAnswer;
import app.config2.ValueFactory;

import app.chat.FindRoute;
import app.chat.NoteUtilsKt;
import app.chat.OrderComparator;
import app.chat.RecordRoute;
import app.chat.ResultKind;
import app.chat.Route;
import app.chat.SettingCategory;
import app.chat.AppViewModel;

import app.capture.OutboxItem;

import app.remote.ListFilter;
import app.remote.TaskRunner;

import app.document.FileComparator;

import app.access.PageScreensKt;
import app.access.PermissionHelper;
import app.access.PermissionRequester;
import app.access.PermissionSupport;

import app.sync2.SyncState;
import app.sync2.DeviceState;

import app.ui3.QzTextStyle;
import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.MessageScreenKt;
import app.ui3.SizeThreshold;
import app.ui3.TextKt;
import app.ui3.ThemeDefaults;
import app.ui3.TypeScaleIds;


import xyz.obvinex.sayit.SayItApp;

public abstract class RecordScreensKt {
    /**
     * EmptyState and ErrorState read this value through composer.j and cast the result to c3.f_2.
     * Each takes that object's field e, subtracts Dimens.space44 and uses the result as the base
     * width of its column. The value is built once, in the static initializer, from a ValueFactory
     * with argument 15.
     */
    public static final ProvidableCompositionLocal LocalScreenConfig;

    static {
        ValueFactory factory = new ValueFactory(15);
        LocalScreenConfig = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    /**
     * Builds a row with a weighted label on the left and the number on the right, Dimens.space12
     * apart, clickable through onClick and drawn with a focus ring. Dirty bits: label gives 4 or
     * 2, number 32 or 16, onClick 2048 or 1024, and selected 256 or 128, with selected checked
     * only when flags has no bits in 0x180. If every check returns false the parts add up to
     * 2+16+128+1024 = 1170 = 0x492. Masked with 0x493 that still equals 1170, so the second
     * argument of composer.R is false and the body is skipped in favour of composer.U().
     */
    public static final void NumberedRow(int number, int flags, j7.a_2 onClick, String label, Composer composer, boolean selected) {
        composer.startRestartGroup(166405559);
        int dirty1 = (composer.changed(label) ? 4 : 2) | flags | (composer.changed(number) ? 32 : 16);
        int dirty = ((flags & 0x180) == 0 ? dirty1 | (composer.changed(selected) ? 256 : 128) : dirty1) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object value = composer.rememberedValue();
            // One interaction source serves the focus ring, the click handler and pressedState. So
            // the colour change below follows the same presses that reach onClick.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (value == Composer.Companion.getEmpty() ? u0.a_2.e(composer) : value);
            State pressedState = l5.t_2.j(interactionSource, composer, 6);
            float width = Dimens.space44 + Dimens.space4;
            Modifier modifier = ButtonComponentsKt.clickable(ButtonComponentsKt.focusRing(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a, width, 0.0F, 2), interactionSource, Dimens.mediumGap), interactionSource, false, null, onClick, 14);
            Alignment.Vertical align = g1.c_2.o;
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy rowPolicy = d1_2.a(d0.h_2.g(Dimens.space12), align, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(modifier, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            // This node set-up recurs throughout the file. The constructor is used only when
            // composer.S is true; otherwise composer.m0() runs instead. Then the policy, the local
            // map, the hash and the materialized modifier are written in that order. The hash
            // write is skipped unless composer.S is true or the stored value differs from the
            // current hash. The closing composer.p(true) must match this composer.c0().
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, rowPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hash)) {
                u0.a_2.l(hash, composer, hash, setHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            QzTextStyle style = new QzTextStyle(TypeScaleIds.labelId, 1.47F, null, 0.0F, 0L, 28);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The label turns amberColor when the row is selected or pressedState is true, and is
            // inkFaintColor otherwise. The number after it always uses inkMutedColor, whatever the
            // state.
            long color = !selected && !((Boolean) pressedState.getValue()).booleanValue() ? ColorPalette.inkFaintColor : ColorPalette.amberColor;
            // dirty & 0xe hands the label's own dirty bits to StyledText, whose first parameter is
            // the label. 0x6000 is always ORed in.
            TextKt.StyledText(label, style, weight, bridge.ComposeValues.color(color), 1, 0, 0, null, composer, dirty & 0xe | 0x6000, 480);
            TextKt.StyledText(String.valueOf(number), new QzTextStyle(TypeScaleIds.titleId, 1.47F, null, 0.0F, ColorPalette.inkMutedColor, 12), null, null, 0, 0, 0, null, composer, 0, 508);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // MenuIcon receives the raw flags argument, not the computed dirty value, together with
        // label, number, selected and onClick.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionContent(label, number, selected, onClick, flags));
        }
    }

    /**
     * Builds the Projects section. Projects are sorted with a KeyedComparator wrapping
     * FileComparator(5), and the code counts finished records that belong to no project.
     * ProjectListLambda gets the sorted list, that count, the scope of the top route, the records
     * state and a MixedActionLambda. That lambda is rebuilt only when the check on viewModel
     * returns true.
     */
    public static final void ProjectsSection(AppViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(76477023);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        // (dirty & 3) != 2: an unchanged viewModel contributes 2. With bit 0 clear the mask then
        // gives exactly 2, and the body is skipped.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State projectsState = u0.x_2.l(viewModel.projects, composer, 0);
            MutableState recordsState = (MutableState) u0.x_2.l(viewModel.recordStore, composer, 0);
            List value = (List) projectsState.getValue();
            FileComparator comparator = new FileComparator(5);
            List list = v6.m_2.F0(value, new KeyedComparator(6, comparator));
            // The scope of the route on top of navStack is read again on every run of the body. It
            // goes to ProjectListLambda as it stands.
            String scope = viewModel.navStack.peek().scope();
            List value1 = (List) recordsState.getValue();
            int count;
            // A list that is non-null and empty gives a count of zero without being iterated.
            if (value1 != null && value1.isEmpty()) {
                count = 0;
            } else {
                Iterator iterator = value1.iterator();
                count = 0;
                // Counts finished records that belong to no project.
                while (iterator.hasNext()) {
                    SessionSummary summary = (SessionSummary) iterator.next();
                    if (summary.projectIds.isEmpty()) {
                        Object categoryKeywords = NoteUtilsKt.categoryKeywords;
                        // A record is counted only when its projectIds is empty and isInProgress
                        // returns false for it. The ++count < 0 test catches the counter wrapping
                        // past Integer.MAX_VALUE; in that case the branch throws rather than
                        // return a negative count.
                        if (!NoteUtilsKt.isInProgress(summary) && ++count < 0) {
                            io.sentry.config.a_2.a0();
                            throw null;
                        }
                    }
                }
            }
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object value2 = composer.rememberedValue();
            if (changedViewModel || value2 == Composer.Companion.getEmpty()) {
                value2 = new MixedActionLambda(viewModel, 0);
                composer.updateRememberedValue(value2);
            }
            j7.c_2 onClick = (j7.c_2) value2;
            float top = Dimens.space8;
            // The Section gets a fresh ProjectListLambda on every run, so the count and the sorted
            // list it shows are always from this pass. Its top spacing is Dimens.space8.
            ButtonComponentsKt.Section(androidx.compose.foundation.layout.a_2.l(Modifier.Companion, 0.0F, top, 0.0F, 13), Localizer.localized("\u9879\u76ee", "Projects"), false, null, c1.l_2.d(-1319763803, new NoteListCardLambda(viewModel, count, onClick, list, scope, recordsState), composer), composer, 24576, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionCallback(viewModel, changed, 0));
        }
    }

    /**
     * Builds a list row for an outbox item. The title is the item's preview, or the localized
     * Saved label when s7.l_2.x0 returns true for that preview. The trailing content is an x1_2
     * built with 7 and the item. The click action is ViewModelAction variant 0, rebuilt only when
     * the check on viewModel returns true; the item is not one of its keys because the action
     * captures only viewModel.
     */
    public static final void SavedContent(AppViewModel viewModel, OutboxItem item, Composer composer, int changed) {
        composer.startRestartGroup(-989379918);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(item) ? 32 : 16);
        // An unchanged viewModel gives 2 and an unchanged item gives 16. 2+16 = 18 = 0x12, so the
        // body is skipped only for that pattern with bit 0 clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String preview = item.preview;
            String title = s7.l_2.x0(preview) ? Localizer.localized("\u6536\u4e0b\u7684\u5185\u5bb9", "Saved") : preview;
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object value = composer.rememberedValue();
            if (changedViewModel || value == Composer.Companion.getEmpty()) {
                value = new ViewModelAction(viewModel, 0);
                composer.updateRememberedValue(value);
            }
            ButtonComponentsKt.ListRow(title, (j7.a_2) value, null, null, c1.l_2.d(1828907919, new DispatchLambda2(7, item), composer), null, false, composer, 24576, 1004);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new d0.r_2(changed, 3, viewModel, item));
        }
    }

    /**
     * Builds the list row for one recorded session: a title, the relative capture time, an
     * optional trailing element and a click action whose behaviour depends on screen size. Bit 8
     * of changed2 marks the modifier as not supplied. Its dirty slot is then forced to 0xc00
     * without a check, and when the body runs modifier1 is set to null before it reaches ListRow.
     */
    public static final void RecordCard(AppViewModel viewModel, SessionSummary summary, String text, AnnotatedString modifier, Composer composer, int changed, int changed2) {
        k7.j_2.e("rec", summary);
        composer.startRestartGroup(1893644031);
        int dirty1 = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(summary) ? 32 : 16) | (composer.changed(text) ? 256 : 128);
        int mask = changed2 & 8;
        int dirty;
        AnnotatedString modifier1;
        if (mask != 0) {
            dirty = dirty1 | 0xc00;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            dirty = dirty1 | (composer.changed(modifier) ? 2048 : 1024);
        }
        boolean unusedFlag = false;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposableLambda trailing = null;
            if (mask != 0) {
                modifier1 = null;
            }
            Object categoryKeywords = NoteUtilsKt.categoryKeywords;
            boolean inProgress = NoteUtilsKt.isInProgress(summary);
            boolean failed = k7.j_2.a(summary.status, "failed");
            // On screens where SizeThreshold.reachedThreshold() is true, the card is selected when
            // the route on top of navStack is a RecordRoute whose id equals this summary's id. On
            // other screens selected stays false. The threshold is also captured by
            // RecordClickAction and is one of its rebuild keys.
            boolean threshold = ((SizeThreshold) composer.consume(MessageScreenKt.screenStyle)).reachedThreshold();
            boolean selected;
            if (threshold) {
                Route route = viewModel.navStack.peek();
                RecordRoute recordRoute;
                if (route instanceof RecordRoute) {
                    recordRoute = (RecordRoute) route;
                } else {
                    recordRoute = null;
                }
                if (k7.j_2.a(recordRoute != null ? recordRoute.id : null, summary.id)) {
                    selected = true;
                } else {
                    selected = false;
                }
            } else {
                selected = false;
            }
            // An in-progress record with a null title uses noteTitle. Every other case uses
            // displayTitle, including in-progress records that already have a title.
            String title = inProgress && summary.title == null ? NoteUtilsKt.noteTitle(summary) : NoteUtilsKt.displayTitle(summary);
            // The trailing element depends on the record. In-progress records get the x1_2 content
            // with variant 8, records whose status is exactly "failed" get
            // ProjectEditorKt.failedIcon, and all others get none. Each branch opens a group with
            // its own key and closes it with composer.p(false), so the pairing must hold if a
            // branch is added.
            if (inProgress) {
                composer.startReplaceGroup(-1274200548);
                trailing = c1.l_2.d(465481264, new DispatchLambda2(8, summary), composer);
                composer.endReplaceGroup();
            } else if (failed) {
                composer.startReplaceGroup(-1274797313);
                composer.endReplaceGroup();
                trailing = ListSingletons.failedIcon;
            } else {
                composer.startReplaceGroup(-845347426);
                composer.endReplaceGroup();
            }
            String time = NoteUtilsKt.formatRelativeTime(summary.capturedAt);
            // (dirty & 0x380) == 256 is true when the composer.f(text) check returned true and so
            // added 256 rather than 128. unusedFlag is always false, so this term is just that
            // comparison.
            boolean changedAny = composer.changedInstance(viewModel) | composer.changed(threshold) | composer.changedInstance(summary) | ((dirty & 0x380) == 256 ? true : unusedFlag);
            Object value = composer.rememberedValue();
            if (changedAny || value == Composer.Companion.getEmpty()) {
                value = new RecordClickAction(viewModel, threshold, summary, text);
                composer.updateRememberedValue(value);
            }
            // dirty << 6 & 0x70000 moves the modifier slot from bits 10 to 12 up to bits 16 to 18.
            // For example 2048 << 6 = 131072 = 0x20000. That is how ListRow receives the
            // modifier's dirty bits.
            ButtonComponentsKt.ListRow(title, (j7.a_2) value, null, time, trailing, modifier1, selected, composer, dirty << 6 & 0x70000, 708);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // c1.c_2 captures modifier1. When the modifier was not supplied and the body ran, it
            // therefore holds null, together with the original changed2.
            scope.updateScope(new c1.c_2(viewModel, summary, text, modifier1, changed, changed2));
        }
    }

    /**
     * Builds the placeholder that RecordList shows in the overview when the sync count is above
     * zero but no matched or recent records exist. A 'Nothing here yet' chip sits above a
     * pressable card holding a localized example sentence. Clicking the card runs ViewModelAction2
     * with that sentence; the action is rebuilt when the checks on viewModel or the text return
     * true. The viewModel check is made only when changed has no bits in 6, so dirty bits the
     * caller supplied are kept as they are.
     */
    public static final void EmptyState(AppViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(678846604);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String text = Localizer.localized("\u300c\u660e\u5929\u4e0b\u5348\u4e09\u70b9\u7ed9\u623f\u4e1c\u56de\u7535\u8bdd\u300d", "\u201cCall the landlord back tomorrow at three\u201d");
            // The column width is LocalScreenConfig's e minus space44, minus two space32 gaps. For
            // example, with e = 400, space44 = 44 and space32 = 32, the a_2.f call gets 400 − 44 −
            // 64 = 292.
            float width = bridge.ComposeValues.dpValue(composer.consume(LocalScreenConfig)) - Dimens.space44;
            float gap = Dimens.space32;
            Modifier modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a, width - 2 * gap, 0.0F, 2), Dimens.space8, gap);
            Arrangement.Horizontal arrangement = d0.h_2.a;
            float space20 = Dimens.space20;
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.h(space20), g1.c_2.q, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(modifier, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = f2.k_2.f;
            u0.x_2.z(setPolicy, columnPolicy, composer);
            Function2 setLocal = f2.k_2.e;
            u0.x_2.z(setLocal, localMap, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hash)) {
                u0.a_2.l(hash, composer, hash, setHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            ButtonComponentsKt.Chip(Localizer.localized("\u8fd8\u6ca1\u6709\u8bb0\u5f55", "Nothing here yet"), null, false, false, true, composer, 24576, 14);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (value == empty ? u0.a_2.e(composer) : value);
            State pressedState = l5.t_2.j(interactionSource, composer, 6);
            float cornerGap = Dimens.cornerGap;
            // The card background is surfaceColor, switching to pressedColor while pressedState is
            // true. It uses the shape from h0.c_2.a(cornerGap), the same cornerGap the focus ring
            // gets.
            Modifier background = androidx.compose.foundation.a_2.a(ButtonComponentsKt.focusRing(Modifier.Companion, interactionSource, cornerGap), ((Boolean) pressedState.getValue()).booleanValue() ? ColorPalette.pressedColor : ColorPalette.surfaceColor, h0.c_2.a(cornerGap));
            boolean changedAny = composer.changedInstance(viewModel) | composer.changed(text);
            Object value2 = composer.rememberedValue();
            if (changedAny || value2 == empty) {
                value2 = new NoteAction(viewModel, text, 0);
                composer.updateRememberedValue(value2);
            }
            Modifier padded = androidx.compose.foundation.layout.a_2.i(ButtonComponentsKt.clickable(background, interactionSource, false, null, (j7.a_2) value2, 14), space20, Dimens.space16);
            MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.e, false);
            int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = g1.a_2.c(padded, composer);
            // The inner box reuses constructor, setPolicy, setLocal, setHash and setModifier from
            // the column. The two composer.p(true) calls at the end close the box first and then
            // the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(setPolicy, boxPolicy, composer);
            u0.x_2.z(setLocal, localMap1, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hash1)) {
                u0.a_2.l(hash1, composer, hash1, setHash);
            }
            u0.x_2.z(setModifier, materialized1, composer);
            TextKt.StyledText(text, new QzTextStyle(TypeScaleIds.labelId, 1.6F, null, 0.0F, 0L, 28), null, null, 0, 0, 0, null, composer, 0, 508);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TodoChangeHandler(viewModel, changed, 0));
        }
    }

    /**
     * Builds the notice that RecordList shows in the overview when the sync count is zero but
     * lastAt is set and nothing matched. It shows a fixed 'service unavailable' chip, an
     * ErrorScreen with the message and the current route path when a message exists, and a Retry
     * button. Each argument is checked only when the caller left its slot in changed empty (masks
     * 6, 0x30 and 0x180), so dirty bits the caller supplied are kept.
     */
    public static final void ErrorState(AppViewModel viewModel, boolean retryable, String message, Composer composer, int changed) {
        composer.startRestartGroup(1608218308);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(retryable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(message) ? 256 : 128;
        }
        // Unchanged inputs give 2 + 16 + 128 = 146 = 0x92, which the 0x93 mask preserves, so the
        // body is skipped. Any changed input, or bit 0, makes it run.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            float width = bridge.ComposeValues.dpValue(composer.consume(LocalScreenConfig)) - Dimens.space44;
            float gap = Dimens.space32;
            Modifier modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a, width - 2 * gap, 0.0F, 2), Dimens.space8, gap);
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.h(Dimens.space20), g1.c_2.q, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(modifier, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, columnPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hash)) {
                u0.a_2.l(hash, composer, hash, setHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            ButtonComponentsKt.Chip(Localizer.localized("\u7f51\u7edc\u6216\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528", "The network or service is unavailable right now"), null, false, false, false, composer, 0, 30);
            // Both branches open a group with adjacent keys and share the single composer.p(false)
            // below. Any new branch has to keep that one-to-one pairing.
            if (message == null) {
                composer.startReplaceGroup(1856967450);
            } else {
                composer.startReplaceGroup(1856967451);
                PageScreensKt.ErrorScreen(message, viewModel.navStack.peek().path(), null, composer, 0);
            }
            composer.endReplaceGroup();
            String retry = Localizer.localized("\u91cd\u8bd5", "Retry");
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object value = composer.rememberedValue();
            if (changedViewModel || value == Composer.Companion.getEmpty()) {
                // Retry runs ViewModelAction variant 2, rebuilt only on the viewModel check.
                // retryable is TextButton's eighth argument, and its dirty bits follow through
                // dirty << 18 & 0x1c00000. The 0x70 slot shifted by 18 is exactly 0x1c00000; for
                // example 32 << 18 = 0x800000.
                value = new ViewModelAction(viewModel, 2);
                composer.updateRememberedValue(value);
            }
            ButtonComponentsKt.TextButton(retry, (j7.a_2) value, null, null, null, false, false, retryable, false, false, null, null, composer, dirty << 18 & 0x1c00000, 0, 16252);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TodoComposeContent(viewModel, retryable, message, changed));
        }
    }

    /**
     * Builds the main list, either for the overview, when query is null, or for the project whose
     * id equals query. From records, projects, open tasks, recent items and sync status it works
     * out the to-do list, the matched notes, the source of open questions, and the flags that
     * choose between the error notice, the empty notice and normal content. Sections then appear
     * in a fixed order: project hint, notice, project strip, To do, Open questions, and Recent or
     * Notes.
     */
    public static final void RecordList(AppViewModel viewModel, String query, Composer composer, int changed) {
        composer.startRestartGroup(1719271544);
        boolean changedViewModel = composer.changedInstance(viewModel);
        int minCapacity = 16;
        int dirty = changed | (changedViewModel ? 32 : 16) | (composer.changed(query) ? 256 : 128);
        // Here viewModel sits in the 0x70 slot and query in 0x380. With both checks false the
        // dirty word holds 16 and 128, so (dirty & 0x91) == 144 and the body is skipped. Child
        // calls below use dirty >> 3 & 0xe to move viewModel's 32 or 16 down to 4 or 2 in the
        // callee's first slot.
        if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            State recordsState = u0.x_2.l(viewModel.recordStore, composer, 0);
            State projectsState = u0.x_2.l(viewModel.projects, composer, 0);
            State tasksState = u0.x_2.l(viewModel.openTasks, composer, 0);
            State recentState = u0.x_2.l(viewModel.recentItems, composer, 0);
            State syncState = u0.x_2.l(viewModel.syncStatus, composer, 0);
            Object[] keys = {query};
            Object value1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value1 == empty) {
                value1 = new ValueFactory(16);
                composer.updateRememberedValue(value1);
            }
            // expandedState and showAllTasks each come from d1.h_2.c with query as their only key.
            // Their initial-value factories are ValueFactory 16 and 17, each stored once on first
            // use.
            MutableState expandedState = (MutableState) d1.h_2.c(keys, (j7.a_2) value1, composer, 48);
            Object[] keys1 = {query};
            Object value2 = composer.rememberedValue();
            if (value2 == empty) {
                value2 = new ValueFactory(17);
                composer.updateRememberedValue(value2);
            }
            MutableState showAllTasks = (MutableState) d1.h_2.c(keys1, (j7.a_2) value2, composer, 48);
            ProjectSummary selectedProject;
            // This finds the first project whose id equals query. It stays null when query is null
            // or no project has that id. In that case the overview-only sections, the notices and
            // the project strip, are shown, while the task and note filters below still use query.
            if (query != null) {
                Iterator iterator = ((List) projectsState.getValue()).iterator();
                while (true) {
                    Object item;
                    if (iterator.hasNext()) {
                        item = iterator.next();
                        if (!k7.j_2.a(((ProjectSummary) item).id, query)) {
                            continue;
                        }
                    } else {
                        item = null;
                    }
                    selectedProject = (ProjectSummary) item;
                    break;
                }
            } else {
                selectedProject = null;
            }
            // capturedMap maps each record id to its capturedAt, in record order. It is rebuilt
            // only when the check on the records list returns true. The size hint from the two g0
            // calls is raised to at least 16 before the map is created.
            boolean changedRecords = composer.changed((List) recordsState.getValue());
            Object value3 = composer.rememberedValue();
            if (changedRecords || value3 == empty) {
                Iterable records = (List) recordsState.getValue();
                int capacity = v6.v_2.g0(v6.n_2.g0(records, 10));
                int mapSize = capacity >= 16 ? capacity : minCapacity;
                LinkedHashMap map = new LinkedHashMap<>(mapSize);
                value3 = map;
                for (SessionSummary summary : (Iterable<SessionSummary>) records) {
                    map.put(summary.id, summary.capturedAt);
                }
                composer.updateRememberedValue(value3);
            }
            Map capturedMap = (Map) value3;
            Object categoryKeywords = NoteUtilsKt.categoryKeywords;
            List openTasks = (List) tasksState.getValue();
            androidx.compose.runtime.snapshots.SnapshotStateMap justDone = viewModel.pendingRemovals;
            boolean changedMap = composer.changedInstance(capturedMap);
            Object value4 = composer.rememberedValue();
            if (changedMap || value4 == empty) {
                value4 = new MapLookup(capturedMap, 0);
                composer.updateRememberedValue(value4);
            }
            // recordAt wraps capturedMap in a MapLookup, rebuilt when the check on the map returns
            // true. It is what the comparator ordering the untimed tasks is built around.
            j7.c_2 recordAt = (j7.c_2) value4;
            long now = System.currentTimeMillis();
            k7.j_2.e("open", openTasks);
            k7.j_2.e("justDone", justDone);
            k7.j_2.e("recAt", recordAt);
            Iterable removed = justDone.getValues();
            ArrayList list = new ArrayList<>();
            // Tasks finished just now stay listed alongside the open ones.
            for (Object element : removed) {
                Object element1 = element;
                UpcomingItem task = (UpcomingItem) element;
                label:
                {
                    // A pendingRemovals entry is kept only if no open task has the same id, so a
                    // task present in both lists appears just once. When openTasks is empty, every
                    // pending entry is kept.
                    if (!openTasks.isEmpty()) {
                        Iterator iterator = openTasks.iterator();
                        boolean match;
                        do {
                            if (!iterator.hasNext()) {
                                break label;
                            }
                            match = k7.j_2.a(((UpcomingItem) iterator.next()).id, task.id);
                        } while (!match);
                        continue;
                    }
                }
                list.add(element1);
            }
            // list1 is built by v6.m_2.B0 from openTasks and the pending leftovers. Every filter
            // after this point works on that combined list.
            ArrayList list1 = v6.m_2.B0(openTasks, list);
            ArrayList list2 = new ArrayList<>();
            int size = list1.size();
            int index = 0;
            while (index < size) {
                Object element = list1.get(index);
                index++;
                UpcomingItem selection = (UpcomingItem) element;
                // With a project open, only tasks whose projectId equals query are kept. In the
                // overview every task goes on to the event check.
                if (query == null || k7.j_2.a(selection.projectId, query)) {
                    String type = selection.type;
                    Long time = selection.dueAt;
                    boolean allDay = selection.allDay;
                    ZoneId zone = ZoneId.systemDefault();
                    k7.j_2.d("systemDefault(...)", zone);
                    k7.j_2.e("type", type);
                    // Events that are over are dropped: all-day ones at the next midnight, others two hours after they start.
                    if (type.equals("event") && time != null) {
                        long endMillis;
                        if (allDay) {
                            // For example, an all-day event stamped 10:00 on some date in the
                            // system zone ends at the next midnight, so it disappears once that
                            // next day starts. A timed event at 14:00 ends at 14:00 + 7,200,000
                            // ms, which is 16:00. Other task types, and events with no time, are
                            // never dropped here.
                            endMillis = Instant.ofEpochMilli(time).atZone(zone).toLocalDate().plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli();
                        } else {
                            endMillis = time + 7200000L;
                        }
                        if (now >= endMillis) {
                            continue;
                        }
                    }
                    list2.add(element);
                }
            }
            ArrayList list3 = new ArrayList<>();
            int size1 = list2.size();
            int index1 = 0;
            while (index1 < size1) {
                Object element = list2.get(index1);
                index1++;
                // The kept tasks split in two: those with timeMillis, sorted by OrderComparator(1)
                // into list4, and those without, which list5 collects. Both passes read list2 in
                // the same order.
                if (((UpcomingItem) element).dueAt != null) {
                    list3.add(element);
                }
            }
            List list4 = v6.m_2.F0(list3, new OrderComparator(1));
            ArrayList list5 = new ArrayList<>();
            int size2 = list2.size();
            int index2 = 0;
            while (index2 < size2) {
                Object element = list2.get(index2);
                index2++;
                if (((UpcomingItem) element).dueAt == null) {
                    list5.add(element);
                }
            }
            // list6 puts the timed tasks first, then the untimed ones sorted by a KeyedComparator
            // over recordAt. This full list drives the To do count and the card content.
            ArrayList list6 = v6.m_2.B0(list4, v6.m_2.F0(list5, new KeyedComparator(9, recordAt)));
            List list7;
            // The overview shows at most three tasks until expanded.
            if (selectedProject == null && !(Boolean) showAllTasks.getValue()) {
                list7 = v6.m_2.G0(list6, 3);
            } else {
                list7 = list6;
            }
            // hiddenCount is handed to the To do card. With seven tasks and the cap in force, 7 −
            // 3 = 4. With a project open, or with showAllTasks set, it is 0.
            int hiddenCount = list6.size() - list7.size();
            Iterable records = (List) recordsState.getValue();
            ArrayList matched = new ArrayList<>();
            for (Object element : records) {
                Object element1 = element;
                SessionSummary summary = (SessionSummary) element;
                Object unusedA = NoteUtilsKt.categoryKeywords;
                // matched holds the records for which matchesLabel(summary, query) is true. The
                // call is made with a null query too, in the overview.
                if (NoteUtilsKt.matchesLabel(summary, query)) {
                    matched.add(element1);
                }
            }
            List emptyList = v6.r_2.e;
            List recent;
            // Recent items appear only in the overview. With a query set, the shared empty list
            // stands in, so total counts only the matched records.
            if (query != null) {
                recent = emptyList;
            } else {
                recent = (List) recentState.getValue();
            }
            int total = matched.size() + recent.size();
            boolean threshold = ((SizeThreshold) composer.consume(MessageScreenKt.screenStyle)).reachedThreshold();
            // The note list starts expanded when expandedState is set, when the screen reaches the
            // size threshold, or when there are at most eight entries. A total of 8 is shown
            // expanded; a total of 9 is not until expandedState is set.
            boolean expanded = (Boolean) expandedState.getValue() || threshold || total <= 8;
            // showEmpty and showError use 1 and 0 in place of booleans. Empty means the sync count
            // is above zero yet there are no matched or recent records. Error means the count is
            // exactly zero, lastAt is non-null and both lists are empty. The two count tests
            // exclude each other, so at most one flag is 1.
            int showEmpty = ((SyncState) syncState.getValue()).syncedAt > 0L && matched.isEmpty() && recent.isEmpty() ? 1 : 0;
            int showError = ((SyncState) syncState.getValue()).syncedAt == 0L && ((SyncState) syncState.getValue()).error != null && matched.isEmpty() && recent.isEmpty() ? 1 : 0;
            boolean changedRecords2 = composer.changed((List) recordsState.getValue());
            int queryMask = dirty & 0x380;
            // For a project, filtered holds the records whose v6.m_2.s0 of projectIds equals
            // query. It is rebuilt when the records check returns true or query's dirty bits equal
            // 256. In the overview it is the shared empty list.
            boolean changedQuery = changedRecords2 | queryMask == 256;
            Object value6 = composer.rememberedValue();
            if (changedQuery || value6 == empty) {
                if (query == null) {
                    value6 = emptyList;
                } else {
                    Iterable allRecords = (List) recordsState.getValue();
                    ArrayList list10 = new ArrayList<>();
                    value6 = list10;
                    for (Object element : allRecords) {
                        if (k7.j_2.a(v6.m_2.s0(((SessionSummary) element).projectIds), query)) {
                            list10.add(element);
                        }
                    }
                }
                composer.updateRememberedValue(value6);
            }
            List filtered = (List) value6;
            boolean changedFiltered = composer.changedInstance(filtered) | queryMask == 256 | composer.changedInstance(viewModel);
            Object value7 = composer.rememberedValue();
            if (changedFiltered || value7 == empty) {
                value7 = new a0.l0_2(filtered, query, viewModel, null);
                composer.updateRememberedValue(value7);
            }
            // questionsState starts as emptyList and is driven by the a0.l0_2 stored just above.
            // That object captures filtered, query and viewModel, and is rebuilt when any of their
            // checks returns true.
            State questionsState = u0.x_2.u(emptyList, filtered, (j7.e_2) value7, composer, 6);
            if (selectedProject != null) {
                composer.startReplaceGroup(-1342397517);
                Object unusedB = NoteUtilsKt.categoryKeywords;
                // The hint chip shows the project's firstLine when it is non-null and s7.l_2.x0
                // does not return true for it. Otherwise it shows the summary of the first matched
                // record that passes the same test and is not in progress, and failing that an
                // empty string, which becomes the localized 'Say the first thing'. A record that
                // has a summary but is still in progress is passed over, and the search continues.
                String d = selectedProject.description;
                label5:
                {
                    if (d != null) {
                        if (s7.l_2.x0(d)) {
                            d = null;
                        }
                        if (d != null) {
                            break label5;
                        }
                    }
                    int size3 = matched.size();
                    int index3 = 0;
                    Object found;
                    while (true) {
                        if (index3 >= size3) {
                            found = null;
                            break;
                        }
                        found = matched.get(index3);
                        index3++;
                        SessionSummary summary = (SessionSummary) found;
                        String summaryText = summary.summary;
                        if (summaryText == null || s7.l_2.x0(summaryText)) {
                            continue;
                        }
                        Object unusedC = NoteUtilsKt.categoryKeywords;
                        if (!NoteUtilsKt.isInProgress(summary)) {
                            break;
                        }
                    }
                    SessionSummary found1 = (SessionSummary) found;
                    if (found1 != null) {
                        d = found1.summary;
                    } else {
                        d = null;
                    }
                    if (d == null) {
                        d = "";
                    }
                }
                String hint = d.length() == 0 ? Localizer.localized("\u8bf4\u7b2c\u4e00\u53e5\u5427", "Say the first thing") : d;
                float a3 = Dimens.space4;
                float c = Dimens.space12;
                float b2 = Dimens.space8;
                ButtonComponentsKt.Chip(hint, androidx.compose.foundation.layout.a_2.k(Modifier.Companion, a3, c, a3, b2), false, true, true, composer, 27648, 4);
            } else {
                composer.startReplaceGroup(1325646346);
            }
            // The hint, the notices and the project strip each sit in a group opened by
            // composer.a0 and closed by the composer.p(false) that follows. Every empty branch
            // reuses key 1325646346.
            composer.endReplaceGroup();
            if (selectedProject == null && showError != 0) {
                composer.startReplaceGroup(-1342389302);
                // ErrorState gets the sync status hint as retryable and extra as the message.
                // viewModel's dirty bits are shifted down by 3 into the callee's first slot.
                ErrorState(viewModel, !((SyncState) syncState.getValue()).syncing, ((SyncState) syncState.getValue()).error, composer, dirty >> 3 & 0xe);
                composer.endReplaceGroup();
            } else {
                if (selectedProject == null && showEmpty != 0) {
                    composer.startReplaceGroup(-1342386455);
                    EmptyState(viewModel, composer, dirty >> 3 & 0xe);
                } else {
                    composer.startReplaceGroup(1325646346);
                }
                composer.endReplaceGroup();
            }
            if (selectedProject == null) {
                composer.startReplaceGroup(-1342385141);
                // The project strip is drawn only in the overview, not inside a project.
                ProjectList(viewModel, composer, dirty >> 3 & 0xe);
            } else {
                composer.startReplaceGroup(1325646346);
            }
            composer.endReplaceGroup();
            if (!list7.isEmpty()) {
                composer.startReplaceGroup(1335795932);
                String todoTitle = Localizer.localized("\u5f85\u529e", "To do");
                int count;
                // The To do badge counts every task in list6 with a null completedAt, not just the
                // at most three on display. Hidden open tasks are counted; finished tasks kept
                // from pendingRemovals are not. The ++count < 0 test throws if the counter wraps.
                if (list6.isEmpty()) {
                    count = 0;
                } else {
                    int size3 = list6.size();
                    count = 0;
                    int index4 = 0;
                    while (index4 < size3) {
                        Object element = list6.get(index4);
                        index4++;
                        if (((UpcomingItem) element).doneAt == null && ++count < 0) {
                            io.sentry.config.a_2.a0();
                            throw null;
                        }
                    }
                }
                ButtonComponentsKt.Section(null, todoTitle, false, String.valueOf(count), c1.l_2.d(-1071154838, new ItemCardContent(viewModel, list6, list7, hiddenCount, showAllTasks), composer), composer, 24576, 5);
            } else {
                composer.startReplaceGroup(1325646346);
            }
            composer.endReplaceGroup();
            // Open questions appears only inside a project, and only once questionsState holds a
            // non-empty list. Until then the section is absent.
            if (selectedProject != null && !((List) questionsState.getValue()).isEmpty()) {
                composer.startReplaceGroup(1336198622);
                ButtonComponentsKt.Section(null, Localizer.localized("\u60f3\u6cd5\u4e0e\u7591\u95ee", "Open questions"), false, null, c1.l_2.d(-1599520439, new ScreenLambda(viewModel, query, questionsState, 0), composer), composer, 24576, 13);
            } else {
                composer.startReplaceGroup(1325646346);
            }
            composer.endReplaceGroup();
            // The last section is titled Notes inside a project and Recent in the overview.
            // ItemListCardContent gets both lists, the expanded flag, total, query and
            // expandedState.
            if (total > 0) {
                composer.startReplaceGroup(1336400432);
                String label;
                String fallback;
                if (selectedProject != null) {
                    label = "\u8bb0\u5f55";
                    fallback = "Notes";
                } else {
                    label = "\u6700\u8fd1";
                    fallback = "Recent";
                }
                ButtonComponentsKt.Section(null, Localizer.localized(label, fallback), false, null, c1.l_2.d(-2127886040, new ItemListCardContent(recent, matched, expanded, viewModel, query, total, expandedState), composer), composer, 24576, 13);
            } else {
                composer.startReplaceGroup(1325646346);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // LabeledRowContent variant 0 captures the caller's changed, not the computed dirty.
            scope.updateScope(new LabeledRowContent(viewModel, query, changed, 0));
        }
    }

    /**
     * Hosts the content for a route inside d0.b_2.a with the a_2.c modifier. The int named changed
     * here is a plain value, not a set of dirty bits: it is checked with composer.d and passed on
     * to BoxConstraintsContent together with radius, showSearch and find. DeviceListLambda
     * receives the modifier value that was actually used.
     */
    public static final void RouteItem(AppViewModel viewModel, Route route, int changed, Modifier modifier, Composer composer, int changed1) {
        k7.j_2.e("route", route);
        composer.startRestartGroup(1369249205);
        int dirty;
        if ((changed1 & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed1;
        } else {
            dirty = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty |= composer.changed(route) ? 32 : 16;
        }
        // The modifier slot is always marked 0xc00 here, whatever changed1 holds, so the modifier
        // itself is never checked.
        int dirty2 = ((changed1 & 0x180) == 0 ? dirty | (composer.changed(changed) ? 256 : 128) : dirty) | 0xc00;
        boolean find = false;
        boolean inner = true;
        Modifier result;
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            if (viewModel.getMode() == ResultKind.Find) {
                find = true;
            }
            // inner is always true, so showSearch reduces to find || route instanceof FindRoute.
            // find itself is true only when viewModel.getMode() is ResultKind.Find.
            boolean showSearch = !find && !(route instanceof FindRoute) ? false : inner;
            float radius = ((SizeThreshold) composer.consume(MessageScreenKt.screenStyle)).resolveSize();
            ComposableLambda content = c1.l_2.d(68658975, new BoxConstraintsContent(radius, showSearch, viewModel, route, changed, find), composer);
            d0.b_2.a(androidx.compose.foundation.layout.a_2.c, null, content, composer, 3072);
            // When the body runs, result is reset to g1.m_2.a. When it is skipped the incoming
            // modifier is kept, so DeviceListLambda always gets a value.
            result = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            result = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContent(viewModel, route, changed, result, changed1));
        }
    }

    /**
     * Builds a text button a row high. The label is inkMutedColor, turning inkFaintColor while
     * pressedState is true, and sits in a box aligned with g1.c_2.h. height is the second argument
     * of the a_2.l call that wraps the rowHeight a_2.f. Dirty bits: label 4 or 2, height 32 or 16
     * through composer.c, onClick 256 or 128. All unchanged gives 2+16+128 = 146, so the body is
     * skipped.
     */
    public static final void ChipButton(String label, float height, j7.a_2 onClick, Composer composer, int changed) {
        k7.j_2.e("onClick", onClick);
        composer.startRestartGroup(-1938578763);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(height) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object value = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (value == Composer.Companion.getEmpty() ? u0.a_2.e(composer) : value);
            State pressedState = l5.t_2.j(interactionSource, composer, 6);
            Modifier modifier = ButtonComponentsKt.clickable(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.f(Modifier.Companion, ThemeDefaults.rowHeight, 0.0F, 2), height, 0.0F, 0.0F, 14), interactionSource, false, null, onClick, 14);
            MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.h, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(modifier, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, boxPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hash)) {
                u0.a_2.l(hash, composer, hash, setHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            QzTextStyle style = new QzTextStyle(TypeScaleIds.bodyId, 1.47F, null, 0.0F, 0L, 28);
            long color = ((Boolean) pressedState.getValue()).booleanValue() ? ColorPalette.inkFaintColor : ColorPalette.inkMutedColor;
            TextKt.StyledText(label, style, null, bridge.ComposeValues.color(color), 0, 0, 0, null, composer, dirty & 0xe, 500);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextContent(label, height, onClick, changed));
        }
    }

    /**
     * Builds a strip of project tiles, sorted with a KeyedComparator over FileComparator(6). With
     * no projects the function stores EmptyLambda variant 1 and returns before it creates any
     * node. Otherwise each project gets an outer box of ThemeDefaults.rowHeight and an inner
     * clickable tile whose background follows that tile's own pressed state.
     */
    public static final void ProjectList(AppViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(550158210);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ScopeUpdateScope scope;
        TodoChangeHandler restart;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State projectsState = u0.x_2.l(viewModel.projects, composer, 0);
            if (((List) projectsState.getValue()).isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new TodoChangeHandler(viewModel, changed, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            List value = (List) projectsState.getValue();
            FileComparator comparator = new FileComparator(6);
            List list = v6.m_2.F0(value, new KeyedComparator(7, comparator));
            Modifier scrollModifier = androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.a_2.a, androidx.compose.foundation.a_2.h(composer), false);
            Object value1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value1 == empty) {
                value1 = new y1_2(23);
                composer.updateRememberedValue(value1);
            }
            // The y1_2(23) lambda captures nothing from the arguments, so it is stored once. It is
            // applied through n2.n_2.b to the strip's modifier.
            Modifier semanticsModifier = n2.n_2.b(scrollModifier, false, (j7.c_2) value1);
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy rowPolicy = d1_2.a(d0.h_2.g(Dimens.space8), g1.c_2.o, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(semanticsModifier, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, rowPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hash)) {
                u0.a_2.l(hash, composer, hash, setHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            // The loop runs inside one group keyed -982596022, which the composer.p(false) after
            // the loop closes. Within it each tile opens two nodes, and the two composer.p(true)
            // calls at the end of each iteration close them.
            composer.startReplaceGroup(-982596022);
            for (ProjectSummary project : (List<ProjectSummary>) list) {
                Object value2 = composer.rememberedValue();
                if (value2 == empty) {
                    value2 = u0.a_2.e(composer);
                }
                // Each tile has its own interaction source, so pressing one tile recolours only
                // that tile.
                MutableInteractionSource interactionSource = (MutableInteractionSource) value2;
                State pressedState = l5.t_2.j(interactionSource, composer, 6);
                float rowHeight = ThemeDefaults.rowHeight;
                Modifier.Companion modifiers = Modifier.Companion;
                Modifier p4 = androidx.compose.foundation.layout.a_2.f(modifiers, rowHeight, 0.0F, 2);
                BiasAlignment alignment = g1.c_2.i;
                MeasurePolicy policy1 = d0.n_2.d(alignment, false);
                int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                Modifier p5 = g1.a_2.c(p4, composer);
                f2.l_2.a.getClass();
                Function0 constructor2 = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = f2.k_2.f;
                u0.x_2.z(setPolicy, policy1, composer);
                Function2 setLocal = f2.k_2.e;
                u0.x_2.z(setLocal, localMap1, composer);
                Function2 setHash1 = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hash1)) {
                    u0.a_2.l(hash1, composer, hash1, setHash1);
                }
                Function2 setModifier = f2.k_2.d;
                u0.x_2.z(setModifier, p5, composer);
                Modifier p6 = androidx.compose.foundation.layout.a_2.f(modifiers, Dimens.space48, 0.0F, 2);
                float corner = Dimens.smallCorner;
                Modifier p7 = androidx.compose.foundation.a_2.a(ButtonComponentsKt.focusRing(p6, interactionSource, corner), ((Boolean) pressedState.getValue()).booleanValue() ? ColorPalette.pressedColor : ColorPalette.surfaceColor, h0.c_2.a(corner));
                // ProjectClickAction is rebuilt when the check on viewModel or on project returns
                // true. The a0.a0_2 lambda with 22 depends only on project.
                boolean changedAny = composer.changedInstance(viewModel) | composer.changedInstance(project);
                Object value3 = composer.rememberedValue();
                if (changedAny || value3 == empty) {
                    value3 = new TodoItemAction(viewModel, project, 0);
                    composer.updateRememberedValue(value3);
                }
                Modifier p8 = ButtonComponentsKt.clickable(p7, interactionSource, false, null, (j7.a_2) value3, 6);
                boolean changedProject = composer.changedInstance(project);
                Object value4 = composer.rememberedValue();
                if (changedProject || value4 == empty) {
                    value4 = new app.sayit.jobs.MultiLambda(22, project);
                    composer.updateRememberedValue(value4);
                }
                Modifier p9 = androidx.compose.foundation.layout.a_2.j(n2.n_2.b(p8, false, (j7.c_2) value4), Dimens.space16, 0.0F, 2);
                MeasurePolicy policy2 = d0.n_2.d(alignment, false);
                int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier p10 = g1.a_2.c(p9, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(setPolicy, policy2, composer);
                u0.x_2.z(setLocal, localMap3, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hash2)) {
                    u0.a_2.l(hash2, composer, hash2, setHash1);
                }
                u0.x_2.z(setModifier, p10, composer);
                // The project label uses the bodyId style at 1.47F, with 1 as the fifth StyledText
                // argument, the same value NumberedRow passes for its label.
                TextKt.StyledText(project.label, new QzTextStyle(TypeScaleIds.bodyId, 1.47F, null, 0.0F, 0L, 28), null, null, 1, 0, 0, null, composer, 24576, 492);
                composer.endNode();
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
        // EmptyLambda variant 2 is stored after a full run or a skip. Variant 1 is stored only by
        // the empty-list return above.
        restart = new TodoChangeHandler(viewModel, changed, 2);
        scope.updateScope(restart);
    }

    /**
     * Builds a prompt panel tied to the remind-asked preference. It reads the app, the Android
     * context and the entry-cache flow, seeds askedState from the preference, and connects
     * PermissionHelper, onAsk and the permission requester. All of this happens before it decides
     * whether anything is shown.
     */
    public static final void SettingsLayer(AppViewModel viewModel, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-223748716);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16);
        ScopeUpdateScope scope;
        SettingsLayer_Updater action;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SayItApp app = (SayItApp) viewModel.getApp();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State settingsState = u0.x_2.l((kotlinx.coroutines.flow.StateFlow) app.getCore().getEntryCache().getExtras(), composer, 0);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value == empty) {
                // The preference is read only while the slot is empty, so askedState keeps that
                // first value until something sets it. SearchLambda and Result both capture it.
                value = u0.x_2.t(((SharedPreferences) app.getEntrySettings().prefs).getBoolean("remind-asked", false));
                composer.updateRememberedValue(value);
            }
            MutableState askedState = (MutableState) value;
            Object value2 = composer.rememberedValue();
            if (value2 == empty) {
                value2 = u0.x_2.m(composer);
                composer.updateRememberedValue(value2);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value2;
            boolean changedAny = composer.changedInstance(coroutineScope) | composer.changedInstance(app) | composer.changedInstance(viewModel);
            Object value3 = composer.rememberedValue();
            if (changedAny || value3 == empty) {
                TodoActionHandler lambda = new TodoActionHandler(coroutineScope, app, viewModel, askedState, 0);
                composer.updateRememberedValue(lambda);
                value3 = lambda;
            }
            j7.a_2 onAsk = (j7.a_2) value3;
            Object value4 = composer.rememberedValue();
            if (value4 == empty) {
                value4 = new PermissionHelper(context);
                composer.updateRememberedValue(value4);
            }
            PermissionHelper helper = (PermissionHelper) value4;
            // The permission callback d0.r_2 with 5 captures onAsk and viewModel, and is rebuilt
            // when either check returns true. onAsk is compared with composer.f and viewModel with
            // composer.h.
            boolean changedOnAsk = composer.changed(onAsk) | composer.changedInstance(viewModel);
            Object value5 = composer.rememberedValue();
            if (changedOnAsk || value5 == empty) {
                value5 = new d0.r_2(5, onAsk, viewModel);
                composer.updateRememberedValue(value5);
            }
            PermissionRequester requester = PermissionSupport.rememberPermissions(helper, (j7.e_2) value5, composer, 0);
            // Nothing is shown when enabled is false, when askedState is true, or when the
            // settings state reports active. Every value above is already set up by then, and
            // SettingsLayer_Updater variant 0 is stored before the return.
            if (!enabled || (Boolean) askedState.getValue() || ((DeviceState) settingsState.getValue()).prefs.reminders) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    action = new SettingsLayer_Updater(viewModel, enabled, changed, 0);
                    scope.updateScope(action);
                    return;
                }
                return;
            }
            float top = Dimens.space4;
            float bottom = Dimens.space8;
            Modifier p1 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.a, 0.0F, top, bottom, 5), ColorPalette.panelColor, h0.c_2.a(Dimens.cornerGap));
            float d = Dimens.space16;
            float c = Dimens.space12;
            // The panel content is laid out by d0.b_2.b, using spacing c along one side and bottom
            // along the other. Result captures app, helper, onAsk, requester and askedState.
            d0.b_2.b(androidx.compose.foundation.layout.a_2.k(p1, d, c, c, c), d0.h_2.g(c), d0.h_2.g(bottom), g1.c_2.o, 0, 0, c1.l_2.d(740313871, new SettingsContent(app, helper, onAsk, requester, askedState, 0), composer), composer, 1575936, 48);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        action = new SettingsLayer_Updater(viewModel, enabled, changed, 1);
        scope.updateScope(action);
    }

    /**
     * Builds the search screen for a FindRoute. It runs the query through LoadAction, joins the
     * hits with known records, and can show an answer card, a matching settings category, an
     * offline notice and a Notes list. It ends with a button that saves the query text as a note.
     * Six states (hits, offline, answer, asking, error, pending) are created anew whenever the
     * check on text or scope returns true, so each query starts from null or false.
     */
    public static final void ScreenLayer(AppViewModel viewModel, FindRoute route, Composer composer, int changed) {
        composer.startRestartGroup(1473851883);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(route) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            State recordsState = u0.x_2.l(viewModel.recordStore, composer, 0);
            State projectsState = u0.x_2.l(viewModel.projects, composer, 0);
            MutableState onlineState = (MutableState) u0.x_2.l(viewModel.online, composer, 0);
            State featuresState = u0.x_2.l(viewModel.features, composer, 0);
            String query = route.query;
            String scope = route.scope;
            // text is s7.l_2.M0(query) turned into a String. Every later step compares, keys and
            // displays this value; route.query itself is not read again.
            String text = s7.l_2.M0(query).toString();
            ProjectSummary matchedProject;
            if (scope != null) {
                Iterator iterator = ((List) projectsState.getValue()).iterator();
                while (true) {
                    Object item;
                    if (iterator.hasNext()) {
                        item = iterator.next();
                        if (!k7.j_2.a(((ProjectSummary) item).id, scope)) {
                            continue;
                        }
                    } else {
                        item = null;
                    }
                    matchedProject = (ProjectSummary) item;
                    break;
                }
            } else {
                matchedProject = null;
            }
            boolean unfiled;
            // unfiled is true when text equals the localized word for unfiled, or the
            // first-argument literal of that same call. Once set, it turns off asking, the offline
            // notice and the save button.
            if (!k7.j_2.a(text, Localizer.localized("\u672a\u5f52", "unfiled")) && !k7.j_2.a(text, "\u672a\u5f52")) {
                unfiled = false;
            } else {
                unfiled = true;
            }
            AppConfig flags = (AppConfig) featuresState.getValue();
            flags.getClass();
            // Asking is allowed only when the ask feature flag is on, viewModel.online is true and
            // the query is not unfiled.
            boolean askAllowed = AppConfig.isFlagEnabled(flags, "ask") && (Boolean) onlineState.getValue() && !unfiled;
            Object categoryKeywords = NoteUtilsKt.categoryKeywords;
            SettingCategory category = NoteUtilsKt.findCategory(text);
            AppContainer container = viewModel.getContainer();
            boolean changedText = composer.changed(text) | composer.changed(scope);
            Object value1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedText || value1 == empty) {
                value1 = u0.x_2.t(null);
                composer.updateRememberedValue(value1);
            }
            MutableState hitsState = (MutableState) value1;
            boolean changedText2 = composer.changed(text) | composer.changed(scope);
            Object value2 = composer.rememberedValue();
            if (changedText2 || value2 == empty) {
                value2 = u0.x_2.t(Boolean.FALSE);
                composer.updateRememberedValue(value2);
            }
            MutableState offlineState = (MutableState) value2;
            boolean changedText3 = composer.changed(text) | composer.changed(scope);
            Object value3 = composer.rememberedValue();
            if (changedText3 || value3 == empty) {
                value3 = u0.x_2.t(null);
                composer.updateRememberedValue(value3);
            }
            MutableState answerState = (MutableState) value3;
            boolean changedText4 = composer.changed(text) | composer.changed(scope);
            Object value4 = composer.rememberedValue();
            if (changedText4 || value4 == empty) {
                value4 = u0.x_2.t(Boolean.FALSE);
                composer.updateRememberedValue(value4);
            }
            MutableState askingState = (MutableState) value4;
            boolean changedText5 = composer.changed(text) | composer.changed(scope);
            Object value5 = composer.rememberedValue();
            if (changedText5 || value5 == empty) {
                value5 = u0.x_2.t(null);
                composer.updateRememberedValue(value5);
            }
            MutableState errorState = (MutableState) value5;
            boolean changedText6 = composer.changed(text) | composer.changed(scope);
            Object value6 = composer.rememberedValue();
            if (changedText6 || value6 == empty) {
                value6 = u0.x_2.t(null);
                composer.updateRememberedValue(value6);
            }
            MutableState pendingState = (MutableState) value6;
            Object value7 = composer.rememberedValue();
            if (value7 == empty) {
                value7 = u0.x_2.m(composer);
                composer.updateRememberedValue(value7);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value7;
            ListFilter openItem;
            // openItem wraps the matched project's id. With no scope, or a scope that matches no
            // project, it is null, and the lambdas below capture that null.
            if (matchedProject != null) {
                openItem = new ListFilter(matchedProject.id);
            } else {
                openItem = null;
            }
            // LoaderLambda is rebuilt when any captured value's check returns true, or when route
            // changed. changedMask == 32 is route's changed value in the 0x70 slot.
            boolean changedAll = composer.changed(askingState) | composer.changed(errorState) | composer.changedInstance(coroutineScope) | composer.changed(answerState) | composer.changedInstance(container) | composer.changed(text) | composer.changedInstance(openItem) | composer.changed(pendingState);
            int changedMask = dirty & 0x70;
            boolean changedMask2 = changedAll | changedMask == 32;
            Object value8 = composer.rememberedValue();
            if (changedMask2 || value8 == empty) {
                value8 = new LoaderLambda(coroutineScope, askingState, errorState, container, text, openItem, route, answerState, pendingState);
                composer.updateRememberedValue(value8);
            }
            j7.c_2 loader = (j7.c_2) value8;
            // The effect keys are text, scope, the online flag and route.raw. Calling getClass on
            // args[2] throws if the online value is null.
            Object[] args = new Object[4];
            args[0] = text;
            args[1] = scope;
            (args[2] = (Boolean) onlineState.getValue()).getClass();
            args[3] = route.ask;
            boolean changedArgs = composer.changed(text) | composer.changed(unfiled) | composer.changed(hitsState) | composer.changed(recordsState) | composer.changed(offlineState) | composer.changed(onlineState) | composer.changedInstance(container) | composer.changedInstance(openItem) | changedMask == 32 | composer.changed(askAllowed) | composer.changed(loader);
            Object value9 = composer.rememberedValue();
            if (changedArgs || value9 == empty) {
                value9 = new LoadAction(text, unfiled, route, askAllowed, loader, recordsState, hitsState, offlineState, onlineState, container, openItem, null);
                composer.updateRememberedValue(value9);
            }
            j7.e_2 loadAction = (j7.e_2) value9;
            kotlin.coroutines.CoroutineContext effectContext = composer.getApplyCoroutineContext();
            // A new u0.q0_2 built from composer.R and loadAction is written with j0 only when a
            // key's check returns true or the slot is empty. value10 is not updated with it.
            Object[] keys = Arrays.copyOf(args, 4);
            boolean changedKeys = false;
            for (Object key : keys) {
                changedKeys |= composer.changed(key);
            }
            Object value10 = composer.rememberedValue();
            if (changedKeys || value10 == empty) {
                composer.updateRememberedValue(new androidx.compose.runtime.LaunchedEffectImpl(effectContext, loadAction));
            }
            // recordsById maps each id to its whole SessionSummary and is rebuilt when the records
            // check returns true. A hit whose id is missing from it gets no pair and is left out
            // of list.
            boolean changedRecords = composer.changed((List) recordsState.getValue());
            Object value11 = composer.rememberedValue();
            if (changedRecords || value11 == empty) {
                Iterable records = (List) recordsState.getValue();
                int capacity = v6.v_2.g0(v6.n_2.g0(records, 10));
                int mapSize = capacity < 16 ? 16 : capacity;
                LinkedHashMap map = new LinkedHashMap<>(mapSize);
                value11 = map;
                for (Object record : records) {
                    Object record1 = record;
                    map.put(((SessionSummary) record).id, record1);
                }
                composer.updateRememberedValue(value11);
            }
            Map recordsById = (Map) value11;
            Iterable hits = (List) hitsState.getValue();
            Iterable iterable = hits == null ? v6.r_2.e : hits;
            ArrayList list = new ArrayList<>();
            for (SearchHit hit : (Iterable<SearchHit>) iterable) {
                SessionSummary summary = (SessionSummary) recordsById.get(hit.sessionId);
                u6.l_2 pair;
                if (summary != null) {
                    pair = new u6.l_2(hit, summary);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    list.add(pair);
                }
            }
            // Focus the first source of the answer, or else the first search hit.
            AskAnswer tagSet = (AskAnswer) answerState.getValue();
            List tags;
            AskCitation firstTag;
            String tagName;
            // Any null along the chain, from answer to tags to the first entry to its name, falls
            // back to the record id of the first joined pair. With no pairs, tagName is null.
            if (tagSet == null || (tags = tagSet.citations) == null || (firstTag = (AskCitation) v6.m_2.s0(tags)) == null || (tagName = firstTag.sessionId) == null) {
                u6.l_2 pairLocal = (u6.l_2) v6.m_2.s0(list);
                if (pairLocal != null) {
                    SessionSummary second = (SessionSummary) pairLocal.f;
                    if (second != null) {
                        tagName = second.id;
                    } else {
                        tagName = null;
                    }
                } else {
                    tagName = null;
                }
            }
            // The androidx.lifecycle.p_2 object is rebuilt on the viewModel or tagName check and
            // is passed to u0.x_2.e with tagName.
            boolean changedTag = composer.changedInstance(viewModel) | composer.changed(tagName);
            Object value13 = composer.rememberedValue();
            if (changedTag || value13 == empty) {
                value13 = new androidx.lifecycle.p_2(viewModel, tagName, null, 4);
                composer.updateRememberedValue(value13);
            }
            u0.x_2.e((j7.e_2) value13, tagName, composer);
            float top = Dimens.space8;
            Modifier fill = androidx.compose.foundation.layout.a_2.a;
            Modifier p = androidx.compose.foundation.layout.a_2.l(fill, 0.0F, top, 0.0F, 13);
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens.tailGap), g1.c_2.q, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(p, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = f2.k_2.f;
            u0.x_2.z(setPolicy, columnPolicy, composer);
            Function2 setLocal = f2.k_2.e;
            u0.x_2.z(setLocal, localMap, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hash)) {
                u0.a_2.l(hash, composer, hash, setHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            // The answer section appears as soon as an answer, an ask in progress or an error
            // exists, so the card is already visible while asking is true.
            if ((AskAnswer) answerState.getValue() == null && !(Boolean) askingState.getValue() && (String) errorState.getValue() == null) {
                composer.startReplaceGroup(-202895999);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-177735655);
                ButtonComponentsKt.Section(null, null, true, null, c1.l_2.d(-815802890, new AnswerCardContent(loader, answerState, viewModel, route, askingState, errorState, pendingState), composer), composer, 24960, 11);
                composer.endReplaceGroup();
            }
            // The category section appears only when findCategory matched text and no answer is
            // present yet. Once an answer arrives, only the answer card remains.
            if (category != null && (AskAnswer) answerState.getValue() == null) {
                composer.startReplaceGroup(1379820122);
                ButtonComponentsKt.Section(null, null, false, null, c1.l_2.d(-1282437843, new a0.i0_2(1, viewModel, category), composer), composer, 24576, 15);
            } else {
                composer.startReplaceGroup(-202895999);
            }
            composer.endReplaceGroup();
            // The offline notice needs offlineState to be true, and is never shown for the unfiled
            // query.
            if ((Boolean) offlineState.getValue() && !unfiled) {
                composer.startReplaceGroup(1379825018);
                String offline = Localizer.localized("\u79bb\u7ebf\uff0c\u53ea\u641c\u4e86\u8fd9\u53f0\u8bbe\u5907", "Offline: searched this device only");
                QzTextStyle offlineStyle = new QzTextStyle(TypeScaleIds.titleId, 1.55F, null, 0.0F, ColorPalette.inkMutedColor, 12);
                float a5 = Dimens.space4;
                TextKt.StyledText(offline, offlineStyle, androidx.compose.foundation.layout.a_2.j(Modifier.Companion, a5, 0.0F, 2), null, 0, 0, 0, null, composer, 0, 504);
            } else {
                composer.startReplaceGroup(-202895999);
            }
            composer.endReplaceGroup();
            // The Notes section lists only hits that matched a record in recordsById.
            // ComposeContentLambda2 also receives route and text.
            if (!list.isEmpty()) {
                composer.startReplaceGroup(-174935921);
                ButtonComponentsKt.Section(null, Localizer.localized("\u8bb0\u5f55", "Notes"), false, null, c1.l_2.d(-1212789969, new ComposeContentLambda2(list, viewModel, route, text, 0), composer), composer, 24576, 13);
            } else {
                composer.startReplaceGroup(-202895999);
            }
            composer.endReplaceGroup();
            // The save button is left out for the unfiled query. TaskRunner captures the coroutine
            // scope, matchedProject, viewModel, container and text, and is rebuilt when any of
            // their checks returns true.
            if (!unfiled) {
                composer.startReplaceGroup(-174488901);
                Object value14 = composer.rememberedValue();
                MutableInteractionSource interactionSource = (MutableInteractionSource) (value14 == empty ? u0.a_2.e(composer) : value14);
                State pressedState = l5.t_2.j(interactionSource, composer, 6);
                Modifier p3 = androidx.compose.foundation.layout.a_2.f(fill, Dimens.space52, 0.0F, 2);
                float cornerGap = Dimens.cornerGap;
                Modifier p4 = androidx.compose.foundation.a_2.a(ButtonComponentsKt.focusRing(p3, interactionSource, cornerGap), ((Boolean) pressedState.getValue()).booleanValue() ? ColorPalette.pressedColor : ColorPalette.surfaceColor, h0.c_2.a(cornerGap));
                boolean changedSave = composer.changedInstance(coroutineScope) | composer.changedInstance(container) | composer.changed(text) | composer.changedInstance(matchedProject) | composer.changedInstance(viewModel);
                Object value15 = composer.rememberedValue();
                if (changedSave || value15 == empty) {
                    TaskRunner runner = new TaskRunner(coroutineScope, matchedProject, viewModel, container, text);
                    composer.updateRememberedValue(runner);
                    value15 = runner;
                }
                Modifier p5 = androidx.compose.foundation.layout.a_2.j(ButtonComponentsKt.clickable(p4, interactionSource, false, null, (j7.a_2) value15, 14), Dimens.tailOffset, 0.0F, 2);
                MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.h, false);
                int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                Modifier p6 = g1.a_2.c(p5, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(setPolicy, boxPolicy, composer);
                u0.x_2.z(setLocal, localMap1, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hash1)) {
                    u0.a_2.l(hash1, composer, hash1, setHash);
                }
                u0.x_2.z(setModifier, p6, composer);
                // The label puts text inside both forms of the caption. For example, text abc
                // gives Note “abc” in the fallback form.
                TextKt.StyledText(Localizer.localized("\u8bb0\u4e0b\u300c" + text + "\u300d", "Note \u201c" + text + "\u201d"), new QzTextStyle(TypeScaleIds.captionId, 1.47F, null, 0.0F, 0L, 28), null, null, 0, 0, 0, null, composer, 0, 508);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-202895999);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new d0.r_2(changed, 4, viewModel, route));
        }
    }

    /**
     * Builds the pane for one project, or a default pane when query matches no project. For a
     * project it sets up a zip export. The e1_2 lambda is handed to l5.t_2.I together with the
     * application/zip mime, and exportClick (a0.l_2) captures the resulting launcher, the exporter
     * and the project. askedFlag starts false, is read by ExportSectionLambda and projectEditor,
     * and is set through the i0.r_2 lambda.
     */
    public static final void ResultPanel(AppViewModel viewModel, String query, int changed, Composer composer, int changed1) {
        composer.startRestartGroup(1858309445);
        // The int named changed is data here. It is checked with composer.d in the 0x380 slot and
        // passed to ProjectPaneContent, while changed1 carries the caller's bits.
        int dirty = changed1 | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(query) ? 32 : 16) | (composer.changed(changed) ? 256 : 128);
        ScopeUpdateScope scope;
        RecordHeaderContent holder;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            State projectsState = u0.x_2.l(viewModel.projects, composer, 0);
            MutableState onlineState = (MutableState) u0.x_2.l(viewModel.online, composer, 0);
            ProjectSummary selected = null;
            Object selectedValue = null;
            // selected ends as the first project whose id equals query, or null. selectedValue
            // mirrors it, and the branch below tests selectedValue.
            if (query != null) {
                Iterator iterator = ((List) projectsState.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object value = iterator.next();
                    if (k7.j_2.a(((ProjectSummary) value).id, query)) {
                        selectedValue = value;
                        break;
                    }
                }
                selected = (ProjectSummary) selectedValue;
                selectedValue = selected;
            }
            Object value1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value1 == empty) {
                value1 = u0.x_2.t(Boolean.FALSE);
                composer.updateRememberedValue(value1);
            }
            MutableState askedFlag = (MutableState) value1;
            // busy is SizeThreshold.reachedThreshold() for the current screen. ExportSectionLambda
            // is the only thing it is passed to.
            boolean busy = ((SizeThreshold) composer.consume(MessageScreenKt.screenStyle)).reachedThreshold();
            if (selectedValue != null) {
                composer.startReplaceGroup(-1231399706);
                int flagsMask = dirty & 0xe;
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Object value2 = composer.rememberedValue();
                if (value2 == empty) {
                    value2 = u0.x_2.m(composer);
                    composer.updateRememberedValue(value2);
                }
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value2;
                SessionExporter exporter = viewModel.getContainer().getExportArchive();
                h.a_2 mime = new h.a_2("application/zip");
                boolean changedAny = composer.changedInstance(viewModel) | composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(exporter) | composer.changedInstance(selectedValue);
                Object value3 = composer.rememberedValue();
                if (changedAny || value3 == empty) {
                    e1_2 exportLambda = new e1_2(viewModel, coroutineScope, selected, context, exporter, 3);
                    composer.updateRememberedValue(exportLambda);
                    value3 = exportLambda;
                }
                ManagedActivityResultLauncher launcher = l5.t_2.I(mime, (j7.c_2) value3, composer);
                boolean changedLauncher = composer.changedInstance(launcher) | composer.changedInstance(exporter) | composer.changedInstance(selected);
                Object value4 = composer.rememberedValue();
                if (changedLauncher || value4 == empty) {
                    value4 = new a0.l_2(launcher, exporter, selected, 6);
                    composer.updateRememberedValue(value4);
                }
                j7.a_2 exportClick = (j7.a_2) value4;
                // selected.label is read only on this branch, where selectedValue being non-null
                // means selected is non-null too.
                ButtonComponentsKt.ScreenScaffold(null, selected.label, false, null, c1.l_2.d(704377312, new TopBarAction(viewModel, 0), composer), c1.l_2.d(-119304159, new ToolbarContent(selected, exportClick, busy, askedFlag), composer), composer, 221184, 13);
                boolean booleanValue = (Boolean) askedFlag.getValue();
                Object value5 = composer.rememberedValue();
                if (value5 == empty) {
                    value5 = new i0.r_2(askedFlag, 4);
                    composer.updateRememberedValue(value5);
                }
                // flagsMask passes viewModel's dirty bits (dirty & 0xe) to projectEditor, with
                // 0x6000 ORed in.
                TodoUiKt.projectEditor(viewModel, selected, booleanValue, exportClick, (j7.a_2) value5, composer, flagsMask | 0x6000);
                composer.endReplaceGroup();
                // This branch returns early after storing HorizontalLambdaHolder variant 0. The
                // default pane falls through to variant 1 at the end.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    holder = new RecordHeaderContent(viewModel, query, changed, changed1, 0);
                    scope.updateScope(holder);
                    return;
                }
                return;
            }
            // The default pane opens and at once closes an empty group before ScreenScaffold, so
            // both branches go through one composer.a0 and composer.p(false) pair.
            composer.startReplaceGroup(-1236951651);
            composer.endReplaceGroup();
            ButtonComponentsKt.ScreenScaffold(null, null, false, null, c1.l_2.d(-1118538363, new HeaderContent(onlineState, 0), composer), c1.l_2.d(375374086, new NavBarContent(viewModel, changed, 0), composer), composer, 221184, 15);
            // The default pane's body, the Projects section (ActionCallback 0 draws it), under the bar;
            // the bar's actions are the Search and Settings buttons (NavBarContent 0, with the count).
            ProjectsSection(viewModel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        holder = new RecordHeaderContent(viewModel, query, changed, changed1, 1);
        scope.updateScope(holder);
    }

    /** RemindPrompt is SettingsLayer under the name ItemCardContent calls. */
    public static final void RemindPrompt(AppViewModel viewModel, boolean enabled, Composer composer, int changed) {
        SettingsLayer(viewModel, enabled, composer, changed);
    }

    /** RecordDetail is ScreenLayer (the search screen of a FindRoute) under the name WebViewContent calls. */
    public static final void RecordDetail(AppViewModel viewModel, FindRoute route, Composer composer, int changed) {
        ScreenLayer(viewModel, route, composer, changed);
    }

    /** RecordHeader is ResultPanel under the name RecordHeaderContent and BoxConstraintsContent call. */
    public static final void RecordHeader(AppViewModel viewModel, String query, int count, Composer composer, int changed) {
        ResultPanel(viewModel, query, count, composer, changed);
    }
}
