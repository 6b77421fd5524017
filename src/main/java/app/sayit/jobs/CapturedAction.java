/*
 * The app-lock switch's change handler (kind 15 of its group; written from its one creator,
 * app/ui/ToolbarContent kind 2, the settings row's LabeledSwitch). It captures the activity, the
 * app and the row's onChanged. Turning the lock on first passes the device prompt
 * (BiometricLock.authenticate, which needs the activity) and only then sets the lock and tells the
 * row; turning it off needs no prompt, as the switch stays usable while the lock is on even where
 * the device cannot authenticate. The lock itself is BiometricLock.setLockEnabled over the app's
 * settings (the "lock" preference, and clearing the locked flag when it goes off).
 */
package app.sayit.jobs;

import androidx.fragment.app.FragmentActivity;

import app.session.BiometricLock;
import kotlin.jvm.functions.Function0;
import xyz.obvinex.sayit.SayItApp;

public final class CapturedAction implements j7.c_2 {
    public final FragmentActivity activity;
    public final SayItApp app;
    public final Function0 onChanged;

    public CapturedAction(FragmentActivity activity, SayItApp app, Function0 onChanged, int kind) {
        this.activity = activity;
        this.app = app;
        this.onChanged = onChanged;
    }

    @Override
    public final Object j(Object checked) {
        boolean enabled = (Boolean) checked;
        BiometricLock lock = app.getLock();
        if (enabled) {
            lock.authenticate(activity, new j7.a_2() {
                @Override
                public Object b() {
                    lock.setLockEnabled(true);
                    onChanged.invoke();
                    return kotlin.Unit.INSTANCE;
                }
            });
        } else {
            lock.setLockEnabled(false);
            onChanged.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
