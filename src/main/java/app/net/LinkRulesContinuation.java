/*
 * Keeps LinkService.loadScripts's loader, callback, two ib.p1_2 values, a0.y2_2 job and step
 * counters between entries; q stores the resumed value, sets label's high bit and calls
 * loadScripts again with two nulls and itself.
 */
package app.net;

import app.dispatch.MultiTypeCallback;
import script.ScriptLoader;

public final class LinkRulesContinuation extends a7.c_2 {

  public final LinkService service;

  public Object result;

  public int label;

  public ScriptLoader loader;

  public MultiTypeCallback callback;

  public ib.p1_2 controllers;

  public Object stateA;

  public Object stateB;

  public ib.p1_2 pending;

  public int stepA;

  public int stepB;

  public a0.y2_2 job;

  public LinkRulesContinuation(LinkService service, a7.c_2 completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.service.loadScripts(null, null, this);
  }
}
