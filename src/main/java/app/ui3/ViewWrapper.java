/*
 * Holds one Android View, passed to k7.j_2.e before it is stored.
 */
package app.ui3;

import android.view.View;

public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        k7.j_2.e("view", view);
        this.view = view;
    }
}
