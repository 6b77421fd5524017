/*
 * Exposes one MutableSharedFlow, created once at class load, under two field names.
 */
package reminders;

import kotlinx.coroutines.flow.MutableSharedFlow;
import y7.k0_2;

public abstract class DefaultConfig {
  public static final MutableSharedFlow sharedFlow = k0_2.a(4, 5, null);
  /**
   * Same object as sharedFlow, not a second flow.
   */
  public static final MutableSharedFlow defaultFlow = DefaultConfig.sharedFlow;
}
