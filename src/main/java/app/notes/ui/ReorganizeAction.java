/*
 * Re-invokes NoteScreens.showRouteScreen with the repository, record query and modifier captured
 * at construction, and passes on the Composer it is given. Every kind takes the same path.
 */
package app.notes.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.recording.ui.EditorViewModel;
import app.recording.ui.RecordQuery;

import u0.w_2;

import u6.b0_2;

public final class ReorganizeAction implements j7.e_2 {
   public final int kind;
   public final EditorViewModel repository;
   public final RecordQuery item;
   public final Modifier scope;
   public final int flags;

   public ReorganizeAction(EditorViewModel repository, RecordQuery item, Modifier scope, int flags, int kind) {
      this.kind = kind;
      this.repository = repository;
      this.item = item;
      this.scope = scope;
      this.flags = flags;
   }

   @Override
   public final Object h(Object composer, Object changed) {
      int kind = this.kind;
      Composer currentComposer = (Composer) composer;
      // Re-runs the screen with the stored flags
      switch (kind) {
      case 0:
         // The lowest bit of the stored flags is set before the call to w_2.A, so flags 6 becomes
         // 7. The second argument of h is not used.
         NoteScreens.showRouteScreen(this.repository, this.item, this.scope, currentComposer, w_2.A(this.flags | 1));
         break;
      default:
         NoteScreens.showRouteScreen(this.repository, this.item, this.scope, currentComposer, w_2.A(this.flags | 1));
         break;
      }

      return b0_2.a;
   }
}
