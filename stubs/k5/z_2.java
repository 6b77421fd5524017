// Forwarder: k5.z_2 is androidx.work.PeriodicWorkRequest.Builder (a final class, so this holds one and hands each call on to it).
package k5;

import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import java.util.concurrent.TimeUnit;

public final class z_2 {
    public final PeriodicWorkRequest.Builder real;

    public z_2(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
        this.real = new PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalTimeUnit);
    }

    /** setConstraints. */
    public z_2 e(Constraints constraints) {
        real.setConstraints(constraints);
        return this;
    }

    /** build. */
    public PeriodicWorkRequest a() {
        return real.build();
    }
}
