/*
 * Holds FetchService.awaitSession's account, start time and step counters between entries; q
 * stores the resumed value, sets label's high bit and calls awaitSession again with null, 0, 0L
 * and this object.
 */
package app.net;

public final class FetchServiceContinuation extends a7.c_2 {

  public final FetchService service;

  public Object result;

  public int label;

  public PlatformAccount account;

  public long startTime;

  public int stepD;

  public int stepA;

  public int stepC;

  public int stepB;

  public FetchServiceContinuation(FetchService service, a7.c_2 completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.service.awaitSession(null, 0, 0L, this);
  }
}
