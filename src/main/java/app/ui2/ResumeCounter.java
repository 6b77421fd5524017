/*
 * Lifecycle resume callback that increments a shared integer state each time it runs. It returns a
 * new ResumeDisposable for the effect to hold.
 */
package app.ui2;

import checks.Intrinsics;

import functions.Action;

import lifecycle.ResumeScope;

import runtime.IntState;

public final class ResumeCounter implements Action {
    public final int mode;
    public final IntState counter;

    @Override
    public final Object invoke(Object obj) {
        // Every mode takes the same steps. The increment reads the value and then writes it back,
        // so starting from 0, three resumes leave the counter at 3. A null scope throws before the
        // counter is touched.
        switch (mode) {
            case 0:
                ResumeScope lifecycleResumeEffect = (ResumeScope) obj;
                Intrinsics.checkNotNullParameter("$this$LifecycleResumeEffect", lifecycleResumeEffect);
                counter.setValue(counter.getValue() + 1);
                return new ResumeDisposable();
            default:
                ResumeScope lifecycleResumeEffect2 = (ResumeScope) obj;
                Intrinsics.checkNotNullParameter("$this$LifecycleResumeEffect", lifecycleResumeEffect2);
                counter.setValue(counter.getValue() + 1);
                return new ResumeDisposable();
        }
    }

    public ResumeCounter(IntState counter, int i) {
        this.mode = i;
        this.counter = counter;
    }
}
