/*
 * Draws the permission checklist page: a padded outer column holds a scrolling list of rows and
 * then a bottom button box. In e, each layout node is emitted with the same fixed sequence of
 * calls. Each PermissionItem gets its status from PermissionScreenKt.resolveStatus, and that
 * status decides which controls appear on its row. count drives the heading, the bottom label and
 * the button style. Click handlers are read back through O and kept, unless f or h reports a
 * change in an input they capture or the stored value is the empty marker u0.m_2.a, in which case
 * a new one is built and stored with j0.
 */
package app.permission;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.compose2.d1_2;
import app.compose2.f1_2;
import app.compose2.o0_2;


import design.ButtonStyle;
import design.Components;
import app.ui3.Dimens;
import design.Palette;
import app.ui3.TextKt;
import design.TextSpec;
import design.TextTokens;

import vendor.jump.Vendor;

import i18n.Lang;

import java.util.Iterator;
import java.util.List;


public final class PermissionPageContent implements j7.f_2 {
    /**
     * Number of items still to allow. Zero switches the heading, the bottom label, the button
     * style and a boolean argument of ActionButton at once.
     */
    public final int count;
    /**
     * Walked in order, and each element is cast to PermissionItem, so any other element type fails
     * with a ClassCastException.
     */
    public final List items;
    /**
     * Captured, with context and vendor, into the per-row a0.k_2 action, which becomes openAction
     * for the allow and settings buttons.
     */
    public final z9.p_2 onRequest;
    public final Context context;
    /**
     * h() is called on it once per row, and it is captured by the confirm handler of settings
     * rows.
     */
    public final MutableIntState lazyState;
    /**
     * Passed to resolveStatus for every item, so it influences which branch each row takes.
     */
    public final j7.c_2 onAction;
    /**
     * Its ordinal picks the display name that prefixes vendor-specific detail text. Any ordinal
     * above 5 throws.
     */
    public final Vendor vendor;
    /**
     * Shared by the confirm handler of every settings row and by the bottom button's handler.
     */
    public final m6.g0_2 navigator;
    /**
     * Only reached through the bottom button's handler, which pairs it with navigator.
     */
    public final j7.a_2 onDone;

    public PermissionPageContent(int count, List items, z9.p_2 onRequest, Context context, MutableIntState lazyState, j7.c_2 onAction, Vendor vendor, m6.g0_2 navigator, j7.a_2 onDone) {
        this.count = count;
        this.items = items;
        this.onRequest = onRequest;
        this.context = context;
        this.lazyState = lazyState;
        this.onAction = onAction;
        this.vendor = vendor;
        this.navigator = navigator;
        this.onDone = onDone;
    }

