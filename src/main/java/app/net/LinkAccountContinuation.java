/*
 * Keeps LinkService.runStep's callback, step, event, strings and ScriptResult between entries; q
 * stores the resumed value, sets label's high bit and calls runStep again with four nulls and this
 * object.
 */
package app.net;

import app.dispatch.MultiTypeCallback;
import script.ScriptResult;
import script.ScriptStep;

public final class LinkAccountContinuation extends a7.c_2 {

  public final LinkService service;

  public Object result;

  public int label;

  public MultiTypeCallback callback;

  public ScriptStep step;

  public kotlinx.serialization.json.JsonObject event;

  public String text;

  public String id;

  public String code;

  public String title;

  public ScriptResult scriptResult;

  public LinkAccountContinuation(LinkService service, a7.c_2 completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.service.runStep(null, null, null, null, this);
  }
}
