package xyz.obvinex.sayit.core.queue;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.capture.DrainContinuation2;
import app.core2.AppContainer;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Drains the capture outbox: uploads every capture that is ready, on the periodic work
 * "sayit-outbox-periodic" and the one-time work "sayit-outbox-drain".
 */
public final class DrainWorker extends CoroutineWorker {

    public DrainWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> completion) {
        return drain(completion);
    }

    public final Object drain(Continuation completion) {
        DrainContinuation2 frame;
        if (completion instanceof DrainContinuation2
                && (((DrainContinuation2) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DrainContinuation2) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DrainContinuation2(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                // The container exists once SayItApp.onCreate has run; before that there is
                // nothing to drain with, so the work is tried again later.
                AppContainer container = AppContainer.getInstance();
                if (container == null) {
                    return ListenableWorker.Result.retry();
                }
                frame.state = container;
                frame.label = 1;
                if (container.getQueue().uploadReadyCaptures(frame) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return ListenableWorker.Result.success();
    }
}
