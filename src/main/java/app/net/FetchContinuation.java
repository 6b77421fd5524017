/*
 * Keeps CaptureSession.fetch's target, startTime and url between entries; q stores the resumed
 * value, sets label's high bit and calls fetch again with null, null, 0L and this object.
 */
package app.net;

public final class FetchContinuation extends a7.c_2 {

  public final CaptureSession session;

  public Object result;

  public int label;

  public kotlinx.coroutines.CompletableDeferred target;

  public long startTime;

  public String url;

  public FetchContinuation(CaptureSession session, a7.c_2 completion) {
    super(completion);
    this.session = session;
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.session.fetch(null, null, 0L, this);
  }
}
