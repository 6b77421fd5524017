/*
 * When b runs, it writes duration into durationMs and then replaces edit with a new v2.v_2 built
 * from currentDetail.markdown. currentDetail must be non-null at that point. EditSectionContent
 * creates it (its StartEditAction): the tap that opens a section for editing.
 */
package app.items;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import app.model.DocSection;


public final class InitState implements j7.a_2 {
   public final int duration;
   public final DocSection currentDetail;
   public final MutableState durationMs;
   public final MutableState edit;

   public InitState(int duration, DocSection currentDetail, MutableState durationMs, MutableState edit) {
      this.duration = duration;
      this.currentDetail = currentDetail;
      this.durationMs = durationMs;
      this.edit = edit;
   }

   @Override
   public final Object b() {
      Integer value = duration;
      durationMs.setValue(value);
      TextFieldValue fieldValue = v2.v_2.of(6, 0L, currentDetail.markdown);
      edit.setValue(fieldValue);
      return u6.b0_2.a;
   }
}
