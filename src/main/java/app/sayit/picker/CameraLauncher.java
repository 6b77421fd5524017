/*
 * Starts a photo or video capture into a newly created file and reports a failed start through a
 * callback. It gets a jpg or mp4 file pair from SayItScreens.createCaptureFile and stores it in
 * slot 0 of files, where a result handler given the same array can find it. It then hands the
 * pair's second element to the launcher. The onFailed action is read from valueHolder on each run,
 * so the current one is used. The three caught launch errors invoke it with the Camera or Video
 * source, and any other exception propagates.
 */
package app.sayit.picker;

import android.content.ActivityNotFoundException;
import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.State;
import app.base.Pair;
import kotlin.Unit;
import app.checks.Intrinsics;
import app.functions.Action;
import app.functions.Callback;
import app.sayit.async.SayItScreens;
import app.access.MediaSource;

/**
 * Starts the camera for a photo (mode 0) or a video, reporting the source when it cannot be started.
 */
public final class CameraLauncher implements Callback {	
	public final int mode;
	public final State valueHolder;
	public final Context context;
	/**
	 * Single-slot array; each launch overwrites slot 0 with the newest capture file pair.
	 */
	public final Pair[] files;
	public final ManagedActivityResultLauncher launcher;

	public CameraLauncher(State valueHolder, Context context, Pair[] files, ManagedActivityResultLauncher launcher, int mode) {
		this.mode = mode;
		this.valueHolder = valueHolder;
		this.context = context;
		this.files = files;
		this.launcher = launcher;
	}

	@Override
	public final Object run() {
		switch (mode) {
			case 0: {
				Context context = this.context;
				Pair[] pairArr = this.files;
				ManagedActivityResultLauncher launcher = this.launcher;
				MediaSource source = MediaSource.Camera;
				Action onFailed = (Action) valueHolder.getValue();
				Intrinsics.checkParameterNotNull("onFailed", onFailed);
				try {
					Pair captureFile = SayItScreens.createCaptureFile(context, "jpg");
					// Stored before launching, so the pair is already in place when the capture
					// result is handled; if file creation throws, the slot keeps its old value.
					pairArr[0] = captureFile;
					launcher.launch(captureFile.second);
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
				Context context2 = this.context;
				Pair[] pairArr2 = this.files;
				ManagedActivityResultLauncher launcher2 = this.launcher;
				MediaSource source2 = MediaSource.Video;
				Action onFailed2 = (Action) valueHolder.getValue();
				Intrinsics.checkParameterNotNull("onFailed", onFailed2);
				try {
					Pair captureFile2 = SayItScreens.createCaptureFile(context2, "mp4");
					pairArr2[0] = captureFile2;
					launcher2.launch(captureFile2.second);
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
