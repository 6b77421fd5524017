/*
 * Wraps a click so that the caller's onClick runs first and the option's onSelect runs second,
 * with the same sequence for every classId value.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the click callback, then the option's select callback. */
public final class SwitchCallback implements Function0 {
    public final int $r8$classId;
    public final Function0 $onClick;
    public final SelectableOption $ownController;

    public SwitchCallback(final Function0 onClick, final SelectableOption option, final int classId) {
        this.$r8$classId = classId;
        this.$onClick = onClick;
        this.$ownController = option;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // onSelect runs only after onClick returns; if onClick throws, onSelect is not
                // called.
                this.$onClick.invoke();
                this.$ownController.onSelect.invoke();
                break;
            default:
                this.$onClick.invoke();
                this.$ownController.onSelect.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
