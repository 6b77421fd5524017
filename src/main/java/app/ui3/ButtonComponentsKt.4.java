/*
 * Builds reusable Compose UI pieces: a selectable text row, a two-tone headline, a fading back
 * button, a settings row, a full-screen column, a check indicator, a rounded panel, and style and
 * color helpers. Each composable packs every argument's comparison result into a dirty bit mask.
 * It passes bit 0 and a test on that mask to composer.R, and runs the body when that returns true;
 * otherwise it calls composer.U(). Each layout node follows the same sequence: c0, then k or m0
 * chosen by composer.S, then the property setters, then p(true). Remembered objects are rebuilt
 * only when the slots of the values they capture report a change. At the end each composable gives
 * the returned scope an object holding its arguments.
 */
package app.ui3;

import androidx.compose.foundation.layout.FillElement;
import java.util.List;

public abstract class ButtonComponentsKt {
    public static final c1.f_2 contentSlot;
    public static final float[] floatTable;

    /** A clickable one-row label whose color follows the selected and pressed states. */
    public static final void QzLabelBlock(int changed, g1.p_2 modifier, j7.a_2 onClick, String text, String description,
            u0.q_2 composer, boolean enabled, boolean selected) {
        k7.j_2.e("text", text);
        k7.j_2.e("onClick", onClick);
        composer.b0(1562280760);
        // Each argument owns a three-bit slot above bit 0: text bits 1-3, onClick 4-6, the
        // modifier 7-9, enabled 10-12, selected 13-15, description 16-18. A slot holds 2 when its
        // composer check returns true and 1 otherwise, so text adds 4 or 2. The modifier slot is
        // fixed at 3 (0x180) and is never compared.
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | 0x180
                | (composer.g(enabled) ? 2048 : 1024) | (composer.g(selected) ? 16384 : 8192)
                | (composer.f(description) ? 131072 : 65536);
        g1.p_2 usedModifier;
        // 0x12493 keeps bit 0 and the low bit of each slot. The result equals 74898 (0x12492) only
        // when bit 0 is clear and every slot is odd (1 or 3). So a single slot of 2, such as text
        // with 4 in bits 1-3, makes the second argument true.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object remembered = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            // The interaction source is created through u0.a_2.e only when the stored value is the
            // empty marker, and is reused afterward. This way the pressed state, focusRing and
            // clickable all receive the same object across calls.
            b0.i_2 interactionSource = (b0.i_2) (remembered == empty ? u0.a_2.e(composer) : remembered);
            u0.i2 pressed = l5.t_2.j(interactionSource, composer, 6);
            float rowHeight = ThemeDefaults.rowHeight;
            g1.m_2 base = g1.m_2.a;
            // rowHeight is applied to the base modifier first, then the focus ring with mediumGap,
            // then the click handler with onClick. The semantics block is layered on this chain
            // below.
            g1.p_2 clickableModifier = clickable(focusRing(androidx.compose.foundation.layout.a_2.f(base, rowHeight, 0.0F, 2),
                    interactionSource, Dimens.mediumGap), interactionSource, false, null, onClick, 14);
            // The semantics block is rebuilt only when the description or the enabled flag changed.
            int invalid = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object semantics = composer.O();
            // Bits 16-18 equal 131072 when description compared as changed, and bits 10-12 equal
            // 2048 when enabled did. The empty marker covers the first run, when nothing has been
            // stored yet.
            if (invalid != 0 || semantics == empty) {
                semantics = new SemanticsBlock(1, description, enabled);
                composer.j0(semantics);
            }
            g1.p_2 semanticsModifier = n2.n_2.b(clickableModifier, false, (j7.c_2) semantics);
            d2.n0_2 measurePolicy = d0.n_2.d(g1.c_2.j, false);
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(semanticsModifier, composer);
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, measurePolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            f2.i_2 setKeyHash = f2.k_2.g;
            // The key hash setter runs on the S path or when the stored value differs from
            // keyHash, so an unchanged hash is not written again.
            if (composer.S || !k7.j_2.a(composer.O(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            // The style is built with textPrimary, but the drawn color is passed separately as
            // n1.r_2. selected is checked before pressed, so a selected row stays accent even
            // while pressed; only an unselected pressed row gets textPressed.
            long color = ColorPalette.textPrimary;
            QzTextStyle style = new QzTextStyle(TypeScaleIds.bodyId, 1.47F, null, 0.0F, color, 12);
            if (selected) {
                color = ColorPalette.accent;
            } else if ((Boolean) pressed.getValue()) {
                color = ColorPalette.textPressed;
            }
            // dirty & 0xe forwards text's slot as the first slot of the Text call, and 0x6000 sets
            // a fixed value of 3 in a later slot.
            QzText.Text(text, style, null, new n1.r_2(color), 1, 0, 0, null, composer, dirty & 0xe | 0x6000, 484);
            composer.p(true);
            usedModifier = base;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        // The scope receives the caller's original changed bits, not dirty, along with the same
        // arguments.
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.permission.SpeakContent(text, onClick, usedModifier, enabled, selected, description, changed);
        }
    }

    /** Headline text; everything before a trailing "It" is drawn in an accent color. */
    public static final void QzDropdown(String text, g1.p_2 modifier, long color, boolean highlighted, u0.q_2 composer,
            int changed, int defaults) {
        composer.b0(804821279);
        // defaults bit 2 marks the modifier, 4 the color and 8 highlighted as omitted. An omitted
        // argument gets slot value 3 (0x30, 0x180, 0xc00) instead of a comparison.
        int modifierDefault = defaults & 2;
        int dirty;
        g1.p_2 usedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 0x30;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirty = (composer.f(modifier) ? 32 : 16) | changed;
        }
        int colorDefault = defaults & 4;
        int dirtyAll;
        if (colorDefault != 0) {
            dirtyAll = dirty | 0x180;
        } else {
            dirtyAll = dirty | (composer.e(color) ? 256 : 128);
        }
        int highlightedDefault = defaults & 8;
        if (highlightedDefault != 0) {
            dirtyAll |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.g(highlighted) ? 2048 : 1024;
        }
        // 0x493 tests bit 0 and the low bits of four slots; 1170 is 0x492. The text slot comes
        // only from the caller's changed bits, because text is never compared here.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // Defaults are substituted only inside the running branch. The restart object
            // therefore captures the defaults after a run, and the caller's values when U() was
            // called.
            if (modifierDefault != 0) {
                usedModifier = g1.m_2.a;
            }
            if (colorDefault != 0) {
                color = TypeScaleIds.headlineId;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            int accentEnd;
            // When the check on "It" passes, the last two characters stay outside the accent span.
            // For example, "Make It" (length 7) gives accentEnd 5, so "Make " is accented and "It"
            // is not. Otherwise accentEnd is the full length and rest is empty.
            if (s7.s_2.d0(text, "It")) {
                accentEnd = text.length() - 2;
            } else {
                accentEnd = text.length();
            }
            q2.m0_2 textStyle = QzTextStyle.toTextStyle(new QzTextStyle(color, 1.2F, u2.t_2.j, -0.02F, 0L, 16), false, 0, 7);
            q2.d_2 builder = new q2.d_2();
            // The span color is accentStrong when highlighted and accent otherwise. The rest of
            // the text is appended only after c(styleIndex).
            int styleIndex = builder.d(new q2.e0_2(highlighted ? ColorPalette.accentStrong : ColorPalette.accent, 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            // The finally block makes c(styleIndex) run with the index that d returned, even if
            // substring throws, before rest is appended.
            try {
                String accentPart = text.substring(0, accentEnd);
                k7.j_2.d("substring(...)", accentPart);
                builder.a(accentPart);
            } finally {
                builder.c(styleIndex);
            }
            String rest = text.substring(accentEnd);
            k7.j_2.d("substring(...)", rest);
            builder.a(rest);
            // dirty & 0x70 forwards the modifier slot as the second slot of the call.
            i0.u0_2.a(builder.e(), usedModifier, textStyle, 0, false, 1, 0, null, composer, dirtyAll & 0x70 | 0x180000, 1976);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new HeadlineTextRestart(text, usedModifier, color, highlighted, changed, defaults);
        }
    }

    /** Fades the back button in and out following the given visibility state. */
    public static final void AnimatedBackButton(w.d0_2 visibleState, j7.a_2 onBack, u0.q_2 composer, int changed) {
        composer.b0(-1786478699);
        int dirty;
        // Bit 3 of changed (value 8) selects which comparison checks visibleState: f when it is
        // clear, h when it is set.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(visibleState) : composer.h(visibleState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The second slot always compares the constant true.
            dirty |= composer.g(true) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bits of the three slots; 146 (0x92) means all three are
        // odd and bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            w.p_2 easing = Easings.standard;
            // Enter and exit are both built from w.c_2.g(180, Easings.standard, 2), so fading in
            // and out use the same values. The content wraps onBack in BackButtonContent under a
            // fixed key.
            androidx.compose.animation.a_2.c(visibleState, null, v.v_2.a(w.c_2.g(180, easing, 2), 2),
                    v.v_2.b(w.c_2.g(180, easing, 2), 2), null,
                    c1.l_2.d(1199386221, new platform.BackButtonContent(1, onBack), composer), composer,
                    0x30000 | dirty & 0xe, 18);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new c1.e_2(changed, 3, visibleState, onBack);
        }
    }

    /** A row with an optional small title, a main title, chips and an optional trailing slot. */
    public static final void SettingsRow(d0.x_2 rowScope, String title, String subtitle, String label, List chips,
            j7.e_2 trailing, u0.q_2 composer, int changed, int defaults) {
        composer.b0(218333128);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(chips) ? 16384 : 8192;
        }
        // defaults bit 0x10 marks trailing as omitted. It is then set to null in the running
        // branch, so no trailing content is emitted.
        int trailingDefault = defaults & 0x10;
        j7.e_2 usedTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            usedTrailing = trailing;
        } else if ((0x30000 & changed) == 0) {
            usedTrailing = trailing;
            dirty |= composer.h(trailing) ? 131072 : 65536;
        } else {
            usedTrailing = trailing;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (trailingDefault != 0) {
                usedTrailing = null;
            }
            g1.p_2 rowModifier = d0.x_2.a(rowScope).e(androidx.compose.foundation.layout.a_2.a);
            g1.f_2 alignment = g1.c_2.r;
            d0.o0_2 arrangement = d0.h_2.a;
            // Children are spaced by space16 and aligned with g1.c_2.r.
            d0.w_2 measurePolicy = d0.u_2.a(d0.h_2.h(Dimens.space16), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, measurePolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            f2.i_2 setKeyHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            // Each branch calls a0 with its own key, and both are followed by the same p(false).
            // The calls stay balanced whether or not a title is present.
            if (title != null) {
                composer.a0(292466404);
                QzTextStyle titleStyle = new QzTextStyle(TypeScaleIds.labelId, 1.47F, null, 0.0F, 0L, 28);
                long titleColor = ColorPalette.accent;
                // dirty >> 3 & 0xe moves title's slot (bits 4-6) down to bits 1-3, the first slot
                // of the Text call. For example, a changed title contributes 32, which becomes 4.
                QzText.Text(title, titleStyle, null, new n1.r_2(titleColor), 0, 0, 0, null, composer,
                        dirty >> 3 & 0xe | 0xc00, 500);
            } else {
                composer.a0(471190384);
            }
            composer.p(false);
            QzTextStyle subtitleStyle = new QzTextStyle(TypeScaleIds.displayId, 1.125F, u2.t_2.j, 0.0F, 0L, 24);
            // Only label feeds the description semantics, so the block is rebuilt only when
            // label's slot (bits 10-12) equals 2048 or nothing is stored yet.
            int invalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object semantics = composer.O();
            if (invalid != 0 || semantics == u0.m_2.a) {
                semantics = new common.DescriptionSemantics(label, 21);
                composer.j0(semantics);
            }
            j7.c_2 semanticsBlock = (j7.c_2) semantics;
            // The label's semantics are attached to the subtitle text. dirty >> 6 & 0xe forwards
            // subtitle's slot (bits 7-9).
            QzText.Text(subtitle, subtitleStyle, n2.n_2.b(g1.m_2.a, false, semanticsBlock), null, 0, 0, 3, null, composer,
                    dirty >> 6 & 0xe, 440);
            // Chips' slot (bits 13-15) is shifted down by 12 in the same way; trailing's slot
            // (bits 16-18) is shifted by 15 below.
            ShimmerList(chips, null, composer, dirty >> 12 & 0xe);
            // As with the title, both branches call a0 with different keys and share the p(false)
            // that follows.
            if (usedTrailing == null) {
                composer.a0(476762695);
            } else {
                composer.a0(292474106);
                usedTrailing.h(composer, dirty >> 15 & 0xe);
            }
            composer.p(false);
            // This p(true) closes the row node begun with c0 above.
            composer.p(true);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsRowLambda(rowScope, title, subtitle, label, chips, usedTrailing, changed, defaults);
        }
    }

    /** Full-screen background holding a width-limited column, centered or start-aligned. */
    public static final void ScreenColumn(String label, boolean centered, c1.f_2 content, u0.q_2 composer, int changed) {
        composer.b0(1447653778);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierBits = changed & 0x30;
        g1.m_2 base = g1.m_2.a;
        if (modifierBits == 0) {
            // The modifier slot always compares g1.m_2.a, since no modifier argument is accepted.
            dirty |= composer.f(base) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(centered) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            long background = ColorPalette.background;
            n1.d0_2 shape = n1.e0_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.c;
            // The outer box uses the screen background color and the fillMaxSize element; the
            // inner column reuses the same element in its chain.
            g1.p_2 boxModifier = androidx.compose.foundation.a_2.a(fillMaxSize, background, shape);
            d2.n0_2 boxPolicy = d0.n_2.d(g1.c_2.f, false);
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(boxModifier, composer);
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            f2.i_2 setMeasurePolicy = f2.k_2.f;
            u0.x_2.z(setMeasurePolicy, boxPolicy, composer);
            f2.i_2 setLocalMap = f2.k_2.e;
            u0.x_2.z(setLocalMap, localMap, composer);
            f2.i_2 setKeyHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            f2.i_2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            g1.p_2 columnModifier = androidx.compose.foundation.layout.a_2.i(d0.b_2.l(d0.b_2.m(
                    androidx.compose.foundation.layout.a_2.t(base, 0.0F, Dimens.maxContentWidth, 1).e(fillMaxSize))),
                    Dimens.screenPaddingHorizontal, Dimens.screenPaddingVertical);
            // Bits 7-9 equal 256 when centered compared as changed, and bits 1-3 equal 4 when
            // label did. Either one rebuilds the semantics block, which captures both values.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object semantics = composer.O();
            if (invalid != 0 || semantics == u0.m_2.a) {
                semantics = new SemanticsBlock(2, label, centered);
                composer.j0(semantics);
            }
            g1.p_2 semanticsModifier = n2.n_2.b(columnModifier, false, (j7.c_2) semantics);
            // centered picks g1.c_2.q; otherwise g1.c_2.r is used.
            g1.f_2 alignment = centered ? g1.c_2.q : g1.c_2.r;
            d0.o0_2 arrangement = d0.h_2.a;
            d0.e_2 spacing = d0.h_2.g(Dimens.itemSpacing);
            int columnDirty = dirty & 0x1c00 | 0x30;
            d0.w_2 columnPolicy = d0.u_2.a(spacing, alignment, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            u0.j1_2 columnLocalMap = composer.l();
            g1.p_2 columnMaterialized = g1.a_2.c(semanticsModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(setMeasurePolicy, columnPolicy, composer);
            u0.x_2.z(setLocalMap, columnLocalMap, composer);
            if (composer.S || !k7.j_2.a(composer.O(), columnKeyHash)) {
                u0.a_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            u0.x_2.z(setModifier, columnMaterialized, composer);
            // content's slot (bits 10-12) is shifted by 6 into the second slot, and 6 fills the
            // first; the 0x30 bits are shifted away. For example, a changed content gives 2048 |
            // 0x30 = 2096; shifting by 6 gives 32 (0x70 keeps 32), and | 6 gives 38.
            Integer contentChanged = columnDirty >> 6 & 0x70 | 6;
            content.e(d0.x_2.a, composer, contentChanged);
            // Two p(true) calls close the column and then the box, in reverse of the order they
            // were begun.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new screens.ScreenColumnRestart(label, centered, content, changed);
        }
    }

    /**
     * Checkbox-style indicator: the outline and fill turn to the accent color and a check mark
     * is shown when it is checked and not enabled.
     */
    public static final void CheckIndicator(boolean checked, boolean enabled, u0.q_2 composer, int changed) {
        composer.b0(-14469281);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // Both colors target accent only when checked and not enabled. Otherwise the border
            // targets outline and the fill n1.r_2.f, each passed through animatedColor.
            u0.i2 borderColor = animatedColor(checked && !enabled ? ColorPalette.accent : ColorPalette.outline, composer);
            u0.i2 fillColor = animatedColor(checked && !enabled ? ColorPalette.accent : n1.r_2.f, composer);
            float size = Dimens.checkboxSize;
            g1.m_2 base = g1.m_2.a;
            g1.p_2 boxModifier = androidx.compose.foundation.layout.a_2.n(base, size);
            d2.n0_2 boxPolicy = d0.n_2.d(g1.c_2.i, false);
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(boxModifier, composer);
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, boxPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            f2.i_2 setKeyHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            g1.p_2 canvasModifier = androidx.compose.foundation.layout.a_2.n(base, size);
            // The draw block captures both color states, so it is rebuilt when either compares as
            // changed. The non-short-circuit | makes both comparisons run every time.
            boolean invalid = composer.f(fillColor) | composer.f(borderColor);
            Object drawBlock = composer.O();
            if (invalid || drawBlock == u0.m_2.a) {
                drawBlock = new MultiLambda(2, fillColor, borderColor);
                composer.j0(drawBlock);
            }
            t5.f_2.a(canvasModifier, (j7.c_2) drawBlock, composer, 6);
            if (checked && !enabled) {
                composer.a0(674222122);
                // The check icon is two thirds of the box size, for example 16 for a size of 24,
                // drawn in onAccent over the accent fill.
                QzIcons.Icon(QzIcon.Check, null, ColorPalette.onAccent, 2 * size / 3, composer, 3462, 18);
            } else {
                composer.a0(-578882455);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleContent(changed, checked, enabled);
        }
    }

    /**
     * Maps a Tone through ToneSwitchMap.caseIndex. A null tone or a table entry of -1 gives
     * textPrimary, 1 gives accent, 2 gives alert, and any other entry throws u6.j_2.
     */
    public static long toneColor(Tone tone) {
        long color = ColorPalette.textPrimary;
        int branch;
        if (tone == null) {
            branch = -1;
        } else {
            branch = ToneSwitchMap.caseIndex[tone.ordinal()];
        }
        if (branch != -1) {
            if (branch != 1) {
                if (branch != 2) {
                    throw new u6.j_2();
                }
                return ColorPalette.alert;
            }
            color = ColorPalette.accent;
        }
        return color;
    }

    /**
     * Returns a new QzTextStyle on every call, so callers never share one instance.
     */
    public static final QzTextStyle titleStyle() {
        return new QzTextStyle(TypeScaleIds.titleId, 1.6F, null, 0.0F, 0L, 28);
    }

    /** Rounded control background that is dimmed when disabled and outlined while focused. */
    public static final g1.p_2 controlSurface(b0.i_2 interactionSource, boolean dimmed, boolean emphasized,
            u0.q_2 composer, int changed) {
        // The focused state is read here and checked below; it decides whether the outline is
        // added.
        u0.i2 focused = k5.d0_2.x(interactionSource, composer);
        float cornerRadius;
        if (emphasized) {
            // emphasized chooses cornerRadiusAlt over cornerRadius. The choice sets both the
            // background shape and the focus outline, so the two always match.
            cornerRadius = Dimens.cornerRadiusAlt;
        } else {
            cornerRadius = Dimens.cornerRadius;
        }
        h0.b_2 shape = h0.c_2.a(cornerRadius);
        // dimmed gives alpha 0.4; otherwise 1.0 is used.
        float alpha = dimmed ? 0.4F : 1.0F;
        // border starts as g1.m_2.a, so when not focused the chain is the alpha step followed by
        // that base alone.
        g1.p_2 border = g1.m_2.a;
        g1.p_2 faded = x1.c_2.f(border, alpha);
        if ((Boolean) focused.getValue()) {
            long borderColor = ColorPalette.focusBorder;
            border = androidx.compose.ui.draw.a_2.c(border, new FocusBorderDraw(borderColor, cornerRadius));
        }
        // Alpha comes first, then the optional focus outline, then the background with the rounded
        // shape.
        return androidx.compose.foundation.a_2.a(faded.e(border), ColorPalette.controlBackground, shape);
    }

    /** Text with an optional prefix drawn in the primary text color and followed by a space. */
    public static final q2.g_2 prefixedText(String prefix, String text) {
        q2.d_2 builder = new q2.d_2();
        // An empty prefix adds nothing, not even the space. For example, prefix "Step 1" with text
        // "Go" gives "Step 1 Go", with "Step 1 " inside the textPrimary span.
        if (prefix.length() > 0) {
            int styleIndex = builder.d(new q2.e0_2(ColorPalette.textPrimary, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65534));
            try {
                builder.a(prefix.concat(" "));
            } finally {
                builder.c(styleIndex);
            }
        }
        builder.a(text);
        return builder.e();
    }

    /** Rounded panel with horizontal margins that holds the given content. */
    public static final void Panel(c1.f_2 content, u0.q_2 composer, int changed) {
        composer.b0(-608262908);
        // (changed & 3) != 2 is false only when bit 0 is clear and the content slot's low bit is
        // set.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // panelHorizontalMargin is applied before the background with panelCornerRadius, and
            // space16 after it.
            g1.p_2 panelModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.a_2.f(g1.m_2.a, Dimens.panelHorizontalMargin, 0.0F, 2),
                    ColorPalette.panelBackground, h0.c_2.a(Dimens.panelCornerRadius)), Dimens.space16, 0.0F, 2);
            d2.n0_2 boxPolicy = d0.n_2.d(g1.c_2.i, false);
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(panelModifier, composer);
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, boxPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            f2.i_2 setKeyHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            // content receives 6 as its changed bits.
            content.h(composer, 6);
            composer.p(true);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            // The scope receives the content and the caller's changed bits.
            scope.d = new PanelRestart(content, changed);
        }
    }
}
