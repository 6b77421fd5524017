package app.notes.ui;

import android.media.MediaPlayer;

import java.io.File;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.MutableState;
import u0.w_2;

/**
 * Audio player component.
 *
 * Provides a simple audio playback interface with play/pause toggle
 * functionality for an audio file.
 */
public final class AudioPlayer {

    /** Audio file to be played */
    public final File file;

    /** Observable state indicating if audio is currently playing */
    public final MutableState playingState = w_2.s(Boolean.FALSE);

    /** Current playback position */
    public final MutableLongState position;

    /** MediaPlayer instance for audio playback */
    public MediaPlayer player;

    /**
     * Creates a new audio player for the specified file.
     *
     * @param file The audio file to play
     */
    public AudioPlayer(File file) {
        this.file = file;
        this.position = SnapshotLongStateKt.mutableLongStateOf(0L);
    }

    /**
     * Gets the current playing state of the audio player.
     *
     * @return true if audio is currently playing, false otherwise
     */
    public final boolean isPlaying() {
        return (Boolean) playingState.getValue();
    }

    /**
     * Toggles between playing and paused states.
     *
     * If no MediaPlayer exists, creates one and starts playback.
     * Otherwise toggles the existing player between play and pause.
     */
    public final void togglePlayback() {
        // Get existing player or create new one
        MediaPlayer player = this.player;
        // The player is created on the first toggle and reused afterwards. A null file or a failed
        // creation leaves the field null, so the call returns without effect and the next toggle
        // tries again.
        if (player == null) {
            File file = this.file;
            if (file != null) {
                Object result = null;
                try {
                    MediaPlayer created = new MediaPlayer();
                    result = created;
                    created.setDataSource(file.getPath());
                    created.prepare();
                    // The listener is registered only after prepare succeeds. It then resets
                    // playingState and position for this exact instance.
                    created.setOnCompletionListener(new PlaybackCompletionListener(this, created));
                } catch (Throwable e) {
                    // A failure in the constructor, setDataSource or prepare is caught here
                    // instead of escaping togglePlayback. Only a result that passes the check
                    // below is stored. A player that was already created is released first.
                    if (result instanceof MediaPlayer) {
                        ((MediaPlayer) result).release();
                    }
                    result = u6.a_2.b(e);
                }

                // Store player if creation was successful
                if (!(result instanceof kotlin.Result.Failure)) {
                    this.player = (MediaPlayer) result;
                    player = (MediaPlayer) result;
                }
            }

            if (player == null)
                return;
        }

        // Toggle between playing and paused states
        if (player.isPlaying()) {
            // playingState is updated after each player call, so it follows the branch the player
            // actually took.
            player.pause();
            playingState.setValue(Boolean.FALSE);
        } else {
            player.start();
            playingState.setValue(Boolean.TRUE);
        }
    }
}
