/*
 * A shared no-argument function reference to System.currentTimeMillis; invoke returns the current
 * wall-clock time in milliseconds, boxed as a Long, so callers can read it as a Number.
 */
package app.upload;

import j7.Function0;
import k7.FunctionReferenceImpl;

public final class CurrentTimeMillisRef2 extends FunctionReferenceImpl implements Function0 {
   public static final CurrentTimeMillisRef2 CURRENT_TIME_MILLIS;

   static {
      // Arity 0 and the long-returning JVM signature describe the referenced method.
      CurrentTimeMillisRef2 reference = new CurrentTimeMillisRef2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
      CURRENT_TIME_MILLIS = reference;
   }

   public CurrentTimeMillisRef2(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
