/*
 * The default branch of app.ui2.ActionLambda (keep-screen-on on a View, returning a
 * ResourceReleaser over it), which no file creates, moved here verbatim; ActionLambda keeps kinds 0
 * and 1. This file stays out of the build (README).
 */
package app.ui2;

import android.view.View;

import app.dispatch.ResourceReleaser;

final class ActionLambdaAppRoles {
    public final int kind = 2;
    public Object target;
    public boolean active;

    public final Object j(Object o) {
        switch (kind) {
            default: {
                View view = (View) target;
                k7.j_2.e("$this$DisposableEffect", (u0.g0_2) o);
                // The keep-screen-on flag follows active on every run, and the ResourceReleaser
                // returned is constructed with this same view.
                view.setKeepScreenOn(active);
                return new ResourceReleaser(10, view);
            }
        }
    }
}
