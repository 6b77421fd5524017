/*
 * Runs one release action through f0_2's a method, chosen by kind, after casting target to the
 * type that kind expects. Kinds 0 to 9 each tear down one kind of holder: a launcher, back
 * callbacks, a dialog, a window-attached view, an action mode, a closeable value, a WebView or an
 * AudioPlayer. Any other kind clears the keep-screen-on flag of a View.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.q0_2;

import e1.c0_2;

import app.draft.e3_2;
import app.draft.t1_2;

import g3.s_2;
import g3.v_2;
import g3.x_2;

import java.util.concurrent.CopyOnWriteArrayList;

import t0.r0_2;

import androidx.compose.runtime.DisposableEffectResult;

import app.items.AudioPlayer;

/**
 * Disposal action whose work is selected by {@code kind}; each branch releases {@code target}.
 */
public final class ResourceReleaser implements DisposableEffectResult {

    /**
     * Selects the branch; any value outside 0 to 9 takes the default.
     */
    public final int kind;
    public final Object target;

    public ResourceReleaser(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void a() {
        switch (kind) {
            case 0: {
                LauncherHolder sh = (LauncherHolder) target;
                g.h_2 launcher = sh.launcher;
                // Fails fast when the holder's launcher was never set, the same check
                // LauncherCallback makes.
                if (launcher == null)
                    throw new IllegalStateException("Launcher has not been initialized");
                launcher.b();
                return;
            }
            case 1: {
                ValueBackCallback h = (ValueBackCallback) target;
                // A CopyOnWriteArrayList iterator walks a snapshot, so callbacks that remove
                // themselves during cancel do not disturb the loop.
                CopyOnWriteArrayList<d.d_2> copy = (CopyOnWriteArrayList<d.d_2>) h.b;
                for (d.d_2 cb : copy) {
                    cb.cancel();
                }
                return;
            }
            case 2: {
                t1_2 h = (t1_2) target;
                h.b.b();
                return;
            }
            case 3: {
                v_2 dialog = (v_2) target;
                // The dialog is dismissed first. The e3_2 in its k field is then released and
                // cleared, so a second release skips it, and requestLayout lets the view
                // re-measure without it.
                dialog.dismiss();
                s_2 tm = dialog.k;
                e3_2 tv = tm.g;
                if (tv != null) tv.a();
                tm.g = null;
                tm.requestLayout();
                return;
            }
            case 4: {
                x_2 h = (x_2) target;
                e3_2 tv = h.g;
                // Same release as kind 3, after which q0_2.h is called with null on the view and
                // the view is removed at once through r.
                if (tv != null) tv.a();
                h.g = null;
                h.requestLayout();
                q0_2.h(h, null);
                h.r.removeViewImmediate(h);
                return;
            }
            case 5: {
                r0_2 a = (r0_2) target;
                a.n();
                return;
            }
            case 6: {
                n0.f_2 action = (n0.f_2) target;
                c0_2 binder = action.e;
                MultiTypeCallback callback = binder.h;
                // The binder's h callback unregisters its listener before binder.a runs. The
                // action mode is finished and the reference dropped, so a repeated release leaves
                // it alone.
                if (callback != null) callback.unregisterListener();
                binder.a();
                ActionMode mode = action.h;
                if (mode != null) mode.finish();
                action.h = null;
                return;
            }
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
