/*
 * Saves the state of TaggedHolder.uploadPendingFiles between its steps: a name, a list, text, a
 * callback and four indices. q stores the incoming result, sets the label's sign bit and calls
 * uploadPendingFiles again with three nulls and this object, passing on the checked exceptions it
 * declares.
 */
package app.capture;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import app.remote.ApiErrorException;
import app.sync2.TaggedHolder;

public final class PartsContinuation extends a7.c_2 {
    public String name;
    public List items;
    public String text;
    public j7.e_2 callback;
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public int fourthIndex;
    public Object result;
    public int label;
    public final TaggedHolder owner;

    public PartsContinuation(TaggedHolder owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) throws IOException, NoSuchAlgorithmException, ApiErrorException {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.uploadPendingFiles(null, null, null, this);
    }
}
