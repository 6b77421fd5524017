/*
 * Reads two boolean flags from the app's private preferences file once, at construction, into
 * observable state holders the UI can read: "keys" defaults to true and "lock" to false when
 * absent. Nothing here writes them back to the preferences.
 */
package app.sayit;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import state.StateFactory;

import xyz.obvinex.sayit.SayItApp;

public final class AppSettings {
    public final SharedPreferences preferences;
    public final MutableState locked;
    public final MutableState keysEnabled;

    public AppSettings(SayItApp sayItApp) {
        this.preferences = sayItApp.getApplicationContext().getSharedPreferences("sayit-app", 0);
        this.keysEnabled = StateFactory.mutableState(Boolean.valueOf(this.preferences.getBoolean("keys", true)));
        this.locked = StateFactory.mutableState(Boolean.valueOf(this.preferences.getBoolean("lock", false)));
    }

    public final boolean isKeysEnabled() {
        return (Boolean) this.keysEnabled.getValue();
    }

    public final boolean isLocked() {
        return ((Boolean) this.locked.getValue()).booleanValue();
    }

    /** isLocked under the name the settings rows call (app.ui2.PermissionStatusContent). */
    public final boolean isScreenLockEnabled() {
        return isLocked();
    }
}
