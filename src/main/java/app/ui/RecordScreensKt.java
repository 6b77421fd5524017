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

import app.sayit.jobs.e1_2;
import app.sayit.jobs.x1_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.export.SessionExporter;

import compare.KeyedComparator;

import app.compose2.d1_2;
import app.compose2.f1_2;

import app.core2.AppContainer;

import features.FeatureFlags;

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

import app.config2.DateSelection;
import model.ProjectRef;
import model.SearchHit;
import app.config2.SessionSummary;
import model.TagEntry;
import model.TagSet;
import app.config2.ValueFactory;

import app.chat.FindRoute;
import app.chat.NoteUtilsKt;
import app.chat.OrderComparator;
import app.chat.RecordRoute;
import app.chat.ResultKind;
import app.chat.Route;
import app.chat.SettingCategory;
import notes.ViewModelHolder;

import app.capture.OutboxItem;

import search.OpenItem;
import app.remote.TaskRunner;

import app.document.FileComparator;

import app.access.PageScreensKt;
import app.access.PermissionHelper;
import app.access.PermissionRequester;
import app.access.PermissionSupport;

import sync.ListCounts;
import app.sayit.work.Settings2;

import theme.AppTextStyle;
import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.MessageScreenKt;
import app.ui3.SizeThreshold;
import app.ui3.TextKt;
import app.ui3.ThemeDefaults;
import app.ui3.TypeScaleIds;

import u0.i2;
import u0.j1_2;
import u0.j2_2;
import u0.n1_2;

import xyz.obvinex.sayit.SayItApp;

public abstract class RecordScreensKt {
    /**
     * EmptyState and ErrorState read this value through composer.j and cast the result to c3.f_2.
     * Each takes that object's field e, subtracts Dimens.space44 and uses the result as the base
     * width of its column. The value is built once, in the static initializer, from a ValueFactory
     * with argument 15.
     */
    public static final j2_2 LocalScreenConfig;

    static {
        ValueFactory factory = new ValueFactory(15);
        LocalScreenConfig = new j2_2(factory);
    }

