/*
 * Contract that takes a raw list of sources and a time now and returns a raw List.
 */
package reminders;

import java.util.ArrayList;
import java.util.List;

public interface ReminderFilter {
  List select(List sources, long now);
}
