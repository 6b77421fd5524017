/*
 * Holds suspended-call state for CombinedScope.verifyAndUpload, with slots for a channel, a path,
 * a stream, a SlotFile and a long size.
 */
package app.upload;

import a7.c_2;
import app.api.ApiException;
import app.sayit.helper.CombinedScope;
import j7.e_2;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class StoreFileContinuation extends c_2 {
    public int label;
    public final CombinedScope owner;
    public String channel;
    public String path;
    public Object result;
    public e_2 stream;
    public SlotFile name;
    public long size;

    public StoreFileContinuation(CombinedScope combinedScope, c_2 continuation) {
        super(continuation);
        this.owner = combinedScope;
    }

    @Override
    public final Object q(Object result) throws ApiException, IOException, NoSuchAlgorithmException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyAndUpload(null, null, null, this);
    }
}
