/*
 * Holds the state of a suspended SyncRepository.getDocuments call: on resumption it saves the
 * result, sets label's sign bit to mark the call as resuming, and re-enters getDocuments with
 * itself.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SyncRepository repository;

   public RepositoryContinuation(SyncRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.repository.getDocuments(null, this);
   }
}
