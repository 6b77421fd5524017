package melneno;

import app.session.BiometricLock;
import k7.Intrinsics;

/** On a result, switches the lock's flag off and runs the completion callback. */
public final class ResultCallback extends a.a_2 {
    public final BiometricLock state;

    public final j7.a_2 onDone;

    public ResultCallback(BiometricLock state, j7.a_2 onDone) {
        super(19);
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final void I(r.p_2 result) {
        Intrinsics.e("result", result);
        ((u0.f1_2) this.state.active).setValue(Boolean.FALSE);
        this.onDone.b();
    }
}
