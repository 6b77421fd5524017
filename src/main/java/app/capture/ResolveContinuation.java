/*
 * Holds the suspended state of OutboxRepository.resolve: the resume step in label, the receiver in
 * this$0, and a list, an object and an outbox row kept between suspensions.
 */
package app.capture;

import app.outbox.OutboxCaptureRow;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** [OutboxRepository.resolve]'s continuation, carrying the fields spilled across suspensions. */
public final class ResolveContinuation extends ContinuationImpl {
  public int label;
  public final OutboxRepository this$0;
  public List L$0;
  public Object L$1;
  public OutboxCaptureRow L$2;
  public Object result;

  public ResolveContinuation(OutboxRepository outboxRepository, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = outboxRepository;
  }

  /**
   * On resume, the awaited value goes into result and label's sign bit is set, the Kotlin
   * coroutine flag that tells resolve to reuse this object instead of starting fresh.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.resolve(null, null, this);
  }
}
