/*
 * Puts composable content into an activity's content frame. It reuses a ComposeHostView already
 * installed there, or else creates one, registers owners on the decor view and sets the new view
 * as the content view.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.r0_2;

import host.BaseActivity;

import app.sync3.ComposeHostView;

import composables.ComposableLambda;

import savedstate.SavedStateViewTree;

public abstract class ComposeViewInstaller {

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams emptyLayoutParams =
            new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(BaseActivity activity, ComposableLambda content) {
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        ComposeHostView v = null;
        View oldContent = contentView.getChildAt(0);
        if (oldContent instanceof ComposeHostView) {
            v = (ComposeHostView) oldContent;
        }
        // Reuse only swaps the content; the owner checks and setContentView run only when a new
        // host view is created.
        if (v != null) {
            v.setParentCompositionContext(null);
            v.setContent(content);
        } else {
            ComposeHostView view = new ComposeHostView(activity);
            view.setParentCompositionContext(null);
            view.setContent(content);
            View decorView = activity.getWindow().getDecorView();
            // Each registration on the decor view runs only when its lookup returns null, so
            // owners already present are kept.
            if (r0_2.c(decorView) == null) {
                r0_2.h(decorView, activity);
            }
            if (r0_2.d(decorView) == null) {
                r0_2.i(decorView, activity);
            }
            if (SavedStateViewTree.find(decorView) == null) {
                SavedStateViewTree.set(decorView, activity);
            }
            activity.setContentView(view, emptyLayoutParams);
        }
    }
}
