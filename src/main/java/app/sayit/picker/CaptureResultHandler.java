/*
 * Delivers the file from a finished camera capture to a callback as a one-item list. It takes the
 * pending pair from slot 0 of files and clears the slot. Only when the result is true and the file
 * is non-empty does it build a PickedFile with the file's absolute path, name, JPEG or MP4 type
 * and matching source.
 */
package app.sayit.picker;

import java.io.File;

import app.base.Pair;
import kotlin.Unit;
import app.checks.Intrinsics;
import app.functions.Action;
import app.lists.PermissionList;
import share.parts.PartSource;
import androidx.compose.runtime.State;
import app.access.PickedFile;

/**
 * Handles the camera result: mode 0 delivers a captured photo, any other mode a captured video.
 */
public final class CaptureResultHandler implements Action {	
	public final int mode;
	public final Pair[] files;
	public final State valueHolder;

	public CaptureResultHandler(Pair[] files, State valueHolder, int mode) {
		this.mode = mode;
		this.files = files;
		this.valueHolder = valueHolder;
	}

	@Override
	public final Object invoke(Object value) {
		var ok = ((Boolean) value).booleanValue();
		var pair = files[0];
		// Cleared on every result, success or not, so a later result never reuses a stale capture.
		files[0] = null;
		if (ok && pair != null) {
			File file = (File) pair.first;
			if (file.length() > 0L) {
				Action action = (Action) valueHolder.getValue();
				String absolutePath = file.getAbsolutePath();
				Intrinsics.checkExpressionNotNull("getAbsolutePath(...)", absolutePath);
				switch (mode) {
					case 0:
						action.invoke(PermissionList.of(new PickedFile(absolutePath, file.getName(), "image/jpeg", PartSource.Camera)));
						break;
					default:
						action.invoke(PermissionList.of(new PickedFile(absolutePath, file.getName(), "video/mp4", PartSource.CameraVideo)));
						break;
				}
			}
		}
		return Unit.INSTANCE;
	}
}
