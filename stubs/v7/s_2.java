// Forwarder: v7.s_2 is the build's merge of kotlinx.coroutines context keys (f = Job.Key).
package v7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class s_2 {
    public static final CoroutineContext.Key<Job> f = Job.Key;

    private s_2() {
    }
}
