package app.ui2;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.MutableTransitionState;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import app.chat.NoteUtilsKt;
import app.chat.SettingCategory;
import app.notes.reorganize.Localizer;
import app.ui.TodoRowContent;
import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.Easings;
import app.ui3.ListItemKt;
import app.ui3.QzTextStyle;
import app.ui3.TextKt;
import app.ui3.ThemeDefaults;
import app.ui3.Tone;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import d0.d1_2;
import d0.h1_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ComposableContent implements j7.f_2 {
    public final int kind;
    public final Object content;
    public final boolean expanded;
    public final Object secondary;
    public final Object label;
    public final Object detail;
    public final Object data;

    /**
     * Kind 1 stores the b0.i_2 given to pressableBackground, the optional trailing slot, the
     * current text, a placeholder title and that title's style; expanded switches between the
     * larger and smaller sizes.
     */
    public ComposableContent(MutableInteractionSource content, boolean expanded, j7.f_2 secondary, String label, String detail, QzTextStyle data) {
        kind = 1;
        this.content = content;
        this.expanded = expanded;
        this.secondary = secondary;
        this.label = label;
        this.detail = detail;
        this.data = data;
    }

    public ComposableContent(MutableTransitionState content, j7.a_2 secondary, String label, boolean expanded, j7.e_2 detail, ComposableLambda data) {
        kind = 2;
        this.content = content;
        this.secondary = secondary;
        this.label = label;
        this.expanded = expanded;
        this.detail = detail;
        this.data = data;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        int kind = this.kind;
        boolean expanded = this.expanded;
        kotlin.Unit unit = u6.b0_2.a;
        Object data = this.data;
        Object detail = this.detail;
        Object label = this.label;
        Object secondary = this.secondary;
        Object content = this.content;
        switch (kind) {
            // Kind 0 (the settings category list), which no file creates, stands in
            // ComposableContentAppRoles.java, out of the build.
            case 1: {
                MutableInteractionSource flow = (MutableInteractionSource) content;
                j7.f_2 trailing = (j7.f_2) secondary;
                String text = (String) label;
                String title = (String) detail;
                QzTextStyle style = (QzTextStyle) data;
                kotlin.jvm.functions.Function2 inner = (kotlin.jvm.functions.Function2) o;
                Composer composer = (Composer) o1;
                int flags = (Integer) o2;
                k7.j_2.e("inner", inner);
                // When bits 0x6 are unset, they are filled in from h(inner): 4 if it returns true,
                // 2 if false. The following check fails only when (flags & 0x13) equals 18. For
                // example, flags 18 skips drawing and flags 20 draws.
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(inner) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // expanded picks 56 rather than Dimens.space48 for the first size argument,
                    // and Dimens.space20 rather than Dimens.space16 for the second.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.f(ButtonComponentsKt.pressableBackground(flow, false, expanded, composer, 0), expanded ? 56 : Dimens.space48, 0.0f, 2), expanded ? Dimens.space20 : Dimens.space16, 0.0f, 2);
                    Alignment.Vertical alignment = g1.c_2.o;
                    Arrangement.Horizontal arrangement = d0.h_2.a;
                    // Children of the row are separated by Dimens.space8.
                    MeasurePolicy rowPolicy = d1_2.a(d0.h_2.g(Dimens.space8), alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                    Modifier composed = g1.a_2.c(modifier, composer);
                    f2.l_2.a.getClass();
                    Function0 applier = f2.k_2.b;
                    // The same sequence runs twice, once for the outer row and once for the inner
                    // box below. It calls c0, then k or m0 depending on S, then applies the
                    // policy, context, hash key and modifier setters in that order.
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(applier);
                    else composer.useNode();
                    Function2 setPolicy = f2.k_2.f;
                    u0.x_2.z(setPolicy, rowPolicy, composer);
                    Function2 setContext = f2.k_2.e;
                    u0.x_2.z(setContext, context, composer);
                    Function2 setHashKey = f2.k_2.g;
                    // The hash key setter runs only when S is true or the value from O differs
                    // from the current hashCode.
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                        u0.a_2.l(hashCode, composer, hashCode, setHashKey);
                    }
                    Function2 setModifier = f2.k_2.d;
                    u0.x_2.z(setModifier, composed, composer);
                    composer.startReplaceGroup(1930770123);
                    composer.endReplaceGroup();
                    RowScope rowScope = h1_2.a;
                    Modifier rowMod = rowScope.weight(Modifier.Companion, 1.0F, true);
                    MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.e, false);
                    int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap context1 = composer.getCurrentCompositionLocalMap();
                    Modifier composed1 = g1.a_2.c(rowMod, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(applier);
                    else composer.useNode();
                    u0.x_2.z(setPolicy, boxPolicy, composer);
                    u0.x_2.z(setContext, context1, composer);
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode1)) {
                        u0.a_2.l(hashCode1, composer, hashCode1, setHashKey);
                    }
                    u0.x_2.z(setModifier, composed1, composer);
                    // Placeholder title is shown only while the text is empty
                    if (text.length() == 0 && title != null) {
                        composer.startReplaceGroup(-900724970);
                        long inkMuted = ColorPalette.inkMutedColor;
                        TextKt.StyledText(title, style, null, bridge.ComposeValues.color(inkMuted), 1, 2, 0, null, composer, 224256, 452);
                    } else {
                        composer.startReplaceGroup(2136148433);
                    }
                    composer.endReplaceGroup();
                    // inner receives flags & 0xe, so the 2 or 4 bit derived from h(inner) above is
                    // passed through.
                    inner.invoke(composer, flags & 0xe);
                    composer.endNode();
                    // With a null trailing slot nothing extra is emitted. Otherwise trailing is
                    // called with the row scope between the two p(true) calls.
                    if (trailing == null) {
                        composer.startReplaceGroup(1937088542);
                    } else {
                        composer.startReplaceGroup(-76060605);
                        trailing.e(rowScope, composer, 6);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MutableTransitionState scope = (MutableTransitionState) content;
                j7.a_2 clock = (j7.a_2) secondary;
                String text = (String) label;
                j7.e_2 inner = (j7.e_2) detail;
                ComposableLambda box = (ComposableLambda) data;
                BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) o;
                Composer composer = (Composer) o1;
                int flags = (Integer) o2;
                k7.j_2.e("$this$BoxWithConstraints", constraints);
                // This uses the same bit scheme as kind 1, but the 2 or 4 bit comes from
                // f(constraints).
                if ((flags & 6) == 0) {
                    flags |= composer.changed(constraints) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    boolean wide;
                    // Float.compare makes a width equal to ThemeDefaults.windowWidth count as
                    // wide.
                    if (Float.compare(bridge.ComposeValues.maxWidth(constraints), ThemeDefaults.windowWidth) >= 0) {
                        wide = true;
                    } else {
                        wide = false;
                    }
                    // AnimatedSection is called with the scope and clock before the content is
                    // placed.
                    ButtonComponentsKt.AnimatedSection(scope, clock, composer, 0);
                    BiasAlignment alignment = wide ? g1.c_2.i : g1.c_2.l;
                    Modifier modifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
                    Easing easing = Easings.easeOut;
                    androidx.compose.animation.a_2.c(scope, modifier, v.v_2.a(w.c_2.g(180, easing, 2), 2), v.v_2.b(w.c_2.g(180, easing, 2), 2), null, c1.l_2.d(737206881, new TodoRowContent(text, this.expanded, inner, wide, box, 2), composer), composer, 196608, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
