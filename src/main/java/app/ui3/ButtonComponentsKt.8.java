/*
 * Builds a search field as a Jetpack Compose composable, hand-expanded into direct composer calls.
 * SearchField computes per-parameter change flags, then either emits the layout or takes the skip
 * branch. When it emits, it builds a column with an animated header above a rounded, padded box.
 * That box holds a chip flow, an optional search icon, the text field, an actions row and a
 * trailing row. Callbacks and semantics blocks are cached and rebuilt only when their argument's
 * flag reads changed. Each layout node is created or reused and then given its measure policy,
 * locals, composite key and modifier in that fixed order. At the end, a recompose object capturing
 * every argument is attached to the current scope.
 */
package app.ui3;

import androidx.compose.foundation.layout.FillElement;
import java.util.List;

/**
 * Holds static composables; SearchField is the only method shown and reads no fields of this
 * class.
 */
public abstract class ButtonComponentsKt {

    public static final c1.f_2 Colors;
    public static final float[] Ratios;

    /**
     * changed and changed1 carry the caller's per-argument flags; imeAction is handed to the
     * keyboard options, and the trailing and textAction arguments each add an optional control to
     * the trailing row.
     */
    public static final void SearchField(SearchMode searchMode, v2.v_2 value, j7.c_2 onValueChange, String placeholder,
            String fieldDescription, String contentDescription, g1.p_2 modifier, String trailingLabel,
            String trailingDescription, MenuIcon trailingIcon, t5.l_2 textAction, j7.a_2 onTrailingClick,
            g1.p_2 trailingModifier, b0.i_2 trailingInteractionSource, List headerItems, List chipItems, boolean expanded,
            j7.f_2 actions, j7.a_2 onImeAction, j7.c_2 onFocusChanged, l1.q_2 focusRequester, int imeAction,
            u0.q_2 composer, int changed, int changed1) {
        k7.j_2.e("value", value);
        k7.j_2.e("onValueChange", onValueChange);
        composer.b0(607160197);
        // Each argument takes a 3-bit slot at shift 3×index, set to 4<<shift when its composer
        // test returns true and 2<<shift otherwise; for example value (slot 1) adds 32 or 16. The
        // constant 0x180000 fills modifier's slot with 6 without testing it.
        int dirty = changed | (composer.d(searchMode.ordinal()) ? 4 : 2) | (composer.f(value) ? 32 : 16)
                | (composer.h(onValueChange) ? 256 : 128) | (composer.f(placeholder) ? 2048 : 1024)
                | (composer.f(fieldDescription) ? 16384 : 8192) | (composer.f(contentDescription) ? 131072 : 65536)
                | 0x180000 | (composer.f(trailingLabel) ? 8388608 : 4194304)
                | (composer.f(trailingDescription) ? 67108864 : 33554432)
                | (composer.d(trailingIcon == null ? -1 : trailingIcon.ordinal()) ? 536870912 : 268435456);
        // Same slot scheme for the later arguments; the constant parts 0x6000c00 and 0xc00000 fill
        // slots whose arguments are not tested.
        int dirty1 = 0x6000c00 | (composer.f(textAction) ? 4 : 2) | (composer.h(onTrailingClick) ? 32 : 16)
                | (composer.f(trailingModifier) ? 256 : 128) | (composer.h(headerItems) ? 16384 : 8192)
                | (composer.h(chipItems) ? 131072 : 65536) | (composer.g(expanded) ? 1048576 : 524288) | 0xc00000
                | (composer.h(onImeAction) ? 536870912 : 268435456);
        int dirty2;
        // These three arguments are only tested when the caller left their slot in changed1 at
        // zero; a non-zero slot is kept as the caller sent it.
        if ((changed1 & 6) == 0) {
            dirty2 = changed1 | (composer.h(onFocusChanged) ? 4 : 2);
        } else {
            dirty2 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty2 |= composer.f(focusRequester) ? 32 : 16;
        }
        dirty2 = (changed1 & 0x180) == 0 ? dirty2 | (composer.d(imeAction) ? 256 : 128) : dirty2;
        g1.p_2 appliedModifier;
        // 306783378 is 0x12492492, the middle bit of every slot; the masked value equals it only
        // when every slot reads 2 and bit 0 is clear. Any slot at 4 clears that bit, so the
        // comparison differs and the layout is emitted; otherwise the else branch runs.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            Object remembered = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            // If the slot holds the sentinel u0.m_2.a, a fresh interaction source comes from
            // u0.a_2.e; otherwise the stored one is reused.
            b0.i_2 interactionSource = (b0.i_2) (remembered == empty ? u0.a_2.e(composer) : remembered);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.a_2.a;
            g1.p_2 sizedModifier = androidx.compose.foundation.layout.a_2.t(fillMaxWidth, 0.0F, Dimens.searchFieldHeight, 1);
            // Slot 5 spans bits 15–17, and 131072 is 4<<15, so this holds only when
            // contentDescription tested as changed.
            boolean contentDescriptionChanged = (dirty & 0x70000) == 131072;
            Object columnSemantics = composer.O();
            // Same caching rule as all later holders: rebuild and store when the flag is true or
            // the slot holds the sentinel.
            if (contentDescriptionChanged || columnSemantics == empty) {
                columnSemantics = new fa.s1_2(contentDescription, 12);
                composer.j0(columnSemantics);
            }
            g1.p_2 columnModifier = n2.n_2.b(sizedModifier, false, (j7.c_2) columnSemantics);
            float spacing = Dimens.spacing;
            // Column whose children are separated by Dimens.spacing.
            d0.w_2 columnPolicy = d0.u_2.a(d0.h_2.g(spacing), g1.c_2.q, composer, 6);
            // The node steps below must keep this order: create or reuse, then measure policy,
            // then locals, then composite key, then modifier.
            int columnKey = Long.hashCode(composer.T);
            u0.j1_2 columnLocals = composer.l();
            g1.p_2 columnMaterialized = g1.a_2.c(columnModifier, composer);
            f2.j_2 nodeConstructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            f2.i_2 setMeasurePolicy = f2.k_2.f;
            u0.x_2.z(setMeasurePolicy, columnPolicy, composer);
            f2.i_2 setLocals = f2.k_2.e;
            u0.x_2.z(setLocals, columnLocals, composer);
            f2.i_2 setCompositeKey = f2.k_2.g;
            // The composite key is only written on the creating pass or when the stored value
            // differs from columnKey.
            if (composer.S || !k7.j_2.a(composer.O(), columnKey)) {
                u0.a_2.l(columnKey, composer, columnKey, setCompositeKey);
            }
            f2.i_2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, columnMaterialized, composer);
            // The header animates in and out with whether headerItems has any entries; an empty
            // list hides it.
            AnimatedVisibilityBlock(!headerItems.isEmpty(), null, c1.l_2.d(-777277361, new s7.t_2(1, headerItems), composer), composer, 384);
            h0.b_2 fieldShape = h0.c_2.a(Dimens.cornerRadius);
            TextSpec textSpec = new TextSpec(Fonts.body, 1.5F, null, 0.0F, 0L, 28);
            Object clipBlock = composer.O();
            // The clip block has no argument flag and is built once, when the slot holds the
            // sentinel.
            if (clipBlock == empty) {
                clipBlock = new r7.l_2(14);
                composer.j0(clipBlock);
            }
            // Field background: full width, clipped, filled with ColorPalette.fieldBackground in a
            // shape rounded by Dimens.cornerRadius.
            g1.p_2 backgroundModifier = androidx.compose.foundation.a_2.a(androidx.compose.ui.draw.a_2.c(fillMaxWidth, (j7.c_2) clipBlock), ColorPalette.fieldBackground, fieldShape);
            g1.m_2 baseModifier = g1.m_2.a;
            g1.p_2 paddingModifier;
            // Expanded uses start, top and compact padding on the remaining sides; collapsed uses
            // start padding and Dimens.spacing on the other three sides.
            if (expanded) {
                float startPadding = Dimens.fieldStartPadding;
                float compactPadding = Dimens.fieldCompactPadding;
                paddingModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, startPadding, Dimens.fieldTopPadding, compactPadding, compactPadding);
            } else {
                paddingModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, Dimens.fieldStartPadding, spacing, spacing, spacing);
            }
            g1.p_2 boxModifier = backgroundModifier.e(paddingModifier);
            // Slot 6 of dirty1 is bits 18–20, and 1048576 is 4<<18, so the measure policy is
            // rebuilt only when expanded tested as changed.
            boolean expandedChanged = (dirty1 & 0x380000) == 1048576;
            Object boxPolicyHolder = composer.O();
            if (expandedChanged || boxPolicyHolder == empty) {
                boxPolicyHolder = new SearchFieldMeasurePolicy(expanded);
                composer.j0(boxPolicyHolder);
            }
            d2.n0_2 boxPolicy = (d2.n0_2) boxPolicyHolder;
            int boxKey = Long.hashCode(composer.T);
            u0.j1_2 boxLocals = composer.l();
            g1.p_2 boxMaterialized = g1.a_2.c(boxModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(setMeasurePolicy, boxPolicy, composer);
            u0.x_2.z(setLocals, boxLocals, composer);
            if (composer.S || !k7.j_2.a(composer.O(), boxKey)) {
                u0.a_2.l(boxKey, composer, boxKey, setCompositeKey);
            }
            u0.x_2.z(setModifier, boxMaterialized, composer);
            g1.h_2 topStart = g1.c_2.e;
            d2.n0_2 chipsPolicy = d0.n_2.d(topStart, false);
            int chipsKey = Long.hashCode(composer.T);
            u0.j1_2 chipsLocals = composer.l();
            g1.p_2 chipsMaterialized = g1.a_2.c(baseModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(setMeasurePolicy, chipsPolicy, composer);
            u0.x_2.z(setLocals, chipsLocals, composer);
            if (composer.S || !k7.j_2.a(composer.O(), chipsKey)) {
                u0.a_2.l(chipsKey, composer, chipsKey, setCompositeKey);
            }
            u0.x_2.z(setModifier, chipsMaterialized, composer);
            // The chip flow is only emitted for a non-empty chipItems list, with Dimens.spacing
            // both between items and between lines; each branch passes its own key to composer.a0.
            if (!chipItems.isEmpty()) {
                composer.a0(-1042459196);
                d0.b_2.b(null, d0.h_2.g(spacing), d0.h_2.g(spacing), null, 0, 0, c1.l_2.d(-1686680648, new a0.z_2(6, chipItems), composer),
                        composer, 1573296, 57);
            } else {
                composer.a0(2037831658);
            }
            composer.p(false);
            composer.p(true);
            d2.n0_2 iconPolicy = d0.n_2.d(topStart, false);
            int iconKey = Long.hashCode(composer.T);
            u0.j1_2 iconLocals = composer.l();
            g1.p_2 iconMaterialized = g1.a_2.c(baseModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(setMeasurePolicy, iconPolicy, composer);
            u0.x_2.z(setLocals, iconLocals, composer);
            if (composer.S || !k7.j_2.a(composer.O(), iconKey)) {
                u0.a_2.l(iconKey, composer, iconKey, setCompositeKey);
            }
            u0.x_2.z(setModifier, iconMaterialized, composer);
            // The search icon, tinted ColorPalette.accent, appears only in SearchMode.Find.
            if (searchMode == SearchMode.Find) {
                composer.a0(-1887624193);
                IconComponentsKt.Icon(MenuIcon.Search, null, ColorPalette.accent, 0.0F, composer, 390, 26);
            } else {
                composer.a0(1607229747);
            }
            composer.p(false);
            composer.p(true);
            q2.m0_2 textStyle = TextSpec.toStyle(textSpec, false, 0, 7);
            n1.j0_2 cursorBrush = new n1.j0_2(ColorPalette.accent);
            i0.x0_2 keyboardOptions = new i0.x0_2(imeAction, 118);
            // True only when the onImeAction test in dirty1 produced 536870912; all three
            // key-action wrappers below share this flag.
            boolean onImeActionChanged = (dirty1 & 0x70000000) == 536870912;
            Object onDoneHolder = composer.O();
            if (onImeActionChanged || onDoneHolder == empty) {
                // The three wrappers each capture onImeAction with a different integer tag (3, 4,
                // 2) and fill the first three constructor slots of the keyboard actions.
                onDoneHolder = new s4.s_2(3, onImeAction);
                composer.j0(onDoneHolder);
            }
            j7.c_2 onDoneAction = (j7.c_2) onDoneHolder;
            Object onSearchHolder = composer.O();
            if (onImeActionChanged || onSearchHolder == empty) {
                onSearchHolder = new s4.s_2(4, onImeAction);
                composer.j0(onSearchHolder);
            }
            j7.c_2 onSearchAction = (j7.c_2) onSearchHolder;
            Object onSendHolder = composer.O();
            if (onImeActionChanged || onSendHolder == empty) {
                onSendHolder = new s4.s_2(2, onImeAction);
                composer.j0(onSendHolder);
            }
            j7.c_2 onSendAction = (j7.c_2) onSendHolder;
            i0.w0_2 keyboardActions = new i0.w0_2(onDoneAction, onSearchAction, onSendAction, 14);
            // A focus requester is attached only when one was passed; otherwise the focus listener
            // sits on the plain base modifier.
            g1.p_2 focusBase = focusRequester != null ? androidx.compose.ui.focus.a_2.a(focusRequester) : baseModifier;
            boolean onFocusChangedChanged = (dirty2 & 0xe) == 4;
            Object focusListener = composer.O();
            if (onFocusChangedChanged || focusListener == empty) {
                focusListener = new e1.q_2(onFocusChanged, 2);
                composer.j0(focusListener);
            }
            g1.p_2 focusModifier = androidx.compose.ui.focus.a_2.b(focusBase, (j7.c_2) focusListener);
            // Slot 4 spans bits 12–14, and 16384 is 4<<12, matching fieldDescription's changed
            // value.
            boolean fieldDescriptionChanged = (dirty & 0xe000) == 16384;
            Object fieldSemantics = composer.O();
            if (fieldDescriptionChanged || fieldSemantics == empty) {
                fieldSemantics = new fa.s1_2(fieldDescription, 11);
                composer.j0(fieldSemantics);
            }
            g1.p_2 fieldModifier = n2.n_2.b(focusModifier, false, (j7.c_2) fieldSemantics);
            // The decoration box captures value, placeholder, textSpec and expanded, so it is
            // rebuilt with those inputs.
            c1.f_2 decorationBox = c1.l_2.d(1993428207, new ob.g_2(3, value, placeholder, textSpec, expanded), composer);
            // Shifting by 3 moves value's slot into bits 0–2 and onValueChange's slot into bits
            // 3–5. For example, a changed value's 32 becomes 4, and a changed onValueChange's 256
            // becomes 32.
            int shiftedDirty = dirty >> 3;
            i0.l_2.b(value, onValueChange, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, 7, 0, null, null,
                    interactionSource, cursorBrush, decorationBox, composer,
                    shiftedDirty & 0x70 | (shiftedDirty & 0xe | 0x30000000), 224256, 7448);
            // The actions row spans the full width only while expanded.
            g1.p_2 rowModifier = expanded ? fillMaxWidth : baseModifier;
            g1.g_2 centerVertically = g1.c_2.o;
            d0.f1_2 actionsPolicy = d0.d1_2.a(d0.h_2.g(spacing), centerVertically, composer, 54);
            int actionsKey = Long.hashCode(composer.T);
            u0.j1_2 actionsLocals = composer.l();
            g1.p_2 actionsMaterialized = g1.a_2.c(rowModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(setMeasurePolicy, actionsPolicy, composer);
            u0.x_2.z(setLocals, actionsLocals, composer);
            if (composer.S || !k7.j_2.a(composer.O(), actionsKey)) {
                u0.a_2.l(actionsKey, composer, actionsKey, setCompositeKey);
            }
            u0.x_2.z(setModifier, actionsMaterialized, composer);
            // Extra actions are only shown while the field is expanded.
            if (expanded && actions != null) {
                composer.a0(-697037924);
                actions.e(d0.h1_2.a, composer, 54);
            } else {
                composer.a0(-140975764);
            }
            composer.p(false);
            composer.p(true);
            d0.f1_2 trailingPolicy = d0.d1_2.a(d0.h_2.a, centerVertically, composer, 48);
            int trailingKey = Long.hashCode(composer.T);
            u0.j1_2 trailingLocals = composer.l();
            g1.p_2 trailingMaterialized = g1.a_2.c(baseModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(setMeasurePolicy, trailingPolicy, composer);
            u0.x_2.z(setLocals, trailingLocals, composer);
            if (composer.S || !k7.j_2.a(composer.O(), trailingKey)) {
                u0.a_2.l(trailingKey, composer, trailingKey, setCompositeKey);
            }
            u0.x_2.z(setModifier, trailingMaterialized, composer);
            // The trailing item is emitted only when trailingLabel is non-null, and its
            // description falls back to the label when trailingDescription is null.
            if (trailingLabel != null) {
                composer.a0(-650134377);
                // The flags passed on are built from dirty shifted right by 21 and dirty1 shifted
                // left by 6, masked, plus the constant 0x30000.
                int shiftedDirty1 = dirty1 << 6;
                menuItem(trailingLabel, trailingDescription == null ? trailingLabel : trailingDescription, trailingIcon,
                        onTrailingClick, trailingModifier, trailingInteractionSource, composer,
                        dirty >> 21 & 0x38e | shiftedDirty1 & 0x1c00 | shiftedDirty1 & 0xe000 | 0x30000);
            } else {
                composer.a0(1312867413);
            }
            composer.p(false);
            // When textAction is present, its e field cast to String is the label and its f field
            // cast to j7.a_2 is the click handler, shown in ButtonStyle.Quiet.
            if (textAction != null) {
                composer.a0(-650129707);
                TextButton((String) textAction.e, (j7.a_2) textAction.f, null, ButtonStyle.Quiet, null, false, false, false, false,
                        false, null, null, composer, 3072, 0, 16372);
            } else {
                composer.a0(1312867413);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // On the emitting path the recompose object receives g1.m_2.a; the skip path passes
            // the caller's modifier through.
            appliedModifier = baseModifier;
        } else {
            composer.U();
            appliedModifier = modifier;
        }
        // Re-run this composable with the same arguments on recomposition.
        u0.n1_2 scope = composer.t();
        // With no current scope, no recompose object is attached.
        if (scope != null) {
            scope.d = new SearchFieldRecomposer(searchMode, value, onValueChange, placeholder, fieldDescription,
                    contentDescription, appliedModifier, trailingLabel, trailingDescription, trailingIcon, textAction,
                    onTrailingClick, trailingModifier, trailingInteractionSource, headerItems, chipItems, expanded, actions,
                    onImeAction, onFocusChanged, focusRequester, imeAction, changed, changed1);
        }
    }
}
