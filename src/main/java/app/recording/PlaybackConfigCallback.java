/*
 * On each playback configuration change, collects the audio-attribute usage of every configuration
 * and passes AudioUsages.containsTrackedUsage's answer for that list to listener.j.
 */
package app.recording;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import app.sayit.helper.AudioUsages;
import app.sayit.tasks.SwitchLambda;
import v6.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PlaybackConfigCallback extends AudioManager.AudioPlaybackCallback {
  public final SwitchLambda listener;

  public PlaybackConfigCallback(SwitchLambda listener) {
    this.listener = listener;
  }

  @Override
  public void onPlaybackConfigChanged(List configs) {
    // A null list fails here instead of being treated as empty.
    if (configs == null) throw new NullPointerException("configs");
    Set excluded = AudioRouteManager.excludedTypes;
    ArrayList usages = new ArrayList(n_2.V0(configs, 10));
    Iterator it = configs.iterator();
    while (it.hasNext()) {
      // The usages keep the order of configs and may repeat; an empty configs list gives an empty
      // list of usages.
      usages.add(Integer.valueOf(((AudioPlaybackConfiguration) it.next()).getAudioAttributes().getUsage()));
    }
    Boolean result = AudioUsages.containsTrackedUsage(usages);
    listener.j(result);
  }
}
