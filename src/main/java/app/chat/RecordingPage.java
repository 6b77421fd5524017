/*
 * Builds the page for the current route, choosing the first layout that applies: a platform
 * screen, the locked screen, a two-pane row when the screen style reports its threshold reached,
 * or a single animated pane. In the two-pane case the left pane lists settings or records. The
 * right pane shows settings detail, the given record, or a record resolved from the record list,
 * and that result is saved in LastRecordCache so the same record stays selected while it is still
 * listed in the same scope. On every pass a DeferredAction built from the view model and screen
 * style is passed to u0.x_2.g.
 */
package app.chat;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.animation.core.Easing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.config2.SessionSummary;
import app.items.DeferredAction;
import app.items.NotePanelsKt;
import app.ui.NavBarContent;
import app.ui.RecordScreensKt;
import app.ui2.SettingsScreensKt;
import app.ui3.Dimens;
import app.ui3.Easings;
import app.ui3.MessageScreenKt;
import app.ui3.SizeThreshold;
import androidx.compose.runtime.MutableState;
import xyz.obvinex.sayit.SayItApp;

import java.util.Iterator;
import java.util.List;

/**
 * Page content for a [Route]: on wide screens a fixed-width list pane beside a weighted detail
 * pane, otherwise a crossfade between routes.
 */
public final class RecordingPage implements j7.f_2 {
    /**
     * Passed unchanged to RecordList and to NavBarContent.
     */
    public final int $index;
    public final AppViewModel viewModel;
    public final SayItApp app;
    public final j4.p_2 navigator;
    /**
     * Kept between calls. It is read and overwritten whenever the detail pane resolves a record
     * for a route that is not ItemModelAlt, RecordRoute or FindRoute.
     */
    public final LastRecordCache cache;
    /**
     * Its value is the List of SessionSummary searched when the detail record is resolved.
     */
    public final State records;
    public final Route route;

