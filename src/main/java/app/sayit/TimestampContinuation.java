/*
 * Carries the local state of StorageHelper.pruneOldEntries across suspensions: two iterators, a
 * list, a key and a timestamp, plus the resumed result and label. Each resume stores the result,
 * sets the label's high bit and re-enters pruneOldEntries with a null argument and this object.
 */
package app.sayit;

import app.sayit.helper.StorageHelper;
import kotlin.coroutines.Continuation;
import coroutines.BaseContinuation;
import java.util.Iterator;
import java.util.List;

public final class TimestampContinuation extends BaseContinuation {
    public Iterator iterator;
    public List items;
    public String key;
    public Iterator remaining;
    public Object result;
    public int label;
    public final StorageHelper this$0;
    public long timestamp;

    public TimestampContinuation(StorageHelper storageHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = storageHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StorageHelper.pruneOldEntries(this.this$0, null, this);
    }
}
