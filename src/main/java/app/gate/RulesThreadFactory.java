package app.gate;

import java.util.concurrent.ThreadFactory;

/**
 * Creates the daemon thread the rule pack's QuickJS engine runs on, so it never keeps the process
 * alive (moved out of ffmpeg.DaemonThreadFactory, where it was every kind but 0).
 */
public final class RulesThreadFactory implements ThreadFactory {

    @Override public final Thread newThread(final Runnable r) {
                final Thread t = new Thread(r, "sayit-rules");
                t.setDaemon(true);
                return t;
    }
}
