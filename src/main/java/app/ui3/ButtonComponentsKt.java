/*
 * Renders three pieces of UI: a column with an optional label row above a pulsing or fixed
 * progress bar, a row of selectable options, and dialog framing made of a titled dialog wrapper
 * and a header with a handle. Every function folds each argument into a three-bit group of an int
 * dirty mask using the caller's changed and defaults masks. It runs its body only when composer.R
 * accepts that mask, and otherwise calls composer.U and keeps its arguments as passed. Cached
 * lambdas are read back through composer.O and rebuilt only when their input groups report a
 * change or the value equals u0.m_2.a. Each function ends by storing, on the scope from
 * composer.t, an object built from its arguments and the original masks.
 */
package app.ui3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import clicks.ClickLambda;
import content.ContentLambda;
import app.ui.ComposeContentLambda;
import app.ui.DialogActionsContent;
import app.permission.SpeakContent;
import java.util.List;
import roles.RoleLambda;
import app.outbox.QueryBlock;
import tags.TagLambda;

public abstract class ButtonComponentsKt {
    public static final c1.f_2 Colors;
    public static final float[] Ratios;

    static {
        // Both public fields are fixed once at class load; Ratios holds seven fractions between
        // 0.2 and 0.8 in no sorted order.
        ContentLambda body = new ContentLambda(9);
        Colors = new c1.f_2(body, false, 725377150);
        Ratios = new float[]{0.2F, 0.32F, 0.5F, 0.28F, 0.6F, 0.8F, 0.45F};
    }

