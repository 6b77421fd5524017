/*
 * Three-argument content block: arg1 is the box scope, arg2 the composer, arg3 the change mask. It
 * turns the box constraints into a width limit and opens a padded, width-bounded column. The
 * header is shown only when the pane is not selected. The same width limit is provided through
 * LocalPaneWidth to PaneBodyContent, so body and column agree on it.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import app.ui3.Dimens;


/**
 * Body of the pane's BoxWithConstraints: lays out the header and provides the available width
 * to the pane content.
 */
public final class BoxConstraintsContent implements j7.f_2 {
    public final float horizontalPadding;
    public final boolean selected;
    public final app.chat.AppViewModel viewModel;
    public final app.chat.Route state;
    public final int changed;
    public final boolean enabled;

    public BoxConstraintsContent(float horizontalPadding, boolean selected, app.chat.AppViewModel viewModel, app.chat.Route state, int changed, boolean enabled) {
        this.horizontalPadding = horizontalPadding;
        this.selected = selected;
        this.viewModel = viewModel;
        this.state = state;
        this.changed = changed;
        this.enabled = enabled;
    }

    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) arg1;
        Composer composer4 = (Composer) arg2;
        int $changed = (Integer) arg3;
        k7.j_2.e("$this$BoxWithConstraints", boxScope);
        // The box scope is checked only when the caller left bits 1 and 2 clear; otherwise the
        // caller's bits are kept.
        if (($changed & 6) == 0) {
            $changed |= composer4.changed(boxScope) ? 4 : 2;
        }
        if (composer4.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            BoxWithConstraintsScope density = boxScope;
            long constraints = bridge.ComposeValues.constraints(boxScope);
            // Unbounded constraints leave the width unlimited.
            float maxWidth;
            if (bridge.ComposeValues.hasBoundedWidth(constraints)) {
                // A bounded maximum is converted with density.l0 before use.
                maxWidth = bridge.ComposeValues.maxWidth(density);
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            // Modifier chain, from the inside out: the fill element from a_2.c, a_2.i with an
            // h-derived value, horizontal padding via j, l with paneMinWidth and paneMaxWidth,
            // then f with maxWidth.
            Modifier modifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.a_2.c,
                    androidx.compose.foundation.a_2.h(composer4), true), horizontalPadding, 0.0F, 2), 0.0F, Dimens.paneMinWidth, Dimens.paneMaxWidth, 5), maxWidth, 0.0F, 2);
            boolean selected = this.selected;
            Modifier emptyModifier = Modifier.Companion;
            // A selected pane also gets d0.b_2.m. An unselected one gets the empty modifier, which
            // leaves the chain as it is.
            Modifier paneModifier = modifier.then(selected ? d0.b_2.m(emptyModifier) : emptyModifier);
            Arrangement.Horizontal arrangementTop = d0.h_2.a;
            // Children are spaced by Dimens.sectionSpacing.
            MeasurePolicy columnMeasure = d0.u_2.a(d0.h_2.g(Dimens.sectionSpacing), g1.c_2.q, composer4, 0);
            int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
            CompositionLocalMap composition = composer4.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(paneModifier, composer4);
            Function0 constructor = f2.k_2.b;

            composer4.startReusableNode();
            if (composer4.getInserting()) {
                composer4.createNode(constructor);
            } else {
                composer4.useNode();
            }

            u0.x_2.z(f2.k_2.f, columnMeasure, composer4);
            u0.x_2.z(f2.k_2.e, composition, composer4);
            Function2 update = f2.k_2.g;
            if (composer4.getInserting() || !k7.j_2.a(composer4.rememberedValue(), hashCode)) {
                u0.a_2.l(hashCode, composer4, hashCode, update);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer4);
            app.chat.AppViewModel viewModel = this.viewModel;
            app.chat.Route state = this.state;
            // The two branches use distinct group keys, so toggling selected does not mix the
            // header's stored values with the empty branch.
            if (!selected) {
                composer4.startReplaceGroup(-1737015189);
                RecordScreensKt.RecordHeader(viewModel, state.scope(), this.changed, composer4, 0);
            } else {
                composer4.startReplaceGroup(1982379033);
            }
            composer4.endReplaceGroup();
            // maxWidth is wrapped in c3.f_2 and provided as LocalPaneWidth around PaneBodyContent.
            // It is infinite when the constraints are unbounded.
            u0.x_2.a(RecordScreensKt.LocalScreenConfig.provides(bridge.ComposeValues.dp(maxWidth)), c1.l_2.d(1055250089, new WebViewContent(state, viewModel, enabled), composer4), composer4, 56);
            composer4.endNode();
        } else {
            composer4.skipToGroupEnd();
        }

        return u6.b0_2.a;
    }
}
