/*
 * Re-invokes a composable with the arguments it captured. Kind 0 draws a navigation item from a
 * Navigator and a target, and other kinds draw a setting row from a title and a Modifier. The
 * fields first and second change type by kind, while flagA, flagB and index pass through
 * unchanged.
 */
package app.settings;

import app.recording.ui.NavTarget;
import app.recording.ui.Navigator;

import app.ui3.ComponentsKt;

import kotlin.Unit;

import functions.Function2;

import runtime.Flags;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class PairRenderer implements Function2 {
	public final Object first;
	public final Object second;
	public final boolean flagA;
	public final boolean flagB;
	public final int modifier;
	public final int index;
	public final int kind;

	public PairRenderer(Object first, Object second, boolean flagA, boolean flagB, int modifier, int index, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.flagA = flagA;
		this.flagB = flagB;
		this.modifier = modifier;
		this.index = index;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		int flags = Flags.update(this.modifier | 1);
		switch (this.kind) {
			case 0:
				Navigator navigator = (Navigator) this.first;
				NavTarget navTarget = (NavTarget) this.second;
				{
					NavItemKt.navItem(navigator, navTarget, this.flagA, this.flagB, composer, flags, this.index);
					return Unit.INSTANCE;
				}
			default:
				String title = (String) this.first;
				Modifier uiModifier = (Modifier) this.second;
				ComponentsKt.settingRow(title, uiModifier, this.flagA, this.flagB, composer, flags, this.index);
				return Unit.INSTANCE;
		}
	}
}
