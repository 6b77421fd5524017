/*
 * Switch callback that writes the new boolean to shared preferences under a key chosen by mode,
 * then calls onChanged so the caller can react.
 */
package app.ui2;

import android.content.SharedPreferences;

import kotlin.Unit;

import functions.Action;
import functions.Clock;

import prefs.PrefsHolder;

public final class PreferenceToggle implements Action {
    public final int mode;
    public final PrefsHolder prefs;
    public final Clock onChanged;

    @Override
    public final Object invoke(Object value) {
        // Mode 0 writes auto-mic and every other mode writes open-to-speak. apply() updates the
        // in-memory preferences at once and writes to disk in the background, so onChanged already
        // sees the new value.
        switch (mode) {
            case 0:
                ((SharedPreferences) prefs.preferences).edit().putBoolean("auto-mic", ((Boolean) value).booleanValue()).apply();
                onChanged.invoke();
                return Unit.INSTANCE;
            default:
                ((SharedPreferences) prefs.preferences).edit().putBoolean("open-to-speak", ((Boolean) value).booleanValue()).apply();
                onChanged.invoke();
                return Unit.INSTANCE;
        }
    }

    public PreferenceToggle(PrefsHolder preferences, Clock onChanged, int i) {
        this.mode = i;
        this.prefs = preferences;
        this.onChanged = onChanged;
    }
}
