package app.recording2;

import actions.RequestActions;

import android.content.Context;

import app.ui.o0_2;

import data.Repo;

import i18n.Lang;

import java.util.ArrayList;
import java.util.List;

import store.SessionStore;

import tasks.Callbacks;

import app.ui3.ButtonStyle;
import app.ui3.ComponentsKt;
import app.ui3.Dimens2;
import ui.QzTextKt;
import app.ui3.TextStyles;

import u0.b1_2;
import u0.i1_2;
import u0.s0_2;

/**
 * Guide page body: a title counting permissions still to allow, one section per group with a row
 * per permission, then a single Done or Skip button. Both buttons mark the guide done and call
 * onDone.
 */
public final class PermissionGuidePage implements j7.f_2 {
    public final int remaining;
    public final List items;
    public final j7.c_2 permissionStates;
    public final Repo repo;
    public final Context context;
    public final io.sentry.internal.debugmeta.c_2 guideStore;
    public final SessionStore sessionStore;
    public final b1_2 appState;
    public final j7.a_2 onDone;

    public PermissionGuidePage(int remaining, List items, j7.c_2 permissionStates, Repo repo, Context context, io.sentry.internal.debugmeta.c_2 guideStore, SessionStore sessionStore, b1_2 appState, j7.a_2 onDone) {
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
        d0.x_2 scope = (d0.x_2) scopeArg;
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        g1.f_2 centered = g1.c_2.q;
        k7.j_2.e("$this$QzPage", scope);
        // The body runs only when N allows it; otherwise Q is called and nothing below is emitted
        // for this pass.
        if (!composer.N(changed & 1, (changed & 17) != 16)) {
            composer.Q();
        } else {
            g1.m_2 base = g1.m_2.a;
            g1.p_2 pageModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(d0.b_2.k(d0.b_2.l(androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.a_2.c, androidx.compose.foundation.a_2.h(composer), true))), Dimens2.pagePadding, 0.0f, 2), 0.0f, Dimens2.sectionTop, 0.0f, Dimens2.pageBottom, 5);
            d0.w_2 pagePolicy = d0.u_2.a(d0.h_2.b, centered, composer, 0);
            int pageKey = Long.hashCode(composer.T);
            i1_2 pageLocals = composer.l();
            g1.p_2 pageMaterialized = g1.a_2.c(pageModifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 pageFactory = f2.k_2.b;
            composer.X();
            // S picks between creating the node with the factory and reusing the current one. The
            // X() before it is closed by a p(true) further down, so the calls must stay paired.
            if (composer.S) {
                composer.k(pageFactory);
            } else {
                composer.h0();
            }
            u0.w_2.y(f2.k_2.f, pagePolicy, composer);
            u0.w_2.y(f2.k_2.e, pageLocals, composer);
            f2.i_2 pageKeySetter = f2.k_2.g;
            // The key is written only while S is set or when the stored value differs, so an
            // unchanged key is not rewritten on every pass.
            if (composer.S || !k7.j_2.a(composer.K(), Integer.valueOf(pageKey))) {
                u0.a_2.l(pageKey, composer, pageKey, pageKeySetter);
            }
            u0.w_2.y(f2.k_2.d, pageMaterialized, composer);
            int left = this.remaining;
            String titleZh;
            String titleEn;
            // Only zero gives the "all allowed" title, and the same test later chooses Done over
            // Skip. Any other value shows the count, e.g. remaining 3 gives "3 more to allow."
            if (left == 0) {
                titleZh = "都放行了。";
                titleEn = "All allowed.";
            } else {
                titleZh = u0.a_2.g("还有 ", left, " 项要放行。");
                titleEn = left + " more to allow.";
            }
            ComponentsKt.PageTitle(Lang.pick(titleZh, titleEn), null, false, true, composer, 3072, 6);
            // This V group is closed by p(false) after the loop. The inner V at 120 is closed by
            // the p(false) before RowList.
            composer.V(-743436642);
            // items is cast to List<PermissionGroup>, so an element of any other type throws
            // ClassCastException here.
            for (PermissionGroup group : (List<PermissionGroup>) this.items) {
                g1.p_2 groupModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0f, Dimens2.sectionTop, 0.0f, 0.0f, 13);
                d0.w_2 groupPolicy = d0.u_2.a(d0.h_2.b, centered, composer, 0);
                int groupKey = Long.hashCode(composer.T);
                i1_2 groupLocals = composer.l();
                g1.p_2 groupMaterialized = g1.a_2.c(groupModifier, composer);
                f2.l_2.a.getClass();
                f2.j_2 groupFactory = f2.k_2.b;
                composer.X();
                if (composer.S) {
                    composer.k(groupFactory);
                } else {
                    composer.h0();
                }
                u0.w_2.y(f2.k_2.f, groupPolicy, composer);
                u0.w_2.y(f2.k_2.e, groupLocals, composer);
                f2.i_2 groupKeySetter = f2.k_2.g;
                if (composer.S || !k7.j_2.a(composer.K(), Integer.valueOf(groupKey))) {
                    u0.a_2.l(groupKey, composer, groupKey, groupKeySetter);
                }
                u0.w_2.y(f2.k_2.d, groupMaterialized, composer);
                QzTextKt.QzText(group.title, TextStyles.heading, null, null, 0, 0, 0, null, composer, 0, 508);
                d0.b_2.d(androidx.compose.foundation.layout.a_2.f(base, Dimens2.titleGap), composer);
                composer.V(-782948165);
                Iterable permissions = group.permissions;
                ArrayList rows = new ArrayList(v6.n_2.V0(permissions, 10));
                for (Object element : permissions) {
                    GuidePermission permission = (GuidePermission) element;
                    PermissionState state = (PermissionState) this.permissionStates.j(permission);
                    // Bitwise | rather than || means every h/f check runs on each pass, not only
                    // until the first change.
                    boolean requestChanged = composer.h(permission) | composer.f(this.repo) | composer.h(this.context);
                    Object requestAction = composer.K();
                    s0_2 empty = u0.l_2.a;
                    // The action is rebuilt only when an input changed or the slot still holds the
                    // empty marker. Otherwise the stored instance is reused.
                    if (requestChanged || requestAction == empty) {
                        requestAction = new RequestActions(permission, this.repo, this.context, this.sessionStore, 1);
                        composer.e0(requestAction);
                    }
                    j7.a_2 onRequest = (j7.a_2) requestAction;
                    boolean ackChanged = composer.h(permission) | composer.h(this.guideStore);
                    Object ackAction = composer.K();
                    if (ackChanged || ackAction == empty) {
                        ackAction = new Callbacks(permission, this.guideStore, this.appState, 8);
                        composer.e0(ackAction);
                    }
                    rows.add(PermissionRows.row(permission, state, onRequest, (j7.a_2) ackAction));
                }
                composer.p(false);
                // RowList gets the complete list only after every row of the group is built.
                ComponentsKt.RowList(rows, null, null, composer, 48, 12);
                // Closes this group's container opened by X() at the top of the loop.
                composer.p(true);
            }
            composer.p(false);
            g1.p_2 actionsModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.d(base, 1.0f), 0.0f, Dimens2.actionsTop, 0.0f, 0.0f, 13);
            o0_2 defaultArrangement = d0.h_2.a;
            d0.w_2 actionsPolicy = d0.u_2.a(d0.h_2.g(Dimens2.actionGap), centered, composer, 0);
            int actionsKey = Long.hashCode(composer.T);
            i1_2 actionsLocals = composer.l();
            g1.p_2 actionsMaterialized = g1.a_2.c(actionsModifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 actionsFactory = f2.k_2.b;
            composer.X();
            if (composer.S) {
                composer.k(actionsFactory);
            } else {
                composer.h0();
            }
            u0.w_2.y(f2.k_2.f, actionsPolicy, composer);
            u0.w_2.y(f2.k_2.e, actionsLocals, composer);
            f2.i_2 actionsKeySetter = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.K(), Integer.valueOf(actionsKey))) {
                u0.a_2.l(actionsKey, composer, actionsKey, actionsKeySetter);
            }
            u0.w_2.y(f2.k_2.d, actionsMaterialized, composer);
            // The two branches differ only in label, the Primary style, the variant and the
            // trailing flag numbers. Each opens its own V group and closes it with p(false).
            if (left == 0) {
                composer.V(1850782325);
                String doneLabel = Lang.pick("完成", "Done");
                j7.a_2 onDoneAction = this.onDone;
                boolean doneChanged = composer.h(this.guideStore) | composer.f(onDoneAction);
                Object doneAction = composer.K();
                s0_2 empty = u0.l_2.a;
                if (doneChanged || doneAction == empty) {
                    doneAction = new MarkGuideDoneAction(this.guideStore, onDoneAction, 0);
                    composer.e0(doneAction);
                }
                ComponentsKt.ActionButton(doneLabel, (j7.a_2) doneAction, null, ButtonStyle.Primary, false, true, false, false, null, null, null, composer, 199680, 0, 2004);
                composer.p(false);
            } else {
                composer.V(1850786706);
                String skipLabel = Lang.pick("跳过", "Skip");
                j7.a_2 onSkipAction = this.onDone;
                boolean skipChanged = composer.h(this.guideStore) | composer.f(onSkipAction);
                Object skipAction = composer.K();
                s0_2 empty = u0.l_2.a;
                if (skipChanged || skipAction == empty) {
                    skipAction = new MarkGuideDoneAction(this.guideStore, onSkipAction, 1);
                    composer.e0(skipAction);
                }
                ComponentsKt.ActionButton(skipLabel, (j7.a_2) skipAction, null, null, false, true, false, false, null, null, null, composer, 196608, 0, 2012);
                composer.p(false);
            }
            // Closes the actions row, then the page container, in the reverse order of their X()
            // calls.
            composer.p(true);
            composer.p(true);
        }
        return u6.b0_2.a;
    }
}
