package app.sayit.picker;

/**
 * Holds the launchers of the picker sources; the video camera launcher is accepted but not kept.
 */
public final class PickerLaunchers {
	public final CameraLauncher camera;
	public final LibraryLauncher library;
	/**
	 * Both library and file use LibraryLauncher; their mode tells them apart.
	 */
	public final LibraryLauncher file;

	public PickerLaunchers(
		CameraLauncher camera,
		CameraLauncher cameraVideo,
		LibraryLauncher library,
		LibraryLauncher file
	) {
		this.camera = camera;
		this.library = library;
		this.file = file;
	}
}
