/*
 * Holds the suspended state of SessionRepository2.list between resumptions: a String, an iterator,
 * a list and two ints. q stores the resumed result, sets the top bit of label and calls list
 * again, passing itself.
 */
package app.outbox;

import java.util.Iterator;
import java.util.List;

public final class ListContinuation extends a7.c_2 {
    public String L$0;
    public Iterator L$1;
    public List L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final SessionRepository2 this$0;

    public ListContinuation(SessionRepository2 sessionRepository2, a7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = sessionRepository2;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SessionRepository2.list(this.this$0, null, null, this);
    }
}
