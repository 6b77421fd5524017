package app.sayit.tasks;

/**
 * Suspension frame for FlingRunner.runFling: it keeps the runner, logic, delta reference and
 * amount. On resume, q records the result, sets label's sign bit and calls runFling again with
 * this runner and frame.
 */
public final class SuspendContinuationC extends a7.c_2 {
    public ScrollLogic logic;

    public k7.q_2 deltaRef;

    public float amount;

    public Object result;

    public int label;

    public final FlingRunner runner;

    public SuspendContinuationC(FlingRunner runner, a7.c_2 continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlingRunner.runFling(this.runner, null, null, 0.0f, 0.0f, this);
    }
}
