/*
 * Composable page body, run in a column scope, that guides the user through permissions. It titles
 * the page with the number of items that remain. For each Capability group in items it emits a
 * column with the group heading and an entry list, and each row is built from a PermissionItem,
 * its state from permissionStates, and two remembered actions for requesting and acknowledging. A
 * bottom row holds one button: Done when remaining is 0, Skip otherwise. Both buttons mark the
 * guide done and then call onDone. Every layout node opened by hand is closed with endNode.
 */
package app.recording2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.settings.EventHandlerAction;

import android.content.Context;


import app.access.PermissionRequester;

import i18n.Lang;

import java.util.ArrayList;
import java.util.List;

import vendor.jump.Vendor;

import tasks.Callbacks;

import app.ui3.ButtonStyle;
import app.ui3.ComponentsKt;
import app.ui3.Dimens2;
import ui.QzTextKt;
import app.ui3.TextStyles;

import androidx.compose.runtime.MutableIntState;

public final class PermissionGuidePage implements j7.f_2 {
    /**
     * Count of permissions still to allow; 0 switches the title to the all-allowed text and the
     * button to Done.
     */
    public final int remaining;
    /**
     * Capability groups, each with a title and a list of PermissionItem values; the loop casts
     * them without checks, so other element types fail at runtime.
     */
    public final List items;
    /**
     * Called once per permission during composition; its result is cast to PermissionState.
     */
    public final j7.c_2 permissionStates;
    public final PermissionRequester repo;
    public final Context context;
    public final app.draft.EntrySettings guideStore;
    public final Vendor sessionStore;
    public final MutableIntState appState;
    public final j7.a_2 onDone;

