/*
 * Acts as a pointer input handler that picks one of eight gesture setups by kind, casting target
 * to what that setup needs and running it for the given scope. Each branch starts one suspending
 * call and returns z6.a_2.COROUTINE_SUSPENDED as is when the call suspends, or u6.b0_2.a when it
 * completes at once. Kinds 0 and 5 and the fallback branch go through v7.y_2.j, kind 4 through the
 * scope's E0, and the rest through a.a_2.p.
 */
package app.sayit.jobs;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import xyz.obvinex.sayit.entry.IntakeActivity;

public final class SuspendHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    public SuspendHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(z1.x_2 scope, kotlin.coroutines.Continuation continuation) {

        if (kind == 0) {
            c2_2 node = (c2_2) target;
            a2.e_2 tracker = new a2.e_2();
            k7.s_2 initialRef = new k7.s_2();
            // The value read at 0L is captured once before the gesture runs and reaches
            // shouldStart through initialRef.
            initialRef.e = f2.g_2.v(node).b(0L);

            // The start, drag and start-check callbacks share one tracker instance.
            i0_2 onStart = new i0_2(0, node, tracker);
            k_2 onDrag = new k_2(tracker, scope, node, 1);
            j0_2 onEnd = new j0_2(node, 0);
            j0_2 onCancel = new j0_2(node, 1);

            k0_2 shouldStart = new k0_2(node, initialRef, tracker, 0);
            Object result = v7.y_2.j(new l0_2(scope, node, onStart, onDrag, onEnd, onCancel, shouldStart, null), continuation);
            return result == z6.a_2.COROUTINE_SUSPENDED ? result : u6.b0_2.a;
        } else if (kind == 1) {
            // gb.a_2 wraps a reference to target's tryShowContextMenu method, so target must be an
            // o0.e_2.
            Object result = a.a_2.p(scope, new m0.b_2(new gb.a_2(1, (o0.e_2) target, o0.e_2.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 3), null, 0), continuation);
            return result == z6.a_2.COROUTINE_SUSPENDED ? result : u6.b0_2.a;
        } else if (kind == 2) {
            Object result = a.a_2.p(scope, new q0.a_2((q0.b_2) target, null), continuation);
            return result == z6.a_2.COROUTINE_SUSPENDED ? result : u6.b0_2.a;
        } else if (kind == 3) {
            Object result = a.a_2.p(scope, new ra.n_2((IntakeActivity) target, null, 0), continuation);
            return result == z6.a_2.COROUTINE_SUSPENDED ? result : u6.b0_2.a;
        } else if (kind == 4) {
            Object result = ((z1.g0_2) scope).E0(new m0.b_2((j7.c_2) target, null, 1), continuation);
            return result == z6.a_2.COROUTINE_SUSPENDED ? result : u6.b0_2.a;
        } else if (kind == 5) {
            Object result = v7.y_2.j(new gb.e_2(scope, (i0.h1_2) target, null, 1), continuation);
            return result == z6.a_2.COROUTINE_SUSPENDED ? result : u6.b0_2.a;
        } else if (kind == 6) {
            Object result = a.a_2.p(scope, new ra.n_2((y.i_2) target, null, 1), continuation);
            return result == z6.a_2.COROUTINE_SUSPENDED ? result : u6.b0_2.a;
        } else {
            y.r_2 state = (y.r_2) target;
            y.q_2 onPress = new y.q_2(state, null);
            s4.a_2 onTap = new s4.a_2(20, state);
            l2_2 pressDefault = x2_2.a;
            Object result = v7.y_2.j(new u2_2(scope, onPress, null, null, onTap, null, 0), continuation);
            return result == z6.a_2.COROUTINE_SUSPENDED ? result : u6.b0_2.a;
        }
    }
}
