/*
 * Executor whose mode picks the thread: 0 and any unknown mode run the command inline on the
 * caller, while 1 hands it to the executor reached through a_2.s0().
 */
package app.recording;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {
    public final int mode;

    public ThreadExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                command.run();
                return;
            case 1:
                androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor().execute(command);
                return;
            default:
                command.run();
                return;
        }
    }
}
