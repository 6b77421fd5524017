/*
 * Opens the media library or a document picker and reports a failed start to a callback. The
 * onFailed action is read from valueHolder on each run. An ActivityNotFoundException,
 * SecurityException or IllegalArgumentException from the launch invokes it with the Library or
 * File source, while other exceptions propagate.
 */
package app.sayit.picker;

import android.content.ActivityNotFoundException;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.State;
import kotlin.Unit;
import app.checks.Intrinsics;
import app.dispatch.DispatchTask;
import app.functions.Action;
import app.functions.Callback;
import app.access.MediaSource;

/**
 * Opens the media library (mode 0) or the document picker for any file type,
 * reporting the source when it cannot be opened.
 */
public final class LibraryLauncher implements Callback {	
	public final int mode;
	public final State valueHolder;
	public final ManagedActivityResultLauncher launcher;

	public LibraryLauncher(State valueHolder, ManagedActivityResultLauncher launcher, int mode) {
		this.mode = mode;
		this.valueHolder = valueHolder;
		this.launcher = launcher;
	}

	@Override
	public final Object run() {
		switch (mode) {
			case 0: {
				MediaSource source = MediaSource.Library;
				Action onFailed = (Action) valueHolder.getValue();
				// Mode 0 wraps the launcher in a DispatchTask and runs it inside the try, so
				// errors thrown while it launches are reported as Library; the task is built
				// before onFailed is null-checked.
				functions.Callback task = new DispatchTask(22, this.launcher);
				Intrinsics.checkParameterNotNull("onFailed", onFailed);
				try {
					task.run();
				} catch (ActivityNotFoundException e) {
					onFailed.invoke(source);
				} catch (SecurityException e2) {
					onFailed.invoke(source);
				} catch (IllegalArgumentException e3) {
					onFailed.invoke(source);
				}
				return Unit.INSTANCE;
			}
			default: {
				ManagedActivityResultLauncher launcher = this.launcher;
				MediaSource source2 = MediaSource.File;
				Action onFailed2 = (Action) valueHolder.getValue();
				Intrinsics.checkParameterNotNull("onFailed", onFailed2);
				try {
					launcher.launch(new String[]{"*/*"});
				} catch (ActivityNotFoundException e4) {
					onFailed2.invoke(source2);
				} catch (SecurityException e5) {
					onFailed2.invoke(source2);
				} catch (IllegalArgumentException e6) {
					onFailed2.invoke(source2);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
