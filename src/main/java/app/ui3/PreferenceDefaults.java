/*
 * One shared u6.q_2 value, built once at class load by u6.a_2.d from TokenProvider(16).
 */
package app.ui3;

import app.upload.TokenProvider;

public abstract class PreferenceDefaults {
  public static final u6.q_2 defaults = u6.a_2.d(new TokenProvider(16));
}