    /**
     * Called with the page object (not read here), uiContent and the changed-flag int. Both
     * branches return u6.b0_2.a, and when nothing is drawn only U() is called.
     */
    @Override
    public final Object e(Object qzPage, Object arg, Object arg2) {
        Composer uiContent = (Composer) arg;
        int changedFlags = (Integer) arg2;
        Alignment.Horizontal start = g1.c_2.q;
        // R gets the low flag bit and whether bits 0x11 differ from 16. For example, flags 16 give
        // (16 & 0x11) == 16, so the second argument is false. Whenever R returns false, the whole
        // body is skipped for U().
        if (uiContent.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            Modifier padded = androidx.compose.foundation.layout.a_2.j(d0.b_2.l(d0.b_2.m(androidx.compose.foundation.layout.a_2.c)),
                    Dimens.pagePadding, 0.0F, 2);
            float spacingLg = Dimens.spacingLg;
            Modifier pageModifier = androidx.compose.foundation.layout.a_2.l(padded, 0.0F, spacingLg, Dimens.spacingXxl, 5);
            // Outer column: arrangement d0.h_2.b, children aligned to start.
            MeasurePolicy pagePolicy = d0.u_2.a(d0.h_2.b, start, uiContent, 0);
            int pageHash = Long.hashCode(uiContent.getCompositeKeyHashCode());
            CompositionLocalMap pageLocals = uiContent.getCurrentCompositionLocalMap();
            Modifier pageMaterialized = g1.a_2.c(pageModifier, uiContent);
            Function0 nodeFactory = f2.k_2.b;
            // Every node here is opened with c0, then created with k(nodeFactory) when S is set or
            // m0 otherwise, then given its measure policy, locals, hash and modifier in that
            // order. The hash setter runs only when S is set or the stored value differs from
            // pageHash. Each such node is matched later by p(true), and each a0 group by p(false).
            // Reordering or dropping one of these calls unbalances the nesting.
            uiContent.startReusableNode();
            if (uiContent.getInserting()) {
                uiContent.createNode(nodeFactory);
            } else {
                uiContent.useNode();
            }
            Function2 setMeasurePolicy = f2.k_2.f;
            u0.x_2.z(setMeasurePolicy, pagePolicy, uiContent);
            Function2 setLocals = f2.k_2.e;
            u0.x_2.z(setLocals, pageLocals, uiContent);
            Function2 setHash = f2.k_2.g;
            if (uiContent.getInserting() || !k7.j_2.a(uiContent.rememberedValue(), pageHash)) {
                u0.a_2.l(pageHash, uiContent, pageHash, setHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, pageMaterialized, uiContent);

            // Scrollable list of permission rows
            Modifier listArea = d0.x_2.a(d0.x_2.a);
            Modifier fillWidth = androidx.compose.foundation.layout.a_2.a;
            Modifier listModifier = androidx.compose.foundation.a_2.i(listArea.then(fillWidth), androidx.compose.foundation.a_2.h(uiContent), true);
            // List children are stacked from the start edge with Dimens.spacingMd between them.
            MeasurePolicy listPolicy = d0.u_2.a(d0.h_2.g(Dimens.spacingMd), start, uiContent, 0);
            int listHash = Long.hashCode(uiContent.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = uiContent.getCurrentCompositionLocalMap();
            Modifier listMaterialized = g1.a_2.c(listModifier, uiContent);
            uiContent.startReusableNode();
            if (uiContent.getInserting()) {
                uiContent.createNode(nodeFactory);
            } else {
                uiContent.useNode();
            }
            u0.x_2.z(setMeasurePolicy, listPolicy, uiContent);
            u0.x_2.z(setLocals, listLocals, uiContent);
            if (uiContent.getInserting() || !k7.j_2.a(uiContent.rememberedValue(), listHash)) {
                u0.a_2.l(listHash, uiContent, listHash, setHash);
            }
            u0.x_2.z(setModifier, listMaterialized, uiContent);

            int remaining = count;
            String headingZh;
            String headingEn;
            // Zero selects the "All allowed" pair. Any other value is spliced in as a number, so
            // count 3 gives "3 things left to allow", and a negative count would print as
            // negative.
            if (remaining == 0) {
                headingZh = "\u90fd\u653e\u884c\u4e86";
                headingEn = "All allowed";
            } else {
                headingZh = u0.a_2.g("\u8fd8\u6709 ", remaining, " \u9879\u8981\u653e\u884c");
                headingEn = remaining + " things left to allow";
            }
            String heading = Lang.pick(headingZh, headingEn);
            float spacingXs = Dimens.spacingXs;
            float spacingSm = Dimens.spacingSm;
            Modifier.Companion modifier = Modifier.Companion;
            Components.PageTitle(heading, androidx.compose.foundation.layout.a_2.k(modifier, spacingXs, spacingLg, spacingXs, spacingSm), false, false, true, uiContent, 24576, 12);
            // Opens the group holding all rows. It is closed by p(false) only after the loop, so
            // the row count can vary inside it.
            uiContent.startReplaceGroup(-1924882074);
            Iterator iterator = items.iterator();
            m6.g0_2 navigator = this.navigator;
            Object empty = Composer.Companion.getEmpty();
            while (iterator.hasNext()) {
                PermissionItem item = (PermissionItem) iterator.next();
                MutableIntState lazyState = this.lazyState;
                lazyState.getIntValue();
                CheckStatus status = PermissionScreenKt.resolveStatus(item, onAction);
                List requirements = item.requirements;
                z9.p_2 onRequest = this.onRequest;
                boolean requestChanged = uiContent.changed(onRequest);
                Context context = this.context;
                boolean actionChanged = requestChanged | uiContent.changedInstance(context);
                Object rememberedAction = uiContent.rememberedValue();
                Vendor vendor = this.vendor;
                // openAction is rebuilt only when f(onRequest) or h(context) reports a change, or
                // nothing is stored yet. vendor is captured but is not one of the checked inputs.
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new a0.k_2(onRequest, context, vendor, 17);
                    uiContent.updateRememberedValue(rememberedAction);
                }
                j7.c_2 openAction = (j7.c_2) rememberedAction;

                // One row per permission
                Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(fillWidth, Palette.surface,
                        h0.c_2.a(Dimens.cornerRadius)), Dimens.spacingXl, Dimens.spacingLg);
                // Row: full width, Palette.surface background with Dimens.cornerRadius corners,
                // children centred vertically with Dimens.spacingMd gaps.
                Alignment.Vertical centerVertically = g1.c_2.o;
                o0_2 rowArrangement = d0.h_2.a;
                f1_2 rowPolicy = d1_2.a(d0.h_2.g(Dimens.spacingMd), centerVertically, uiContent, 48);
                int rowHash = Long.hashCode(uiContent.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = uiContent.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = g1.a_2.c(rowModifier, uiContent);
                uiContent.startReusableNode();
                if (uiContent.getInserting()) {
                    uiContent.createNode(nodeFactory);
                } else {
                    uiContent.useNode();
                }
                u0.x_2.z(setMeasurePolicy, rowPolicy, uiContent);
                u0.x_2.z(setLocals, rowLocals, uiContent);
                if (uiContent.getInserting() || !k7.j_2.a(uiContent.rememberedValue(), rowHash)) {
                    u0.a_2.l(rowHash, uiContent, rowHash, setHash);
                }
                u0.x_2.z(setModifier, rowMaterialized, uiContent);
                // The weight is the constant 1.0, so this check never fires.
                if (!(1.0F > 0.0)) {
                    e0.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true makes the text column take the row's leftover width, so
                // the status controls sit after it.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy textsPolicy = d0.u_2.a(d0.h_2.g(Dimens.spacingXs), start, uiContent, 0);
                int textsHash = Long.hashCode(uiContent.getCompositeKeyHashCode());
                CompositionLocalMap textsLocals = uiContent.getCurrentCompositionLocalMap();
                Modifier textsMaterialized = g1.a_2.c(weight, uiContent);
                uiContent.startReusableNode();
                if (uiContent.getInserting()) {
                    uiContent.createNode(nodeFactory);
                } else {
                    uiContent.useNode();
                }
                u0.x_2.z(setMeasurePolicy, textsPolicy, uiContent);
                u0.x_2.z(setLocals, textsLocals, uiContent);
                if (uiContent.getInserting() || !k7.j_2.a(uiContent.rememberedValue(), textsHash)) {
                    u0.a_2.l(textsHash, uiContent, textsHash, setHash);
                }
                u0.x_2.z(setModifier, textsMaterialized, uiContent);
                String title = item.title;
                TextSpec titleSpec = new TextSpec(TextTokens.title, 1.47F, null, 0.0F, 0L, 28);
                Object semantics = uiContent.rememberedValue();
                // Built once as r7.l_2(2) with no change inputs, then reused for every later pass
                // and applied to the title through n2.n_2.b.
                if (semantics == empty) {
                    semantics = new r7.l_2(2);
                    uiContent.updateRememberedValue(semantics);
                }
                TextKt.AppText(title, titleSpec, n2.n_2.b(modifier, false, (j7.c_2) semantics), null, 0, 0, 0, null, uiContent, 0, 504);
                // detail comes from v6.m_2.w0 over requirements, given a separator chosen per
                // language by Lang.pick and an r7.l_2(1) instance.
                String detail = v6.m_2.w0(requirements, Lang.pick("\u3001", ", "), null, null, new r7.l_2(1), 30);
                // Ordinals 0 to 4 give a name, three of them passed through Lang.pick. Ordinal 5
                // gives null, so no prefix is added. Any other value throws u6.j_2.
                int ordinal = vendor.ordinal();
                String vendorName;
                switch (ordinal) {
                    case 0:
                        vendorName = Lang.pick("\u5c0f\u7c73", "Xiaomi");
                        break;
                    case 1:
                        vendorName = "vivo";
                        break;
                    case 2:
                        vendorName = "OPPO";
                        break;
                    case 3:
                        vendorName = Lang.pick("\u534e\u4e3a", "Huawei");
                        break;
                    case 4:
                        vendorName = Lang.pick("\u8363\u8000", "Honor");
                        break;
                    case 5:
                        vendorName = null;
                        break;
                    default:
                        throw new u6.j_2();
                }
                // Vendor-specific requirements get the vendor name in front
                if (vendorName != null && !requirements.isEmpty()) {
                    // Only whether one VendorRequirement exists matters, because the loop breaks
                    // after the first prefix. With name V and detail "a, b", the English text
                    // becomes "V: a, b", however many vendor requirements follow.
                    for (Object requirement : requirements) {
                        if (requirement instanceof VendorRequirement) {
                            detail = Lang.pick(a0.i_2.z(vendorName, "\uff1a", detail), vendorName + ": " + detail);
                            break;
                        }
                    }
                }
                // Reused below as the colour of the granted label.
                long mutedColor = Palette.muted;
                TextKt.AppText(detail, new TextSpec(TextTokens.body, 1.55F, null, 0.0F, mutedColor, 12), null, null, 0, 0, 0, null, uiContent, 0,
                        508);
                uiContent.endNode();
                // Each status branch opens its own a0 group with a distinct key and closes it with
                // p(false), so switching branches changes group structure rather than reusing
                // another branch's slots.
                if (status.equals(GrantedStatus.INSTANCE)) {
                    uiContent.startReplaceGroup(1819489835);
                    TextKt.AppText(Lang.pick("\u5df2\u653e\u884c", "Allowed"), new TextSpec(TextTokens.label, 1.47F, null, 0.0F, 0L, 28),
                            null, bridge.ComposeValues.color(mutedColor), 0, 0, 0, null, uiContent, 0, 500);
                    uiContent.endReplaceGroup();
                } else if (status instanceof RequestStatus) {
                    uiContent.startReplaceGroup(1819493718);
                    String allowLabel = Lang.pick("\u53bb\u5141\u8bb8", "Allow");
                    // The allow handler captures openAction and the RequestStatus. It is rebuilt
                    // when either reports a change.
                    boolean allowChanged = uiContent.changed(openAction) | uiContent.changedInstance(status);
                    Object onAllow = uiContent.rememberedValue();
                    if (allowChanged || onAllow == empty) {
                        onAllow = new f1.b_2(22, openAction, (RequestStatus) status);
                        uiContent.updateRememberedValue(onAllow);
                    }
                    PermissionScreenKt.renderRow(0, 2, (j7.a_2) onAllow, allowLabel, uiContent, false);
                    uiContent.endReplaceGroup();
                } else {
                    // Any status other than the three known kinds still opens and closes a group
                    // before throwing u6.j_2, so the group calls stay paired up to the throw.
                    if (!(status instanceof SettingsStatus)) {
                        uiContent.startReplaceGroup(1819488488);
                        uiContent.endReplaceGroup();
                        throw new u6.j_2();
                    }
                    uiContent.startReplaceGroup(1819497394);
                    Alignment.Horizontal end = g1.c_2.s;
                    // Vertical stack of buttons aligned to the end edge.
                    MeasurePolicy buttonsPolicy = d0.u_2.a(d0.h_2.b, end, uiContent, 48);
                    int buttonsHash = Long.hashCode(uiContent.getCompositeKeyHashCode());
                    CompositionLocalMap buttonsLocals = uiContent.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = g1.a_2.c(modifier, uiContent);
                    uiContent.startReusableNode();
                    if (uiContent.getInserting()) {
                        uiContent.createNode(nodeFactory);
                    } else {
                        uiContent.useNode();
                    }
                    u0.x_2.z(setMeasurePolicy, buttonsPolicy, uiContent);
                    u0.x_2.z(setLocals, buttonsLocals, uiContent);
                    if (uiContent.getInserting() || !k7.j_2.a(uiContent.rememberedValue(), buttonsHash)) {
                        u0.a_2.l(buttonsHash, uiContent, buttonsHash, setHash);
                    }
                    u0.x_2.z(setModifier, buttonsMaterialized, uiContent);
                    String settingsLabel = Lang.pick("\u53bb\u8bbe\u7f6e", "Open settings");
                    boolean settingsChanged = uiContent.changed(openAction) | uiContent.changedInstance(status);
                    Object onOpenSettings = uiContent.rememberedValue();
                    if (settingsChanged || onOpenSettings == empty) {
                        onOpenSettings = new f1.b_2(23, openAction, (SettingsStatus) status);
                        uiContent.updateRememberedValue(onOpenSettings);
                    }
                    PermissionScreenKt.renderRow(0, 2, (j7.a_2) onOpenSettings, settingsLabel, uiContent, false);
                    SettingsStatus settings = (SettingsStatus) status;
                    // The confirm button appears only when needsConfirm is true. Otherwise an
                    // empty group with another key takes its place, keeping p(false) at the end
                    // balanced.
                    if (settings.needsConfirm) {
                        uiContent.startReplaceGroup(1308432830);
                        String confirmLabel = Lang.pick("\u6211\u5df2\u8bbe\u597d", "It's set");
                        // The confirm handler captures settings, navigator and lazyState, but only
                        // status and navigator are checked for changes.
                        boolean confirmChanged = uiContent.changedInstance(status) | uiContent.changedInstance(navigator);
                        Object onConfirm = uiContent.rememberedValue();
                        if (confirmChanged || onConfirm == empty) {
                            onConfirm = new a0.l_2(settings, navigator, lazyState, 13);
                            uiContent.updateRememberedValue(onConfirm);
                        }
                        PermissionScreenKt.renderRow(48, 0, (j7.a_2) onConfirm, confirmLabel, uiContent, true);
                    } else {
                        uiContent.startReplaceGroup(1898841478);
                    }
                    // Closes in order: the confirm or empty group, then the buttons column node,
                    // then the settings branch group.
                    uiContent.endReplaceGroup();
                    uiContent.endNode();
                    uiContent.endReplaceGroup();
                }
                // Closes the row node opened for this item.
                uiContent.endNode();
            }
            // Closes the loop group opened before the rows, then the list node.
            uiContent.endReplaceGroup();
            uiContent.endNode();

            // Bottom button
            Modifier bottomModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, 0.0F, Dimens.spacingLg, 0.0F, 13);
            MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.i, false);
            int boxHash = Long.hashCode(uiContent.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = uiContent.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = g1.a_2.c(bottomModifier, uiContent);
            uiContent.startReusableNode();
            if (uiContent.getInserting()) {
                uiContent.createNode(nodeFactory);
            } else {
                uiContent.useNode();
            }
            u0.x_2.z(setMeasurePolicy, boxPolicy, uiContent);
            u0.x_2.z(setLocals, boxLocals, uiContent);
            if (uiContent.getInserting() || !k7.j_2.a(uiContent.rememberedValue(), boxHash)) {
                u0.a_2.l(boxHash, uiContent, boxHash, setHash);
            }
            u0.x_2.z(setModifier, boxMaterialized, uiContent);
            String doneZh;
            String doneEn;
            // Zero selects the "Done" pair; otherwise the "Skip for now" pair.
            if (remaining == 0) {
                doneZh = "\u5b8c\u6210";
                doneEn = "Done";
            } else {
                doneZh = "\u5148\u8df3\u8fc7";
                doneEn = "Skip for now";
            }
            String doneLabel = Lang.pick(doneZh, doneEn);
            boolean navigatorChanged = uiContent.changedInstance(navigator);
            j7.a_2 onDone = this.onDone;
            boolean finishChanged = navigatorChanged | uiContent.changed(onDone);
            Object onFinish = uiContent.rememberedValue();
            // onFinish is rebuilt when h(navigator) or f(onDone) reports a change, and it captures
            // both.
            if (finishChanged || onFinish == empty) {
                onFinish = new f1.b_2(24, navigator, onDone);
                uiContent.updateRememberedValue(onFinish);
            }
            // With zero remaining, the call gets ButtonStyle.Primary and true for its seventh
            // argument. Otherwise it gets ButtonStyle.Quiet and false.
            Components.ActionButton(doneLabel, (j7.a_2) onFinish, null, remaining == 0 ? ButtonStyle.Primary : ButtonStyle.Quiet, null, false, remaining == 0, false, false,
                    false, null, null, uiContent, 0, 0, 16308);
            // Closes the bottom box node and then the outer column node.
            uiContent.endNode();
            uiContent.endNode();
        } else {
            uiContent.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
