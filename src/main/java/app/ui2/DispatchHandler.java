/*
 * Serves several single-method callback interfaces with one class, keeping two untyped slots whose
 * meaning depends on which method is called and, for d and e, on kind. Each method casts target
 * and extra to the types it needs, so the constructor arguments must match the method the instance
 * is later used through; a mismatch fails as ClassCastException at call time. The scope callbacks
 * d and e wrap or compare events and clear a scope on a match, g fills trace baggage, c schedules
 * work on an executor, and decrypt, b and i delegate to their stored collaborators.
 */
package app.ui2;

import android.app.Activity;

import io.sentry.SentryOptions;
import io.sentry.a4_2;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.g2_2;
import io.sentry.c4_2;
import io.sentry.f4_2;
import io.sentry.j2_2;
import io.sentry.p4_2;
import io.sentry.t4_2;
import io.sentry.u6_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchHandler implements io.sentry.c2_2, c4_2, f4_2, io.sentry.android.core.z1_2, a4_2, h3.k_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * kind is read only by d and e; the other methods ignore it.
     */
    public DispatchHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Sets kind 10, which d and e handle in their default case; the cast to k7.k_2 throws at once
     * if extra is not that type, and c casts it back to j7.a_2.
     */
    public DispatchHandler(Executor target, j7.a_2 extra) {
        this.kind = 10;
        this.target = target;
        this.extra = (k7.k_2) extra;
    }

    public Object decrypt(f6.e_2 spec) throws GeneralSecurityException {
        m6.d0_2 decryptor = (m6.d0_2) this.target;
        m6.e0_2 keySource = (m6.e0_2) this.extra;
        // spec.g.g(spec) runs first, so any exception it throws stops the call before the
        // decryptor is used.
        spec.g.g(spec);
        return decryptor.b(spec.a, keySource.a());
    }

    @Override
    public void b() {
        g2_2 filter = (g2_2) this.target;
        // Holding the activity weakly lets it be collected; get() may then return null, which the
        // check below handles.
        Reference activityRef = (WeakReference) this.extra;
        if (!p4_2.b().l().getFeedbackOptions().i.e()) {
            Activity activity = (Activity) activityRef.get();
            // Posting is skipped for a finishing or destroyed activity, so the UI-thread task is
            // only posted while the activity is live.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.runOnUiThread(new d.j_2(9, filter, activity));
            }
        }
    }

    @Override
    public Object c(h3.i_2 completer) {
        Executor executor = (Executor) this.target;
        k7.k_2 callbackHolder = (k7.k_2) this.extra;
        // Set when the future is cancelled, so the task can skip its work
        AtomicBoolean cancelled = new AtomicBoolean(false);
        k5.n_2 listener = new k5.n_2(cancelled, 1);
        h3.h_2 handle = completer.c;
        // Without a handle no listener is attached to the cancelled flag.
        if (handle != null) {
            handle.a(listener, k5.k_2.INSTANCE);
        }
        // The task runs on the stored executor, so c returns before it starts; it receives the
        // flag, the completer and the callback.
        executor.execute(new fb.c_2(cancelled, completer, (j7.a_2) callbackHolder));
        return u6.b0_2.a;
    }

    @Override
    public void d(io.sentry.f1_2 scope) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 4:
                ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) target;
                io.sentry.r1_2 holder = (io.sentry.r1_2) extra;
                int zValue = ActivityLifecycleIntegration.z;
                scope.v(new io.sentry.android.core.d_2(integration, scope, holder));
                return;
            default:
                io.sentry.android.core.internal.gestures.g_2 detector = (io.sentry.android.core.internal.gestures.g_2) target;
                io.sentry.r1_2 holder2 = (io.sentry.r1_2) extra;
                scope.v(new t4_2(detector, scope, holder2, 2));
                return;
        }
    }

    @Override
    public void e(io.sentry.r1_2 event) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 2:
                u6_2 owner = (u6_2) target;
                io.sentry.f1_2 scope = (io.sentry.f1_2) extra;
                owner.getClass();
                // Identity comparison: the scope is cleared only when the very same event object
                // is reported, not an equal one.
                if (event == owner) {
                    scope.o();
                }
                return;
            case 3:
                io.sentry.r1_2 expected = (io.sentry.r1_2) target;
                io.sentry.f1_2 scope2 = (io.sentry.f1_2) extra;
                int zValue = ActivityLifecycleIntegration.z;
                if (event == expected) {
                    scope2.o();
                }
                return;
            default:
                io.sentry.android.core.internal.gestures.g_2 detector = (io.sentry.android.core.internal.gestures.g_2) target;
                io.sentry.f1_2 scope3 = (io.sentry.f1_2) extra;
                // Compares against the detector's field e at call time, so a later change to that
                // field changes which event clears the scope.
                if (event == detector.e) {
                    scope3.o();
                }
                return;
        }
    }

    @Override
    public void g(d4.m_2 cfg) {
        io.sentry.f1_2 scope = (io.sentry.f1_2) this.target;
        SentryOptions options = (SentryOptions) this.extra;
        io.sentry.c_2 baggage = (io.sentry.c_2) cfg.e;
        // baggage.f gates the whole block and is cleared at the end, so a second call does nothing
        // unless f is set again.
        if (baggage.f) {
            d4.m_2 spanCtx = scope.N();
            io.sentry.protocol.x_2 replayId = scope.h();
            baggage.d("sentry-trace_id", ((io.sentry.protocol.x_2) spanCtx.a_3).a());
            baggage.d("sentry-public_key", options.retrieveParsedDsn().b);
            baggage.d("sentry-release", options.getRelease());
            baggage.d("sentry-environment", options.getEnvironment());
            // The replay id is added only when it differs from x_2.f.
            if (!io.sentry.protocol.x_2.f.equals(replayId)) {
                baggage.d("sentry-replay_id", replayId.a());
            }
            baggage.d("sentry-org_id", options.getEffectiveOrgId());
            // Transaction and sampled are both written as null.
            baggage.d("sentry-transaction", null);
            if (baggage.f) {
                baggage.c = null;
            }
            baggage.d("sentry-sampled", null);
            baggage.f = false;
        }
    }

    @Override
    public Object i() {
        fb.q1_2 controller = (fb.q1_2) this.target;
        j2_2 random = (j2_2) this.extra;
        controller.getClass();
        double nextDouble = random.nextDouble();
        // Whole numbers are returned as Integer, others as Double
        int whole = (int) nextDouble;
        // Example: 0.0 returns Integer 0, while 0.75 gives whole 0, which is not equal, so Double
        // 0.75 is returned.
        if (whole == nextDouble) {
            return whole;
        }
        return nextDouble;
    }
}
