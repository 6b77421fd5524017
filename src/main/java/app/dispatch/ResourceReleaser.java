/*
 * Runs one release action through dispose, chosen by kind, after casting target to the type that
 * kind expects. Kinds 7 to 9 each tear down one kind of holder: a closeable value, a WebView or an
 * AudioPlayer. Any other kind clears the keep-screen-on flag of a View.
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
            case 7: {
                // Reads the current value of c when the release runs and closes it only if one is
                // present.
                p0.b_2 e = (p0.b_2) ((p0.c_2) target).c.getValue();
                if (e != null) e.close();
                return;
            }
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
