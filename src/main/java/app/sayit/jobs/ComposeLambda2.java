/*
 * Runs one of thirteen bodies for a single three-argument callback, picked by the integer kind
 * fixed at construction. Each body casts the captured object and the call arguments to the types
 * it needs, and almost all return the shared unit value. Kind 9 builds a new instance with kind 10
 * for every term, so one dispatcher handles both the list and each term's row. The composable
 * bodies (4, 6, 8, 9, 10, 11) share one pattern: they pass the scope argument to k7.j_2.e, call
 * composer.R with bits from changed, and call only composer.U when R returns false. Kind 5 returns
 * a Boolean rather than unit.
 */
package app.sayit.jobs;

import androidx.compose.foundation.layout.FlowRowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.access.LoginController;
import app.notes.reorganize.Localizer;
import app.ui3.ActionItem;
import app.ui3.ButtonComponentsKt;
import app.ui3.Emphasis;
import app.ui3.ComposeSections;
import app.ui3.MessageRowConfig;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui3.Dimens;
import app.ui3.ToggleState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.ui3.QzTextStyle;
import app.ui3.TextKt;
import app.ui3.TypeScaleIds;

/**
 * Three-argument lambda bodies shared by several composables and coroutine callbacks;
 * {@code kind} selects which body runs on the captured value.
 */
public final class ComposeLambda2 implements j7.f_2 {
    /**
     * Cast inside the selected body to that body's own type, so a kind paired with the wrong
     * captured type fails with a ClassCastException when e is called, not at construction.
     */
    public final Object captured;
    /**
     * Values 0 through 11 select a named case. Any other value falls to the default body, which
     * treats captured as a CancellationListener.
     */
    public final int kind;

