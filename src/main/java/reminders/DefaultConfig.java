package reminders;

import y7.j0_2;
import y7.k0_2;

public abstract class DefaultConfig {
  public static final j0_2 sharedFlow = k0_2.a(4, 5, null);
  /**
   * Same object as sharedFlow, not a second flow.
   */
  public static final j0_2 defaultFlow = DefaultConfig.sharedFlow;
}
