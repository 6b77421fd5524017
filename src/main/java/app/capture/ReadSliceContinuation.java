/*
 * Holds the suspended state of EnvelopeKeysetStore.uploadCacheEntry. An iterator, two strings, two
 * files, a SessionEntry, a LinkedHashMap, a DeviceJobPart and a list survive each suspension, with
 * label as the resume point.
 */
package app.capture;

import app.config2.DeviceJobPart;
import app.config2.SessionEntry;
import app.keystore.EnvelopeKeysetStore;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** [EnvelopeKeysetStore.uploadCacheEntry]'s continuation, carrying the fields spilled across suspensions. */
public final class ReadSliceContinuation extends ContinuationImpl {
  public int label;
  public Iterator L$0;
  public String L$1;
  public String L$2;
  public File L$3;
  public File L$4;
  public SessionEntry L$5;
  public LinkedHashMap L$6;
  public DeviceJobPart L$7;
  public List L$8;
  public final EnvelopeKeysetStore this$0;
  public Object result;

  public ReadSliceContinuation(EnvelopeKeysetStore accountStore, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = accountStore;
  }

  /**
   * Sets label's sign bit and re-enters uploadCacheEntry with a null first argument, since the
   * values it works on are held in these fields.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.uploadCacheEntry(null, this);
  }
}