    public ComposeLambda2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Sets kind to 1 and captures the mutex, so e runs the case-1 body.
     */
    public ComposeLambda2(kotlinx.coroutines.sync.MutexImpl mutex, Object owner) {
        this.kind = 1;
        this.captured = mutex;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        int kind = this.kind;
        Modifier.Companion modifier = Modifier.Companion;
        // Starts at zero. Kind 9 uses it as its loop counter. Kinds 4, 8 and 11 read it only
        // inside composer.R's second argument, where index != 0 is false because it is still zero
        // there.
        int index = 0;
        kotlin.Unit unit = u6.b0_2.a;
        Object captured = this.captured;
        switch (kind) {
            case 4:
                {
                    LoginController controller = (LoginController) captured;
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    k7.j_2.e("$this$QzFact", scope);
                    // The second argument is false only when bits 0 and 4 of changed equal exactly
                    // 16. For example, changed = 16 gives false, while 0, 1 or 17 give true.
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : index != 0, changed & 1)) {
                        String label = Localizer.localized("\u767b\u5f55", "Sign in");
                        boolean controllerChanged = composer.changed(controller);
                        Object remembered = composer.rememberedValue();
                        // The click handler is rebuilt only when composer.f reports a changed
                        // controller or composer.O returns u0.m_2.a. Otherwise the stored object
                        // is reused, which keeps the same handler across recompositions with the
                        // same controller.
                        if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                            // Built with the member name start and signature start()V of
                            // LoginController, bound to this controller.
                            remembered = new d.f0_2(0, controller, LoginController.class, "start", "start()V", 0, 0, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        j7.a_2 onClick = (j7.a_2) remembered;
                        // Read on every run that is not skipped, so the button's loading argument
                        // follows controller.loading.
                        boolean loading = (Boolean) controller.loading.getValue();
                        ButtonComponentsKt.button(label, onClick, null, Emphasis.Primary, null, false, false, loading, false,
                                false, null, null, composer, 3072, 0, 16244);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    FlowRowScope scope = (FlowRowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    k7.j_2.e("$this$FlowRow", scope);
                    // Unlike kinds 4, 8 and 11, the second argument here is just (changed & 0x11)
                    // != 16. An empty list emits nothing, and items are emitted in iteration
                    // order.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Iterator iterator = ((List) captured).iterator();
                        while (iterator.hasNext()) {
                            ButtonComponentsKt.actionItem((ActionItem) iterator.next(), composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ArrayList terms = (ArrayList) captured;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    k7.j_2.e("$this$QzList", scope);
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Size is read once before the loop, and elements are fetched by position
                        // using the method-wide index, which starts at zero.
                        int size = terms.size();
                        while (index < size) {
                            Object element = terms.get(index);
                            index++;
                            MessageRowConfig term = (MessageRowConfig) element;
                            Modifier padded = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a,
                                    Dimens.horizontalPadding, 0.0F, 2);
                            float spacing = Dimens.smallSpacing;
                            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(padded, 0.0F, spacing, 1);
                            // Each term gets its own d0.b_2.b call whose content is a fresh
                            // ComposeLambda2 of kind 10 capturing that term.
                            d0.b_2.b(rowModifier, d0.h_2.g(Dimens.itemSpacing), d0.h_2.g(spacing), g1.c_2.o, 0, 0,
                                    c1.l_2.d(-1109100335, new ComposeLambda2(10, term), composer), composer, 1576374, 48);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    MessageRowConfig term = (MessageRowConfig) captured;
                    FlowRowScope scope = (FlowRowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    k7.j_2.e("$this$FlowRow", scope);
                    // When bits 1 and 2 of changed are both clear, 4 is ORed in if
                    // composer.f(scope) is true, otherwise 2. The skip test then compares changed
                    // & 0x13 with 18. For example, changed = 0 becomes 2, and 2 != 18 lets the
                    // body run.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Column holding the title and, when the term has a tag, its marker.
                        Modifier columnModifier = scope.weight(Modifier.Companion, 1.0f, true);
                        MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(2), g1.c_2.q, composer, 6);
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(columnModifier, composer);
                        Function0 nodeFactory = f2.k_2.b;
                        composer.startReusableNode();
                        // composer.S chooses between k(nodeFactory) and m0(). The setters then run
                        // in a fixed order: measure policy, locals, composite key, then modifier.
                        // The key setter runs only when S is set or the stored O() value differs
                        // from the key.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = f2.k_2.f;
                        u0.x_2.z(setMeasurePolicy, columnPolicy, composer);
                        Function2 setLocals = f2.k_2.e;
                        u0.x_2.z(setLocals, locals, composer);
                        Function2 setCompositeKey = f2.k_2.g;
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), compositeKey)) {
                            u0.a_2.l(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        Function2 setModifier = f2.k_2.d;
                        u0.x_2.z(setModifier, materialized, composer);
                        String title = term.title;
                        Function3 actions = term.onAction;
                        // The title always renders with TypeScaleIds.small and 1.47F. Tag and
                        // actions are optional additions.
                        TextKt.Text(title, new QzTextStyle(TypeScaleIds.small, 1.47F, null, 0.0F, 0L, 28), null, null, 0, 0, 0,
                                null, composer, 0, 508);
                        if (term.modifier != null) {
                            composer.startReplaceGroup(1100676759);
                            // TermLocals.needed.a gets true exactly when term.state is
                            // ToggleState.Need. The content is a ComposeContentLambda of kind 19
                            // capturing the term.
                            u0.x_2.a(ComposeSections.defaultTheme.provides(term.leadingIcon == ToggleState.Need),
                                    c1.l_2.d(-607122718, (Function2<Composer, Integer, Object>) (c, flags) -> term.modifier.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, c, flags), composer), composer, 56);
                        } else {
                            composer.startReplaceGroup(-244172677);
                        }
                        // p(false) closes the group opened by either a0 call above, and p(true)
                        // closes the column node opened by c0.
                        composer.endReplaceGroup();
                        composer.endNode();
                        // Both branches call a0 with different keys, and the p(false) after the
                        // branch closes that group either way.
                        if (actions != null) {
                            // Row of actions, vertically centered.
                            composer.startReplaceGroup(-24199632);
                            Alignment.Vertical centerVertically = g1.c_2.o;
                            MeasurePolicy rowPolicy = d0.d1_2.a(d0.h_2.g(Dimens.smallSpacing), centerVertically, composer, 54);
                            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            // Uses g1.m_2.a as the row's modifier, not one supplied by the scope,
                            // unlike the column above.
                            Modifier rowMaterialized = g1.a_2.c(modifier, composer);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            u0.x_2.z(setMeasurePolicy, rowPolicy, composer);
                            u0.x_2.z(setLocals, rowLocals, composer);
                            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowKey)) {
                                u0.a_2.l(rowKey, composer, rowKey, setCompositeKey);
                            }
                            u0.x_2.z(setModifier, rowMaterialized, composer);
                            // Actions receive d0.h1_2.a as their scope. The following p(true)
                            // closes the row node before the group is closed.
                            actions.invoke(d0.h1_2.a, composer, 6);
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-29870927);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    String text = (String) captured;
                    FlowRowScope scope = (FlowRowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    k7.j_2.e("$this$FlowRow", scope);
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : index != 0, changed & 1)) {
                        // Text uses TypeScaleIds.medium with 1.6F and is followed by trailingMark,
                        // whose modifier is built from g1.m_2.a and 2.
                        TextKt.Text(text, new QzTextStyle(TypeScaleIds.medium, 1.6F, null, 0.0F, 0L, 28), null, null, 0, 0, 0,
                                null, composer, 0, 508);
                        ButtonComponentsKt.trailingMark(androidx.compose.foundation.layout.a_2.l(modifier, 2, 0.0F, 6, 6),
                                composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        return unit;
    }
}
