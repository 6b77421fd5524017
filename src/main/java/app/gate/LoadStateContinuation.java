/*
 * Holds the resume state for CombinedScope.resolveRuleSet and keeps a PackState in L$0 across the
 * suspension.
 */
package app.gate;

import app.coroutines.Continuation;
import app.sayit.helper.CombinedScope;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class LoadStateContinuation extends Continuation {
   public PackState L$0;
   public Object result;
   public int label;
   public final CombinedScope owner;

   public LoadStateContinuation(CombinedScope owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) throws IOException, NoSuchAlgorithmException {
      this.result = result;
      // Sets the sign bit of label and leaves its other bits alone, then re-enters resolveRuleSet
      // with a null first argument and this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveRuleSet(null, this);
   }
}
