/*
 * Same pattern with b0_2(12): one static j2_2 default, created once at class load.
 */
package app.state;

import app.sayit.jobs.b0_2;

import u0.j2_2;

public abstract class DefaultFlowHolder {

  public static final j2_2 DEFAULT = new j2_2(new b0_2(12));

}
