/*
 * Pairs a Mutex with a volatile Job reference, so writes to state are visible to readers on other
 * threads.
 */
package app.capture;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;

public final class StateHolder {
    public final Mutex lock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public volatile Job state;
}
