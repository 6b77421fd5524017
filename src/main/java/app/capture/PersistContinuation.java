/*
 * Holds the suspended state of MessageRepository.upload: two ints, a long, a d8.a_2 value, two
 * strings, a Long and a CaptureInput kept between suspensions.
 */
package app.capture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** [MessageRepository.upload]'s continuation, carrying the fields spilled across suspensions. */
public final class PersistContinuation extends ContinuationImpl {
  public int I$0;
  public int I$1;
  public int label;
  public long J$0;
  public kotlinx.coroutines.sync.Mutex L$1;
  public String L$2;
  public String L$3;
  public Long L$4;
  public CaptureInput L$5;
  public final MessageRepository this$0;
  public Object result;

  public PersistContinuation(final MessageRepository repo, final ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = repo;
  }

  /**
   * Sets label's sign bit and re-enters upload. The long parameter gets 0L because a primitive
   * cannot be null, and the other arguments carry no state.
   */
  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.upload(null, null, null, null, 0L, this);
  }
}
