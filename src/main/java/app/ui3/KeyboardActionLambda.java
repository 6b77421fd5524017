/*
 * Runs the stored onDone callback in answer to an action, and the kind chooses what argument type
 * is checked and what comes back.
 */
package app.ui3;

public final class KeyboardActionLambda implements j7.c_2 {

    public final j7.a_2 onDone;
    public final int kind;

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0: {
                k7.j_2.e("$this$KeyboardActions", (i0.u0_2) obj);
                // Only kind 0 allows onDone to be null; every other kind calls it directly.
                j7.a_2 callback = this.onDone;
                if (callback != null) {
                    callback.b();
                }
                return u6.b0_2.a;
            }
            case 1:
                k7.j_2.e("$this$KeyboardActions", (i0.u0_2) obj);
                this.onDone.b();
                return u6.b0_2.a;
            case 2: {
                i0.u0_2 KeyboardActions = (i0.u0_2) obj;
                k7.j_2.e("$this$KeyboardActions", KeyboardActions);
                this.onDone.b();
                return u6.b0_2.a;
            }
            case 3:
                k7.j_2.e("$this$KeyboardActions", (i0.u0_2) obj);
                this.onDone.b();
                return u6.b0_2.a;
            // Kind 4 returns whatever onDone yields instead of the fixed result that kinds 0 to 3
            // return.
            case 4: {
                b5.a_2 it = (b5.a_2) obj;
                k7.j_2.e("it", it);
                return this.onDone.b();
            }
            // Every other kind ignores the density and casts the callback's result to Offset, so
            // onDone must yield an Offset or null here.
            default: {
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) obj;
                return (androidx.compose.ui.geometry.Offset) this.onDone.b();
            }
        }
    }
    
    public KeyboardActionLambda(int kind, j7.a_2 onDone) {
        this.kind = kind;
        this.onDone = onDone;
    }
}
