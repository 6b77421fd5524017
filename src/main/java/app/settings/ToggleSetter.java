/*
 * Turns a toggle into a Prefs update: it wraps the new boolean in a TextMapper, using kind 1 for
 * kind 0 and kind 0 otherwise, and passes that mapper together with the boolean to callback.
 */
package app.settings;

import kotlin.Unit;

import functions.Function1;
import functions.Function2;

public final class ToggleSetter implements Function1 {
	public final int kind;
	public final Function2 callback;

	public ToggleSetter(int kind, Function2 callback) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object value) {
		switch (this.kind) {
			case 0:
				boolean booleanValue = ((Boolean) value).booleanValue();
				this.callback.invoke(new TextMapper(1, booleanValue), Boolean.valueOf(booleanValue));
				break;
			default:
				boolean booleanValue2 = ((Boolean) value).booleanValue();
				this.callback.invoke(new TextMapper(0, booleanValue2), Boolean.valueOf(booleanValue2));
				break;
		}
		return Unit.INSTANCE;
	}
}
