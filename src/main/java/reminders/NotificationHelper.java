/*
 * Static one-line wrappers over Android notification, audio and vibration calls: building or
 * muting a NotificationChannel, casting to a playback callback, and making a one-shot vibration.
 */
package reminders;

import android.app.NotificationChannel;
import android.media.AudioManager;
import android.os.VibrationEffect;

public abstract class NotificationHelper {

  public static void disableVibration(NotificationChannel channel) {
    channel.enableVibration(false);
  }

  public static NotificationChannel createChannel(String id, int importance,
      String name) {
    return new NotificationChannel(id, name, importance);
  }

  public static void noOp() {
  }

  public static void silenceChannel(NotificationChannel channel) {
    // Null for both the sound Uri and the audio attributes removes the channel's sound.
    channel.setSound(null, null);
  }

  public static AudioManager.AudioPlaybackCallback asPlaybackCallback(Object obj) {
    // Unchecked cast: any other object raises ClassCastException.
    return (AudioManager.AudioPlaybackCallback) obj;
  }

  public static VibrationEffect oneShotVibration(long milliseconds) {
    // Uses the platform's default amplitude.
    return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
  }
}
