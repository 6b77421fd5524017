/*
 * Holds the suspended state of TaggedHolder.file: a long, two strings, a SlotFile and a j7.e_2
 * value survive each suspension, while label records where to resume.
 */
package app.capture;

import app.remote.ApiErrorException;
import app.sync2.TaggedHolder;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import a7.ContinuationImpl;

/** [TaggedHolder.file]'s continuation, carrying the fields spilled across suspensions. */
public final class SubmitContinuation extends ContinuationImpl {
  public int label;
  public long J$0;
  public String L$0;
  public String L$1;
  public SlotFile L$2;
  public j7.e_2 L$3;
  public final TaggedHolder this$0;
  public Object result;

  public SubmitContinuation(TaggedHolder capsStore, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = capsStore;
  }

  /**
   * Stores the resumed value and sets label's sign bit to mark a resume. It then re-enters file
   * with null arguments, because the state the call needs is already in these fields.
   */
  @Override
  public final Object q(Object obj) throws IOException, NoSuchAlgorithmException, ApiErrorException {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.file(null, null, null, this);
  }
}
