package app.ui;

import androidx.compose.runtime.Composer;

import app.compose.Block;
import java.util.Iterator;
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

    /** The block list's move handler (RelationViewsKt.renderDetailBody): onMove is a plain Function1 there. */
    public ReorderList(List items, kotlin.jvm.functions.Function1 onMove) {
        this.kind = 2;
        this.items = items;
        this.onMove = new j7.c_2() {
            @Override
            public Object invoke(Object moved) {
                return onMove.invoke(moved);
            }
        };
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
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
            default: {
                // Moves the item with the given id by the given offset, if the target stays in range
                String id = (String) first;
                int intValue = ((Integer) second).intValue();
                k7.j_2.e("id", id);
                List items = this.items;
                // Every element is cast to Block, so the list must hold only Blocks. from counts
                // the blocks before the match; a duplicate id resolves to the first match.
                Iterator it = items.iterator();
                int from = 0;
                while (true) {
                    if (it.hasNext()) {
                        if (k7.j_2.a(((Block) it.next()).getId(), id)) {
                            break;
                        }
                        from++;
                    } else {
                        // No block has the id, so from is marked with -1.
                        from = -1;
                        break;
                    }
                }
                // to is from plus the offset. With 5 items, an id at index 1 and offset -2 gives
                // to = -1, so nothing moves; offset 3 gives 4, which is moved.
                int to = intValue + from;
                // An unknown id leaves from at -1, which the first check rejects even when the
                // offset would bring to into range.
                if (from >= 0 && to >= 0 && to < items.size()) {
                    List moved = app.compose.BlocksKt.move(items, from, to);
                    // onMove receives the list returned by moveItem, and h returns nothing else to
                    // the caller.
                    this.onMove.j(moved);
                }
                return u6.b0_2.a;
            }
        }
    }
}
