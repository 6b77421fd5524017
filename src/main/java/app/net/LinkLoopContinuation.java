/*
 * Saves LinkService.forEachStep's place between entries: the list, its iterator, the current step
 * and index, event, block and loader. q stores the resumed value, sets label's high bit and calls
 * forEachStep again with three nulls and this object.
 */
package app.net;

import script.ScriptLoader;
import script.ScriptStep;

import java.util.Iterator;
import java.util.List;

public final class LinkLoopContinuation extends a7.c_2 {

  public final LinkService service;

  public Object result;

  public int label;

  public List items;

  public Iterator iterator;

  public ScriptStep step;

  public kotlinx.serialization.json.JsonObject event;

  public j7.e_2 block;

  public int index;

  public ScriptLoader loader;

  public LinkLoopContinuation(LinkService service, a7.c_2 completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.service.forEachStep(null, null, null, this);
  }
}
