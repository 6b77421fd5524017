/*
 * Holds the resume state for RuleEngine.fetchPack: invokeSuspend stores the result, sets the sign
 * bit of label and re-enters fetchPack with a null first argument and itself.
 */
package app.gate;

import app.coroutines.Continuation;

public final class FetchPackContinuation extends Continuation {
   public Object result;
   public int label;
   public final RuleEngine owner;

   public FetchPackContinuation(RuleEngine owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchPack(null, this);
   }
}
