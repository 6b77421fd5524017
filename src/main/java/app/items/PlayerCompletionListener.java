/*
 * When playback completes, marks the owner as not playing, zeroes its position and seeks the
 * captured player back to the start.
 */
package app.items;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
   public final AudioPlayer owner;
   public final MediaPlayer mediaPlayer;

   public PlayerCompletionListener(AudioPlayer owner, MediaPlayer mediaPlayer) {
      this.owner = owner;
      this.mediaPlayer = mediaPlayer;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      AudioPlayer audio = owner;
      audio.playing.setValue(Boolean.FALSE);
      audio.position.setLongValue(0L);
      // Uses the captured mediaPlayer, not the player argument.
      mediaPlayer.seekTo(0);
   }
}
