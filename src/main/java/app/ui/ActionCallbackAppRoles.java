/*
 * The kinds of app.ui.ActionCallback that no file in the knot creates (1 to 3 and the default, the
 * io.sentry.config.a_2 sections), moved here verbatim; kind 0 (ProjectsSection's restart, which
 * RecordScreensKt creates) stays in ActionCallback.java. Out of the build (README).
 */
/*
 * Wraps an AppViewModel as a two-argument callback. When the callback is invoked with a composer,
 * it passes the view model to one of three content functions, chosen by the kind given at
 * construction. It always returns u6.b0_2.a.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.chat.AppViewModel;

import io.sentry.config.a_2;

public final class ActionCallbackAppRoles implements j7.e_2 {
    public final int kind;
    public final AppViewModel viewModel;

    public ActionCallbackAppRoles(AppViewModel viewModel, int flags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 reaches ProjectsSection, and kinds 1 and 2 both reach a_2.a. Kind 3 and every
        // other value, negatives included, fall through to a_2.e.
        switch (kind) {
            case 1:
                a_2.a(this.viewModel, composer, u0.x_2.B(1));
                break;
            case 2:
                a_2.a(this.viewModel, composer, u0.x_2.B(1));
                break;
            case 3:
                a_2.e(this.viewModel, composer, u0.x_2.B(1));
                break;
            default:
                a_2.e(this.viewModel, composer, u0.x_2.B(1));
                break;
        }
        return u6.b0_2.a;
    }
}
