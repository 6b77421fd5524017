/*
 * Resumption state for UpdateManager.checkForUpdate: q records the result, sets the sign bit of
 * state and calls checkForUpdate again, always with false and this continuation.
 */
package app.update;

import a7.c_2;

public final class StateContinuation extends c_2 {

    public int state;

    public Object result;

    public final UpdateManager host;

    public StateContinuation(UpdateManager manager, c_2 completion) {
        super(completion);
        this.host = manager;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        UpdateManager host = this.host;

        return host.checkForUpdate(false, this);

    }
}
