/*
 * Holds the suspended state of OutboxRepository.finish: a string, an outbox row, two lists and a
 * SessionSummary kept between suspensions, with the resume step in label.
 */
package app.capture;

import app.config2.SessionSummary;
import app.outbox.OutboxCaptureRow;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** [OutboxRepository.finish]'s continuation, carrying the fields spilled across suspensions. */
public final class QueueContinuation extends ContinuationImpl {
  public int label;
  public final OutboxRepository this$0;
  public String L$0;
  public OutboxCaptureRow L$1;
  public List L$2;
  public List L$3;
  public SessionSummary L$4;
  public Object result;

  public QueueContinuation(OutboxRepository outboxRepository, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = outboxRepository;
  }

  /**
   * Re-enters finish with this object after setting label's sign bit, which marks the call as a
   * resume; the three null arguments carry no state.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.finish(null, null, null, this);
  }
}