    /**
     * Builds a row with a weighted label on the left and the number on the right, Dimens.space12
     * apart, clickable through onClick and drawn with a focus ring. Dirty bits: label gives 4 or
     * 2, number 32 or 16, onClick 2048 or 1024, and selected 256 or 128, with selected checked
     * only when flags has no bits in 0x180. If every check returns false the parts add up to
     * 2+16+128+1024 = 1170 = 0x492. Masked with 0x493 that still equals 1170, so the second
     * argument of composer.R is false and the body is skipped in favour of composer.U().
     */
    public static final void NumberedRow(int number, int flags, j7.a_2 onClick, String label, u0.q_2 composer, boolean selected) {
        composer.b0(166405559);
        int dirty1 = (composer.f(label) ? 4 : 2) | flags | (composer.d(number) ? 32 : 16);
        int dirty = ((flags & 0x180) == 0 ? dirty1 | (composer.g(selected) ? 256 : 128) : dirty1) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Object value = composer.O();
            // One interaction source serves the focus ring, the click handler and pressedState. So
            // the colour change below follows the same presses that reach onClick.
            b0.i_2 interactionSource = (b0.i_2) (value == u0.m_2.a ? u0.a_2.e(composer) : value);
            i2 pressedState = l5.t_2.j(interactionSource, composer, 6);
            float width = Dimens.space44 + Dimens.space4;
            g1.p_2 modifier = ButtonComponentsKt.clickable(ButtonComponentsKt.focusRing(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a, width, 0.0F, 2), interactionSource, Dimens.mediumGap), interactionSource, false, null, onClick, 14);
            g1.g_2 align = g1.c_2.o;
            d0.o0_2 arrangement = d0.h_2.a;
            f1_2 rowPolicy = d1_2.a(d0.h_2.g(Dimens.space12), align, composer, 48);
            int hash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(modifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 constructor = f2.k_2.b;
            // This node set-up recurs throughout the file. The constructor is used only when
            // composer.S is true; otherwise composer.m0() runs instead. Then the policy, the local
            // map, the hash and the materialized modifier are written in that order. The hash
            // write is skipped unless composer.S is true or the stored value differs from the
            // current hash. The closing composer.p(true) must match this composer.c0().
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, rowPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            f2.i_2 setHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), hash)) {
                u0.a_2.l(hash, composer, hash, setHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            AppTextStyle style = new AppTextStyle(TypeScaleIds.labelId, 1.47F, null, 0.0F, 0L, 28);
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
            TextKt.StyledText(label, style, weight, new n1.r_2(color), 1, 0, 0, null, composer, dirty & 0xe | 0x6000, 480);
            TextKt.StyledText(String.valueOf(number), new AppTextStyle(TypeScaleIds.titleId, 1.47F, null, 0.0F, ColorPalette.inkMutedColor, 12), null, null, 0, 0, 0, null, composer, 0, 508);
            composer.p(true);
        } else {
            composer.U();
        }
        // MenuIcon receives the raw flags argument, not the computed dirty value, together with
        // label, number, selected and onClick.
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new MenuIcon(label, number, selected, onClick, flags);
        }
    }

    /**
     * Builds the Projects section. Projects are sorted with a KeyedComparator wrapping
     * FileComparator(5), and the code counts finished records that belong to no project.
     * ProjectListLambda gets the sorted list, that count, the scope of the top route, the records
     * state and a MixedActionLambda. That lambda is rebuilt only when the check on viewModel
     * returns true.
     */
    public static final void ProjectsSection(ViewModelHolder viewModel, u0.q_2 composer, int changed) {
        composer.b0(76477023);
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        // (dirty & 3) != 2: an unchanged viewModel contributes 2. With bit 0 clear the mask then
        // gives exactly 2, and the body is skipped.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            i2 projectsState = u0.x_2.l(viewModel.projects, composer, 0);
            u0.x0_2 recordsState = u0.x_2.l(viewModel.records, composer, 0);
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
            boolean changedViewModel = composer.h(viewModel);
            Object value2 = composer.O();
            if (changedViewModel || value2 == u0.m_2.a) {
                value2 = new MixedActionLambda(viewModel, 0);
                composer.j0(value2);
            }
            j7.c_2 onClick = (j7.c_2) value2;
            float top = Dimens.space8;
            // The Section gets a fresh ProjectListLambda on every run, so the count and the sorted
            // list it shows are always from this pass. Its top spacing is Dimens.space8.
            ButtonComponentsKt.Section(androidx.compose.foundation.layout.a_2.l(g1.m_2.a, 0.0F, top, 0.0F, 13), Localizer.localized("\u9879\u76ee", "Projects"), false, null, c1.l_2.d(-1319763803, new ProjectListLambda(viewModel, count, onClick, list, scope, recordsState), composer), composer, 24576, 12);
        } else {
            composer.U();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new NavBarContent(viewModel, changed, 0);
        }
    }

    /**
     * Builds a list row for an outbox item. The title is the item's preview, or the localized
     * Saved label when s7.l_2.x0 returns true for that preview. The trailing content is an x1_2
     * built with 7 and the item. The click action is ViewModelAction variant 0, rebuilt only when
     * the check on viewModel returns true; the item is not one of its keys because the action
     * captures only viewModel.
     */
    public static final void SavedContent(ViewModelHolder viewModel, OutboxItem item, u0.q_2 composer, int changed) {
        composer.b0(-989379918);
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed | (composer.h(item) ? 32 : 16);
        // An unchanged viewModel gives 2 and an unchanged item gives 16. 2+16 = 18 = 0x12, so the
        // body is skipped only for that pattern with bit 0 clear.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            String preview = item.preview;
            String title = s7.l_2.x0(preview) ? Localizer.localized("\u6536\u4e0b\u7684\u5185\u5bb9", "Saved") : preview;
            boolean changedViewModel = composer.h(viewModel);
            Object value = composer.O();
            if (changedViewModel || value == u0.m_2.a) {
                value = new ViewModelAction(viewModel, 0);
                composer.j0(value);
            }
            ButtonComponentsKt.ListRow(title, (j7.a_2) value, null, null, c1.l_2.d(1828907919, new x1_2(7, item), composer), null, false, composer, 24576, 1004);
        } else {
            composer.U();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new d0.r_2(changed, 3, viewModel, item);
        }
    }

    /**
     * Builds the list row for one recorded session: a title, the relative capture time, an
     * optional trailing element and a click action whose behaviour depends on screen size. Bit 8
     * of changed2 marks the modifier as not supplied. Its dirty slot is then forced to 0xc00
     * without a check, and when the body runs modifier1 is set to null before it reaches ListRow.
     */
    public static final void RecordCard(ViewModelHolder viewModel, SessionSummary summary, String text, q2.g_2 modifier, u0.q_2 composer, int changed, int changed2) {
        k7.j_2.e("rec", summary);
        composer.b0(1893644031);
        int dirty1 = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(summary) ? 32 : 16) | (composer.f(text) ? 256 : 128);
        int mask = changed2 & 8;
        int dirty;
        q2.g_2 modifier1;
        if (mask != 0) {
            dirty = dirty1 | 0xc00;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            dirty = dirty1 | (composer.f(modifier) ? 2048 : 1024);
        }
        boolean unusedFlag = false;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            c1.f_2 trailing = null;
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
            boolean threshold = ((SizeThreshold) composer.j(MessageScreenKt.screenStyle)).reachedThreshold();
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
                composer.a0(-1274200548);
                trailing = c1.l_2.d(465481264, new x1_2(8, summary), composer);
                composer.p(false);
            } else if (failed) {
                composer.a0(-1274797313);
                composer.p(false);
                trailing = ProjectEditorKt.failedIcon;
            } else {
                composer.a0(-845347426);
                composer.p(false);
            }
            String time = NoteUtilsKt.formatRelativeTime(summary.capturedAt);
            // (dirty & 0x380) == 256 is true when the composer.f(text) check returned true and so
            // added 256 rather than 128. unusedFlag is always false, so this term is just that
            // comparison.
            boolean changedAny = composer.h(viewModel) | composer.g(threshold) | composer.h(summary) | ((dirty & 0x380) == 256 ? true : unusedFlag);
            Object value = composer.O();
            if (changedAny || value == u0.m_2.a) {
                value = new RecordClickAction(viewModel, threshold, summary, text);
                composer.j0(value);
            }
            // dirty << 6 & 0x70000 moves the modifier slot from bits 10 to 12 up to bits 16 to 18.
            // For example 2048 << 6 = 131072 = 0x20000. That is how ListRow receives the
            // modifier's dirty bits.
            ButtonComponentsKt.ListRow(title, (j7.a_2) value, null, time, trailing, modifier1, selected, composer, dirty << 6 & 0x70000, 708);
        } else {
            composer.U();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            // c1.c_2 captures modifier1. When the modifier was not supplied and the body ran, it
            // therefore holds null, together with the original changed2.
            scope.d = new c1.c_2(viewModel, summary, text, modifier1, changed, changed2);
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
    public static final void EmptyState(ViewModelHolder viewModel, u0.q_2 composer, int changed) {
        composer.b0(678846604);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            String text = Localizer.localized("\u300c\u660e\u5929\u4e0b\u5348\u4e09\u70b9\u7ed9\u623f\u4e1c\u56de\u7535\u8bdd\u300d", "\u201cCall the landlord back tomorrow at three\u201d");
            // The column width is LocalScreenConfig's e minus space44, minus two space32 gaps. For
            // example, with e = 400, space44 = 44 and space32 = 32, the a_2.f call gets 400 − 44 −
            // 64 = 292.
            float width = ((c3.f_2) composer.j(LocalScreenConfig)).e - Dimens.space44;
            float gap = Dimens.space32;
            g1.p_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a, width - 2 * gap, 0.0F, 2), Dimens.space8, gap);
            d0.o0_2 arrangement = d0.h_2.a;
            float space20 = Dimens.space20;
            d0.w_2 columnPolicy = d0.u_2.a(d0.h_2.h(space20), g1.c_2.q, composer, 0);
            int hash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(modifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            f2.i_2 setPolicy = f2.k_2.f;
            u0.x_2.z(setPolicy, columnPolicy, composer);
            f2.i_2 setLocal = f2.k_2.e;
            u0.x_2.z(setLocal, localMap, composer);
            f2.i_2 setHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), hash)) {
                u0.a_2.l(hash, composer, hash, setHash);
            }
            f2.i_2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            ButtonComponentsKt.Chip(Localizer.localized("\u8fd8\u6ca1\u6709\u8bb0\u5f55", "Nothing here yet"), null, false, false, true, composer, 24576, 14);
            Object value = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            b0.i_2 interactionSource = (b0.i_2) (value == empty ? u0.a_2.e(composer) : value);
            i2 pressedState = l5.t_2.j(interactionSource, composer, 6);
            float cornerGap = Dimens.cornerGap;
            // The card background is surfaceColor, switching to pressedColor while pressedState is
            // true. It uses the shape from h0.c_2.a(cornerGap), the same cornerGap the focus ring
            // gets.
            g1.p_2 background = androidx.compose.foundation.a_2.a(ButtonComponentsKt.focusRing(g1.m_2.a, interactionSource, cornerGap), ((Boolean) pressedState.getValue()).booleanValue() ? ColorPalette.pressedColor : ColorPalette.surfaceColor, h0.c_2.a(cornerGap));
            boolean changedAny = composer.h(viewModel) | composer.f(text);
            Object value2 = composer.O();
            if (changedAny || value2 == empty) {
                value2 = new ViewModelAction2(viewModel, text, 0);
                composer.j0(value2);
            }
            g1.p_2 padded = androidx.compose.foundation.layout.a_2.i(ButtonComponentsKt.clickable(background, interactionSource, false, null, (j7.a_2) value2, 14), space20, Dimens.space16);
            d2.n0_2 boxPolicy = d0.n_2.d(g1.c_2.e, false);
            int hash1 = Long.hashCode(composer.T);
            j1_2 localMap1 = composer.l();
            g1.p_2 materialized1 = g1.a_2.c(padded, composer);
            // The inner box reuses constructor, setPolicy, setLocal, setHash and setModifier from
            // the column. The two composer.p(true) calls at the end close the box first and then
            // the column.
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(setPolicy, boxPolicy, composer);
            u0.x_2.z(setLocal, localMap1, composer);
            if (composer.S || !k7.j_2.a(composer.O(), hash1)) {
                u0.a_2.l(hash1, composer, hash1, setHash);
            }
            u0.x_2.z(setModifier, materialized1, composer);
            TextKt.StyledText(text, new AppTextStyle(TypeScaleIds.labelId, 1.6F, null, 0.0F, 0L, 28), null, null, 0, 0, 0, null, composer, 0, 508);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new EmptyLambda(viewModel, changed, 0);
        }
    }

    /**
     * Builds the notice that RecordList shows in the overview when the sync count is zero but
     * lastAt is set and nothing matched. It shows a fixed 'service unavailable' chip, an
     * ErrorScreen with the message and the current route path when a message exists, and a Retry
     * button. Each argument is checked only when the caller left its slot in changed empty (masks
     * 6, 0x30 and 0x180), so dirty bits the caller supplied are kept.
     */
    public static final void ErrorState(ViewModelHolder viewModel, boolean retryable, String message, u0.q_2 composer, int changed) {
        composer.b0(1608218308);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(retryable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(message) ? 256 : 128;
        }
        // Unchanged inputs give 2 + 16 + 128 = 146 = 0x92, which the 0x93 mask preserves, so the
        // body is skipped. Any changed input, or bit 0, makes it run.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            float width = ((c3.f_2) composer.j(LocalScreenConfig)).e - Dimens.space44;
            float gap = Dimens.space32;
            g1.p_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a, width - 2 * gap, 0.0F, 2), Dimens.space8, gap);
            d0.o0_2 arrangement = d0.h_2.a;
            d0.w_2 columnPolicy = d0.u_2.a(d0.h_2.h(Dimens.space20), g1.c_2.q, composer, 0);
            int hash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(modifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, columnPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            f2.i_2 setHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), hash)) {
                u0.a_2.l(hash, composer, hash, setHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            ButtonComponentsKt.Chip(Localizer.localized("\u7f51\u7edc\u6216\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528", "The network or service is unavailable right now"), null, false, false, false, composer, 0, 30);
            // Both branches open a group with adjacent keys and share the single composer.p(false)
            // below. Any new branch has to keep that one-to-one pairing.
            if (message == null) {
                composer.a0(1856967450);
            } else {
                composer.a0(1856967451);
                PageScreensKt.ErrorScreen(message, viewModel.navStack.peek().path(), null, composer, 0);
            }
            composer.p(false);
            String retry = Localizer.localized("\u91cd\u8bd5", "Retry");
            boolean changedViewModel = composer.h(viewModel);
            Object value = composer.O();
            if (changedViewModel || value == u0.m_2.a) {
                // Retry runs ViewModelAction variant 2, rebuilt only on the viewModel check.
                // retryable is TextButton's eighth argument, and its dirty bits follow through
                // dirty << 18 & 0x1c00000. The 0x70 slot shifted by 18 is exactly 0x1c00000; for
                // example 32 << 18 = 0x800000.
                value = new ViewModelAction(viewModel, 2);
                composer.j0(value);
            }
            ButtonComponentsKt.TextButton(retry, (j7.a_2) value, null, null, null, false, false, retryable, false, false, null, null, composer, dirty << 18 & 0x1c00000, 0, 16252);
            composer.p(true);
        } else {
            composer.U();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TodoComposeContent(viewModel, retryable, message, changed);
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
    public static final void RecordList(ViewModelHolder viewModel, String query, u0.q_2 composer, int changed) {
        composer.b0(1719271544);
        boolean changedViewModel = composer.h(viewModel);
        int minCapacity = 16;
        int dirty = changed | (changedViewModel ? 32 : 16) | (composer.f(query) ? 256 : 128);
        // Here viewModel sits in the 0x70 slot and query in 0x380. With both checks false the
        // dirty word holds 16 and 128, so (dirty & 0x91) == 144 and the body is skipped. Child
        // calls below use dirty >> 3 & 0xe to move viewModel's 32 or 16 down to 4 or 2 in the
        // callee's first slot.
        if (composer.R(dirty & 1, (dirty & 0x91) != 144)) {
            i2 recordsState = u0.x_2.l(viewModel.records, composer, 0);
            i2 projectsState = u0.x_2.l(viewModel.projects, composer, 0);
            i2 tasksState = u0.x_2.l(viewModel.openTasks, composer, 0);
            i2 recentState = u0.x_2.l(viewModel.recentItems, composer, 0);
            i2 syncState = u0.x_2.l(viewModel.syncStatus, composer, 0);
            Object[] keys = {query};
            Object value1 = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            if (value1 == empty) {
                value1 = new ValueFactory(16);
                composer.j0(value1);
            }
            // expandedState and showAllTasks each come from d1.h_2.c with query as their only key.
            // Their initial-value factories are ValueFactory 16 and 17, each stored once on first
            // use.
            u0.x0_2 expandedState = (u0.x0_2) d1.h_2.c(keys, (j7.a_2) value1, composer, 48);
            Object[] keys1 = {query};
            Object value2 = composer.O();
            if (value2 == empty) {
                value2 = new ValueFactory(17);
                composer.j0(value2);
            }
            u0.x0_2 showAllTasks = (u0.x0_2) d1.h_2.c(keys1, (j7.a_2) value2, composer, 48);
            ProjectRef selectedProject;
            // This finds the first project whose id equals query. It stays null when query is null
            // or no project has that id. In that case the overview-only sections, the notices and
            // the project strip, are shown, while the task and note filters below still use query.
            if (query != null) {
                Iterator iterator = ((List) projectsState.getValue()).iterator();
                while (true) {
                    Object item;
                    if (iterator.hasNext()) {
                        item = iterator.next();
                        if (!k7.j_2.a(((ProjectRef) item).id, query)) {
                            continue;
                        }
                    } else {
                        item = null;
                    }
                    selectedProject = (ProjectRef) item;
                    break;
                }
            } else {
                selectedProject = null;
            }
            // capturedMap maps each record id to its capturedAt, in record order. It is rebuilt
            // only when the check on the records list returns true. The size hint from the two g0
            // calls is raised to at least 16 before the map is created.
            boolean changedRecords = composer.f((List) recordsState.getValue());
            Object value3 = composer.O();
            if (changedRecords || value3 == empty) {
                Iterable records = (List) recordsState.getValue();
                int capacity = v6.v_2.g0(v6.n_2.g0(records, 10));
                int mapSize = capacity >= 16 ? capacity : minCapacity;
                LinkedHashMap map = new LinkedHashMap<>(mapSize);
                value3 = map;
                for (SessionSummary summary : (Iterable<SessionSummary>) records) {
                    map.put(summary.id, summary.capturedAt);
                }
                composer.j0(value3);
            }
            Map capturedMap = (Map) value3;
            Object categoryKeywords = NoteUtilsKt.categoryKeywords;
            List openTasks = (List) tasksState.getValue();
            e1.z_2 justDone = viewModel.pendingRemovals;
            boolean changedMap = composer.h(capturedMap);
            Object value4 = composer.O();
            if (changedMap || value4 == empty) {
                value4 = new MapLookup(capturedMap, 0);
                composer.j0(value4);
            }
            // recordAt wraps capturedMap in a MapLookup, rebuilt when the check on the map returns
            // true. It is what the comparator ordering the untimed tasks is built around.
            j7.c_2 recordAt = (j7.c_2) value4;
            long now = System.currentTimeMillis();
            k7.j_2.e("open", openTasks);
            k7.j_2.e("justDone", justDone);
            k7.j_2.e("recAt", recordAt);
            Iterable removed = justDone.h;
            ArrayList list = new ArrayList<>();
            // Tasks finished just now stay listed alongside the open ones.
            for (Object element : removed) {
                Object element1 = element;
                DateSelection task = (DateSelection) element;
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
                            match = k7.j_2.a(((DateSelection) iterator.next()).id, task.id);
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
                DateSelection selection = (DateSelection) element;
                // With a project open, only tasks whose projectId equals query are kept. In the
                // overview every task goes on to the event check.
                if (query == null || k7.j_2.a(selection.projectId, query)) {
                    String type = selection.type;
                    Long time = selection.timeMillis;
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
                if (((DateSelection) element).timeMillis != null) {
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
                if (((DateSelection) element).timeMillis == null) {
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
            boolean threshold = ((SizeThreshold) composer.j(MessageScreenKt.screenStyle)).reachedThreshold();
            // The note list starts expanded when expandedState is set, when the screen reaches the
            // size threshold, or when there are at most eight entries. A total of 8 is shown
            // expanded; a total of 9 is not until expandedState is set.
            boolean expanded = (Boolean) expandedState.getValue() || threshold || total <= 8;
            // showEmpty and showError use 1 and 0 in place of booleans. Empty means the sync count
            // is above zero yet there are no matched or recent records. Error means the count is
            // exactly zero, lastAt is non-null and both lists are empty. The two count tests
            // exclude each other, so at most one flag is 1.
            int showEmpty = ((ListCounts) syncState.getValue()).count > 0L && matched.isEmpty() && recent.isEmpty() ? 1 : 0;
            int showError = ((ListCounts) syncState.getValue()).count == 0L && ((ListCounts) syncState.getValue()).lastAt != null && matched.isEmpty() && recent.isEmpty() ? 1 : 0;
            boolean changedRecords2 = composer.f((List) recordsState.getValue());
            int queryMask = dirty & 0x380;
            // For a project, filtered holds the records whose v6.m_2.s0 of projectIds equals
            // query. It is rebuilt when the records check returns true or query's dirty bits equal
            // 256. In the overview it is the shared empty list.
            boolean changedQuery = changedRecords2 | queryMask == 256;
            Object value6 = composer.O();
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
                composer.j0(value6);
            }
            List filtered = (List) value6;
            boolean changedFiltered = composer.h(filtered) | queryMask == 256 | composer.h(viewModel);
            Object value7 = composer.O();
            if (changedFiltered || value7 == empty) {
                value7 = new a0.l0_2(filtered, query, viewModel, null);
                composer.j0(value7);
            }
            // questionsState starts as emptyList and is driven by the a0.l0_2 stored just above.
            // That object captures filtered, query and viewModel, and is rebuilt when any of their
            // checks returns true.
            i2 questionsState = u0.x_2.u(emptyList, filtered, (j7.e_2) value7, composer, 6);
            if (selectedProject != null) {
                composer.a0(-1342397517);
                Object unusedB = NoteUtilsKt.categoryKeywords;
                // The hint chip shows the project's firstLine when it is non-null and s7.l_2.x0
                // does not return true for it. Otherwise it shows the summary of the first matched
                // record that passes the same test and is not in progress, and failing that an
                // empty string, which becomes the localized 'Say the first thing'. A record that
                // has a summary but is still in progress is passed over, and the search continues.
                String d = selectedProject.firstLine;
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
                ButtonComponentsKt.Chip(hint, androidx.compose.foundation.layout.a_2.k(g1.m_2.a, a3, c, a3, b2), false, true, true, composer, 27648, 4);
            } else {
                composer.a0(1325646346);
            }
            // The hint, the notices and the project strip each sit in a group opened by
            // composer.a0 and closed by the composer.p(false) that follows. Every empty branch
            // reuses key 1325646346.
            composer.p(false);
            if (selectedProject == null && showError != 0) {
                composer.a0(-1342389302);
                // ErrorState gets the sync status hint as retryable and extra as the message.
                // viewModel's dirty bits are shifted down by 3 into the callee's first slot.
                ErrorState(viewModel, ((ListCounts) syncState.getValue()).hint, ((ListCounts) syncState.getValue()).extra, composer, dirty >> 3 & 0xe);
                composer.p(false);
            } else {
                if (selectedProject == null && showEmpty != 0) {
                    composer.a0(-1342386455);
                    EmptyState(viewModel, composer, dirty >> 3 & 0xe);
                } else {
                    composer.a0(1325646346);
                }
                composer.p(false);
            }
            if (selectedProject == null) {
                composer.a0(-1342385141);
                // The project strip is drawn only in the overview, not inside a project.
                ProjectList(viewModel, composer, dirty >> 3 & 0xe);
            } else {
                composer.a0(1325646346);
            }
            composer.p(false);
            if (!list7.isEmpty()) {
                composer.a0(1335795932);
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
                        if (((DateSelection) element).completedAt == null && ++count < 0) {
                            io.sentry.config.a_2.a0();
                            throw null;
                        }
                    }
                }
                ButtonComponentsKt.Section(null, todoTitle, false, String.valueOf(count), c1.l_2.d(-1071154838, new ItemCardContent(viewModel, list6, list7, hiddenCount, showAllTasks), composer), composer, 24576, 5);
            } else {
                composer.a0(1325646346);
            }
            composer.p(false);
            // Open questions appears only inside a project, and only once questionsState holds a
            // non-empty list. Until then the section is absent.
            if (selectedProject != null && !((List) questionsState.getValue()).isEmpty()) {
                composer.a0(1336198622);
                ButtonComponentsKt.Section(null, Localizer.localized("\u60f3\u6cd5\u4e0e\u7591\u95ee", "Open questions"), false, null, c1.l_2.d(-1599520439, new ScreenLambda(viewModel, query, questionsState, 0), composer), composer, 24576, 13);
            } else {
                composer.a0(1325646346);
            }
            composer.p(false);
            // The last section is titled Notes inside a project and Recent in the overview.
            // ItemListCardContent gets both lists, the expanded flag, total, query and
            // expandedState.
            if (total > 0) {
                composer.a0(1336400432);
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
                composer.a0(1325646346);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            // LabeledRowContent variant 0 captures the caller's changed, not the computed dirty.
            scope.d = new LabeledRowContent(viewModel, query, changed, 0);
        }
    }

    /**
     * Hosts the content for a route inside d0.b_2.a with the a_2.c modifier. The int named changed
     * here is a plain value, not a set of dirty bits: it is checked with composer.d and passed on
     * to BoxConstraintsContent together with radius, showSearch and find. DeviceListLambda
     * receives the modifier value that was actually used.
     */
    public static final void RouteItem(ViewModelHolder viewModel, Route route, int changed, g1.p_2 modifier, u0.q_2 composer, int changed1) {
        k7.j_2.e("route", route);
        composer.b0(1369249205);
        int dirty;
        if ((changed1 & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed1;
        } else {
            dirty = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty |= composer.f(route) ? 32 : 16;
        }
        // The modifier slot is always marked 0xc00 here, whatever changed1 holds, so the modifier
        // itself is never checked.
        int dirty2 = ((changed1 & 0x180) == 0 ? dirty | (composer.d(changed) ? 256 : 128) : dirty) | 0xc00;
        boolean find = false;
        boolean inner = true;
        g1.p_2 result;
        if (composer.R(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            if (viewModel.getMode() == ResultKind.Find) {
                find = true;
            }
            // inner is always true, so showSearch reduces to find || route instanceof FindRoute.
            // find itself is true only when viewModel.getMode() is ResultKind.Find.
            boolean showSearch = !find && !(route instanceof FindRoute) ? false : inner;
            float radius = ((SizeThreshold) composer.j(MessageScreenKt.screenStyle)).resolveSize();
            c1.f_2 content = c1.l_2.d(68658975, new BoxConstraintsContent(radius, showSearch, viewModel, route, changed, find), composer);
            d0.b_2.a(androidx.compose.foundation.layout.a_2.c, null, content, composer, 3072);
            // When the body runs, result is reset to g1.m_2.a. When it is skipped the incoming
            // modifier is kept, so DeviceListLambda always gets a value.
            result = g1.m_2.a;
        } else {
            composer.U();
            result = modifier;
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DeviceListLambda(viewModel, route, changed, result, changed1);
        }
    }

    /**
     * Builds a text button a row high. The label is inkMutedColor, turning inkFaintColor while
     * pressedState is true, and sits in a box aligned with g1.c_2.h. height is the second argument
     * of the a_2.l call that wraps the rowHeight a_2.f. Dirty bits: label 4 or 2, height 32 or 16
     * through composer.c, onClick 256 or 128. All unchanged gives 2+16+128 = 146, so the body is
     * skipped.
     */
    public static final void ChipButton(String label, float height, j7.a_2 onClick, u0.q_2 composer, int changed) {
        k7.j_2.e("onClick", onClick);
        composer.b0(-1938578763);
        int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.c(height) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object value = composer.O();
            b0.i_2 interactionSource = (b0.i_2) (value == u0.m_2.a ? u0.a_2.e(composer) : value);
            i2 pressedState = l5.t_2.j(interactionSource, composer, 6);
            g1.p_2 modifier = ButtonComponentsKt.clickable(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.f(g1.m_2.a, ThemeDefaults.rowHeight, 0.0F, 2), height, 0.0F, 0.0F, 14), interactionSource, false, null, onClick, 14);
            d2.n0_2 boxPolicy = d0.n_2.d(g1.c_2.h, false);
            int hash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(modifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, boxPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            f2.i_2 setHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), hash)) {
                u0.a_2.l(hash, composer, hash, setHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            AppTextStyle style = new AppTextStyle(TypeScaleIds.bodyId, 1.47F, null, 0.0F, 0L, 28);
            long color = ((Boolean) pressedState.getValue()).booleanValue() ? ColorPalette.inkFaintColor : ColorPalette.inkMutedColor;
            TextKt.StyledText(label, style, null, new n1.r_2(color), 0, 0, 0, null, composer, dirty & 0xe, 500);
            composer.p(true);
        } else {
            composer.U();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextContent(label, height, onClick, changed);
        }
    }

    /**
     * Builds a strip of project tiles, sorted with a KeyedComparator over FileComparator(6). With
     * no projects the function stores EmptyLambda variant 1 and returns before it creates any
     * node. Otherwise each project gets an outer box of ThemeDefaults.rowHeight and an inner
     * clickable tile whose background follows that tile's own pressed state.
     */
    public static final void ProjectList(ViewModelHolder viewModel, u0.q_2 composer, int changed) {
        composer.b0(550158210);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        n1_2 scope;
        EmptyLambda restart;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            i2 projectsState = u0.x_2.l(viewModel.projects, composer, 0);
            if (((List) projectsState.getValue()).isEmpty()) {
                scope = composer.t();
                if (scope != null) {
                    restart = new EmptyLambda(viewModel, changed, 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            List value = (List) projectsState.getValue();
            FileComparator comparator = new FileComparator(6);
            List list = v6.m_2.F0(value, new KeyedComparator(7, comparator));
            g1.p_2 scrollModifier = androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.a_2.a, androidx.compose.foundation.a_2.h(composer), false);
            Object value1 = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            if (value1 == empty) {
                value1 = new y1_2(23);
                composer.j0(value1);
            }
            // The y1_2(23) lambda captures nothing from the arguments, so it is stored once. It is
            // applied through n2.n_2.b to the strip's modifier.
            g1.p_2 semanticsModifier = n2.n_2.b(scrollModifier, false, (j7.c_2) value1);
            d0.o0_2 arrangement = d0.h_2.a;
            f1_2 rowPolicy = d1_2.a(d0.h_2.g(Dimens.space8), g1.c_2.o, composer, 48);
            int hash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(semanticsModifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, rowPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            f2.i_2 setHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), hash)) {
                u0.a_2.l(hash, composer, hash, setHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            // The loop runs inside one group keyed -982596022, which the composer.p(false) after
            // the loop closes. Within it each tile opens two nodes, and the two composer.p(true)
            // calls at the end of each iteration close them.
            composer.a0(-982596022);
            for (ProjectRef project : (List<ProjectRef>) list) {
                Object value2 = composer.O();
                if (value2 == empty) {
                    value2 = u0.a_2.e(composer);
                }
                // Each tile has its own interaction source, so pressing one tile recolours only
                // that tile.
                b0.i_2 interactionSource = (b0.i_2) value2;
                i2 pressedState = l5.t_2.j(interactionSource, composer, 6);
                float rowHeight = ThemeDefaults.rowHeight;
                g1.m_2 modifiers = g1.m_2.a;
                g1.p_2 p4 = androidx.compose.foundation.layout.a_2.f(modifiers, rowHeight, 0.0F, 2);
                g1.h_2 alignment = g1.c_2.i;
                d2.n0_2 policy1 = d0.n_2.d(alignment, false);
                int hash1 = Long.hashCode(composer.T);
                j1_2 localMap1 = composer.l();
                g1.p_2 p5 = g1.a_2.c(p4, composer);
                f2.l_2.a.getClass();
                f2.j_2 constructor2 = f2.k_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(constructor2);
                } else {
                    composer.m0();
                }
                f2.i_2 setPolicy = f2.k_2.f;
                u0.x_2.z(setPolicy, policy1, composer);
                f2.i_2 setLocal = f2.k_2.e;
                u0.x_2.z(setLocal, localMap1, composer);
                f2.i_2 setHash1 = f2.k_2.g;
                if (composer.S || !k7.j_2.a(composer.O(), hash1)) {
                    u0.a_2.l(hash1, composer, hash1, setHash1);
                }
                f2.i_2 setModifier = f2.k_2.d;
                u0.x_2.z(setModifier, p5, composer);
                g1.p_2 p6 = androidx.compose.foundation.layout.a_2.f(modifiers, Dimens.space48, 0.0F, 2);
                float corner = Dimens.smallCorner;
                g1.p_2 p7 = androidx.compose.foundation.a_2.a(ButtonComponentsKt.focusRing(p6, interactionSource, corner), ((Boolean) pressedState.getValue()).booleanValue() ? ColorPalette.pressedColor : ColorPalette.surfaceColor, h0.c_2.a(corner));
                // ProjectClickAction is rebuilt when the check on viewModel or on project returns
                // true. The a0.a0_2 lambda with 22 depends only on project.
                boolean changedAny = composer.h(viewModel) | composer.h(project);
                Object value3 = composer.O();
                if (changedAny || value3 == empty) {
                    value3 = new ProjectClickAction(viewModel, project, 0);
                    composer.j0(value3);
                }
                g1.p_2 p8 = ButtonComponentsKt.clickable(p7, interactionSource, false, null, (j7.a_2) value3, 6);
                boolean changedProject = composer.h(project);
                Object value4 = composer.O();
                if (changedProject || value4 == empty) {
                    value4 = new a0.a0_2(22, project);
                    composer.j0(value4);
                }
                g1.p_2 p9 = androidx.compose.foundation.layout.a_2.j(n2.n_2.b(p8, false, (j7.c_2) value4), Dimens.space16, 0.0F, 2);
                d2.n0_2 policy2 = d0.n_2.d(alignment, false);
                int hash2 = Long.hashCode(composer.T);
                j1_2 localMap3 = composer.l();
                g1.p_2 p10 = g1.a_2.c(p9, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor2);
                } else {
                    composer.m0();
                }
                u0.x_2.z(setPolicy, policy2, composer);
                u0.x_2.z(setLocal, localMap3, composer);
                if (composer.S || !k7.j_2.a(composer.O(), hash2)) {
                    u0.a_2.l(hash2, composer, hash2, setHash1);
                }
                u0.x_2.z(setModifier, p10, composer);
                // The project label uses the bodyId style at 1.47F, with 1 as the fifth StyledText
                // argument, the same value NumberedRow passes for its label.
                TextKt.StyledText(project.label, new AppTextStyle(TypeScaleIds.bodyId, 1.47F, null, 0.0F, 0L, 28), null, null, 1, 0, 0, null, composer, 24576, 492);
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // EmptyLambda variant 2 is stored after a full run or a skip. Variant 1 is stored only by
        // the empty-list return above.
        restart = new EmptyLambda(viewModel, changed, 2);
        scope.d = restart;
    }

    /**
     * Builds a prompt panel tied to the remind-asked preference. It reads the app, the Android
     * context and the entry-cache flow, seeds askedState from the preference, and connects
     * PermissionHelper, onAsk and the permission requester. All of this happens before it decides
     * whether anything is shown.
     */
    public static final void SettingsLayer(ViewModelHolder viewModel, boolean enabled, u0.q_2 composer, int changed) {
        composer.b0(-223748716);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.g(enabled) ? 32 : 16);
        n1_2 scope;
        SettingsLayer_Updater action;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            SayItApp app = (SayItApp) viewModel.getApp();
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            i2 settingsState = u0.x_2.l((kotlinx.coroutines.flow.StateFlow) app.getCore().entryCache.flow, composer, 0);
            Object value = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            if (value == empty) {
                // The preference is read only while the slot is empty, so askedState keeps that
                // first value until something sets it. SearchLambda and Result both capture it.
                value = u0.x_2.t(((SharedPreferences) app.getEntrySettings().prefs).getBoolean("remind-asked", false));
                composer.j0(value);
            }
            u0.x0_2 askedState = (u0.x0_2) value;
            Object value2 = composer.O();
            if (value2 == empty) {
                value2 = u0.x_2.m(composer);
                composer.j0(value2);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value2;
            boolean changedAny = composer.h(coroutineScope) | composer.h(app) | composer.h(viewModel);
            Object value3 = composer.O();
            if (changedAny || value3 == empty) {
                SearchLambda lambda = new SearchLambda(coroutineScope, app, viewModel, askedState, 0);
                composer.j0(lambda);
                value3 = lambda;
            }
            j7.a_2 onAsk = (j7.a_2) value3;
            Object value4 = composer.O();
            if (value4 == empty) {
                value4 = new PermissionHelper(context);
                composer.j0(value4);
            }
            PermissionHelper helper = (PermissionHelper) value4;
            // The permission callback d0.r_2 with 5 captures onAsk and viewModel, and is rebuilt
            // when either check returns true. onAsk is compared with composer.f and viewModel with
            // composer.h.
            boolean changedOnAsk = composer.f(onAsk) | composer.h(viewModel);
            Object value5 = composer.O();
            if (changedOnAsk || value5 == empty) {
                value5 = new d0.r_2(5, onAsk, viewModel);
                composer.j0(value5);
            }
            PermissionRequester requester = PermissionSupport.rememberPermissions(helper, (j7.e_2) value5, composer, 0);
            // Nothing is shown when enabled is false, when askedState is true, or when the
            // settings state reports active. Every value above is already set up by then, and
            // SettingsLayer_Updater variant 0 is stored before the return.
            if (!enabled || (Boolean) askedState.getValue() || ((Settings2) settingsState.getValue()).state.active) {
                scope = composer.t();
                if (scope != null) {
                    action = new SettingsLayer_Updater(viewModel, enabled, changed, 0);
                    scope.d = action;
                    return;
                }
                return;
            }
            float top = Dimens.space4;
            float bottom = Dimens.space8;
            g1.p_2 p1 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.a, 0.0F, top, bottom, 5), ColorPalette.panelColor, h0.c_2.a(Dimens.cornerGap));
            float d = Dimens.space16;
            float c = Dimens.space12;
            // The panel content is laid out by d0.b_2.b, using spacing c along one side and bottom
            // along the other. Result captures app, helper, onAsk, requester and askedState.
            d0.b_2.b(androidx.compose.foundation.layout.a_2.k(p1, d, c, c, c), d0.h_2.g(c), d0.h_2.g(bottom), g1.c_2.o, 0, 0, c1.l_2.d(740313871, new Result(app, helper, onAsk, requester, askedState, 0), composer), composer, 1575936, 48);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        action = new SettingsLayer_Updater(viewModel, enabled, changed, 1);
        scope.d = action;
    }

    /**
     * Builds the search screen for a FindRoute. It runs the query through LoadAction, joins the
     * hits with known records, and can show an answer card, a matching settings category, an
     * offline notice and a Notes list. It ends with a button that saves the query text as a note.
     * Six states (hits, offline, answer, asking, error, pending) are created anew whenever the
     * check on text or scope returns true, so each query starts from null or false.
     */
    public static final void ScreenLayer(ViewModelHolder viewModel, FindRoute route, u0.q_2 composer, int changed) {
        composer.b0(1473851883);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.f(route) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            i2 recordsState = u0.x_2.l(viewModel.records, composer, 0);
            i2 projectsState = u0.x_2.l(viewModel.projects, composer, 0);
            u0.x0_2 onlineState = u0.x_2.l(viewModel.online, composer, 0);
            i2 featuresState = u0.x_2.l(viewModel.features, composer, 0);
            String query = route.query;
            String scope = route.scope;
            // text is s7.l_2.M0(query) turned into a String. Every later step compares, keys and
            // displays this value; route.query itself is not read again.
            String text = s7.l_2.M0(query).toString();
            ProjectRef matchedProject;
            if (scope != null) {
                Iterator iterator = ((List) projectsState.getValue()).iterator();
                while (true) {
                    Object item;
                    if (iterator.hasNext()) {
                        item = iterator.next();
                        if (!k7.j_2.a(((ProjectRef) item).id, scope)) {
                            continue;
                        }
                    } else {
                        item = null;
                    }
                    matchedProject = (ProjectRef) item;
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
            FeatureFlags flags = (FeatureFlags) featuresState.getValue();
            flags.getClass();
            // Asking is allowed only when the ask feature flag is on, viewModel.online is true and
            // the query is not unfiled.
            boolean askAllowed = FeatureFlags.isEnabled(flags, "ask") && (Boolean) onlineState.getValue() && !unfiled;
            Object categoryKeywords = NoteUtilsKt.categoryKeywords;
            SettingCategory category = NoteUtilsKt.findCategory(text);
            AppContainer container = viewModel.getContainer();
            boolean changedText = composer.f(text) | composer.f(scope);
            Object value1 = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            if (changedText || value1 == empty) {
                value1 = u0.x_2.t(null);
                composer.j0(value1);
            }
            u0.x0_2 hitsState = (u0.x0_2) value1;
            boolean changedText2 = composer.f(text) | composer.f(scope);
            Object value2 = composer.O();
            if (changedText2 || value2 == empty) {
                value2 = u0.x_2.t(Boolean.FALSE);
                composer.j0(value2);
            }
            u0.x0_2 offlineState = (u0.x0_2) value2;
            boolean changedText3 = composer.f(text) | composer.f(scope);
            Object value3 = composer.O();
            if (changedText3 || value3 == empty) {
                value3 = u0.x_2.t(null);
                composer.j0(value3);
            }
            u0.x0_2 answerState = (u0.x0_2) value3;
            boolean changedText4 = composer.f(text) | composer.f(scope);
            Object value4 = composer.O();
            if (changedText4 || value4 == empty) {
                value4 = u0.x_2.t(Boolean.FALSE);
                composer.j0(value4);
            }
            u0.x0_2 askingState = (u0.x0_2) value4;
            boolean changedText5 = composer.f(text) | composer.f(scope);
            Object value5 = composer.O();
            if (changedText5 || value5 == empty) {
                value5 = u0.x_2.t(null);
                composer.j0(value5);
            }
            u0.x0_2 errorState = (u0.x0_2) value5;
            boolean changedText6 = composer.f(text) | composer.f(scope);
            Object value6 = composer.O();
            if (changedText6 || value6 == empty) {
                value6 = u0.x_2.t(null);
                composer.j0(value6);
            }
            u0.x0_2 pendingState = (u0.x0_2) value6;
            Object value7 = composer.O();
            if (value7 == empty) {
                value7 = u0.x_2.m(composer);
                composer.j0(value7);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value7;
            OpenItem openItem;
            // openItem wraps the matched project's id. With no scope, or a scope that matches no
            // project, it is null, and the lambdas below capture that null.
            if (matchedProject != null) {
                openItem = new OpenItem(matchedProject.id);
            } else {
                openItem = null;
            }
            // LoaderLambda is rebuilt when any captured value's check returns true, or when route
            // changed. changedMask == 32 is route's changed value in the 0x70 slot.
            boolean changedAll = composer.f(askingState) | composer.f(errorState) | composer.h(coroutineScope) | composer.f(answerState) | composer.h(container) | composer.f(text) | composer.h(openItem) | composer.f(pendingState);
            int changedMask = dirty & 0x70;
            boolean changedMask2 = changedAll | changedMask == 32;
            Object value8 = composer.O();
            if (changedMask2 || value8 == empty) {
                value8 = new LoaderLambda(coroutineScope, askingState, errorState, container, text, openItem, route, answerState, pendingState);
                composer.j0(value8);
            }
            j7.c_2 loader = (j7.c_2) value8;
            // The effect keys are text, scope, the online flag and route.raw. Calling getClass on
            // args[2] throws if the online value is null.
            Object[] args = new Object[4];
            args[0] = text;
            args[1] = scope;
            (args[2] = (Boolean) onlineState.getValue()).getClass();
            args[3] = route.raw;
            boolean changedArgs = composer.f(text) | composer.g(unfiled) | composer.f(hitsState) | composer.f(recordsState) | composer.f(offlineState) | composer.f(onlineState) | composer.h(container) | composer.h(openItem) | changedMask == 32 | composer.g(askAllowed) | composer.f(loader);
            Object value9 = composer.O();
            if (changedArgs || value9 == empty) {
                value9 = new LoadAction(text, unfiled, route, askAllowed, loader, recordsState, hitsState, offlineState, onlineState, container, openItem, null);
                composer.j0(value9);
            }
            j7.e_2 loadAction = (j7.e_2) value9;
            kotlin.coroutines.CoroutineContext effectContext = composer.R;
            // A new u0.q0_2 built from composer.R and loadAction is written with j0 only when a
            // key's check returns true or the slot is empty. value10 is not updated with it.
            Object[] keys = Arrays.copyOf(args, 4);
            boolean changedKeys = false;
            for (Object key : keys) {
                changedKeys |= composer.f(key);
            }
            Object value10 = composer.O();
            if (changedKeys || value10 == empty) {
                composer.j0(new u0.q0_2(effectContext, loadAction));
            }
            // recordsById maps each id to its whole SessionSummary and is rebuilt when the records
            // check returns true. A hit whose id is missing from it gets no pair and is left out
            // of list.
            boolean changedRecords = composer.f((List) recordsState.getValue());
            Object value11 = composer.O();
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
                composer.j0(value11);
            }
            Map recordsById = (Map) value11;
            Iterable hits = (List) hitsState.getValue();
            Iterable iterable = hits == null ? v6.r_2.e : hits;
            ArrayList list = new ArrayList<>();
            for (SearchHit hit : (Iterable<SearchHit>) iterable) {
                SessionSummary summary = (SessionSummary) recordsById.get(hit.id);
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
            TagSet tagSet = (TagSet) answerState.getValue();
            List tags;
            TagEntry firstTag;
            String tagName;
            // Any null along the chain, from answer to tags to the first entry to its name, falls
            // back to the record id of the first joined pair. With no pairs, tagName is null.
            if (tagSet == null || (tags = tagSet.tags) == null || (firstTag = (TagEntry) v6.m_2.s0(tags)) == null || (tagName = firstTag.name) == null) {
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
            boolean changedTag = composer.h(viewModel) | composer.f(tagName);
            Object value13 = composer.O();
            if (changedTag || value13 == empty) {
                value13 = new androidx.lifecycle.p_2(viewModel, tagName, null, 4);
                composer.j0(value13);
            }
            u0.x_2.e((j7.e_2) value13, tagName, composer);
            float top = Dimens.space8;
            FillElement fill = androidx.compose.foundation.layout.a_2.a;
            g1.p_2 p = androidx.compose.foundation.layout.a_2.l(fill, 0.0F, top, 0.0F, 13);
            d0.o0_2 arrangement = d0.h_2.a;
            d0.w_2 columnPolicy = d0.u_2.a(d0.h_2.g(Dimens.tailGap), g1.c_2.q, composer, 0);
            int hash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(p, composer);
            f2.l_2.a.getClass();
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            f2.i_2 setPolicy = f2.k_2.f;
            u0.x_2.z(setPolicy, columnPolicy, composer);
            f2.i_2 setLocal = f2.k_2.e;
            u0.x_2.z(setLocal, localMap, composer);
            f2.i_2 setHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), hash)) {
                u0.a_2.l(hash, composer, hash, setHash);
            }
            f2.i_2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            // The answer section appears as soon as an answer, an ask in progress or an error
            // exists, so the card is already visible while asking is true.
            if ((TagSet) answerState.getValue() == null && !(Boolean) askingState.getValue() && (String) errorState.getValue() == null) {
                composer.a0(-202895999);
                composer.p(false);
            } else {
                composer.a0(-177735655);
                ButtonComponentsKt.Section(null, null, true, null, c1.l_2.d(-815802890, new AnswerCardContent(loader, answerState, viewModel, route, askingState, errorState, pendingState), composer), composer, 24960, 11);
                composer.p(false);
            }
            // The category section appears only when findCategory matched text and no answer is
            // present yet. Once an answer arrives, only the answer card remains.
            if (category != null && (TagSet) answerState.getValue() == null) {
                composer.a0(1379820122);
                ButtonComponentsKt.Section(null, null, false, null, c1.l_2.d(-1282437843, new a0.i0_2(1, viewModel, category), composer), composer, 24576, 15);
            } else {
                composer.a0(-202895999);
            }
            composer.p(false);
            // The offline notice needs offlineState to be true, and is never shown for the unfiled
            // query.
            if ((Boolean) offlineState.getValue() && !unfiled) {
                composer.a0(1379825018);
                String offline = Localizer.localized("\u79bb\u7ebf\uff0c\u53ea\u641c\u4e86\u8fd9\u53f0\u8bbe\u5907", "Offline: searched this device only");
                AppTextStyle offlineStyle = new AppTextStyle(TypeScaleIds.titleId, 1.55F, null, 0.0F, ColorPalette.inkMutedColor, 12);
                float a5 = Dimens.space4;
                TextKt.StyledText(offline, offlineStyle, androidx.compose.foundation.layout.a_2.j(g1.m_2.a, a5, 0.0F, 2), null, 0, 0, 0, null, composer, 0, 504);
            } else {
                composer.a0(-202895999);
            }
            composer.p(false);
            // The Notes section lists only hits that matched a record in recordsById.
            // ComposeContentLambda2 also receives route and text.
            if (!list.isEmpty()) {
                composer.a0(-174935921);
                ButtonComponentsKt.Section(null, Localizer.localized("\u8bb0\u5f55", "Notes"), false, null, c1.l_2.d(-1212789969, new ComposeContentLambda2(list, viewModel, route, text, 0), composer), composer, 24576, 13);
            } else {
                composer.a0(-202895999);
            }
            composer.p(false);
            // The save button is left out for the unfiled query. TaskRunner captures the coroutine
            // scope, matchedProject, viewModel, container and text, and is rebuilt when any of
            // their checks returns true.
            if (!unfiled) {
                composer.a0(-174488901);
                Object value14 = composer.O();
                b0.i_2 interactionSource = (b0.i_2) (value14 == empty ? u0.a_2.e(composer) : value14);
                i2 pressedState = l5.t_2.j(interactionSource, composer, 6);
                g1.p_2 p3 = androidx.compose.foundation.layout.a_2.f(fill, Dimens.space52, 0.0F, 2);
                float cornerGap = Dimens.cornerGap;
                g1.p_2 p4 = androidx.compose.foundation.a_2.a(ButtonComponentsKt.focusRing(p3, interactionSource, cornerGap), ((Boolean) pressedState.getValue()).booleanValue() ? ColorPalette.pressedColor : ColorPalette.surfaceColor, h0.c_2.a(cornerGap));
                boolean changedSave = composer.h(coroutineScope) | composer.h(container) | composer.f(text) | composer.h(matchedProject) | composer.h(viewModel);
                Object value15 = composer.O();
                if (changedSave || value15 == empty) {
                    TaskRunner runner = new TaskRunner(coroutineScope, matchedProject, viewModel, container, text);
                    composer.j0(runner);
                    value15 = runner;
                }
                g1.p_2 p5 = androidx.compose.foundation.layout.a_2.j(ButtonComponentsKt.clickable(p4, interactionSource, false, null, (j7.a_2) value15, 14), Dimens.tailOffset, 0.0F, 2);
                d2.n0_2 boxPolicy = d0.n_2.d(g1.c_2.h, false);
                int hash1 = Long.hashCode(composer.T);
                j1_2 localMap1 = composer.l();
                g1.p_2 p6 = g1.a_2.c(p5, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                u0.x_2.z(setPolicy, boxPolicy, composer);
                u0.x_2.z(setLocal, localMap1, composer);
                if (composer.S || !k7.j_2.a(composer.O(), hash1)) {
                    u0.a_2.l(hash1, composer, hash1, setHash);
                }
                u0.x_2.z(setModifier, p6, composer);
                // The label puts text inside both forms of the caption. For example, text abc
                // gives Note “abc” in the fallback form.
                TextKt.StyledText(Localizer.localized("\u8bb0\u4e0b\u300c" + text + "\u300d", "Note \u201c" + text + "\u201d"), new AppTextStyle(TypeScaleIds.captionId, 1.47F, null, 0.0F, 0L, 28), null, null, 0, 0, 0, null, composer, 0, 508);
                composer.p(true);
            } else {
                composer.a0(-202895999);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new d0.r_2(changed, 4, viewModel, route);
        }
    }

    /**
     * Builds the pane for one project, or a default pane when query matches no project. For a
     * project it sets up a zip export. The e1_2 lambda is handed to l5.t_2.I together with the
     * application/zip mime, and exportClick (a0.l_2) captures the resulting launcher, the exporter
     * and the project. askedFlag starts false, is read by ExportSectionLambda and projectEditor,
     * and is set through the i0.r_2 lambda.
     */
    public static final void ResultPanel(ViewModelHolder viewModel, String query, int changed, u0.q_2 composer, int changed1) {
        composer.b0(1858309445);
        // The int named changed is data here. It is checked with composer.d in the 0x380 slot and
        // passed to ProjectPaneContent, while changed1 carries the caller's bits.
        int dirty = changed1 | (composer.h(viewModel) ? 4 : 2) | (composer.f(query) ? 32 : 16) | (composer.d(changed) ? 256 : 128);
        n1_2 scope;
        HorizontalLambdaHolder holder;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            i2 projectsState = u0.x_2.l(viewModel.projects, composer, 0);
            u0.x0_2 onlineState = u0.x_2.l(viewModel.online, composer, 0);
            ProjectRef selected = null;
            Object selectedValue = null;
            // selected ends as the first project whose id equals query, or null. selectedValue
            // mirrors it, and the branch below tests selectedValue.
            if (query != null) {
                Iterator iterator = ((List) projectsState.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object value = iterator.next();
                    if (k7.j_2.a(((ProjectRef) value).id, query)) {
                        selectedValue = value;
                        break;
                    }
                }
                selected = (ProjectRef) selectedValue;
                selectedValue = selected;
            }
            Object value1 = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            if (value1 == empty) {
                value1 = u0.x_2.t(Boolean.FALSE);
                composer.j0(value1);
            }
            u0.x0_2 askedFlag = (u0.x0_2) value1;
            // busy is SizeThreshold.reachedThreshold() for the current screen. ExportSectionLambda
            // is the only thing it is passed to.
            boolean busy = ((SizeThreshold) composer.j(MessageScreenKt.screenStyle)).reachedThreshold();
            if (selectedValue != null) {
                composer.a0(-1231399706);
                int flagsMask = dirty & 0xe;
                Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                Object value2 = composer.O();
                if (value2 == empty) {
                    value2 = u0.x_2.m(composer);
                    composer.j0(value2);
                }
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value2;
                SessionExporter exporter = viewModel.getContainer().exportArchive;
                h.a_2 mime = new h.a_2("application/zip");
                boolean changedAny = composer.h(viewModel) | composer.h(coroutineScope) | composer.h(context) | composer.h(exporter) | composer.h(selectedValue);
                Object value3 = composer.O();
                if (changedAny || value3 == empty) {
                    e1_2 exportLambda = new e1_2(viewModel, coroutineScope, selected, context, exporter, 3);
                    composer.j0(exportLambda);
                    value3 = exportLambda;
                }
                e.k_2 launcher = l5.t_2.I(mime, (j7.c_2) value3, composer);
                boolean changedLauncher = composer.h(launcher) | composer.h(exporter) | composer.h(selected);
                Object value4 = composer.O();
                if (changedLauncher || value4 == empty) {
                    value4 = new a0.l_2(launcher, exporter, selected, 6);
                    composer.j0(value4);
                }
                j7.a_2 exportClick = (j7.a_2) value4;
                // selected.label is read only on this branch, where selectedValue being non-null
                // means selected is non-null too.
                ButtonComponentsKt.ScreenScaffold(null, selected.label, false, null, c1.l_2.d(704377312, new ViewModelHolderLambda(viewModel, 0), composer), c1.l_2.d(-119304159, new ExportSectionLambda(selected, exportClick, busy, askedFlag), composer), composer, 221184, 13);
                boolean booleanValue = (Boolean) askedFlag.getValue();
                Object value5 = composer.O();
                if (value5 == empty) {
                    value5 = new i0.r_2(askedFlag, 4);
                    composer.j0(value5);
                }
                // flagsMask passes viewModel's dirty bits (dirty & 0xe) to projectEditor, with
                // 0x6000 ORed in.
                ProjectEditorKt.projectEditor(viewModel, selected, booleanValue, exportClick, (j7.a_2) value5, composer, flagsMask | 0x6000);
                composer.p(false);
                // This branch returns early after storing HorizontalLambdaHolder variant 0. The
                // default pane falls through to variant 1 at the end.
                scope = composer.t();
                if (scope != null) {
                    holder = new HorizontalLambdaHolder(viewModel, query, changed, changed1, 0);
                    scope.d = holder;
                    return;
                }
                return;
            }
            // The default pane opens and at once closes an empty group before ScreenScaffold, so
            // both branches go through one composer.a0 and composer.p(false) pair.
            composer.a0(-1236951651);
            composer.p(false);
            ButtonComponentsKt.ScreenScaffold(null, null, false, null, c1.l_2.d(-1118538363, new CloseIconHolder(onlineState, 0), composer), c1.l_2.d(375374086, new ProjectPaneContent(viewModel, changed, 0), composer), composer, 221184, 15);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        holder = new HorizontalLambdaHolder(viewModel, query, changed, changed1, 1);
        scope.d = holder;
    }
}
