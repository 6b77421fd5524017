/*
 * Holds the suspended state of TaggedHolder.upload: an iterator, a string and a j7.e_2 value kept
 * between suspensions, with label as the resume step and result as the last resumed value.
 */
package app.capture;

import app.remote.ApiErrorException;
import app.sync2.TaggedHolder;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import a7.ContinuationImpl;

/** [TaggedHolder.upload]'s continuation, carrying the fields spilled across suspensions. */
public final class UploadContinuation extends ContinuationImpl {
  public int label;
  public Iterator L$0;
  public String L$1;
  public j7.e_2 L$2;
  public final TaggedHolder this$0;
  public Object result;

  public UploadContinuation(TaggedHolder capsStore, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = capsStore;
  }

  /**
   * Sets label's sign bit to mark a resume before re-entering upload with this object, and
   * declares the IOException, NoSuchAlgorithmException and ApiErrorException that re-entry may
   * raise.
   */
  @Override
  public final Object q(Object obj) throws IOException, NoSuchAlgorithmException, ApiErrorException {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.upload(null, null, null, this);
  }
}
