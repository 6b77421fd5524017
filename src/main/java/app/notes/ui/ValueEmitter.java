/*
 * Forwards each value it receives to a ProduceStateScope. The kind is stored, but every kind takes
 * the same path, so instances differ only in their target.
 */
package app.notes.ui;

import androidx.compose.runtime.ProduceStateScope;

import u6.b0_2;

/** Writes every collected value into the target state. */
public final class ValueEmitter implements y7.i_2 {
   public final int kind;
   public final ProduceStateScope target;

   public ValueEmitter(ProduceStateScope target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The continuation is never used; each call sets the value at once and returns b0_2.a.
    */
   @Override
   public final Object a(Object newState, kotlin.coroutines.Continuation continuation) {
      switch (this.kind) {
      case 0:
         this.target.setValue(newState);
         return b0_2.a;
      case 1:
         this.target.setValue(newState);
         return b0_2.a;
      default:
         this.target.setValue(newState);
         return b0_2.a;
      }
   }
}
