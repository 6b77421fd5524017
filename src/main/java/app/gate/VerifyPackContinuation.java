/*
 * Holds the resume state for RuleEngine.verifyPack and keeps a Mutex in L$0 and an int in I$0
 * across the suspension.
 */
package app.gate;

import app.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class VerifyPackContinuation extends Continuation {
   public Mutex L$0;
   public int I$0;
   public Object result;
   public int label;
   public final RuleEngine owner;

   public VerifyPackContinuation(RuleEngine owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) throws IOException, NoSuchAlgorithmException {
      this.result = result;
      // Sets the sign bit of label and keeps its other bits, then re-enters verifyPack with this
      // object as its only argument.
      this.label |= Integer.MIN_VALUE;
      return this.owner.verifyPack(this);
   }
}
