package i0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Click actions on a screen's boolean state. Kinds 2, 4 and 5 set it (open the editor, show every open item, show
 * every recent one), 3, 7 and 22 clear it (close the editor, "Done", close the list), 6 flips it (the due chip).
 */
public final class p_2 implements j7.a_2 {
    public final int kind;
    public final MutableState state;

    public p_2(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 2:
            case 4:
            case 5:
                this.state.setValue(Boolean.TRUE);
                break;
            case 6:
                this.state.setValue(!(Boolean) this.state.getValue());
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
