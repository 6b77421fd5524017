/*
 * Zero-argument Kotlin function object over System.currentTimeMillis, shared through INSTANCE for
 * code that expects a Function0 clock.
 */
package app.capture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to System.currentTimeMillis(). */
public final class CurrentTimeMillisFn extends FunctionReferenceImpl implements Function0 {
  /**
   * The owner, name and JVM signature, whose J return type means long, are reference metadata for
   * FunctionReferenceImpl; invoke calls System directly.
   */
  public static final CurrentTimeMillisFn INSTANCE =
      new CurrentTimeMillisFn(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

  public CurrentTimeMillisFn(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke() {
    return System.currentTimeMillis();
  }
}
