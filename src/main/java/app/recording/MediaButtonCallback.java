/*
 * Turns headset-hook and play/pause button presses into commands for a LineListener. Each
 * fresh key-down cancels the pending single-tap task and consults the owner's TapGate. A second
 * press in time emits MediaCommand.Accept through commands.j, while a lone press reschedules
 * singleTapTask on the handler for 400 ms after that press.
 */
package app.recording;

import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Handler;
import android.view.KeyEvent;

public final class MediaButtonCallback extends MediaSession.Callback {
   public final LineListener owner;

   public MediaButtonCallback(LineListener owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onMediaButtonEvent(Intent mediaButtonIntent) {
      k7.j_2.e("mediaButtonIntent", mediaButtonIntent);
      // Without a key event extra, or for any other key, the method returns false.
      KeyEvent keyEvent = (KeyEvent)mediaButtonIntent.getParcelableExtra("android.intent.extra.KEY_EVENT");
      if (keyEvent != null) {
         int keyCode = keyEvent.getKeyCode();
         if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
               || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            // Key-up events and auto-repeats are claimed with true but otherwise ignored, so
            // holding the button never counts as extra taps.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
               LineListener sessionOwner = this.owner;
               Handler handler = sessionOwner.handler;
               Runnable singleTapTask = sessionOwner.singleTapTask;
               // Removing the pending task first means a new press always replaces any single tap
               // still waiting.
               handler.removeCallbacks(singleTapTask);
               TapGate gate = sessionOwner.tapGate;
               long now = ((Number)sessionOwner.clock.b()).longValue();
               MediaCommand command;
               // A second press within 400 ms is a double tap; presses are then ignored for 400 ms.
               if (now >= gate.lockedUntil) {
                  Long firstTapAt = (Long)gate.firstTapAt;
                  // Example: presses at 1000 and 1300 are 300 apart, so Accept is sent and presses
                  // are ignored until 1700; presses at 1000 and 1500 are 500 apart, so 1500
                  // becomes the new first tap.
                  if (firstTapAt != null && now - firstTapAt <= 400L) {
                     gate.firstTapAt = null;
                     gate.lockedUntil = now + 400L;
                     command = MediaCommand.Accept;
                  } else {
                     gate.firstTapAt = now;
                     command = null;
                  }
               } else {
                  command = null;
               }

               if (command != null) {
                  sessionOwner.commands.j(command);
               } else {
                  // No double tap yet: handle it as a single tap once the 400 ms window is over.
                  Long pendingTapAt = (Long)gate.firstTapAt;
                  // After a double tap, or during the lock, firstTapAt is null, so nothing is
                  // posted and no single tap follows. Example: a first tap at 1000 schedules
                  // singleTapTask for 1400.
                  Long runAt = null;
                  if (pendingTapAt != null) {
                     runAt = pendingTapAt + 400L;
                  }

                  if (runAt != null) {
                     handler.postAtTime(singleTapTask, runAt);
                  }
               }
            }

            return true;
         }
      }

      return false;
   }
}
