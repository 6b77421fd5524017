/*
 * The line's picture and file sources, written from its callers (SheetContent kind 1's camera button
 * and attach menu bind these three methods): each runs one of the picker's launchers, which reports
 * through its own holders what it picked or that it could not open.
 */
package app.access;

import app.sayit.picker.PickerLaunchers;

public final class MediaPicker {
    public final PickerLaunchers launchers;

    public MediaPicker(PickerLaunchers launchers) {
        this.launchers = launchers;
    }

    /** The camera, for a photo. */
    public final void takePhoto() {
        this.launchers.camera.run();
    }

    /** The media library. */
    public final void pickMedia() {
        this.launchers.library.run();
    }

    /** The document picker, for any file type. */
    public final void pickFiles() {
        this.launchers.file.run();
    }
}
