/*
 * Converts a float through the owner's model and converter: the value becomes an offset, is
 * adjusted, dispatched with code 2 through the converter and turned back into an adjusted float.
 * Non-zero input is refused while the model's enabled state is false.
 */
package app.sayit.tasks;

public final class FloatTransformAdapter implements FloatFunction {
   public final FloatDecayModel owner;
   public final DecayState converter;

   public FloatTransformAdapter(FloatDecayModel owner, DecayState converter) {
      this.owner = owner;
      this.converter = converter;
   }

   @Override
   public final float toPixels(float value) {
      FloatDecayModel model = this.owner;
      boolean enabled = (Boolean) model.enabledState.current();
      // Zero, including -0.0, passes even when disabled; NaN counts as non-zero and throws.
      if (Math.abs(value) != 0.0F && !enabled) {
         throw new ScrollDeniedException();
      }

      long offset = model.adjustOffset(model.floatToOffset(value));
      return model.adjustFloat(model.offsetToFloat(this.converter.dispatch(2, offset)));
   }
}
