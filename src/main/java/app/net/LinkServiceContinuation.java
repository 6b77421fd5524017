/*
 * Holds LinkService.runSource's state between entries; q saves the resumed value, sets label's
 * high bit and re-enters runSource with four nulls and this object. The other fields, including
 * stepA to stepD and stateA to stateC, give runSource places to keep values across those entries.
 */
package app.net;

import app.dispatch.MultiTypeCallback;
import script.ScriptSource;

import java.util.LinkedHashMap;
import java.util.List;

public final class LinkServiceContinuation extends a7.c_2 {

  public final LinkService service;

  public Object result;

  public int label;

  public ScriptSource source;

  public kotlinx.serialization.json.JsonObject event;

  public LinkedHashMap params;

  public MultiTypeCallback callback;

  public List rules;

  public List items;

  public String name;

  public String code;

  public int stepD;

  public int stepA;

  public int stepC;

  public Object stateC;

  public int stepB;

  public Object stateA;

  public Object stateB;

  public LinkServiceContinuation(LinkService service, a7.c_2 completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.service.runSource(null, null, null, null, this);
  }
}
