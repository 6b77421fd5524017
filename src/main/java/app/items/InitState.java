/*
 * When b runs, it writes duration into durationMs and then replaces edit with a new v2.v_2 built
 * from currentDetail.text. currentDetail must be non-null at that point.
 */
package app.items;

import app.config2.EditRef;

import u0.x0_2;

public final class InitState implements j7.a_2 {
   public final int duration;
   public final EditRef currentDetail;
   public final x0_2 durationMs;
   public final x0_2 edit;

   public InitState(int duration, EditRef currentDetail, x0_2 durationMs, x0_2 edit) {
      this.duration = duration;
      this.currentDetail = currentDetail;
      this.durationMs = durationMs;
      this.edit = edit;
   }

   @Override
   public final Object b() {
      Integer value = duration;
      durationMs.setValue(value);
      v2.v_2 fieldValue = new v2.v_2(6, 0L, currentDetail.text);
      edit.setValue(fieldValue);
      return u6.b0_2.a;
   }
}
