/*
 * Installs composable content as an activity's view. If the first child of the content root is
 * already a p1_2, that view is reused, so calling again replaces the content without adding a
 * second view. Otherwise a new one is created, and each of three owner tags on the decor view is
 * set to the activity before setContentView.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.q0_2;

import d.p_2;

import app.draft.p1_2;

/** Sets composable content on an activity, reusing a compose view already placed there. */
public abstract class ComposeViewHelper {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(p_2 activity, c1.f_2 composable) {
        ViewGroup root =
                (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);

        p1_2 existingComposeView =
                root.getChildAt(0) instanceof p1_2 ? (p1_2) root.getChildAt(0) : null;

        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(composable);
        } else {
            p1_2 composeView = new p1_2(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);

            View decorView = activity.getWindow().getDecorView();
            // Each owner is set only when absent, so owners placed earlier on the decor view are
            // kept.
            if (q0_2.c(decorView) == null) {
                q0_2.h(decorView, activity);
            }
            if (q0_2.d(decorView) == null) {
                q0_2.i(decorView, activity);
            }
            if (z6.f_2.b(decorView) == null) {
                z6.f_2.d(decorView, activity);
            }

            activity.setContentView(composeView, layoutParams);
        }
    }

}
