/*
 * Holds the suspended state of EnvelopeKeysetStore.drain: an iterator and an int kept between
 * suspensions, with label marking the resume point.
 */
package app.capture;

import app.keystore.EnvelopeKeysetStore;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** [EnvelopeKeysetStore.drain]'s continuation, carrying the fields spilled across suspensions. */
public final class DrainContinuation extends ContinuationImpl {
  public int I$0;
  public int label;
  public Iterator L$0;
  public final EnvelopeKeysetStore this$0;
  public Object result;

  public DrainContinuation(EnvelopeKeysetStore accountStore, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = accountStore;
  }

  /**
   * drain takes only the continuation, so setting label's sign bit and passing this is all that
   * re-entry needs.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.drain(this);
  }
}
