/*
 * Extends g9.i_2 so that l0 first runs the superclass version with the same arguments, then calls
 * a() on the stored owner.
 */
package app.remote;

public final class TimeoutResumeDispatcher extends g9.i_2 {
    public final q8.y_2 owner;

    public TimeoutResumeDispatcher(g9.f_2 dispatcherState, a0.i_2 sink, q8.y_2 owner) {
        super(dispatcherState);
        this.owner = owner;
    }

    @Override
    public final void l0(long delayMs, g9.e_2 owner) {
        super.l0(delayMs, owner);
        this.owner.a();
        throw null;
    }
}
