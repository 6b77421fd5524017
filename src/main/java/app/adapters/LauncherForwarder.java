/*
 * Forwards each launch to the delegate of the wrapped FileFormat and throws IllegalStateException
 * while that delegate is null; CleanupAction kind 0 unregisters the same delegate.
 */
package app.adapters;

import results.LauncherBase;

public final class LauncherForwarder extends LauncherBase {

    public final FileFormat launcher;

    public LauncherForwarder(FileFormat launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void launch(Object obj) {
        if (launcher.delegate == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.delegate.launch(obj);
    }
}
