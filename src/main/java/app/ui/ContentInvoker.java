/*
 * Two-argument callback that re-invokes a composable with the stored target and flag. p1 is cast
 * to the composer and p2 is ignored.
 */
package app.ui;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda for pane composables; {@code kind} selects which composable is re-invoked.
 */
public final class ContentInvoker implements j7.e_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ContentInvoker(Object target, boolean flag, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Kinds 0 and 1 take the same path into PaneUiKt.projectPane. Any other kind casts target
        // to t0.r0_2 and calls i0.u0_2.g, so a target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                app.chat.AppViewModel viewModel = (app.chat.AppViewModel) target;
                Composer composer = (Composer) p1;
                // Every kind passes u0.x_2.B(1) as $changed rather than a stored mask.
                int $changed = u0.x_2.B(1);
                PaneUiKt.projectPane(viewModel, flag, composer, $changed);
                break;
            }
            case 1: {
                app.chat.AppViewModel viewModel = (app.chat.AppViewModel) target;
                Composer composer = (Composer) p1;
                int $changed = u0.x_2.B(1);
                PaneUiKt.projectPane(viewModel, flag, composer, $changed);
                break;
            }
            default: {
                t0.r0_2 state = (t0.r0_2) target;
                Composer composer = (Composer) p1;
                int $changed = u0.x_2.B(1);
                i0.u0_2.g(state, flag, composer, $changed);
                break;
            }
        }
        return u6.b0_2.a;
    }
}
