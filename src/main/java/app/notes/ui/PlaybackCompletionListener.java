package app.notes.ui;

import android.media.MediaPlayer;

/**
 * Listener that handles playback completion by updating the UI state.
 *
 * Performs several steps to reset the audio playback state when
 * the media completes its playback:
 *
 * 1. Sets playing state to false
 * 2. Resets position to 0
 * 3. Seeks the MediaPlayer back to the beginning
 *
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    /** Reference to the audio player that owns this listener */
    public final AudioPlayer owner;

    /** MediaPlayer instance being monitored for completion */
    public final MediaPlayer mediaPlayer;

    /**
     * Creates a new completion listener for the specified player.
     *
     * @param player The AudioPlayer that owns the MediaPlayer
     * @param mediaPlayer The MediaPlayer instance to monitor
     */
    public PlaybackCompletionListener(AudioPlayer player, MediaPlayer mediaPlayer) {
        this.owner = player;
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Called when the media player completes playback.
     *
     * Updates the UI state and resets playback position.
     *
     * @param it The MediaPlayer that completed playback
     */
    @Override
    public final void onCompletion(MediaPlayer it) {
        AudioPlayer owner = this.owner;
        // Resets the shared state, then the player. Observers see not-playing and position 0 once
        // the file ends, and the next togglePlayback call takes the start branch.
        owner.playingState.setValue(Boolean.FALSE);
        owner.position.i(0L);
        // Seeks the instance captured at construction. AudioPlayer registers this listener on that
        // same instance, so it is the one passed in as it.
        mediaPlayer.seekTo(0);
    }
}
