// Forwarder: androidx.compose.animation.a_2 holds the AnimatedVisibilityKt statics (R8 kept the package); hands on to them.
package androidx.compose.animation;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Both c forms ignore their defaults mask: only a null modifier or label gets its default, where
 * the library's default form would also give enter and exit their default transitions.
 */
public final class a_2 {
    private a_2() {}

    /** AnimatedVisibility(visibleState, modifier, enter, exit, label, content); null = default */
    public static void b(MutableTransitionState<Boolean> state, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(state, modifier == null ? Modifier.Companion : modifier, enter, exit,
                label == null ? "AnimatedVisibility" : label, content, composer, changed, 0);
    }

    /** AnimatedVisibility(visibleState, ...) with its default mask */
    public static void c(MutableTransitionState<Boolean> state, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        b(state, modifier, enter, exit, label, content, composer, changed);
    }

    /** AnimatedVisibility(visible, ...) with its default mask */
    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier == null ? Modifier.Companion : modifier, enter, exit,
                label == null ? "AnimatedVisibility" : label, content, composer, changed, 0);
    }
}
