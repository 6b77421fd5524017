/*
 * A shared no-argument function object whose b reads System.currentTimeMillis afresh on each call
 * and returns it boxed as a Long; the constructor passes the method's name and descriptor to the
 * superclass.
 */
package app.recording;

import j7.a_2;
import k7.h_2;

public final class CurrentTimeMillisFunction extends h_2 implements a_2 {
  public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

  @Override
  public final Object b() {
    return Long.valueOf(System.currentTimeMillis());
  }

  public CurrentTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }
}
