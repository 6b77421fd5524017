/*
 * Holds suspended-call state for CombinedScope.retryUploads, whose re-entry may throw
 * ApiException, IOException or NoSuchAlgorithmException.
 */
package app.upload;

import a7.c_2;
import app.api.ApiException;
import app.sayit.helper.CombinedScope;
import j7.e_2;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class FetchFilesContinuation extends c_2 {
    public int count;
    public int index;
    public int label;
    public List name;
    public final CombinedScope owner;
    public Object result;
    public String retries;
    public int stream;
    public int total;
    public e_2 channel;
    public String files;

    public FetchFilesContinuation(CombinedScope combinedScope, c_2 continuation) {
        super(continuation);
        this.owner = combinedScope;
    }

    @Override
    public final Object q(Object result) throws ApiException, IOException, NoSuchAlgorithmException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryUploads(null, null, null, this);
    }
}
