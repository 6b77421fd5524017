/*
 * An Executor whose routing depends on $id. Id 1 hands each task to the application's IO executor;
 * every other id runs the task at once on the calling thread.
 */
package app.recording;

import java.util.concurrent.Executor;

import tasks.App;

public final class SwitchingExecutor implements Executor {
    public final int $id;

    public SwitchingExecutor(int id) {
        this.$id = id;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.$id) {
            case 0:
                runnable.run();
                break;
            case 1:
                App.getInstance().delegate.ioExecutor.execute(runnable);
                break;
            default:
                runnable.run();
                break;
        }
    }
}
