/*
 * Exposes System.currentTimeMillis as a shared zero-argument Kotlin function value, so code that
 * takes a Function0 clock can be given INSTANCE.
 */
package app.capture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to System.currentTimeMillis(). */
public final class CurrentTimeMillisRef extends FunctionReferenceImpl implements Function0 {
  public static final CurrentTimeMillisRef INSTANCE =
      new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

  public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  /**
   * Returns the current wall-clock time in milliseconds, boxed to a Long because Function0.invoke
   * returns Object.
   */
  @Override
  public final Object invoke() {
    return System.currentTimeMillis();
  }
}
