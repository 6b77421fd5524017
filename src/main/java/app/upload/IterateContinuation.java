/*
 * Holds suspended-call state for CombinedScope.uploadFiles, keeping an Iterator over parts
 * alongside the channel and stream slots.
 */
package app.upload;

import a7.c_2;
import app.api.ApiException;
import app.sayit.helper.CombinedScope;
import j7.e_2;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

public final class IterateContinuation extends c_2 {
    public String channel;
    public int label;
    public final CombinedScope owner;
    public Iterator parts;
    public Object result;
    public e_2 stream;

    public IterateContinuation(CombinedScope combinedScope, c_2 continuation) {
        super(continuation);
        this.owner = combinedScope;
    }

    @Override
    public final Object q(Object result) throws ApiException, IOException, NoSuchAlgorithmException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadFiles(null, null, null, this);
    }
}
