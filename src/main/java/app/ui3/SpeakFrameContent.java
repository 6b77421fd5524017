/*
 * Fills a column with one of two header layouts chosen by expanded, followed by two clickable text
 * boxes. When expanded, a box holds leadingIcon and a list item carries the title. When collapsed,
 * a row shows the title in amber beside trailingIcon, and the list item gets a null title plus
 * extra content showing label and description. Below them, a box with the hint calls onDismiss and
 * shrinks to 0.88 while pressed, and a box with the footer calls onConfirm.
 */
package app.ui3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import app.lambda.ActionLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import k7.Intrinsics;

public final class SpeakFrameContent implements Function3 {
    public final String caption;
    public final String description;
    public final boolean expanded;
    public final String footer;
    public final String hint;
    public final List items;
    public final Function2 leadingIcon;
    public final String label;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String subtitle;
    public final String title;
    public final Function2 trailingIcon;

    public SpeakFrameContent(final boolean expanded, final String title, final String subtitle, final String caption, final List items, final Function0 onDismiss, final Function0 onConfirm, final Function2 leadingIcon, final Function2 trailingIcon, final String label, final String description, final String hint, final String footer) {
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.items = items;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.description = description;
        this.hint = hint;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        BiasAlignment alignment = g1.c_2.i;
        Integer zero = 0;
        Intrinsics.e("$this$SpeakFrame", columnScope);
        // Unless the caller already set bits in mask 6, the column scope is checked with
        // composer.f, giving 4 when changed and 2 when not; intValue 0 with an unchanged scope
        // gives dirty 2.
        int dirty = (intValue & 6) == 0 ? intValue | (composer.changed(columnScope) ? 4 : 2) : intValue;
        // When R returns false, composer.U() runs instead and nothing below is emitted; dirty 18
        // gives (18 & 19) == 18 and so a false second argument, while dirty 2 gives true.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier modifierFillMaxWidth2 = androidx.compose.foundation.layout.a_2.a;
            // expanded picks the header layout here and, further down, the corner radius, the
            // dismiss box size and the confirm box height.
            if (this.expanded) {
                composer.startReplaceGroup(1229032627);
                Modifier modifier2F = androidx.compose.foundation.layout.a_2.f(modifierFillMaxWidth2, Dimens.count44, 0.0f, 2);
                // The policy from d0.n_2.d with alignment g1.c_2.i is built the same way for every
                // box in this method.
                MeasurePolicy measurePolicyRememberBoxMeasurePolicy = d0.n_2.d(alignment, false);
                int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize = g1.a_2.c(modifier2F, composer);
                f2.l_2.a.getClass();
                kotlin.jvm.functions.Function0 layoutNodeConstructor = f2.k_2.b;
                // Node emission order: c0() opens the node, composer.S chooses k(constructor) over
                // m0(), then the measure policy, local map, key hash and modifier are set, and
                // p(true) closes it. The later boxes repeat this exact order.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeConstructor);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(f2.k_2.f, measurePolicyRememberBoxMeasurePolicy, composer);
                u0.x_2.z(f2.k_2.e, compositionLocalMapCurrentCompositionLocalMap, composer);
                kotlin.jvm.functions.Function2 setCompositeKeyHash = f2.k_2.g;
                // The composite key hash is written only when composer.S is true or the slot value
                // differs from iHashCode.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                    u0.a_2.l(iHashCode, composer, iHashCode, setCompositeKeyHash);
                }
                u0.x_2.z(f2.k_2.d, modifierMaterialize, composer);
                Function2 function2 = this.leadingIcon;
                // The null and non-null cases each open a group under their own key, so the single
                // p(false) after them always has a group to close; a non-null icon is invoked with
                // the composer and 0.
                if (function2 == null) {
                    composer.startReplaceGroup(1039907628);
                } else {
                    composer.startReplaceGroup(1834660725);
                    function2.invoke(composer, zero);
                }
                composer.endReplaceGroup();
                // Closes the header node; the p(false) that follows closes the expanded group
                // opened with key 1229032627.
                composer.endNode();
                // dirty & 14 forwards only the column scope's change bits; the title goes into the
                // list item here, whereas in the collapsed branch the row shows it.
                ButtonComponentsKt.LabeledListItem(columnScope, this.title, this.subtitle, this.caption, this.items, null, composer, dirty & 14, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1229238963);
                Modifier modifier2F2 = androidx.compose.foundation.layout.a_2.f(modifierFillMaxWidth2, Dimens.count44, 0.0f, 2);
                Alignment.Vertical verticalAlignment = g1.c_2.o;
                MeasurePolicy rowMeasurePolicy = d0.d1_2.a(d0.h_2.d, verticalAlignment, composer, 54);
                int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = g1.a_2.c(modifier2F2, composer);
                f2.l_2.a.getClass();
                kotlin.jvm.functions.Function0 layoutNodeConstructor2 = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeConstructor2);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(f2.k_2.f, rowMeasurePolicy, composer);
                u0.x_2.z(f2.k_2.e, compositionLocalMapCurrentCompositionLocalMap2, composer);
                kotlin.jvm.functions.Function2 setCompositeKeyHash2 = f2.k_2.g;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode2)) {
                    u0.a_2.l(iHashCode2, composer, iHashCode2, setCompositeKeyHash2);
                }
                u0.x_2.z(f2.k_2.d, modifierMaterialize2, composer);
                QzTextStyle titleStyle = new QzTextStyle(TypeScaleIds.captionId, 1.47f, null, 0.0f, 0L, 28);
                long amberColor = ColorPalette.amberColor;
                // The title is drawn at captionId with 1.47f in ColorPalette.amberColor; the same
                // style later renders the footer in ColorPalette.dangerColor.
                QzText.StyledText(this.title, titleStyle, null, bridge.ComposeValues.color(amberColor), 0, 0, 0, null, composer, 3072, 500);
                Function2 function22 = this.trailingIcon;
                if (function22 == null) {
                    composer.startReplaceGroup(-1619349837);
                } else {
                    composer.startReplaceGroup(1610330894);
                    function22.invoke(composer, zero);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // The title slot is null here, and the extra content is a c1.l_2.d lambda under
                // key -457186542 wrapping TextLambda with label and description; the flags are
                // (dirty & 14) | 196656.
                ButtonComponentsKt.LabeledListItem(columnScope, null, this.subtitle, this.caption, this.items, c1.l_2.d(-457186542, new TextLambda(this.label, this.description, 1, (byte) 0), composer), composer, (dirty & 14) | 196656, 0);
                composer.endReplaceGroup();
            }
            // Reuses the interaction source in the current slot, or takes one from u0.a_2.e while
            // the slot still holds u0.m_2.a; the focus ring, the press state and the click all
            // share it.
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource fs = (MutableInteractionSource) (objRememberedValue == empty ? u0.a_2.e(composer) : objRememberedValue);
            State pressedState = l5.t_2.j(fs, composer, 6);
            // Expanded boxes use pillRadius (999) and collapsed ones use space23 (32); the
            // background shape below repeats the same choice, so both must change together.
            float cornerRadius = this.expanded ? Dimens.pillRadius : Dimens.space23;
            // Modifier order runs focus ring, then x1.c_2.f with 0.88f while pressedState is true
            // and 1.0f otherwise, then the amber background with the matching rounded shape, then
            // the click handler that calls onDismiss.
            Modifier modifier2Clickable = ButtonComponentsKt.clickable(androidx.compose.foundation.a_2.a(x1.c_2.f(ButtonComponentsKt.focusRing(Modifier.Companion, fs, cornerRadius),
                    ((Boolean) pressedState.getValue()).booleanValue() ? 0.88f : 1.0f), ColorPalette.amberColor, h0.c_2.a(this.expanded ? Dimens.pillRadius : Dimens.space23)),
                    fs, false, null, this.onDismiss, 14);
            Object objRememberedValue2 = composer.rememberedValue();
            // ActionLambda(23) is created once per slot and is never rebuilt, since nothing keys
            // it.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new ActionLambda(23);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Modifier modifierSemantics = n2.n_2.b(modifier2Clickable, false, (Function1) objRememberedValue2);
            // Expanded: HorizontalAlignElement, then a_2.l with 24 and 7, then a_2.n with size200.
            // Collapsed: full width with a_2.d and space15, which is also 200. The semantics
            // modifier is appended last in both cases.
            Modifier boxModifier = this.expanded
                    ? androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(new HorizontalAlignElement(), 0.0f, 0.0f, Dimens.count24, 7), Dimens.size200).then(modifierSemantics)
                    : androidx.compose.foundation.layout.a_2.d(modifierFillMaxWidth2, Dimens.space15).then(modifierSemantics);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = d0.n_2.d(alignment, false);
            int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = g1.a_2.c(boxModifier, composer);
            f2.l_2.a.getClass();
            kotlin.jvm.functions.Function0 layoutNodeConstructor3 = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeConstructor3);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = f2.k_2.f;
            u0.x_2.z(setMeasurePolicy, measurePolicyRememberBoxMeasurePolicy2, composer);
            kotlin.jvm.functions.Function2 setResolvedLocals = f2.k_2.e;
            u0.x_2.z(setResolvedLocals, compositionLocalMapCurrentCompositionLocalMap3, composer);
            kotlin.jvm.functions.Function2 setCompositeKeyHash3 = f2.k_2.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode3)) {
                u0.a_2.l(iHashCode3, composer, iHashCode3, setCompositeKeyHash3);
            }
            kotlin.jvm.functions.Function2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, modifierMaterialize3, composer);
            QzTextStyle qzTextStyle = new QzTextStyle(TypeScaleIds.codeId, 1.36f, FontWeight.Companion.getMedium(), 0.0f, 0L, 24);
            long inkOnAmberColor = ColorPalette.inkOnAmberColor;
            Color palette = bridge.ComposeValues.color(inkOnAmberColor);
            // The hint uses codeId at 1.36f with u2.t_2.j in inkOnAmberColor and passes 3120,
            // where the other texts pass 3072.
            QzText.StyledText(this.hint, qzTextStyle, null, palette, 0, 0, 0, null, composer, 3120, 500);
            composer.endNode();
            Object objRememberedValue3 = composer.rememberedValue();
            // A second interaction source from the next slot keeps presses on the confirm box
            // separate from the dismiss box's scale.
            MutableInteractionSource fs2 = (MutableInteractionSource) (objRememberedValue3 == empty ? u0.a_2.e(composer) : objRememberedValue3);
            // Confirm box: full width with 44 when expanded or 48 when collapsed passed to a_2.f,
            // a focus ring with radius space03 (12), and clicks that call onConfirm.
            Modifier modifier2FocusRing = ButtonComponentsKt.clickable(ButtonComponentsKt.focusRing(androidx.compose.foundation.layout.a_2.f(modifierFillMaxWidth2, this.expanded ? Dimens.count44 : Dimens.count48, 0.0f, 2), fs2,
                    Dimens.space03), fs2, false, null, this.onConfirm, 14);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy3 = d0.n_2.d(alignment, false);
            int iHashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = g1.a_2.c(modifier2FocusRing, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                // Reuses the constructor and setters fetched for the dismiss box; only the measure
                // policy, local map, hash and modifier are new.
                composer.createNode(layoutNodeConstructor3);
            } else {
                composer.useNode();
            }
            u0.x_2.z(setMeasurePolicy, measurePolicyRememberBoxMeasurePolicy3, composer);
            u0.x_2.z(setResolvedLocals, compositionLocalMapCurrentCompositionLocalMap4, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode4)) {
                u0.a_2.l(iHashCode4, composer, iHashCode4, setCompositeKeyHash3);
            }
            u0.x_2.z(setModifier, modifierMaterialize4, composer);
            QzTextStyle qzTextStyle2 = new QzTextStyle(TypeScaleIds.captionId, 1.47f, null, 0.0f, 0L, 28);
            long dangerColor = ColorPalette.dangerColor;
            Color palette2 = bridge.ComposeValues.color(dangerColor);
            QzText.StyledText(this.footer, qzTextStyle2, null, palette2, 0, 0, 0, null, composer, 3072, 500);
            // Closes the confirm box, the last node opened in this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
