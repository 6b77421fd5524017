/*
 * Describes one selectable audio input as an int id, an InputKind and the platform AudioDeviceInfo
 * handle; AudioCapture.start reads the handle from a resolved route and passes it to
 * AudioRecord.setPreferredDevice.
 */
package app.recording;

import android.media.AudioDeviceInfo;

public final class AudioInput {
    public final int id;
    public final InputKind kind;
    public final AudioDeviceInfo handle;

    public AudioInput(int i, InputKind inputKind, AudioDeviceInfo audioDeviceInfo) {
        this.id = i;
        this.kind = inputKind;
        this.handle = audioDeviceInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioInput) {
                AudioInput audioInput = (AudioInput) obj;
                // All three fields must match; the handle is compared with equals here and hashed
                // in hashCode, so it must be non-null.
                if (this.id == audioInput.id && this.kind == audioInput.kind && this.handle.equals(audioInput.handle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.id) * 31;
        int hash2 = (this.kind.hashCode() + hash) * 31;
        return this.handle.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "AudioInput(id=" + this.id + ", kind=" + this.kind + ", handle=" + this.handle + ")";
    }
}
