/*
 * Keeps the file, label and result for a suspended UpdateManager.downloadTo call; q records the
 * resumed value, sets label's sign bit and passes itself back to downloadTo.
 */
package app.update;

import java.io.File;

public final class ContinuationB extends a7.c_2 {
    public File file;
    public int label;
    public final UpdateManager manager;
    public Object result;

    public ContinuationB(UpdateManager updateManager, a7.c_2 continuation) {
        super(continuation);
        this.manager = updateManager;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.downloadTo(this);
    }
}
