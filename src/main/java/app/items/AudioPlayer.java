/*
 * Plays a single file. A MediaPlayer is created and prepared on the first togglePlayback. Every
 * call then pauses or starts it and mirrors that in playing. PlayerCompletionListener resets
 * playing and position when playback ends.
 */
package app.items;

import android.media.MediaPlayer;

import java.io.File;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.MutableState;

public final class AudioPlayer {
   public MediaPlayer player;
   public final File file;
   public final MutableState playing;
   public final MutableLongState position;

   public AudioPlayer(File file) {
      this.file = file;
      playing = u0.x_2.t(Boolean.FALSE);
      position = SnapshotLongStateKt.mutableLongStateOf(0L);
   }

   public final boolean isPlaying() {
      // Reads the shared state rather than asking the MediaPlayer.
      return (Boolean) playing.getValue();
   }

   public final void togglePlayback() {
      MediaPlayer current = this.player;
      if (current == null) {
         current = null;
         File source = this.file;
         // A null file means no player is ever created.
         if (source != null) {
            // Lazily create and prepare the player; a failure leaves it unset.
            Object result = null;
            try {
               MediaPlayer created = new MediaPlayer();
               result = created;
               created.setDataSource(source.getPath());
               created.prepare();
               created.setOnCompletionListener(new PlayerCompletionListener(this, created));
            } catch (Throwable e) {
               if (result instanceof MediaPlayer) {
                  ((MediaPlayer) result).release();
               }
               result = u6.a_2.b(e);
            }
            // result becomes u6.a_2.b(e) on failure; any u6.n_2 is treated as no player, so a
            // later call tries again.
            MediaPlayer created = (MediaPlayer) (result instanceof kotlin.Result.Failure ? null : result);
            if (created != null) {
               this.player = created;
               current = created;
            }
         }
         if (current == null) {
            return;
         }
      }
      // The player's own state decides the direction, and playing is set to match.
      boolean isRunning = current.isPlaying();
      MutableState state = playing;
      if (isRunning) {
         current.pause();
         state.setValue(Boolean.FALSE);
      } else {
         current.start();
         state.setValue(Boolean.TRUE);
      }
   }
}
