/*
 * Carries CaptureSession.captureSnapshot's reader and timeout between entries; q stores the
 * resumed value, sets label's high bit and calls captureSnapshot again with null, 0L and this
 * object.
 */
package app.net;

public final class CaptureSnapshotContinuation extends a7.c_2 {

  public final CaptureSession session;

  public Object result;

  public int label;

  public kotlinx.coroutines.CompletableDeferred reader;

  public long timeout;

  public CaptureSnapshotContinuation(CaptureSession session, a7.c_2 completion) {
    super(completion);
    this.session = session;
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.session.captureSnapshot(null, 0L, this);
  }
}
