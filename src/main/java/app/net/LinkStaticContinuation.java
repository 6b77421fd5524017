/*
 * State holder for the static LinkService.collectParams, so it has no owning instance; q records
 * the resumed value, sets label's high bit and calls collectParams with six nulls and itself.
 */
package app.net;

import java.util.LinkedHashMap;

public final class LinkStaticContinuation extends a7.c_2 {

  public LinkedHashMap params;

  public String url;

  public Object result;

  public int label;

  public LinkStaticContinuation(kotlin.coroutines.Continuation completion) {
    super(completion);
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return LinkService.collectParams(null, null, null, null, null, null, this);
  }
}
