/*
 * The kinds of app.sayit.jobs.ComposeLambda2 that R8 merged in from Compose (0, a gesture owner's
 * position hand-off; 3, a layout modifier's measure block that clamps a cached size into the
 * incoming constraints), moved here verbatim; the real library does this work. The files that
 * create kinds 0 and 3 (app/media2/SyncStartLambda.kt, app/compose2/DispatchLambda.java) pass
 * other values (a SyncSuspend, a DraftCache), which these casts do not take. This file stays out
 * of the build (README).
 */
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

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import app.ui3.ButtonComponentsKt;
import app.ui3.Dimens;
import app.ui3.QzTextStyle;
import app.ui3.TermLocals;
import app.ui3.TermParams;
import app.ui3.TextKt;
import app.ui3.ToggleState;
import app.ui3.TypeScaleIds;
import java.util.ArrayList;

/**
 * Three-argument lambda bodies shared by several composables and coroutine callbacks;
 * {@code kind} selects which body runs on the captured value.
 */
public final class ComposeLambda2LibraryRoles implements j7.f_2 {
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

    public ComposeLambda2LibraryRoles(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Sets kind to 1 and captures the mutex, so e runs the case-1 body.
     */
    public ComposeLambda2LibraryRoles(kotlinx.coroutines.sync.MutexImpl mutex, Object owner) {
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
            // Reads field c of the second argument and hands it to owner.f.c. The first and third
            // arguments are not read.
            case 0:
                {
                    i0.b1_2 owner = (i0.b1_2) captured;
                    z1.t_2 current = (z1.t_2) second;
                    long position = current.c;
                    owner.f.c(position);
                    return unit;
                }
            case 3:
                {
                    i0.v1_2 source = (i0.v1_2) captured;
                    d2.p0_2 scope = (d2.p0_2) first;
                    d2.m0_2 measurable = (d2.m0_2) second;
                    c3.a_2 constraints = (c3.a_2) third;
                    // The high 32 bits of size feed the width bound and the low 32 bits feed the
                    // height bound. For example, a width of 100 and a height of 40 give (int)(size
                    // >> 32) = 100 and (int)(size & 0xffffffffL) = 40, and each goes to b9.g_2.s
                    // with two values from the incoming constraints.
                    long size = source.f;
                    long value = constraints.a;
                    int minWidth = c3.a_2.j(value);
                    // Clamp the requested size into the incoming constraints before measuring.
                    d2.y0_2 placeable = measurable.d(c3.a_2.a(value, b9.g_2.s((int) (size >> 32), minWidth, c3.a_2.h(value)), 0,
                            b9.g_2.s((int) (size & 0xffffffffL), c3.a_2.i(value), c3.a_2.g(value)), 0, 10));
                    int width = placeable.e;
                    int height = placeable.f;
                    d0.i_2 placement = new d0.i_2(placeable, 6);
                    // The layout is reported at the placeable's own width and height, so the outer
                    // size follows what the measured child returned.
                    return scope.r0(width, height, v6.s_2.e, placement);
                }
        }
        return unit;
    }
}
