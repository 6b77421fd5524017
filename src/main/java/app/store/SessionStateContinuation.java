/*
 * Holds the state of a suspended SyncRepository.replaceSessionProjects call, keeping key,
 * iterator, items, index and count across suspensions. On resumption it saves the result, sets
 * label's sign bit, and re-enters the function with null for both other arguments and itself as
 * the continuation.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class SessionStateContinuation extends ContinuationImpl {
   public String key;
   public Iterator iterator;
   public List items;
   public int index;
   public int count;
   public Object result;
   public int label;
   public final SyncRepository repository;

   public SessionStateContinuation(SyncRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return SyncRepository.replaceSessionProjects(this.repository, null, null, this);
   }
}
