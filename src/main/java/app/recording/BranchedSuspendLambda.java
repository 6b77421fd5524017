/*
 * A two-argument suspending predicate over an integer, with the test chosen by switchId. h unboxes
 * the number, n builds a fresh instance that holds it in count, and q returns whether count is
 * zero (switchId 0) or positive (any other switchId).
 */
package app.recording;

import a7.j_2;
import j7.e_2;
import kotlin.coroutines.Continuation;

public final class BranchedSuspendLambda extends j_2 implements e_2<Object, Object, Object> {
  public int count;
  public final int switchId;

  public BranchedSuspendLambda(int i, Continuation continuation, int type) {
    super(i, continuation);
    this.switchId = type;
  }

  @Override
  public final Continuation n(Object obj, Continuation continuation) {
    // Each branch passes its own switchId to the new instance, so a copy keeps its creator's test;
    // obj must be a Number, else a ClassCastException is thrown.
    switch (switchId) {
      case 0:
        BranchedSuspendLambda lambdaA = new BranchedSuspendLambda(2, continuation, 0);
        lambdaA.count = ((Number) obj).intValue();
        return lambdaA;
      default:
        BranchedSuspendLambda lambdaB = new BranchedSuspendLambda(2, continuation, 1);
        lambdaB.count = ((Number) obj).intValue();
        return lambdaB;
    }
  }

  @Override
  public final Object h(Object obj, Object obj2) {
    switch (switchId) {
      case 0:
        int a = ((Number) obj).intValue();
        return ((BranchedSuspendLambda) n(a, (Continuation) obj2)).q(u6.b0_2.a);
      default:
        int aB = ((Number) obj).intValue();
        return ((BranchedSuspendLambda) n(aB, (Continuation) obj2)).q(u6.b0_2.a);
    }
  }

  @Override
  public final Object q(Object objectData) {
    switch (switchId) {
      case 0:
        int seqA = this.count;
        u6.a_2.e(objectData);
        return seqA == 0 ? true : false;
      default:
        int seqB = this.count;
        u6.a_2.e(objectData);
        // For example, count 5 gives true here, while 0 or -1 give false; branch 0 returns true
        // only for 0.
        return seqB > 0 ? true : false;
    }
  }
}
