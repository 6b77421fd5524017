/*
 * Handles a navigation pick. Kind 0 asks the stored Navigator to replace its request with the
 * picked target, or with null when that target is the current one; other kinds return Unit without
 * acting.
 */
package app.settings;

import app.recording.ui.NavRequest;
import app.recording.ui.NavTarget;
import app.recording.ui.Navigator;

import app.ui3.GlowParams;
import app.ui3.Palette;

import core.Pair;
import kotlin.Unit;

import draw.DrawScope;

import drawing.DrawOps;
import drawing.DrawState;

import functions.Function1;

import graphics.DrawCanvas;

import java.util.Iterator;
import java.util.List;

import jvm.Checks;

import paint.Gradient;
import paint.PaintBrush;
import paint.Tint;

import app.sayit.helper.CombinedScope;

public final class DrawHandler implements Function1 {

	public final int kind;
	/**
	 * For kind 0 this holds the currently selected NavTarget, while text holds the Navigator.
	 */
	public final Object drawStyle;
	public final boolean showBorner;
	public final Object text;

	public DrawHandler(int kind, Object first, Object second, boolean showBorner) {
		this.kind = kind;
		this.text = first;
		this.showBorner = showBorner;
		this.drawStyle = second;
	}

	@Override
	public final Object invoke(Object value) {
		switch (this.kind) {
			case 0:
				Navigator navigator = (Navigator) this.text;
				NavTarget current = (NavTarget) this.drawStyle;
				// The comparison is by identity, so only the very same target object counts as
				// current.
				NavTarget target = (NavTarget) value;
				Checks.checkNotNullParameter("t", target);
				// selecting the current target again clears it unless re-selection is allowed
				navigator.replaceNav(new NavRequest(!this.showBorner && current == target ? null : target));
				return Unit.INSTANCE;
			default:
				return Unit.INSTANCE;
		}
	}
}
