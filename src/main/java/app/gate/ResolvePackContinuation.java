/*
 * Holds the resume state for CombinedScope.fetchRules and keeps a PackState in L$0 and a RawPack
 * in L$1 across the suspension.
 */
package app.gate;

import app.coroutines.Continuation;
import app.sayit.helper.CombinedScope;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class ResolvePackContinuation extends Continuation {
   public PackState L$0;
   public RawPack L$1;
   public Object result;
   public int label;
   public final CombinedScope owner;

   public ResolvePackContinuation(CombinedScope owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) throws IOException, NoSuchAlgorithmException {
      this.result = result;
      // Sets the sign bit of label, then re-enters fetchRules with two null arguments and this
      // object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchRules(null, null, this);
   }
}