    public PermissionGuidePage(int remaining, List items, j7.c_2 permissionStates, PermissionRequester repo, Context context, app.draft.EntrySettings guideStore, Vendor sessionStore, MutableIntState appState, j7.a_2 onDone) {
        this.remaining = remaining;
        this.items = items;
        this.permissionStates = permissionStates;
        this.repo = repo;
        this.context = context;
        this.guideStore = guideStore;
        this.sessionStore = sessionStore;
        this.appState = appState;
        this.onDone = onDone;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Alignment.Horizontal centered = g1.c_2.q;
        k7.j_2.e("$this$QzPage", scope);
        // Masked change bits equal to 16 mean no input changed, so the whole page may be skipped
        // and its earlier output kept.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = g1.m_2.a;
            // Page spacing is taken from Dimens2.pagePadding, sectionTop and pageBottom.
            Modifier pageModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(d0.b_2.k(d0.b_2.l(androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.a_2.c, androidx.compose.foundation.a_2.h(composer), true))), Dimens2.pagePadding, 0.0f, 2), 0.0f, Dimens2.sectionTop, 0.0f, Dimens2.pageBottom, 5);
            MeasurePolicy pagePolicy = d0.u_2.a(d0.h_2.b, centered, composer, 0);
            int pageKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap pageLocals = composer.getCurrentCompositionLocalMap();
            Modifier pageMaterialized = g1.a_2.c(pageModifier, composer);
            f2.l_2.a.getClass();
            Function0 pageFactory = f2.k_2.b;
            // Opens the page column node: it is created fresh while inserting, and otherwise the
            // existing node is reused and updated; the last endNode of the method closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(pageFactory);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, pagePolicy, composer);
            u0.w_2.y(f2.k_2.e, pageLocals, composer);
            Function2 pageKeySetter = f2.k_2.g;
            // The key hash is stored only on insert or when it no longer matches, so unchanged
            // recompositions skip the write.
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), Integer.valueOf(pageKey))) {
                u0.a_2.l(pageKey, composer, pageKey, pageKeySetter);
            }
            u0.w_2.y(f2.k_2.d, pageMaterialized, composer);
            int left = this.remaining;
            String titleZh;
            String titleEn;
            // Title example: remaining 0 gives "All allowed." and remaining 3 gives "3 more to
            // allow.", and the Chinese variant is built around the same count.
            if (left == 0) {
                titleZh = "都放行了。";
                titleEn = "All allowed.";
            } else {
                titleZh = u0.a_2.g("还有 ", left, " 项要放行。");
                titleEn = left + " more to allow.";
            }
            ComponentsKt.PageTitle(Lang.pick(titleZh, titleEn), null, false, true, composer, 3072, 6);
            // One replace group wraps the whole loop, so the varying number of group columns sits
            // under a single stable key.
            composer.startReplaceGroup(-743436642);
            // Each group gets its own column node spaced by Dimens2.sectionTop, closed by endNode
            // after its entry list.
            for (Capability group : (List<Capability>) this.items) {
                Modifier groupModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0f, Dimens2.sectionTop, 0.0f, 0.0f, 13);
                MeasurePolicy groupPolicy = d0.u_2.a(d0.h_2.b, centered, composer, 0);
                int groupKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap groupLocals = composer.getCurrentCompositionLocalMap();
                Modifier groupMaterialized = g1.a_2.c(groupModifier, composer);
                f2.l_2.a.getClass();
                Function0 groupFactory = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(groupFactory);
                } else {
                    composer.useNode();
                }
                u0.w_2.y(f2.k_2.f, groupPolicy, composer);
                u0.w_2.y(f2.k_2.e, groupLocals, composer);
                Function2 groupKeySetter = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), Integer.valueOf(groupKey))) {
                    u0.a_2.l(groupKey, composer, groupKey, groupKeySetter);
                }
                u0.w_2.y(f2.k_2.d, groupMaterialized, composer);
                // The group heading is drawn with TextStyles.heading.
                QzTextKt.QzText(group.title, TextStyles.heading, null, null, 0, 0, 0, null, composer, 0, 508);
                d0.b_2.d(androidx.compose.foundation.layout.a_2.f(base, Dimens2.titleGap), composer);
                // This inner replace group holds the remembered actions of every permission in the
                // group, in list order.
                composer.startReplaceGroup(-782948165);
                Iterable permissions = group.permissions;
                ArrayList rows = new ArrayList(v6.n_2.V0(permissions, 10));
                for (Object element : permissions) {
                    PermissionItem permission = (PermissionItem) element;
                    PermissionState state = (PermissionState) this.permissionStates.j(permission);
                    // The non-short-circuit | makes every changed check run each time, which keeps
                    // the composer's slot reads in step; a changed permission, repo or context
                    // rebuilds the request action.
                    boolean requestChanged = composer.changedInstance(permission) | composer.changed(this.repo) | composer.changedInstance(this.context);
                    Object requestAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (requestChanged || requestAction == empty) {
                        requestAction = new EventHandlerAction(permission, this.repo, this.context, this.sessionStore, 1);
                        composer.updateRememberedValue(requestAction);
                    }
                    Function0 onRequest = (Function0) requestAction;
                    // The acknowledge action is rebuilt only when the permission or the guideStore
                    // instance changes.
                    boolean ackChanged = composer.changedInstance(permission) | composer.changedInstance(this.guideStore);
                    Object ackAction = composer.rememberedValue();
                    if (ackChanged || ackAction == empty) {
                        ackAction = new Callbacks(permission, this.guideStore, this.appState, 8);
                        composer.updateRememberedValue(ackAction);
                    }
                    // toRowModel combines the item, its looked-up state and both actions into one
                    // entry for the list.
                    rows.add(PermissionItems.toRowModel(permission, state, onRequest, (j7.a_2) ackAction));
                }
                composer.endReplaceGroup();
                // All rows are built before EntryList draws them, giving one list per group.
                app.settings.SettingsTokensKt.EntryList(rows, null, composer, 48);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The actions row takes its spacing from Dimens2.actionGap and actionsTop.
            Modifier actionsModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.d(base, 1.0f), 0.0f, Dimens2.actionsTop, 0.0f, 0.0f, 13);
            Arrangement.Horizontal defaultArrangement = d0.h_2.a;
            MeasurePolicy actionsPolicy = d0.u_2.a(d0.h_2.g(Dimens2.actionGap), centered, composer, 0);
            int actionsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = g1.a_2.c(actionsModifier, composer);
            f2.l_2.a.getClass();
            Function0 actionsFactory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(actionsFactory);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, actionsPolicy, composer);
            u0.w_2.y(f2.k_2.e, actionsLocals, composer);
            Function2 actionsKeySetter = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), Integer.valueOf(actionsKey))) {
                u0.a_2.l(actionsKey, composer, actionsKey, actionsKeySetter);
            }
            u0.w_2.y(f2.k_2.d, actionsMaterialized, composer);
            // Separate replace group keys for the Done and Skip branches keep their remembered
            // actions apart when remaining crosses 0.
            if (left == 0) {
                composer.startReplaceGroup(1850782325);
                String doneLabel = Lang.pick("完成", "Done");
                j7.a_2 onDoneAction = this.onDone;
                // The Done action is rebuilt when guideStore or onDone changes; variant 0 marks
                // the guide done and then calls onDone.
                boolean doneChanged = composer.changedInstance(this.guideStore) | composer.changed(onDoneAction);
                Object doneAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (doneChanged || doneAction == empty) {
                    doneAction = new MarkGuideDoneAction(this.guideStore, onDoneAction, 0);
                    composer.updateRememberedValue(doneAction);
                }
                // Done uses the Primary button style; Skip below passes no style.
                ComponentsKt.ActionButton(doneLabel, (j7.a_2) doneAction, null, ButtonStyle.Primary, false, true, false, false, null, null, null, composer, 199680, 0, 2004);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1850786706);
                String skipLabel = Lang.pick("跳过", "Skip");
                j7.a_2 onSkipAction = this.onDone;
                boolean skipChanged = composer.changedInstance(this.guideStore) | composer.changed(onSkipAction);
                Object skipAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // Skip uses variant 1, which behaves like Done: the guide is marked done before
                // onDone runs.
                if (skipChanged || skipAction == empty) {
                    skipAction = new MarkGuideDoneAction(this.guideStore, onSkipAction, 1);
                    composer.updateRememberedValue(skipAction);
                }
                ComponentsKt.ActionButton(skipLabel, (j7.a_2) skipAction, null, null, false, true, false, false, null, null, null, composer, 196608, 0, 2012);
                composer.endReplaceGroup();
            }
            // The first endNode closes the actions row, and the second closes the page column
            // opened at the top.
            composer.endNode();
            composer.endNode();
        }
        return u6.b0_2.a;
    }
}
