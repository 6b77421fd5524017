/*
 * Holds the saved state of a suspended UpdateManager.download call; q stores the resumed value,
 * sets the sign bit of label and calls download again with null and zero arguments and itself.
 */
package app.update;

import app.sayit.tasks.SwitchLambda;

import java.io.File;

public final class ContinuationA extends a7.c_2 {
    public File file;
    public SwitchLambda lambda;
    public int label;
    public final UpdateManager manager;
    public Object result;
    public long length;

    public ContinuationA(UpdateManager updateManager, a7.c_2 continuation) {
        super(continuation);
        this.manager = updateManager;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UpdateManager.download(this.manager, null, null, 0L, null, this);
    }
}
