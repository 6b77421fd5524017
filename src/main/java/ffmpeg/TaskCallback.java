/*
 * Picks one of several behaviours by kind: cancelling a native FFmpeg run and its Future,
 * cancelling an Android CancellationSignal, resuming a coroutine, setting a boolean on a holder,
 * or passing the argument on to other objects.
 */
package ffmpeg;

import android.os.CancellationSignal;

import java.util.concurrent.Future;

import u6.b0_2;

import xyz.obvinex.sayit.prep.ffmpeg.FFmpegNative;

/**
 * Several one-argument callbacks in one class; {@code kind} selects the
 * behaviour and {@code target} is the object it acts on.
 */
public final class TaskCallback implements j7.c_2 {
    public final int kind;
    public Object target;

    /**
     * Uses kind 5, which falls to the default branch with target left null, so calls change
     * nothing until target is set.
     */
    public TaskCallback() {
        this.kind = 5;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                // Any throwable from nativeCancel is caught, so the Future is still cancelled;
                // cancel(false) does not interrupt a thread already running the task.
                try {
                    FFmpegNative.INSTANCE.nativeCancel();
                } catch (Throwable th) {
                    u6.a_2.b(th);
                }
                ((Future) this.target).cancel(false);
                return b0_2.a;
            case 1: {
                d2.v_2 node = (d2.v_2) obj;
                i0.v1_2 state = ((i0.x0_2) this.target).d();
                if (state != null) {
                    state.c = node;
                }
                return b0_2.a;
            }
            case 2: {
                float[] values = ((n1.y_2) obj).a;
                d2.v_2 node = (d2.v_2) this.target;
                if (node.L()) {
                    d2.j1_2.h(node).F(node, values);
                }
                return b0_2.a;
            }
            case 3:
                ((CancellationSignal) this.target).cancel();
                return b0_2.a;
            case 4: {
                kotlinx.coroutines.CancellableContinuationImpl continuation = (kotlinx.coroutines.CancellableContinuationImpl) this.target;
                kotlin.Unit unit = b0_2.a;
                // Resumes the waiting coroutine with Unit and returns the same Unit.
                continuation.resumeWith(unit);
                return unit;
            }
            default: {
                // Unboxes the argument first, so a null obj throws NullPointerException even when
                // target is null.
                boolean booleanValue = (Boolean) obj;
                z1.y_2 holder = (z1.y_2) this.target;
                if (holder != null) {
                    holder.c = booleanValue;
                }
                return b0_2.a;
            }
        }
    }

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind 0 for FFmpeg cancellation; the runner argument is not stored.
     */
    public TaskCallback(FfprobeRunner runner, Future future) {
        this.kind = 0;
        this.target = future;
    }
}
