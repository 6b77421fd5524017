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

import app.ui3.ButtonComponentsKt;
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
