/*
 * Runs one release action through dispose, chosen by kind, after casting target to the type that
 * kind expects. Kinds 8 and 9 each tear down one kind of holder: a WebView or an AudioPlayer (kind
 * 7, Compose's text-input closeable, waits in ResourceReleaserLibraryRoles.java). Any other kind
 * clears the keep-screen-on flag of a View.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

import app.items.AudioPlayer;

/**
 * Disposal action whose work is selected by {@code kind}; each branch releases {@code target}.
 */
public final class ResourceReleaser implements DisposableEffectResult {

    /**
     * Selects the branch; any value other than 7 to 9 takes the default.
     */
    public final int kind;
    public final Object target;

    public ResourceReleaser(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void dispose() {
        switch (kind) {
            case 8: {
                WebView[] holder = (WebView[]) target;
                WebView wv = holder[0];
                if (wv != null) wv.destroy();
                // Clearing the slot after destroy means a second release finds null and skips
                // destroy.
                holder[0] = null;
                return;
            }
            case 9: {
                AudioPlayer h = (AudioPlayer) target;
                // Release errors go to u6.a_2.b instead of propagating, so the player field and
                // playing state are still reset below.
                try {
                    MediaPlayer p = h.player;
                    if (p != null) p.release();
                } catch (Throwable t) {
                    u6.a_2.b(t);
                }
                h.player = null;
                h.playing.setValue(false);
                return;
            }
            default: {
                ((View) target).setKeepScreenOn(false);
                return;
            }
        }
    }
}