    public RecordingPage(AppViewModel appViewModel, SayItApp sayItApp, Route route, j4.p_2 navigator, int index, LastRecordCache lastRecordCache, State records) {
        this.viewModel = appViewModel;
        this.app = sayItApp;
        this.route = route;
        this.navigator = navigator;
        this.$index = index;
        this.cache = lastRecordCache;
        this.records = records;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope pageScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        k7.j_2.e("$this$QzPage", pageScope);
        // The second argument is false only when bits 0 and 4 of changed (mask 17) equal 16. A
        // false result goes to composer.U() at the end.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            AppViewModel appViewModel = this.viewModel;
            io.sentry.config.AppScreens.noticesBanner(appViewModel, composer, 0);
            SayItApp sayItApp = this.app;
            // The lock state is read here to decide whether a_2.a runs, and read again below to
            // choose the locked layout.
            if (((Boolean) ((MutableState) sayItApp.getLock().cache).getValue()).booleanValue()) {
                composer.startReplaceGroup(55917999);
            } else {
                composer.startReplaceGroup(694748289);
                io.sentry.config.AppScreens.crashNotice(appViewModel, composer, 0);
            }
            composer.endReplaceGroup();
            SizeThreshold sizeThreshold = (SizeThreshold) composer.consume(MessageScreenKt.screenStyle);
            // The DeferredAction with kind 14 is rebuilt when the check on the view model or on
            // the screen style reports true, or when the slot holds u0.m_2.a.
            boolean invalidated = composer.changedInstance(appViewModel) | composer.changed(sizeThreshold);
            Object remembered = composer.rememberedValue();
            if (invalidated || remembered == Composer.Companion.getEmpty()) {
                remembered = new DeferredAction(14, appViewModel, sizeThreshold);
                composer.updateRememberedValue(remembered);
            }
            u0.x_2.g((j7.a_2) remembered, composer);
            Route route = this.route;
            // Order matters: a PlatformRoute is drawn even while locked, and the locked screen
            // wins over the wide layout.
            if (route instanceof PlatformRoute) {
                composer.startReplaceGroup(694753810);
                io.sentry.config.AppScreens.platformLoginScreen(appViewModel, ((PlatformRoute) route).id, composer, 0);
                composer.endReplaceGroup();
            } else if (((Boolean) ((MutableState) sayItApp.getLock().cache).getValue()).booleanValue()) {
                composer.startReplaceGroup(694755946);
                io.sentry.config.AppScreens.lockedNotice(appViewModel, this.navigator, composer, 0);
                composer.endReplaceGroup();
            } else if (sizeThreshold.reachedThreshold()) {
                composer.startReplaceGroup(694758728);
                MeasurePolicy rowMeasurePolicy = d0.d1_2.a(d0.h_2.a, g1.c_2.n, composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = g1.a_2.c(androidx.compose.foundation.layout.a_2.c, composer);
                f2.l_2.a.getClass();
                Function0 factory = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(f2.k_2.f, rowMeasurePolicy, composer);
                u0.x_2.z(f2.k_2.e, rowLocalMap, composer);
                Function2 setHash = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                    u0.a_2.l(hashCode, composer, hashCode, setHash);
                }
                u0.x_2.z(f2.k_2.d, rowModifier, composer);
                Modifier sizedModifier = androidx.compose.foundation.layout.a_2.s(Modifier.Companion, Dimens.listPaneMinWidth, Dimens.listPaneMaxWidth);
                Modifier fillElement = androidx.compose.foundation.layout.a_2.b;
                Modifier listPaneModifier = androidx.compose.foundation.layout.a_2.r(sizedModifier.then(fillElement), Dimens.listPaneMaxWidth);
                MeasurePolicy listMeasurePolicy = d0.n_2.d(g1.c_2.e, false);
                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier listModifier = g1.a_2.c(listPaneModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(f2.k_2.f, listMeasurePolicy, composer);
                u0.x_2.z(f2.k_2.e, listLocalMap, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                    u0.a_2.l(hashCode2, composer, hashCode2, setHash);
                }
                u0.x_2.z(f2.k_2.d, listModifier, composer);
                // ItemModelAlt routes show the settings list. Every other route, including
                // RecordRoute and FindRoute, shows the record list with the route and index.
                if (route instanceof ItemModelAlt) {
                    composer.startReplaceGroup(1280021778);
                    SettingsScreensKt.SettingsList(appViewModel, (ItemModelAlt) route, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1280022649);
                    RecordScreensKt.RouteItem(appViewModel, route, this.$index, null, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                // The literal 1.0f is always greater than zero, so e0.a_2.a is never called here.
                if (!(1.0f > 0.0)) {
                    e0.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1.0 with the second argument true, followed by the same fillElement the
                // list pane uses.
                Modifier detailPaneModifier = new LayoutWeightElement(1.0f, true).then(fillElement);
                MeasurePolicy detailMeasurePolicy = d0.n_2.d(g1.c_2.e, false);
                int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap detailLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier detailModifier = g1.a_2.c(detailPaneModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(f2.k_2.f, detailMeasurePolicy, composer);
                u0.x_2.z(f2.k_2.e, detailLocalMap, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), Integer.valueOf(hashCode3))) {
                    u0.a_2.l(hashCode3, composer, hashCode3, setHash);
                }
                u0.x_2.z(f2.k_2.d, detailModifier, composer);
                // Detail choice: settings detail for ItemModelAlt, the route itself for
                // RecordRoute, and otherwise a record id found below.
                if (route instanceof ItemModelAlt) {
                    composer.startReplaceGroup(-2131233621);
                    SettingsScreensKt.SettingsDetail(appViewModel, (ItemModelAlt) route, null, composer, 0);
                    composer.endReplaceGroup();
                } else if (route instanceof RecordRoute) {
                    composer.startReplaceGroup(-2131231348);
                    NotePanelsKt.showNoteScreen(appViewModel, (RecordRoute) route, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1643589992);
                    String recordId;
                    // FindRoute takes its id from findSelection, which may be null, and leaves the
                    // cache as it was.
                    if (route instanceof FindRoute) {
                        recordId = (String) appViewModel.findSelection.getValue();
                    } else {
                        Object helper = NoteUtilsKt.categoryKeywords;
                        LastRecordCache lastRecordCache = this.cache;
                        u6.l_2 last = lastRecordCache.last;
                        String scope = route.scope();
                        List recordList = (List) this.records.getValue();
                        k7.j_2.e("records", recordList);
                        // The cached pair is reused only when its scope equals route.scope(), the
                        // list is non-empty, and some summary has the cached id and passes
                        // inScope. For example, a cache of (work, r7) with r7 still listed under
                        // work gives r7 even if another record comes first. This path does not
                        // call isHidden.
                        resolve: {
                            // Reuse the last resolved record while it is still listed in the same scope.
                            fallback: {
                                if (last != null) {
                                    Object lastId = last.f;
                                    if (k7.j_2.a(last.e, scope) && !recordList.isEmpty()) {
                                        Iterator iterator = recordList.iterator();
                                        SessionSummary summary;
                                        do {
                                            if (!iterator.hasNext()) {
                                                // No summary matched the cached id in this scope, so
                                                // control moves on to the first-match search below.
                                                break fallback;
                                            }
                                            summary = (SessionSummary) iterator.next();
                                        } while (!k7.j_2.a(summary.id, lastId) || !NoteUtilsKt.inScope(summary, scope));
                                        recordId = (String) lastId;
                                        break resolve;
                                    }
                                }
                            }
                            // Fallback: the first summary that is not hidden and passes inScope
                            // for the route's scope.
                            Iterator iterator = recordList.iterator();
                            Object found;
                            SessionSummary candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    // If the list runs out, found stays null, so recordId becomes
                                    // null and nothing is selected.
                                    break;
                                }
                                found = iterator.next();
                                candidate = (SessionSummary) found;
                            } while (NoteUtilsKt.isHidden(candidate) || !NoteUtilsKt.inScope(candidate, scope));
                            SessionSummary match = (SessionSummary) found;
                            if (match != null) {
                                recordId = match.id;
                            } else {
                                recordId = null;
                            }
                        }
                        u6.l_2 resolved;
                        if (recordId != null) {
                            String resolvedScope = route.scope();
                            resolved = new u6.l_2(resolvedScope, recordId);
                        } else {
                            resolved = null;
                        }
                        // The cache is overwritten on every pass. A resolved id stores the pair
                        // (route.scope(), id), and no id clears it to null, so the next pass falls
                        // straight through to the search.
                        lastRecordCache.last = resolved;
                    }
                    // A resolved id is shown through a new RecordRoute built with mask 4, which
                    // keeps the scope and sets raw to false. With no id the detail pane stays
                    // empty.
                    if (recordId != null) {
                        composer.startReplaceGroup(-2131218938);
                        NotePanelsKt.showNoteScreen(appViewModel, new RecordRoute(recordId, 4, route.scope()), null, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1650935442);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(63754365);
                Easing ease = Easings.ease;
                // Narrow layout: route, a w.c_2.g spec built with 180, and the label "route" are
                // passed to m7.a_2.I, with NavBarContent for this index as the content. The
                // Easings.ease value read just above is not passed on.
                m7.a_2.I(route, null, w.c_2.g(180, null, 6), "route", c1.l_2.d(1144813620, new NavBarContent(appViewModel, this.$index, 1), composer), composer, 27648);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
