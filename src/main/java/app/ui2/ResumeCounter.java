/*
 * Lifecycle resume callback that increments a shared integer state each time it runs. It returns a
 * new ResumeDisposable for the effect to hold.
 */
package app.ui2;

import checks.Intrinsics;

import functions.Action;

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import androidx.compose.runtime.MutableIntState;

public final class ResumeCounter implements Action {
    public final int mode;
    public final MutableIntState counter;

    @Override
    public final Object invoke(Object obj) {
        // Every mode takes the same steps. The increment reads the value and then writes it back,
        // so starting from 0, three resumes leave the counter at 3. A null scope throws before the
        // counter is touched.
        switch (mode) {
            case 0:
                LifecycleResumePauseEffectScope lifecycleResumeEffect = (LifecycleResumePauseEffectScope) obj;
                Intrinsics.checkNotNullParameter("$this$LifecycleResumeEffect", lifecycleResumeEffect);
                counter.setValue(counter.getValue() + 1);
                return new ResumeDisposable();
            default:
                LifecycleResumePauseEffectScope lifecycleResumeEffect2 = (LifecycleResumePauseEffectScope) obj;
                Intrinsics.checkNotNullParameter("$this$LifecycleResumeEffect", lifecycleResumeEffect2);
                counter.setValue(counter.getValue() + 1);
                return new ResumeDisposable();
        }
    }

    public ResumeCounter(MutableIntState counter, int i) {
        this.mode = i;
        this.counter = counter;
    }
}
