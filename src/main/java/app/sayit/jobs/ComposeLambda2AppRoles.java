/*
 * The kinds of app.sayit.jobs.ComposeLambda2 that no file creates (1, 2, 5, 7, 8 and the default
 * branch: a mutex owner hand-off, composable rows of the editor screens, a Boolean
 * test, a cancellation listener), moved here verbatim; kind 4, the settings' Sign in row
 * (app.settings.SettingsRows SignInAction), and kind 6, the line's attachment chips
 * (ButtonComponentsKt.SearchField, which the build names a0.z_2), are back in ComposeLambda2.java. Each joins ComposeLambda2.java again once
 * a file creates it and its classes compile; until then this file stays out of the build (README).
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

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import app.access.LoginController;
import app.notes.reorganize.Localizer;
import app.ui3.ActionItem;
import app.ui3.ButtonComponentsKt;
import app.ui3.Dimens;
import app.ui3.Emphasis;
import app.ui3.FlowRowLocals;
import app.ui3.QzTextStyle;
import app.ui3.TermLocals;
import app.ui3.TermParams;
import app.ui3.TextKt;
import app.ui3.ToggleState;
import app.ui3.TypeScaleIds;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Three-argument lambda bodies shared by several composables and coroutine callbacks;
 * {@code kind} selects which body runs on the captured value.
 */
public final class ComposeLambda2AppRoles implements j7.f_2 {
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

    public ComposeLambda2AppRoles(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Sets kind to 1 and captures the mutex, so e runs the case-1 body.
     */
    public ComposeLambda2AppRoles(kotlinx.coroutines.sync.MutexImpl mutex, Object owner) {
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
            // Unlocks the mutex with no owner through mutex.e(null).
            // None of the call arguments are read.
            case 1:
                {
                    kotlinx.coroutines.sync.MutexImpl mutex = (kotlinx.coroutines.sync.MutexImpl) captured;
                    mutex.unlock(null);
                    return unit;
                }
            case 2:
                {
                    // Calls b on the captured d8.g_2. None of the three arguments are read.
                    kotlinx.coroutines.sync.SemaphoreAndMutexImpl semaphore = (kotlinx.coroutines.sync.SemaphoreAndMutexImpl) captured;
                    semaphore.release();
                    return unit;
                }
            // Returns true only when manager.x is set, the requested range differs from the
            // current selection, and both ends lie within the text. For example, with text length
            // 10 and selection (2, 5), a call with (3, 7, false) is in range and returns true,
            // while (3, 12, false) returns false.
            case 5:
                {
                    r0.e_2 manager = (r0.e_2) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean relativeToOriginal = (Boolean) third;
                    // When relativeToOriginal is false, both ends go to manager.y.b, start before
                    // end, before any check. The two separate ifs keep that order.
                    if (!relativeToOriginal) {
                        manager.y.b(start);
                    }
                    if (!relativeToOriginal) {
                        manager.y.b(end);
                    }
                    boolean handled;
                    if (manager.x) {
                        long selection = manager.v.b;
                        // The selection is packed as start in the high 32 bits and end in the low
                        // 32 bits. A range equal to it returns false and changes no state.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            i0.n0_2 none = i0.n0_2.None;
                            if (min >= 0 && Math.max(start, end) <= manager.v.a.f.length()) {
                                // A non-empty range with relativeToOriginal false calls z.h(true).
                                // An empty or relative range instead calls s(false) and p(None) on
                                // the same state object.
                                if (!relativeToOriginal && start != end) {
                                    manager.z.h(true);
                                } else {
                                    t0.r0_2 state = manager.z;
                                    state.s(false);
                                    state.p(none);
                                }
                                // Pushes a new v2.v_2 holding the unchanged text manager.v.a and a
                                // range built from start and end to manager.w.v.
                                manager.w.v.j(new TextFieldValue(manager.v.a, q2.d0_2.b(start, end), null));
                                handled = true;
                            } else {
                                // Out-of-range ends still reset z with s(false) and p(None), but
                                // nothing is pushed and the result is false.
                                t0.r0_2 state = manager.z;
                                state.s(false);
                                state.p(none);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    ComposableLambda content = (ComposableLambda) captured;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                    Composer composer = (Composer) second;
                    k7.j_2.e("$this$AnimatedVisibility", scope);
                    // Runs content.h without checking any changed bits. The third argument is not
                    // read.
                    content.invoke(composer, 0);
                    return unit;
                }
            case 8:
                {
                    j7.e_2 content = (j7.e_2) captured;
                    FlowRowScope scope = (FlowRowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    k7.j_2.e("$this$FlowRow", scope);
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : index != 0, changed & 1)) {
                        // The captured content is wrapped in a ComposeContentLambda of kind 16 and
                        // passed to u0.x_2.a together with FlowRowLocals.inFlowRow.a(TRUE).
                        u0.x_2.a(FlowRowLocals.inFlowRow.provides(Boolean.TRUE),
                                c1.l_2.d(-226591656, new ComposeContentLambda(16, content), composer), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for any kind outside 0–11. The first argument is cast to Throwable,
                    // and a null cause is passed to onCancelled unchanged.
                    CancellationListener listener = (CancellationListener) captured;
                    Throwable cause = (Throwable) first;
                    listener.onCancelled(cause);
                    return unit;
                }
        }
    }
}
