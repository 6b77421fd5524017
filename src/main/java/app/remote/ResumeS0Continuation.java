/*
 * q stores its argument, marks label, and calls ApiClient.fetchSessionDetails with null and this
 * object.
 */
package app.remote;

import a7.c_2;
import java.util.Collection;
import java.util.Iterator;

public final class ResumeS0Continuation extends c_2 {
    public Collection L$0;
    public Iterator L$1;
    /**
     * These are slots for a collection, an iterator, an object of this same class, a client and
     * four ints. q itself reads none of them.
     */
    public ResumeS0Continuation L$2;
    public ApiClient L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int label;
    public final ApiClient this$0;
    public Object result;

    public ResumeS0Continuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSessionDetails(null, this);
    }
}
