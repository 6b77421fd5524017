/*
 * Runs one teardown step chosen by kind on a stored target, and run is the only entry point of
 * this Disposer. Kinds 0 to 9 each cast the target to their own type and unregister, cancel,
 * release, dispose, reset, finish, destroy or close it. Any other kind clears keep-screen-on on a
 * View. A target of the wrong type for its kind fails with ClassCastException.
 */
package app.adapters;

import android.media.MediaPlayer;
import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.r0_2;

import snapshot.StateObserver;

import app.sync3.CompositionHandle;
import app.sync3.HandleHolder;

import popup.PopupContentLayout;
import popup.PopupDialog;
import popup.PopupLayout;

import java.util.concurrent.CopyOnWriteArrayList;

import runtime.Disposer;

import base.ResultUtils;

import cleanup.Resettable;

import host.Cancellable;

import resources.ClosableResource;
import resources.ResourceHolder;

import toolbar.FloatingToolbar;

import app.notes.ui.AudioPlayer;

public final class CleanupAction
        implements Disposer {

    public final Object target;
    public final int kind;

    public CleanupAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FileFormat downlink = (FileFormat) target;
                // Fails fast rather than calling unregister on a null delegate; LauncherForwarder
                // applies the same check before launch.
                if (downlink.delegate == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                downlink.delegate.unregister();
                break;
            }

            case 1: {
                DelegatingBackCallback callback = (DelegatingBackCallback) target;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so a cancel that removes
                // itself from the list does not disturb the loop.
                for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) callback.cancellables) {
                    cancellable.cancel();
                }
                break;
            }

            case 2: {
                HandleHolder holder = (HandleHolder) target;
                holder.handle.release();
                break;
            }

            case 3: {
                PopupDialog windowPopup = (PopupDialog) target;
                // The dialog is dismissed before its content composition is disposed; the field is
                // then nulled, so a second run skips dispose.
                windowPopup.dismiss();
                PopupContentLayout statements = windowPopup.contentLayout;
                CompositionHandle monitor = statements.composition;
                if (monitor != null) {
                    monitor.dispose();
                }
                statements.composition = null;
                statements.requestLayout();
                break;
            }

            case 4: {
                PopupLayout windowPopup = (PopupLayout) target;
                CompositionHandle pendingMonitor = windowPopup.composition;
                if (pendingMonitor != null) {
                    pendingMonitor.dispose();
                }
                windowPopup.composition = null;
                windowPopup.requestLayout();
                r0_2.h(windowPopup, null);
                // removeViewImmediate takes the popup layout out of the window synchronously,
                // after its composition has been disposed.
                windowPopup.windowManager.removeViewImmediate(windowPopup);
                break;
            }

            case 5: {
                Resettable view = (Resettable) target;
                view.reset();
                break;
            }

            case 6: {
                FloatingToolbar controller = (FloatingToolbar) target;
                StateObserver transientSurface = controller.observer;
                DispatchingCallback shared = transientSurface.registration;
                // The registration is optional. Its call and clear run before any open action mode
                // is finished, and actionMode is nulled so it is not finished twice.
                if (shared != null) {
                    shared.registerListener();
                }
                transientSurface.clear();
                ActionMode menu = controller.actionMode;
                if (menu != null) {
                    menu.finish();
                }
                controller.actionMode = null;
                break;
            }

            case 7: {
                WebView[] raceLimitedProcesser = (WebView[]) target;
                // The one-element array is a mutable slot: the web view in it is destroyed once
                // and the slot is cleared, so running again finds null and does nothing.
                if (raceLimitedProcesser[0] != null) {
                    raceLimitedProcesser[0].destroy();
                }
                raceLimitedProcesser[0] = null;
                break;
            }

            case 8: {
                ResourceHolder cursorHolder = (ResourceHolder) target;
                // Reads the holder's current value at run time, so whichever resource is held when
                // cleanup runs is closed; an empty holder is skipped.
                ClosableResource cursor = (ClosableResource) cursorHolder.current.getValue();
                if (cursor != null) {
                    cursor.close();
                }
                break;
            }

            case 9: {
                AudioPlayer player = (AudioPlayer) target;
                // Any Throwable from release is caught and passed to ResultUtils.failure, so the
                // field reset and the playing state set to false below still happen.
                try {
                    MediaPlayer natural = player.player;
                    if (natural != null) {
                        natural.release();
                    }
                } catch (Throwable e) {
                    ResultUtils.failure(e);
                }
                player.player = null;
                player.playingState.setValue(false);
                break;
            }

            // Allow the screen to turn off again
            default: {
                ((View) target).setKeepScreenOn(false);
            }
        }
    }
}