    /**
     * Lays out a column spaced by Dimens.spaceM holding an optional label row, the bar, and the
     * detail text under the bar when there is no label. Bits of defaults mark defaulted
     * parameters: 2 for modifier, 4 for progress, 8 for detail and 0x20 for description.
     */
    public static final void LabeledProgress(String label, g1.p_2 modifier, Float progress, String detail,
            String description, u0.q_2 composer, int changed, int defaults) {
        composer.b0(-1788311513);
        int dirty;
        // Groups in the mask: label 0xe, modifier 0x70, progress 0x380, detail 0x1c00, a slot with
        // no argument 0xe000, and description 0x70000. When the caller left label's group zero, it
        // becomes 4 if composer.f returns true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        g1.p_2 currentModifier;
        // A defaulted modifier gets both bits (0x30), so its group never equals the changed value
        // 32; the real default g1.m_2.a is substituted only inside the body.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int progressDefault = defaults & 4;
        int dirtyProgress;
        if (progressDefault != 0) {
            dirtyProgress = dirty | 0x180;
        } else {
            dirtyProgress = dirty | (composer.f(progress) ? 256 : 128);
        }
        int detailDefault = defaults & 8;
        int dirtyDetail;
        String detailArg;
        if (detailDefault != 0) {
            dirtyDetail = dirtyProgress | 0xc00;
            detailArg = detail;
        } else {
            detailArg = detail;
            dirtyDetail = dirtyProgress | (composer.f(detail) ? 2048 : 1024);
        }
        // 0x6000 fills the slot after detail with both bits; the defaulted-description branch adds
        // those same bits together with 0x30000, which gives 0x36000.
        int dirtyUnused = dirtyDetail | 0x6000;
        int descriptionDefault = defaults & 0x20;
        int dirtyAll;
        String currentDescription;
        if (descriptionDefault != 0) {
            dirtyAll = dirtyDetail | 0x36000;
            currentDescription = description;
        } else {
            currentDescription = description;
            dirtyAll = dirtyUnused | (composer.f(description) ? 131072 : 65536);
        }
        String currentDetail;
        Float currentProgress;
        // 0x12493 keeps bit 0 plus the lowest bit of every group, and 74898 is 0x12492, the value
        // when each group holds its low, unchanged pattern (2, 16, 128 and so on) and bit 0 is
        // clear. For example, a changed label puts 4 in its group, clearing bit 1, so the
        // comparison is true.
        if (composer.R(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            if (modifierDefault != 0) {
                currentModifier = g1.m_2.a;
            }
            // Defaults are resolved only here, so the skip branch keeps the raw arguments; detail
            // starts null and takes detailArg only when it was not defaulted.
            currentDetail = null;
            if (progressDefault != 0) {
                currentProgress = null;
            } else {
                currentProgress = progress;
            }
            if (detailDefault == 0) {
                currentDetail = detailArg;
            }
            if (descriptionDefault != 0) {
                currentDescription = null;
            }
            float fraction;
            // A null progress gives a fraction of 1.0; otherwise progress goes through b9.g_2.r
            // with bounds 0 and 1, and that result feeds both the semantics block and the draw
            // block.
            if (currentProgress != null) {
                fraction = b9.g_2.r(currentProgress, 0.0F, 1.0F);
            } else {
                fraction = 1.0F;
            }
            u0.t0_2 empty = u0.m_2.a;
            // Without a progress value the bar pulses; with one it stays fully opaque.
            u0.i2 pulse;
            // Each branch calls composer.a0 with its own key, and both fall through to the single
            // composer.p(false) after them, so the a0 and p calls must stay paired if a branch is
            // added.
            if (currentProgress == null) {
                composer.a0(-580437672);
                pulse = rememberSpinAngle(0, composer, 1);
            } else {
                composer.a0(-813675241);
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new u0.b1_2(1.0F);
                    composer.j0(remembered);
                }
                pulse = (u0.b1_2) remembered;
            }
            composer.p(false);
            long accent = ColorPalette.accent;
            // Only the track colour follows the Boolean read from ListItemKt.darkThemeLocal
            // (surfaceDark when true, surfaceLight otherwise); the accent is always
            // ColorPalette.accent.
            long track = ((Boolean) composer.j(ListItemKt.darkThemeLocal)).booleanValue()
                    ? ColorPalette.surfaceDark : ColorPalette.surfaceLight;
            int labelBits = dirtyAll & 0xe;
            // The semantics block captures description, label, detail, progress and fraction. It
            // is rebuilt when label (4), description (131072), detail (2048) or progress (256)
            // holds its changed value, or when composer.c flags the fraction, so any new argument
            // given to ProgressSemantics needs its own test here.
            boolean semanticsInvalid = labelBits == 4 | (0x70000 & dirtyAll) == 131072 | (dirtyAll & 0x1c00) == 2048
                    | (dirtyAll & 0x380) == 256 | composer.c(fraction);
            Object semantics = composer.O();
            if (semanticsInvalid || semantics == empty) {
                ProgressSemantics block = new ProgressSemantics(currentDescription, label, currentDetail,
                        currentProgress, fraction);
                composer.j0(block);
                semantics = block;
            }
            // The cached block is attached to the resolved modifier before the column node is
            // built, so it covers the whole column.
            g1.p_2 semanticsModifier = n2.n_2.b(currentModifier, true, (j7.c_2) semantics);
            d0.o0_2 arrangementTop = d0.h_2.a;
            float spacing = Dimens.spaceM;
            d0.w_2 columnPolicy = d0.u_2.a(d0.h_2.g(spacing), g1.c_2.q, composer, 6);
            // Every layout here repeats the same node sequence: capture the key hash and locals,
            // materialize the modifier, and call composer.c0. It then calls
            // composer.k(constructor) when composer.S is true and composer.m0 otherwise, and
            // applies the measure policy, locals, key hash and modifier through the f2.k_2
            // setters. The key hash is applied only when composer.S is true or the stored hash
            // differs, and each node ends with composer.p(true).
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 locals = composer.l();
            g1.p_2 materialized = g1.a_2.c(semanticsModifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            f2.i_2 setMeasurePolicy = f2.k_2.f;
            u0.x_2.z(setMeasurePolicy, columnPolicy, composer);
            f2.i_2 setLocals = f2.k_2.e;
            u0.x_2.z(setLocals, locals, composer);
            f2.i_2 setKeyHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            f2.i_2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.a_2.a;
            // The row exists only for a non-null label; the label takes weight 1.0 with fill, so
            // it takes the width left over after the detail text.
            if (label != null) {
                composer.a0(881486561);
                g1.g_2 centerVertically = g1.c_2.o;
                d0.f1_2 rowPolicy = d0.d1_2.a(d0.h_2.g(spacing), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                u0.j1_2 rowLocals = composer.l();
                g1.p_2 rowModifier = g1.a_2.c(fillMaxWidth, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                u0.x_2.z(setMeasurePolicy, rowPolicy, composer);
                u0.x_2.z(setLocals, rowLocals, composer);
                if (composer.S || !k7.j_2.a(composer.O(), rowKeyHash)) {
                    u0.a_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                u0.x_2.z(setModifier, rowModifier, composer);
                AppTextStyle labelStyle = new AppTextStyle(TypeScaleIds.bodyMedium, 1.47F, null, 0.0F, 0L, 28);
                if (!(1.0F > 0.0)) {
                    e0.a_2.a("invalid weight; must be greater than zero");
                }
                // The label's modifier also gets the current pulse value through x1.c_2.f, the
                // same value the bar uses, and labelBits passes the label's dirty group on to
                // TextKt.Text.
                TextKt.Text(label, labelStyle, x1.c_2.f(new LayoutWeightElement(1.0F, true),
                        ((Number) pulse.getValue()).floatValue()), new n1.r_2(accent), 0, 0, 0, null, composer,
                        labelBits, 496);
                if (currentDetail != null) {
                    composer.a0(-859974837);
                    // dirtyAll >> 9 & 0xe moves the detail group from bits 10-12 into the first
                    // argument's slot at bits 1-3; for example, a changed detail (2048) becomes 4.
                    TextKt.Text(currentDetail, new AppTextStyle(TypeScaleIds.caption, 1.55F, null, 0.0F,
                            ColorPalette.textSecondary, 12), null, null, 0, 0, 0, null, composer,
                            dirtyAll >> 9 & 0xe, 508);
                } else {
                    composer.a0(-903983472);
                }
                composer.p(false);
                composer.p(true);
            } else {
                composer.a0(867173489);
            }
            composer.p(false);
            // The bar has height Dimens.progressHeight across the full width. The factor handed to
            // x1.c_2.f is the pulse value times 0.6 without progress, so a pulse of 0.5 gives 0.3,
            // and a constant 1.0 with progress.
            g1.p_2 barModifier = x1.c_2.f(androidx.compose.foundation.layout.a_2.d(fillMaxWidth, Dimens.progressHeight),
                    currentProgress == null ? ((Number) pulse.getValue()).floatValue() * 0.6F : 1.0F);
            // The draw block captures fraction, track and accent, so a change to any of them
            // reported by composer.e or composer.c rebuilds it; a dark-theme switch reaches the
            // block through track.
            boolean drawInvalid = composer.e(track) | composer.c(fraction) | composer.e(accent);
            Object draw = composer.O();
            if (drawInvalid || draw == empty) {
                draw = new ProgressDraw(fraction, track, accent);
                composer.j0(draw);
            }
            t5.f_2.a(barModifier, (j7.c_2) draw, composer, 0);
            // Detail is placed below the bar only when no label row exists to hold it, so it is
            // never shown twice.
            if (label == null && currentDetail != null) {
                composer.a0(-1357016278);
                TextKt.Text(currentDetail, new AppTextStyle(TypeScaleIds.caption, 1.55F, null, 0.0F,
                        ColorPalette.textSecondary, 12), null, null, 0, 0, 0, null, composer, dirtyAll >> 9 & 0xe,
                        508);
            } else {
                composer.a0(867173489);
            }
            composer.p(false);
            composer.p(true);
        } else {
            // In the skip path the defaults are not substituted; the raw progress and detail go to
            // the scope object.
            composer.U();
            currentProgress = progress;
            currentDetail = detailArg;
        }
        // The scope object gets the resolved values together with the original changed and
        // defaults masks, so defaulted parameters are flagged the same way on the next call.
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextLambda2(label, currentModifier, currentProgress, currentDetail, currentDescription,
                    changed, defaults);
        }
    }

    /**
     * Shows each element of list inside a rounded row of height Dimens.selectorHeight and
     * highlights the element whose value equals selected; a null selected highlights nothing. The
     * elements must be LabelPair instances with a non-null value, because the loop casts each one
     * and calls equals on it.
     */
    public static final void SelectionList(List list, Object selected, j7.c_2 onChange, String description,
            g1.p_2 modifier, u0.q_2 composer, int changed) {
        k7.j_2.e("onChange", onChange);
        composer.b0(-854060985);
        // Every group is queried whatever the incoming bits hold: list 0xe, selected 0x70,
        // onChange 0x380 and description 0x1c00. 0x36000 sets both bits in the two groups after
        // description.
        int dirty = changed | (composer.h(list) ? 4 : 2) | (composer.f(selected) ? 32 : 16)
                | (composer.h(onChange) ? 256 : 128) | (composer.f(description) ? 2048 : 1024) | 0x36000;
        g1.p_2 currentModifier;
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            float height = Dimens.selectorHeight;
            g1.m_2 companion = g1.m_2.a;
            g1.p_2 container = n2.n_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.a_2.d(companion, height), ColorPalette.containerBackground,
                    h0.c_2.a(Dimens.cornerSmall)), Dimens.spaceXs), false, new RoleLambda(15));
            // The row's QueryBlock captures only description, so only a description group equal to
            // 2048 forces a rebuild.
            int descriptionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object semantics = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            if (descriptionChanged != 0 || semantics == empty) {
                semantics = new QueryBlock(description, 7);
                composer.j0(semantics);
            }
            g1.p_2 rowModifier = n2.n_2.b(container, false, (j7.c_2) semantics);
            g1.g_2 centerVertically = g1.c_2.o;
            d0.f1_2 rowPolicy = d0.d1_2.a(d0.h_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 locals = composer.l();
            g1.p_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, rowPolicy, composer);
            u0.x_2.z(f2.k_2.e, locals, composer);
            f2.i_2 setKeyHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            composer.a0(-274344632);
            // Each pass reads composer.O in the same order, first the interaction source and then
            // the click handler, and creates each value only when it reads back as empty, so items
            // keep their cached values by position.
            for (LabelPair item : (List<LabelPair>) list) {
                boolean isSelected = item.value.equals(selected);
                Object source = composer.O();
                if (source == empty) {
                    source = u0.a_2.e(composer);
                }
                b0.i_2 interactionSource = (b0.i_2) source;
                // Selected options animate toward selectedBackground and selectedText, and the
                // others toward n1.r_2.f and textSecondary.
                u0.i2 background = animateColor(isSelected ? ColorPalette.selectedBackground : n1.r_2.f, composer);
                u0.i2 textColor = animateColor(isSelected ? ColorPalette.selectedText : ColorPalette.textSecondary,
                        composer);
                float itemHeight = Dimens.selectorHeight;
                // The option height is the selector height minus spaceXs twice, which matches the
                // inset passed with Dimens.spaceXs to the container.
                g1.p_2 sized = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.c(companion, 2),
                        itemHeight - Dimens.spaceXs * 2);
                float corner = Dimens.cornerSmall;
                g1.p_2 itemBackground = androidx.compose.foundation.a_2.a(x1.c_2.f(pressIndication(sized,
                        interactionSource, corner), 1.0F), ((n1.r_2) background.getValue()).a, h0.c_2.a(corner));
                n2.h_2 role = new n2.h_2(4);
                // The handler captures both onChange and item, so it is rebuilt when onChange's
                // group is 256 or composer.h flags the item.
                boolean clickInvalid = (dirty & 0x380) == 256 | composer.h(item);
                Object onClick = composer.O();
                if (clickInvalid || onClick == empty) {
                    onClick = new ClickLambda(26, onChange, item);
                    composer.j0(onClick);
                }
                g1.p_2 itemModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.selection.a_2.a(itemBackground,
                        isSelected, interactionSource, role, (j7.a_2) onClick), Dimens.spaceL, 0.0F, 2);
                d2.n0_2 boxPolicy = d0.n_2.d(g1.c_2.i, false);
                int itemKeyHash = Long.hashCode(composer.T);
                u0.j1_2 itemLocals = composer.l();
                g1.p_2 itemMaterialized = g1.a_2.c(itemModifier, composer);
                f2.l_2.a.getClass();
                f2.j_2 itemConstructor = f2.k_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(itemConstructor);
                } else {
                    composer.m0();
                }
                u0.x_2.z(f2.k_2.f, boxPolicy, composer);
                u0.x_2.z(f2.k_2.e, itemLocals, composer);
                f2.i_2 setItemKeyHash = f2.k_2.g;
                if (composer.S || !k7.j_2.a(composer.O(), itemKeyHash)) {
                    u0.a_2.l(itemKeyHash, composer, itemKeyHash, setItemKeyHash);
                }
                u0.x_2.z(f2.k_2.d, itemMaterialized, composer);
                String itemLabel = item.label;
                AppTextStyle style = new AppTextStyle(TypeScaleIds.body, 1.47F, null, 0.0F, 0L, 28);
                long color = ((n1.r_2) textColor.getValue()).a;
                TextKt.Text(itemLabel, style, null, new n1.r_2(color), 1, 0, 0, null, composer, 24576, 484);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            currentModifier = companion;
        } else {
            composer.U();
            currentModifier = modifier;
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            // The scope object is built from the same list, selected, onChange and description,
            // plus the resolved modifier and the original changed mask.
            scope.d = new DialogActionsContent(list, selected, onChange, description, currentModifier, changed, 1);
        }
    }

    /**
     * Forwards visible and onClose to WindowAlertDialog and builds the dialog body from onClose,
     * title, compact, trailing and content. Bit 8 of defaults resets compact to false and bit 0x10
     * resets trailing to null, both inside the body only.
     */
    public static final void TitledDialog(boolean visible, j7.a_2 onClose, String title, boolean compact,
            j7.e_2 trailing, boolean enabled, c1.f_2 content, u0.q_2 composer, int changed, int defaults) {
        k7.j_2.e("onClose", onClose);
        k7.j_2.e("title", title);
        composer.b0(-1021382013);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(title) ? 256 : 128;
        }
        int compactDefault = defaults & 8;
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(compact) ? 2048 : 1024;
        }
        int trailingDefault = defaults & 0x10;
        j7.e_2 currentTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
            currentTrailing = trailing;
        } else if ((changed & 0x6000) == 0) {
            currentTrailing = trailing;
            dirty |= composer.h(trailing) ? 16384 : 8192;
        } else {
            currentTrailing = trailing;
        }
        // 0x30000 marks enabled as unchanged. Content's group is 0x380000 and is queried only when
        // the caller's bits at 0x180000 are clear, giving 1048576 or 524288.
        int dirtyEnabled = dirty | 0x30000;
        int dirtyAll = (0x180000 & changed) == 0
                ? dirtyEnabled | (composer.h(content) ? 1048576 : 524288) : dirtyEnabled;
        // 0x92493 adds bit 19 of the content group to the mask pattern, and 599186 is 0x92492, the
        // value when every group holds its unchanged pattern.
        if (composer.R(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            if (compactDefault != 0) {
                compact = false;
            }
            if (trailingDefault != 0) {
                currentTrailing = null;
            }
            // The flags keep visible (0xe) and onClose (0x70) in place and set 0xc00 outright.
            // dirtyAll >> 9 & 0x380 takes bits 16-18, which always hold 0x30000, so it always adds
            // 0x180.
            WindowAlertDialog(visible, onClose, c1.l_2.d(-740319921,
                    new ComposeContentLambda(onClose, title, compact, currentTrailing, content), composer), composer,
                    dirtyAll & 0xe | 0xc00 | dirtyAll & 0x70 | dirtyAll >> 9 & 0x380);
            enabled = true;
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ButtonLambda(visible, onClose, title, compact, currentTrailing, enabled, content, changed,
                    defaults);
        }
    }

    /**
     * Draws a rounded surfaceLight column holding a centred handle. Next comes either a box named
     * hidden that carries title semantics (when handleOnly is set) or a visible title with
     * optional trailing content, and the column ends with content wrapped in
     * ConditionalContentLambda under ListItemKt.darkThemeLocal.a(Boolean.TRUE).
     */
    public static final void DialogHeader(String title, g1.p_2 modifier, boolean handleOnly, j7.e_2 trailing,
            boolean limitHeight, c1.f_2 content, u0.q_2 composer, int changed) {
        k7.j_2.e("title", title);
        composer.b0(-922273082);
        // Groups: title 0xe, modifier fixed at 0x30, handleOnly 0x380, trailing 0x1c00,
        // limitHeight 0xe000 and content 0x70000.
        int dirty = changed | (composer.f(title) ? 4 : 2) | 0x30 | (composer.g(handleOnly) ? 256 : 128)
                | (composer.h(trailing) ? 2048 : 1024) | (composer.g(limitHeight) ? 16384 : 8192)
                | (composer.h(content) ? 131072 : 65536);
        g1.p_2 currentModifier;
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            currentModifier = g1.m_2.a;
            // limitHeight only adds the upper bound Dimens.headerMaxSize; the fill with layout
            // a_2.a, the same FillElement used as fillMaxWidth, is always chained after it.
            g1.p_2 background = androidx.compose.foundation.a_2.a((limitHeight
                    ? androidx.compose.foundation.layout.a_2.t(currentModifier, 0.0F, Dimens.headerMaxSize, 1)
                    : currentModifier)
                    .e(androidx.compose.foundation.layout.a_2.a), ColorPalette.surfaceLight,
                    h0.c_2.a(Dimens.cornerLarge));
            // The QueryBlock on the column (17) and the one on the hidden box (18) depend only on
            // title, so both are rebuilt when the title group equals 4.
            int titleBits = dirty & 0xe;
            int titleChanged = titleBits == 4 ? 1 : 0;
            Object semantics = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            if (titleChanged != 0 || semantics == empty) {
                semantics = new QueryBlock(title, 17);
                composer.j0(semantics);
            }
            g1.p_2 clickable = androidx.compose.foundation.a_2.i(n2.n_2.b(background, false, (j7.c_2) semantics),
                    androidx.compose.foundation.a_2.h(composer), true);
            float horizontal = Dimens.spaceL;
            float top = Dimens.spaceM;
            g1.p_2 padded = androidx.compose.foundation.layout.a_2.k(clickable, horizontal, top, horizontal,
                    Dimens.headerBottomPadding);
            d0.e_2 arrangement = d0.h_2.g(top);
            g1.f_2 start = g1.c_2.q;
            d0.w_2 columnPolicy = d0.u_2.a(arrangement, start, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 locals = composer.l();
            g1.p_2 materialized = g1.a_2.c(padded, composer);
            f2.l_2.a.getClass();
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            f2.i_2 setMeasurePolicy = f2.k_2.f;
            u0.x_2.z(setMeasurePolicy, columnPolicy, composer);
            f2.i_2 setLocals = f2.k_2.e;
            u0.x_2.z(setLocals, locals, composer);
            f2.i_2 setKeyHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            f2.i_2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            // Drag handle centred at the top of the header.
            g1.p_2 handle = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.o(new HorizontalAlignElement(),
                    Dimens.handleWidth, Dimens.handleHeight), ColorPalette.handle, h0.c_2.a(Dimens.cornerSmall));
            // The handle and heading TagLambda blocks take no inputs, so each is created once and
            // only read back after that.
            Object handleSemantics = composer.O();
            if (handleSemantics == empty) {
                handleSemantics = new TagLambda(18);
                composer.j0(handleSemantics);
            }
            d0.n_2.a(n2.n_2.a(handle, (j7.c_2) handleSemantics), composer, 0);
            if (handleOnly) {
                composer.a0(-1965245656);
                g1.p_2 hidden = androidx.compose.foundation.layout.a_2.n(currentModifier, 1);
                int titleChangedAgain = titleBits == 4 ? 1 : 0;
                Object titleSemantics = composer.O();
                if (titleChangedAgain != 0 || titleSemantics == empty) {
                    titleSemantics = new QueryBlock(title, 18);
                    composer.j0(titleSemantics);
                }
                d0.n_2.a(n2.n_2.b(hidden, false, (j7.c_2) titleSemantics), composer, 0);
                composer.p(false);
            } else {
                composer.a0(-1965242513);
                g1.p_2 horizontalPadded = androidx.compose.foundation.layout.a_2.j(currentModifier, Dimens.spaceS, 0.0F, 2);
                float gap = Dimens.spaceXs;
                g1.p_2 titleColumn = androidx.compose.foundation.layout.a_2.l(horizontalPadded, 0.0F, gap, 0.0F, 13);
                d0.w_2 titlePolicy = d0.u_2.a(d0.h_2.g(gap), start, composer, 6);
                int titleKeyHash = Long.hashCode(composer.T);
                u0.j1_2 titleLocals = composer.l();
                g1.p_2 titleMaterialized = g1.a_2.c(titleColumn, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                u0.x_2.z(setMeasurePolicy, titlePolicy, composer);
                u0.x_2.z(setLocals, titleLocals, composer);
                if (composer.S || !k7.j_2.a(composer.O(), titleKeyHash)) {
                    u0.a_2.l(titleKeyHash, composer, titleKeyHash, setKeyHash);
                }
                u0.x_2.z(setModifier, titleMaterialized, composer);
                AppTextStyle titleStyle = new AppTextStyle(TypeScaleIds.title, 1.5F, u2.t_2.j, 0.0F, 0L, 24);
                Object headingSemantics = composer.O();
                if (headingSemantics == empty) {
                    headingSemantics = new TagLambda(19);
                    composer.j0(headingSemantics);
                }
                TextKt.Text(title, titleStyle, n2.n_2.b(currentModifier, false, (j7.c_2) headingSemantics), null, 0,
                        0, 0, null, composer, titleBits | 0x30, 504);
                if (trailing == null) {
                    composer.a0(-267550365);
                } else {
                    composer.a0(-1117009314);
                    // dirty >> 9 & 0xe shifts trailing's group from bits 10-12 into the first
                    // slot; for example, a changed trailing (2048) becomes 4.
                    trailing.h(composer, dirty >> 9 & 0xe);
                }
                // The first p(false) balances the a0 of the trailing check, p(true) ends the title
                // column node, and the last p(false) balances the a0 that opened this branch.
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
            u0.x_2.a(ListItemKt.darkThemeLocal.a(Boolean.TRUE),
                    c1.l_2.d(1307464956, new ConditionalContentLambda(content), composer), composer, 56);
            // Ends the outer header column opened after the padded modifier was built.
            composer.p(true);
        } else {
            composer.U();
            currentModifier = modifier;
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            // The scope object gets the resolved modifier and the original changed mask along with
            // the other arguments as passed.
            scope.d = new SpeakContent(title, currentModifier, handleOnly, trailing, limitHeight, content, changed);
        }
    }
}
