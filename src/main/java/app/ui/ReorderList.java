package app.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class ReorderList implements j7.e_2 {
    public final int kind;
    public final List items;
    public final j7.c_2 onMove;

    /**
     * The int i is not kept; kind comes from the last argument, and any value besides 0 and 1 acts
     * as the move branch.
     */
    public ReorderList(List items, j7.c_2 onMove, int i, int kind) {
        this.kind = kind;
        this.items = items;
        this.onMove = onMove;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
            default:
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int updateChangedFlags = u0.x_2.B(1);
                TodoUiKt.noteList(this.items, this.onMove, composer, updateChangedFlags);
                return u6.b0_2.a;
            }
            case 1: {
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                int updateChangedFlags2 = u0.x_2.B(1);
                TodoUiKt.noteList(this.items, this.onMove, composer2, updateChangedFlags2);
                return u6.b0_2.a;
            }
        }
    }
}
