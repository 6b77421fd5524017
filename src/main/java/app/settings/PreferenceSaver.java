/*
 * Saves a toggle to SharedPreferences and then notifies: kind 0 writes the value under
 * "open-to-speak", other kinds under "auto-mic", and each then calls onSaved.
 */
package app.settings;

import android.content.SharedPreferences;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import app.draft.EntrySettings;

public final class PreferenceSaver implements functions.Action {
	public final int kind;
	public final EntrySettings prefsHolder;
	public final Function0 onSaved;

	public PreferenceSaver(EntrySettings prefsHolder, Function0 onSaved, int kind) {
		this.kind = kind;
		this.prefsHolder = prefsHolder;
		this.onSaved = onSaved;
	}

	@Override
	public final Object invoke(Object value) {
		switch (this.kind) {
			case 0:
				boolean booleanValue = ((Boolean) value).booleanValue();
				SharedPreferences prefs = (SharedPreferences) this.prefsHolder.prefs;
				// apply updates the in-memory preferences at once and writes to disk in the
				// background, so onSaved already sees the new value through the same
				// SharedPreferences.
				prefs.edit().putBoolean("open-to-speak", booleanValue).apply();
				this.onSaved.invoke();
				return Unit.INSTANCE;
			default:
				boolean booleanValue2 = ((Boolean) value).booleanValue();
				SharedPreferences prefs2 = (SharedPreferences) this.prefsHolder.prefs;
				prefs2.edit().putBoolean("auto-mic", booleanValue2).apply();
				this.onSaved.invoke();
				return Unit.INSTANCE;
		}
	}
}
