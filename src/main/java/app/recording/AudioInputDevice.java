/*
 * Value type for an audio input: a numeric id, an InputSource kind and the platform
 * AudioDeviceInfo handle. Two instances are equal only when all three parts match; the handle is
 * compared with equals. handle must not be null, because equals and hashCode dereference it.
 */
package app.recording;

import android.media.AudioDeviceInfo;

public final class AudioInputDevice {
    public final int id;
    public final InputSource kind;
    public final AudioDeviceInfo handle;

    public AudioInputDevice(int id, InputSource inputSource, AudioDeviceInfo audioDeviceInfo) {
        this.id = id;
        this.kind = inputSource;
        this.handle = audioDeviceInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioInputDevice) {
                AudioInputDevice audioInputDevice = (AudioInputDevice) obj;
                return this.id == audioInputDevice.id && this.kind == audioInputDevice.kind && this.handle.equals(audioInputDevice.handle);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain: (hash(id) * 31 + hash(kind)) * 31 + hash(handle).
        return this.handle.hashCode() + ((this.kind.hashCode() + (Integer.hashCode(this.id) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AudioInput(id=" + this.id + ", kind=" + this.kind + ", handle=" + this.handle + ")";
    }
}
