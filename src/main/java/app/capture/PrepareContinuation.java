/*
 * Holds the suspended state of DelegateHolder.prepare. It keeps no locals across suspensions: only
 * the resume step in label, the receiver and the last resumed value.
 */
package app.capture;

import app.sync2.DelegateHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** [DelegateHolder.prepare]'s continuation, carrying the fields spilled across suspensions. */
public final class PrepareContinuation extends ContinuationImpl {
  public int label;
  public final DelegateHolder this$0;
  public Object result;

  public PrepareContinuation(DelegateHolder capsStore, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = capsStore;
  }

  /**
   * Sets label's sign bit before re-entering prepare, so the call resumes at the recorded step
   * rather than starting over.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.prepare(null, null, this);
  }
}
