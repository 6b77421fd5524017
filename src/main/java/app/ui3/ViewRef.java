/*
 * Immutable wrapper for one Android View, passed to k7.j_2.e on construction.
 */
package app.ui3;

import android.view.View;

public final class ViewRef {
   public final View view;

   public ViewRef(View view) {
      k7.j_2.e("view", view);
      this.view = view;
   }
}
