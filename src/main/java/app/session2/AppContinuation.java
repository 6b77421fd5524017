/*
 * Suspension state for syncIfSignedIn: resume stores the result, sets the top bit of state as a
 * marker, and calls syncIfSignedIn(false, this) again so the call can continue.
 */
package app.session2;

import continuation.ContinuationImpl;

import xyz.obvinex.sayit.SayItApp;

public final class AppContinuation extends ContinuationImpl {
    public boolean pending;
    public Object input;
    public int state;
    public final SayItApp app;

    public AppContinuation(SayItApp sayItApp, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.app = sayItApp;
    }

    @Override // continuation.ContinuationImpl
    public final Object resume(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        int i = SayItApp.DEFAULT_FLAGS;
        return this.app.syncIfSignedIn(false, this);
    }
}
