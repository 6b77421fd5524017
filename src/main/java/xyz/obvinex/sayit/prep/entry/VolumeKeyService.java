/*
 * Counts initial volume-down presses that follow each other within 400 ms, tracking the time and
 * count in a KeyPressTracker. When the count reaches exactly two, it schedules pendingPress on the
 * main-thread handler. Any further press cancels that schedule before it runs, so only a clean
 * double press fires.
 */
package xyz.obvinex.sayit.prep.entry;

import android.accessibilityservice.AccessibilityService;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.lifecycle.h0_2;

import app.input.KeyPressTracker;

// Accessibility service that watches for a double press of volume down.
public final class VolumeKeyService extends AccessibilityService {
    private static final long DOUBLE_PRESS_WINDOW_MS = 400L;

    public final KeyPressTracker keyPressTracker;
    public final Handler handler;
    /**
     * Runnable posted on the second press and removed on every qualifying press and on destroy.
     */
    public final h0_2 pendingPress;

    public VolumeKeyService() {
        KeyPressTracker tracker = new KeyPressTracker();
        // Long.MIN_VALUE marks "no press yet" and is tested before subtracting, so the first press
        // never overflows the difference.
        tracker.lastPressTime = Long.MIN_VALUE;
        keyPressTracker = tracker;
        handler = new Handler(Looper.getMainLooper());
        pendingPress = new h0_2(28, this);
    }

    @Override
    public final void onDestroy() {
        // Removing the callback stops pendingPress from running after the service is gone.
        handler.removeCallbacks(pendingPress);
        super.onDestroy();
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            handler.removeCallbacks(pendingPress);
            long eventTime = event.getEventTime();
            long lastPressTime = keyPressTracker.lastPressTime;
            // Requiring eventTime >= lastPressTime rejects an out-of-order timestamp instead of
            // treating it as close.
            boolean withinWindow = lastPressTime != Long.MIN_VALUE
                    && eventTime >= lastPressTime
                    && eventTime - lastPressTime <= DOUBLE_PRESS_WINDOW_MS;
            keyPressTracker.lastPressTime = eventTime;
            int pressCount = 1;
            // Example: presses at 1000, 1300 and 1600 ms give counts 1, 2 and 3. The second
            // schedules pendingPress, and the third cancels it and schedules nothing. A press
            // after a gap over 400 ms resets the count to 1.
            if (withinWindow) {
                pressCount = 1 + keyPressTracker.pressCount;
            }
            keyPressTracker.pressCount = pressCount;
            if (pressCount == 2) {
                // Fires only if no further press arrives within the window.
                handler.postDelayed(pendingPress, DOUBLE_PRESS_WINDOW_MS);
            }
        }
        // Never consumes the key, so volume down keeps working.
        return false;
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {}

    @Override
    public final void onInterrupt() {}
}
