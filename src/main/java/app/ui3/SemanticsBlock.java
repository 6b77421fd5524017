/*
 * Semantics callback whose mode, fixed at construction, picks one of three ways to write label and
 * checked into the semantics scope passed to invoke. Every branch returns Unit.
 */
package app.ui3;

public final class SemanticsBlock implements j7.c_2 {
  public final int mode;
  public final String label;
  public final boolean checked;

  public SemanticsBlock(int mode, String label, boolean checked) {
    this.mode = mode;
    this.label = label;
    this.checked = checked;
  }

  @Override
  public Object invoke(Object p1) {
    int mode = this.mode;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    boolean checked = this.checked;
    String label = this.label;
    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p1;
    switch (mode) {
      case 0: {
        k7.j_2.e("$this$semantics", scope);
        n2.x_2.c(scope, label);
        // Mode 0 hands label to x_2.c unconditionally, then maps checked to On or Off and
        // writes it as the toggleable state.
        androidx.compose.ui.state.ToggleableState value = checked
            ? androidx.compose.ui.state.ToggleableState.On
            : androidx.compose.ui.state.ToggleableState.Off;
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setToggleableState(scope, value);
        return unit;
      }
      case 1: {
        k7.j_2.e("$this$semantics", scope);
        if (label != null) {
          n2.x_2.c(scope, label);
        }
        // Mode 1 tolerates a null label by skipping x_2.c. It writes ▴ when checked and ▾
        // otherwise as the state description.
        String value = checked ? "▴" : "▾";
        n2.x_2.e(scope, value);
        return unit;
      }
      default: {
        k7.j_2.e("$this$semantics", scope);
        n2.x_2.e(scope, label);
        // Any other mode passes label to x_2.e and calls x_2.d with 0 only when checked is false.
        if (!checked) {
          n2.x_2.d(scope, 0);
        }
        return unit;
      }
    }
  }
}
