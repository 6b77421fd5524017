/*
 * Handles pointer input according to index. Each branch wraps the receiver, and sometimes the
 * scope, in a handler object and passes it with the continuation to a suspending call. The caller
 * must pair the index with a receiver of the type that branch casts to. Every branch passes the
 * call's result through only when it is the suspension marker, and otherwise returns unit.
 */
package app.sayit.tasks;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import xyz.obvinex.sayit.entry.IntakeActivity;

public final class PointerInvoker implements PointerInputEventHandler {
    /**
     * Selects the branch in invoke. Values 0 to 6 have their own cases, and any other value,
     * negative ones included, takes the default.
     */
    public final int index;
    public final Object receiver;

    public PointerInvoker(int index, Object receiver) {
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(z1.w_2 scope, kotlin.coroutines.Continuation continuation) {
        Object intercept = z6.a_2.COROUTINE_SUSPENDED;
        Object receiver = this.receiver;
        Object unit = u6.b0_2.a;
        switch (this.index) {
            case 0: {
                a2.e_2 tracker = new a2.e_2();
                k7.s_2 origin = new k7.s_2();
                a0.c2_2 state = (a0.c2_2) receiver;
                origin.e = f2.g_2.v(state).b(0L);
                a0.i0_2 onStart = new a0.i0_2(0, state, tracker);
                a0.k_2 onDrag = new a0.k_2(tracker, scope, state, 1);
                // onEnd and onCancel share one class and the same state, and differ only in the
                // last constructor argument, 0 or 1.
                a0.j0_2 onEnd = new a0.j0_2(state, 0);
                a0.j0_2 onCancel = new a0.j0_2(state, 1);
                a0.k0_2 onMove = new a0.k0_2(state, origin, tracker, 0);
                Object obj = v7.y_2.j(new a0.l0_2(scope, state, onStart, onDrag, onEnd, onCancel, onMove, null), continuation);
                return obj == intercept ? obj : unit;
            }
            case 1: {
                // Refers to the receiver's tryShowContextMenu method by name and signature string,
                // with the receiver cast to o0.e_2.
                db.a_2 showMenu = new db.a_2(1, (o0.e_2) receiver, o0.e_2.class, "tryShowContextMenu",
                        "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 4);
                Object obj = a.a_2.w(scope, new m0.b_2(showMenu, null, 0), continuation);
                if (obj != intercept) {
                    obj = unit;
                }
                return obj == intercept ? obj : unit;
            }
            case 2: {
                Object obj = a.a_2.w(scope, new oa.m_2((IntakeActivity) receiver, null, 0), continuation);
                return obj == intercept ? obj : unit;
            }
            case 3: {
                Object obj = a.a_2.w(scope, new q0.a_2((q0.b_2) receiver, null), continuation);
                return obj == intercept ? obj : unit;
            }
            case 4: {
                m0.b_2 handler = new m0.b_2((j7.c_2) receiver, null, 1);
                // Unlike the other branches, this one casts the scope itself, so it works only
                // when the scope passed in is a z1.f0_2.
                Object obj = ((z1.f0_2) scope).J0(handler, continuation);
                return obj == intercept ? obj : unit;
            }
            case 5: {
                i0.g1_2 gesture = (i0.g1_2) receiver;
                Object obj = v7.y_2.j(new db.f_2(scope, gesture, null, 1), continuation);
                if (obj != intercept) {
                    obj = unit;
                }
                return obj == intercept ? obj : unit;
            }
            case 6: {
                // Uses the same wrapper class as index 2, with a different receiver type and a
                // last argument of 1 instead of 0.
                Object obj = a.a_2.w(scope, new oa.m_2((y.i_2) receiver, null, 1), continuation);
                return obj == intercept ? obj : unit;
            }
            default: {
                // Any index not matched above lands here, so the receiver must then be a y.x_2 or
                // the cast throws.
                y.x_2 gestureState = (y.x_2) receiver;
                y.w_2 press = new y.w_2(gestureState, null);
                pa.p1_2 onTap = new pa.p1_2(23, gestureState);
                a0.l2_2 noPress = a0.x2_2.a;
                Object obj = v7.y_2.j(new a0.u2_2(scope, press, null, null, onTap, null, 0), continuation);
                if (obj != intercept) {
                    obj = unit;
                }
                return obj == intercept ? obj : unit;
            }
        }
    }
}
