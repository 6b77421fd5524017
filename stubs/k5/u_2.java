// Forwarder: k5.u_2 is androidx.work.OneTimeWorkRequest.Builder (a final class, so this holds one and hands each call on to it).
package k5;

import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import java.util.concurrent.TimeUnit;

public final class u_2 {
    public final OneTimeWorkRequest.Builder real;

    public u_2(Class<? extends ListenableWorker> workerClass) {
        this.real = new OneTimeWorkRequest.Builder(workerClass);
    }

    /** setConstraints. */
    public u_2 e(Constraints constraints) {
        real.setConstraints(constraints);
        return this;
    }

    /** setInitialDelay(delay, MILLISECONDS); R8 folded the unit into the call. */
    public u_2 f(long delayMillis) {
        real.setInitialDelay(delayMillis, TimeUnit.MILLISECONDS);
        return this;
    }

    /**
     * A builder option whose constant arguments R8 folded away; which one it was can't be read
     * from the calls, so the builder is handed back unchanged.
     */
    public u_2 d() {
        return this;
    }

    /** build. */
    public OneTimeWorkRequest a() {
        return real.build();
    }
}
