/*
 * Reports to a listener whether any current playback uses media. On every playback change it
 * collects the usage of each AudioPlaybackConfiguration and hands the Boolean from
 * PendingIntents.hasMediaUsage to listener.j.
 */
package app.recording;

import app.sayit.jobs.PendingIntents;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PlaybackCallback extends AudioManager.AudioPlaybackCallback {
   public final j7.c_2 listener;

   public PlaybackCallback(j7.c_2 listener) {
      this.listener = listener;
   }

   public final void onPlaybackConfigChanged(List configs) {
      k7.j_2.e("configs", configs);
      Set supportedTypes = AudioRouter.Companion.getSUPPORTED_TYPES();
      ArrayList usages = new ArrayList(v6.n_2.g0(configs, 10));
      Iterator iterator = configs.iterator();

      while(iterator.hasNext()) {
         AudioPlaybackConfiguration config = (AudioPlaybackConfiguration)iterator.next();
         // There is one usage per configuration, in the order the platform reports them; an empty
         // list still leads to a listener call.
         usages.add(config.getAudioAttributes().getUsage());
      }

      Boolean hasMediaUsage = PendingIntents.hasMediaUsage(usages);
      this.listener.j(hasMediaUsage);
   }
}
