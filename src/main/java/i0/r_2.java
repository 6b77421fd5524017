/*
 * Click and dismiss actions that set a remembered state: the build merged these lambdas into one
 * class and tells them apart by kind.
 */
package i0;

import androidx.compose.runtime.MutableState;

public final class r_2 implements j7.a_2 {
    public final MutableState state;
    public final int kind;

    public r_2(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 4:
            case 5:
            case 7:
            case 13:
                // "N more" / "N earlier" chips expand the list; asking and a row's menu open.
                this.state.setValue(Boolean.TRUE);
                break;
            case 8:
            case 14:
                // A sheet's dismissal closes it.
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                // 9, 10: the merge dialog is dismissed by forgetting its target.
                this.state.setValue(null);
                break;
        }
        return u6.b0_2.a;
    }
}
