/*
 * Forwards launch input to the launcher stored in a LauncherHolder. The launcher is read on each
 * call, so it can be set after construction, and launching before it is set throws
 * IllegalStateException.
 */
package app.dispatch;

/**
 * Activity-result launcher that forwards to the launcher held by its {@link LauncherHolder}.
 */
public final class LauncherCallback extends g.d_2 {

    public final LauncherHolder launcher;

    public LauncherCallback(LauncherHolder launcher) {
        this.launcher = launcher;
    }
    @Override
    public final void a(Object input) {
        g.h_2 dispatcher = launcher.launcher;
        if (dispatcher == null)
            throw new IllegalStateException("Launcher has not been initialized");
        else dispatcher.a(input);
    }
}
