/*
 * When b runs, it writes duration into durationMs and then replaces edit with a new v2.v_2 built
 * from currentDetail.text. currentDetail must be non-null at that point.
 */
package app.items;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import app.config2.EditRef;


public final class InitState implements j7.a_2 {
   public final int duration;
   public final EditRef currentDetail;
   public final MutableState durationMs;
   public final MutableState edit;

   public InitState(int duration, EditRef currentDetail, MutableState durationMs, MutableState edit) {
      this.duration = duration;
      this.currentDetail = currentDetail;
      this.durationMs = durationMs;
      this.edit = edit;
   }

   @Override
   public final Object b() {
      Integer value = duration;
      durationMs.setValue(value);
      TextFieldValue fieldValue = new TextFieldValue(6, 0L, currentDetail.text);
      edit.setValue(fieldValue);
      return u6.b0_2.a;
   }
}
