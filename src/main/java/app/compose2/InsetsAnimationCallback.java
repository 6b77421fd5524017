/*
 * Keeps a ThemeHost's insets in step with the window, both when insets are applied directly and
 * while they animate. g stores the latest insets and pushes them to p at once, but forwards them
 * to q and applyInsets only when neither flag is set. l sets both flags, m applies insets on every
 * step, and k or run later flush the stored insets and clear the flags. When the host consumes
 * insets, g and m return WindowInsetsData.b instead of their input.
 */
package app.compose2;

import android.os.Build;
import android.view.View;

import geometry.AnimationBounds;

import java.util.List;

import viewcompat.InsetsAnimation;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsData;

public final class InsetsAnimationCallback extends com.google.crypto.tink.shaded.protobuf.m_2 implements Runnable, InsetsListener, View.OnAttachStateChangeListener {
    /**
     * Both flags are set by l; n clears only runningAnimation, while k and run clear both.
     */
    public boolean runningAnimation;
    public boolean deferred;
    public WindowInsetsData lastInsets;
    public final ThemeHost host;

    public InsetsAnimationCallback(ThemeHost themeHost) {
        super(!themeHost.consumeInsets ? 1 : 0);
        this.host = themeHost;
    }

    @Override
    public final WindowInsetsData g(View v, WindowInsetsData insets) {
        this.lastInsets = insets;
        ThemeHost themeHost = this.host;
        themeHost.p.accept(InsetsUtil.o(insets.a.g(8)));
        if (this.runningAnimation) {
            // Only on SDK 30 does the view post this callback, so run() applies the stored insets
            // if runningAnimation is still set when it executes.
            if (Build.VERSION.SDK_INT == 30) {
                v.post(this);
            }
        } else if (!this.deferred) {
            themeHost.q.accept(InsetsUtil.o(insets.a.g(8)));
            ThemeHost.applyInsets(themeHost, insets);
        }
        if (themeHost.consumeInsets) {
            return WindowInsetsData.b;
        }
        return insets;
    }

    @Override
    public final void k(InsetsAnimation animation) {
        this.runningAnimation = false;
        this.deferred = false;
        WindowInsetsData insets = this.lastInsets;
        // Stored insets are flushed only when animation.a.b() is above zero; lastInsets is cleared
        // in every case, so a later call cannot apply the same insets again.
        if (animation.a.b() > 0L && insets != null) {
            ThemeHost themeHost = this.host;
            themeHost.q.accept(InsetsUtil.o(insets.a.g(8)));
            themeHost.p.accept(InsetsUtil.o(insets.a.g(8)));
            ThemeHost.applyInsets(themeHost, insets);
        }
        this.lastInsets = null;
    }

    @Override
    public final void l() {
        this.runningAnimation = true;
        this.deferred = true;
    }

    @Override
    public final WindowInsetsData m(WindowInsetsData insets, List runningAnimations) {
        ThemeHost themeHost = this.host;
        ThemeHost.applyInsets(themeHost, insets);
        return themeHost.consumeInsets ? WindowInsetsData.b : insets;
    }

    @Override
    public final AnimationBounds n(InsetsAnimation animation, AnimationBounds bounds) {
        this.runningAnimation = false;
        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Attaching requests insets again, so g runs for the newly attached view.
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }

    @Override
    public final void run() {
        // run() does nothing unless runningAnimation is still set; if k or n already cleared it,
        // the posted call is a no-op.
        if (this.runningAnimation) {
            this.runningAnimation = false;
            this.deferred = false;
            WindowInsetsData insets = this.lastInsets;
            if (insets != null) {
                ThemeHost themeHost = this.host;
                themeHost.q.accept(InsetsUtil.o(insets.a.g(8)));
                ThemeHost.applyInsets(themeHost, insets);
                this.lastInsets = null;
            }
        }
    }
}
