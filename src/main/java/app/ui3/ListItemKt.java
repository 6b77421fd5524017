/*
 * Builds list UI from two functions. ListItemBackground lays its content out in a column over a
 * background picked from DarkThemeLocal. ListItem lays out one row: an optional leading slot, a
 * title and subtitle column, and a trailing group of value text, trailing slot and chevron.
 * ListItem first folds each argument into the bit fields of dirty5 and dirtyHigh, uses those
 * fields to decide whether to run its body, and then shifts the same fields out to pass to each
 * child. Both functions end by storing a restart object in the scope returned by composer.t().
 */
package app.ui3;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.semantics.SemanticsLambda;

public abstract class ListItemKt {
    /**
     * ListItemBackground reads this through composer.j and picks the dark group background when it
     * yields true; its starting value comes from ValueFactory(24).
     */
    public static final ProvidableCompositionLocal DarkThemeLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new DarkThemeDefault());

    public static final void ListItemBackground(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1410970105);
        // OR-ing in 0x1b6 always sets bits 1, 4 and 7 of the mask 0x493, so only the caller's bits
        // 0 and 10 decide the test below. Worked: changed 0 gives dirty & 0x493 = 0x92 (146),
        // which is not 1170, so the second argument is true. It is false only when changed has bit
        // 10 set and bit 0 clear.
        int dirty = changed | 0x1b6;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startReplaceGroup(1267404580);
            // Only this read decides between groupBackgroundDark and groupBackgroundLight; the
            // shape uses groupCornerRadius and the padding uses the group horizontal and vertical
            // sizes.
            long background = ((Boolean) composer.consume(ListItemKt.DarkThemeLocal)).booleanValue() ? AppColors.groupBackgroundDark : AppColors.groupBackgroundLight;
            RoundedCornerShape shape = h0.c_2.a(Dimens.groupCornerRadius);
            Modifier.Companion companion = Modifier.Companion;
            Modifier padded = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(companion, background, shape), Dimens.groupPaddingHorizontal,
                    Dimens.groupPaddingVertical);
            composer.endReplaceGroup();
            Modifier filled = androidx.compose.foundation.layout.a_2.a.then(padded);
            // In this file each composer.a0 group is closed by the next composer.p(false), and
            // each composer.c0 node is closed by a composer.p(true); keep each pair together when
            // moving code.
            composer.startReplaceGroup(1267409487);
            composer.endReplaceGroup();
            Modifier columnModifier = filled.then(companion);
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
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
            u0.x_2.z(f2.k_2.f, columnPolicy, composer);
            u0.x_2.z(f2.k_2.e, locals, composer);
            Function2 setCompositeKey = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), compositeKey)) {
                u0.a_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            Integer contentFlags = 54;
            content.invoke(d0.x_2.a, composer, contentFlags);
            composer.endNode();
            // The restart object below captures this reassigned value; on the else branch it keeps
            // the caller's modifier.
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's original changed rather than dirty, plus 0 as
            // its last argument.
            scope.updateScope(new ListItemBackgroundLambda(modifier, content, changed, 0));
        }
    }

    /**
     * title has no default bit. Bits 0x4 through 0x2000 of defaults mark omitted arguments, and
     * bits 0x1, 0x2 and 0x400 are never read here.
     */
    public static final void ListItem(String title, Modifier modifier, String subtitle, kotlin.jvm.functions.Function2 leading, String value, Tone valueTone, kotlin.jvm.functions.Function3 trailing, boolean showChevron,
            boolean selected, boolean danger, boolean enabled, kotlin.jvm.functions.Function2 titleContent, j7.a_2 onClick, Composer composer, int changed, int changed1, int defaults) {
        k7.j_2.e("title", title);
        composer.startRestartGroup(684380430);
        // Changed-flag bookkeeping for each parameter
        int dirty0;
        // Each parameter owns a field in changed or changed1. When the caller's field is zero, the
        // result of a composer check picks the higher or the lower code. Worked: title's field is
        // mask 6; with changed 0, dirty0 gets 4 if composer.f(title) is true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty0 = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        // The modifier field (0x30) is filled without any composer check. An omitted subtitle sets
        // 0x1b0, which is that same 0x30 plus 0x180 for the subtitle's own field.
        int dirty1 = dirty0 | 0x30;
        int subtitleDefault = defaults & 4;
        int dirty2;
        if (subtitleDefault != 0) {
            dirty2 = dirty0 | 0x1b0;
        } else {
            dirty2 = dirty1 | (composer.changed(subtitle) ? 256 : 128);
        }
        int leadingDefault = defaults & 8;
        kotlin.jvm.functions.Function2 leadingSlot;
        if (leadingDefault != 0) {
            dirty2 |= 0xc00;
            leadingSlot = leading;
        } else if ((changed & 0xc00) == 0) {
            leadingSlot = leading;
            dirty2 |= composer.changedInstance(leading) ? 2048 : 1024;
        } else {
            leadingSlot = leading;
        }
        int valueDefault = defaults & 0x10;
        String valueText;
        if (valueDefault != 0) {
            dirty2 |= 0x6000;
            valueText = value;
        } else if ((changed & 0x6000) == 0) {
            valueText = value;
            dirty2 |= composer.changed(value) ? 16384 : 8192;
        } else {
            valueText = value;
        }
        int toneDefault = defaults & 0x20;
        int dirty3;
        if (toneDefault != 0) {
            dirty3 = dirty2 | 0x30000;
        } else {
            // valueTone is compared by ordinal, with null mapped to -1. Like subtitle and
            // selected, this check ignores the caller's bits.
            dirty3 = dirty2 | (composer.changed(valueTone == null ? -1 : valueTone.ordinal()) ? 131072 : 65536);
        }
        int trailingDefault = defaults & 0x40;
        kotlin.jvm.functions.Function3 trailingSlot;
        if (trailingDefault != 0) {
            dirty3 |= 0x180000;
            trailingSlot = trailing;
        } else {
            trailingSlot = trailing;
            if ((changed & 0x180000) == 0) {
                dirty3 |= composer.changedInstance(trailing) ? 1048576 : 524288;
            }
        }
        int chevronDefault = defaults & 0x80;
        if (chevronDefault != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty3 |= composer.changed(showChevron) ? 8388608 : 4194304;
        }
        int selectedDefault = defaults & 0x100;
        int dirty4;
        if (selectedDefault != 0) {
            dirty4 = dirty3 | 0x6000000;
        } else {
            dirty4 = dirty3 | (composer.changed(selected) ? 67108864 : 33554432);
        }
        int dangerDefault = defaults & 0x200;
        int dirty5;
        if (dangerDefault != 0) {
            dirty5 = dirty4 | 0x30000000;
        } else {
            dirty5 = dirty4 | (composer.changed(danger) ? 536870912 : 268435456);
        }
        // The lowest field of the second word is always forced to 6; enabled's default 0x36 is
        // that 6 plus 0x30.
        int dirtyHigh0 = changed1 | 6;
        int enabledDefault = defaults & 0x800;
        int dirtyHigh;
        if (enabledDefault != 0) {
            dirtyHigh = changed1 | 0x36;
        } else {
            dirtyHigh = dirtyHigh0 | (composer.changed(enabled) ? 32 : 16);
        }
        int titleContentDefault = defaults & 0x1000;
        if (titleContentDefault != 0) {
            dirtyHigh |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirtyHigh |= composer.changedInstance(titleContent) ? 256 : 128;
        }
        int onClickDefault = defaults & 0x2000;
        if (onClickDefault != 0) {
            dirtyHigh |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirtyHigh |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        Modifier resultModifier;
        kotlin.jvm.functions.Function2 titleSlot;
        String subtitleText;
        Tone tone;
        j7.a_2 click;
        // The second argument is false only when bit 0 of dirty5 is clear, every field bit under
        // 0x12492493 is set, and dirtyHigh & 0x493 equals 1170. Lower codes (2) and default codes
        // (6) carry that bit, but higher codes (4) do not, so a single true composer check makes
        // it true. Example: composer.f(title) true leaves bit 1 clear, so the comparison with
        // 306783378 fails.
        if (composer.shouldExecute((dirty5 & 0x12492493) != 306783378 || (dirtyHigh & 0x493) != 1170, dirty5 & 1)) {
            // Omitted arguments take their defaults only on this branch. The optional text, tone,
            // slots and click become null; showChevron, selected and danger become false; enabled
            // becomes true.
            subtitleText = subtitleDefault != 0 ? null : subtitle;
            if (leadingDefault != 0) {
                leadingSlot = null;
            }
            if (valueDefault != 0) {
                valueText = null;
            }
            tone = toneDefault != 0 ? null : valueTone;
            if (trailingDefault != 0) {
                trailingSlot = null;
            }
            showChevron = chevronDefault != 0 ? false : showChevron;
            if (selectedDefault != 0) {
                selected = false;
            }
            if (dangerDefault != 0) {
                danger = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (titleContentDefault != 0) {
                titleSlot = null;
            } else {
                titleSlot = titleContent;
            }
            if (onClickDefault != 0) {
                click = null;
            } else {
                click = onClick;
            }
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source is kept across runs. The slot value from composer.O() is
            // reused unless it is the u0.m_2.a marker, in which case u0.a_2.e(composer) supplies
            // one. The same source feeds both the pressed state and the click modifier.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? u0.a_2.e(composer) : remembered);
            State pressed = l5.t_2.j(interactionSource, composer, 6);
            // Colour priority: danger beats pressed, and pressed beats primary. Example: danger
            // true while pressed still gives AppColors.danger.
            State titleColor = ComponentsKt.animateColor(danger ? AppColors.danger : ((Boolean) pressed.getValue()).booleanValue() ? AppColors.textPressed : AppColors.textPrimary, composer);
            // The row gets itemMinHeight and a factor of 1.0 when enabled or 0.4 when not. A
            // disabled row with a click handler still gets its click modifier, with enabled passed
            // through.
            Modifier base = x1.c_2.f(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a,
                    Dimens.itemMinHeight, 0.0F, 2), enabled ? 1.0F : 0.4F);
            Modifier.Companion companion = Modifier.Companion;
            Modifier selectedBackground;
            if (selected) {
                selectedBackground = androidx.compose.foundation.a_2.a(companion, AppColors.selectedBackground, h0.c_2.a(Dimens.itemCornerRadius));
            } else {
                selectedBackground = companion;
            }
            Modifier withBackground = base.then(selectedBackground);
            Modifier clickModifier;
            // Only rows with a click handler get pressHighlight and clickableWithSource; without
            // one, the row has neither and clickable is false.
            if (click != null) {
                clickModifier = ComponentsKt.clickableWithSource(ComponentsKt.pressHighlight(companion, interactionSource, Dimens.itemCornerRadius), interactionSource, enabled, null, click, 12);
            } else {
                clickModifier = companion;
            }
            Modifier withClick = withBackground.then(clickModifier);
            boolean clickable = click != null;
            // selectedChanged is 1 only when selected's field reads exactly 0x4000000, the code
            // added when composer.g(selected) was true. An omitted selected sets 0x6000000 and
            // never matches. The semantics block is then rebuilt, and it is also rebuilt when the
            // slot still holds the empty marker.
            int selectedChanged = (dirty5 & 0xe000000) == 67108864 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (selectedChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(3, selected);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = n2.n_2.b(withClick, clickable, (j7.c_2) semanticsBlock);
            float spaceSmall = Dimens.spaceSmall;
            // Selected rows get spaceMedium instead of 0 as the first padding argument; spaceSmall
            // is the second either way.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(withSemantics, selected ? Dimens.spaceMedium : 0, spaceSmall);
            Alignment.Vertical centerVertically = g1.c_2.o;
            Arrangement.Horizontal arrangements = d0.h_2.a;
            MeasurePolicy rowPolicy = d0.d1_2.a(d0.h_2.g(Dimens.spaceMedium), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = g1.a_2.c(rowModifier, composer);
            f2.l_2.a.getClass();
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The constructor and the four setters are taken once here. They are reused for the
            // leading box, the text column and the trailing row, each going through c0, then k or
            // m0, then the same setter order.
            Function2 setMeasurePolicy = f2.k_2.f;
            u0.x_2.z(setMeasurePolicy, rowPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.x_2.z(setLocals, rowLocals, composer);
            Function2 setCompositeKey = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowKey)) {
                u0.a_2.l(rowKey, composer, rowKey, setCompositeKey);
            }
            Function2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, rowMaterialized, composer);
            // Leading slot, wrapped in a box
            if (leadingSlot != null) {
                composer.startReplaceGroup(487131045);
                MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.i, false);
                int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = g1.a_2.c(companion, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(setMeasurePolicy, boxPolicy, composer);
                u0.x_2.z(setLocals, boxLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxKey)) {
                    u0.a_2.l(boxKey, composer, boxKey, setCompositeKey);
                }
                u0.x_2.z(setModifier, boxMaterialized, composer);
                // Worked shift: leading's field sits at 0xc00, so dirty5 >> 9 & 0xe turns the
                // default code 0xc00 into 6, 2048 into 4 and 1024 into 2.
                leadingSlot.invoke(composer, dirty5 >> 9 & 0xe);
                composer.endNode();
            } else {
                // The same key -2082781328 marks both the absent-leading and the absent-trailing
                // branches; the p(false) after the if closes whichever group was opened.
                composer.startReplaceGroup(-2082781328);
            }
            composer.endReplaceGroup();
            // Title and subtitle column
            RowScope rowScope = d0.h1_2.a;
            Modifier columnModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(2), g1.c_2.q, composer, 6);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = g1.a_2.c(columnModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.x_2.z(setMeasurePolicy, columnPolicy, composer);
            u0.x_2.z(setLocals, columnLocals, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), columnKey)) {
                u0.a_2.l(columnKey, composer, columnKey, setCompositeKey);
            }
            u0.x_2.z(setModifier, columnMaterialized, composer);
            if (titleSlot != null) {
                composer.startReplaceGroup(50812150);
                // A titleContent slot replaces the title text entirely, so the animated colour and
                // the row style are not applied. The slot receives titleContent's field shifted
                // from 0x180 down to bits 1 to 3.
                titleSlot.invoke(composer, dirtyHigh >> 6 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(50813274);
                QzTextStyle titleStyle = new QzTextStyle(TypeScaleIds.row, 1.47F, null, 0.0F, 0L, 28);
                long titleColorValue = bridge.ComposeValues.colorValue(titleColor.getValue());
                TextKt.StyledText(title, titleStyle, null, bridge.ComposeValues.color(titleColorValue), 1, 2, 0, null, composer, dirty5 & 0xe | 0x30000, 452);
                composer.endReplaceGroup();
            }
            if (subtitleText != null) {
                composer.startReplaceGroup(50817902);
                TextKt.StyledText(subtitleText, new QzTextStyle(TypeScaleIds.meta, 1.55F, null, 0.0F, AppColors.textSecondary, 12), null, null, 1, 2, 0, null, composer,
                        dirty5 >> 6 & 0xe | 0x30000, 460);
            } else {
                composer.startReplaceGroup(1571026682);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Trailing row: value text, trailing slot and chevron
            if (valueText == null && trailingSlot == null && !showChevron) {
                composer.startReplaceGroup(-2082781328);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2078262892);
                MeasurePolicy trailingPolicy = d0.d1_2.a(d0.h_2.g(spaceSmall), centerVertically, composer, 54);
                int trailingKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap trailingLocals = composer.getCurrentCompositionLocalMap();
                Modifier trailingMaterialized = g1.a_2.c(companion, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(setMeasurePolicy, trailingPolicy, composer);
                u0.x_2.z(setLocals, trailingLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), trailingKey)) {
                    u0.a_2.l(trailingKey, composer, trailingKey, setCompositeKey);
                }
                u0.x_2.z(setModifier, trailingMaterialized, composer);
                if (valueText != null) {
                    composer.startReplaceGroup(-1543742804);
                    QzTextStyle valueStyle = new QzTextStyle(TypeScaleIds.label, 1.47F, null, 0.0F, 0L, 28);
                    Modifier valueModifier = androidx.compose.foundation.layout.a_2.t(companion, 0.0F, 200, 1);
                    // tone is null when valueTone was omitted, and it is passed to toneColor as
                    // is.
                    long valueColor = ComponentsKt.toneColor(tone);
                    TextKt.StyledText(valueText, valueStyle, valueModifier, bridge.ComposeValues.color(valueColor), 1, 2, 0, null, composer, dirty5 >> 12 & 0xe | 0x36180, 448);
                } else {
                    composer.startReplaceGroup(-616043238);
                }
                composer.endReplaceGroup();
                if (trailingSlot == null) {
                    composer.startReplaceGroup(-611235635);
                } else {
                    composer.startReplaceGroup(-1543737932);
                    // Worked: trailing's field 0x180000 >> 15 gives 0x30 (1048576 gives 0x20,
                    // 524288 gives 0x10), kept in bits 4 to 6 by & 0x70; the | 6 fills the field
                    // for rowScope.
                    trailingSlot.invoke(rowScope, composer, dirty5 >> 15 & 0x70 | 6);
                }
                composer.endReplaceGroup();
                if (showChevron) {
                    composer.startReplaceGroup(-1543736517);
                    QzIcons.drawQzIcon(QzIcon.ChevronRight, null, AppColors.textSecondary, Dimens.iconSizeSmall, composer, 3462, 18);
                } else {
                    composer.startReplaceGroup(-616043238);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            resultModifier = companion;
        } else {
            // Nothing is emitted on this branch, and the raw arguments, not their defaults, go
            // into the restart object.
            composer.skipToGroupEnd();
            resultModifier = modifier;
            subtitleText = subtitle;
            tone = valueTone;
            click = onClick;
            titleSlot = titleContent;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets the resolved values but the original changed, changed1 and
            // defaults, so the same default bits are applied again when it runs.
            scope.updateScope(new ListItemComposable(title, resultModifier, subtitleText, leadingSlot, valueText, tone, trailingSlot, showChevron, selected, danger, enabled, titleSlot, click, changed, changed1, defaults));
        }
    }
}
