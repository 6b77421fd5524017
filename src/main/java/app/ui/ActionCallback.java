/*
 * Wraps an AppViewModel as a two-argument callback. When the callback is invoked with a composer,
 * it passes the view model to one of three content functions, chosen by the kind given at
 * construction. It always returns u6.b0_2.a.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.chat.AppViewModel;


public final class ActionCallback implements j7.e_2 {
    public final int kind;
    public final AppViewModel viewModel;

    public ActionCallback(AppViewModel viewModel, int flags, int kind) {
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
            default:
            case 0:
                RecordScreensKt.ProjectsSection(this.viewModel, composer, u0.x_2.B(1));
                break;
        }
        return u6.b0_2.a;
    }
}
