package xyz.obvinex.sayit.core.sync;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.core2.AppContainer;
import app.pipeline.SyncWorkerContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs one sync of sessions and projects with the server, on the periodic work
 * "sayit-sync-periodic" and the one-time work "sayit-sync".
 */
public final class SyncWorker extends CoroutineWorker {

    public SyncWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> completion) {
        return performSync(completion);
    }

    public final Object performSync(Continuation completion) {
        SyncWorkerContinuation frame;
        if (completion instanceof SyncWorkerContinuation
                && (((SyncWorkerContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (SyncWorkerContinuation) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new SyncWorkerContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.flags) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                // Before SayItApp.onCreate has built the container there is nothing to sync
                // with, so the work is tried again later.
                AppContainer container = AppContainer.getInstance();
                if (container == null) {
                    return ListenableWorker.Result.retry();
                }
                frame.flags = 1;
                if (container.getMediaSync().sync(frame) == suspended) {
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
