/*
 * Saved state for a suspended TimeoutScheduler.schedule call. q stores the value it is resumed
 * with in result and re-enters schedule with 0L, null and this object.
 */
package app.capture;

public final class LocationContinuation extends a7.c_2
{
    public Object result;
    public int label;
    public final TimeoutScheduler scheduler;

    public LocationContinuation(final TimeoutScheduler scheduler, final a7.c_2 continuation) {
        super(continuation);
        this.scheduler = scheduler;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.scheduler.schedule(0L, null, this);
    }
}
