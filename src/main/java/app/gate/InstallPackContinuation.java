/*
 * Holds the resume state for CombinedScope.install and keeps a RulesManifest in L$0 across the
 * suspension.
 */
package app.gate;

import app.coroutines.Continuation;
import app.sayit.helper.CombinedScope;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class InstallPackContinuation extends Continuation {
   public RulesManifest L$0;
   public Object result;
   public int label;
   public final CombinedScope owner;

   public InstallPackContinuation(CombinedScope owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) throws IOException, NoSuchAlgorithmException {
      this.result = result;
      // Sets the sign bit of label and keeps its other bits, then re-enters install with the
      // arguments null, 0 and false plus this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.install(null, 0, false, this);
   }
}
