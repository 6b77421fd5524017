/*
 * Pairs a Mutex with a volatile Job reference, so writes to state are visible to readers on other
 * threads.
 */
package app.capture;

import jobs.Job;
import sync.Mutex;

public final class StateHolder {
    public final Mutex lock = new Mutex();
    public volatile Job state;
}
