/*
 * Holds the owning StorageHelper and fields that carry values for createSearchItem between calls.
 * q stores its argument in result, flags state, and calls createSearchItem again with null and
 * zero arguments and this object last.
 */
package sayit.text;

import a7.c_2;

import app.config2.SessionSummary;
import app.sayit.helper.StorageHelper;

public final class SuspendCallState extends c_2 {
    public Object result;
    public int state;
    public SessionSummary current;
    public double score;
    public String text;
    public final StorageHelper owner;

    public SuspendCallState(StorageHelper storageHelper, c_2 continuation) {
        super(continuation);
        this.owner = storageHelper;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31, so state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.owner.createSearchItem(null, null, 0.0d, null, this);
    }
}
