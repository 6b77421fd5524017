/*
 * Carries label and result for a suspended UpdateManager.checkForUpdate call; q stores the resumed
 * value, sets label's sign bit and re-enters checkForUpdate with false and itself.
 */
package app.update;

public final class ContinuationD extends a7.c_2 {
    public final UpdateManager manager;
    public int label;
    public Object result;

    public ContinuationD(UpdateManager updateManager, a7.c_2 continuation) {
        super(continuation);
        this.manager = updateManager;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.checkForUpdate(false, this);
    }
}
