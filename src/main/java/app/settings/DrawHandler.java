package app.settings;

import app.recording.ui.NavRequest;
import app.recording.ui.NavTarget;
import app.recording.ui.Navigator;

import app.ui3.GlowParams;
import app.ui3.Palette;

import core.Pair;
import core.Unit;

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

/**
 * For kind 0, text is a Navigator, drawStyle the current target, and showBorner allows
 * re-selection. Other kinds fill the background, draw each glow behind the content, then an
 * optional brush on top.
 */
public final class DrawHandler implements Function1 {

	public final int kind;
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
				NavTarget target = (NavTarget) value;
				Checks.checkNotNullParameter("t", target);
				// selecting the current target again clears it unless re-selection is allowed
				navigator.replaceNav(new NavRequest(!this.showBorner && current == target ? null : target));
				return Unit.INSTANCE;
			default:
				List list = (List) this.text;
				PaintBrush brush = (PaintBrush) this.drawStyle;
				DrawScope drawScope = (DrawScope) value;
				Checks.checkNotNullParameter("$this$onDrawWithContent", drawScope);
				DrawOps.fillColor(drawScope, Palette.background, 0L, 0L, 126);
				Iterator it = list.iterator();
				while (it.hasNext()) {
					GlowParams glowParams = (GlowParams) it.next();
					Checks.checkNotNullParameter("g", glowParams);
					long color = glowParams.color;
					DrawState state = drawScope.drawState;
					long size = state.size();
					// size and offsets pack two float bit patterns into one long (x high, y low)
					long center = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)) * glowParams.centerX) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (state.size() & 4294967295L)) * glowParams.centerY) & 4294967295L);
					long size2 = state.size();
					float radiusX = Float.intBitsToFloat((int) (size2 >> 32)) * glowParams.radiusX;
					long size3 = state.size();
					float radiusY = Float.intBitsToFloat((int) (size3 & 4294967295L)) * glowParams.radiusY;
					// A zero or negative radius on either axis skips this glow. This also keeps
					// radiusX from being zero in the division below.
					if (!(radiusX <= 0.0f) && !(radiusY <= 0.0f)) {
						Pair[] stops = new Pair[2];
						Float start = Float.valueOf(0.0f);
						stops[0] = new Pair(start, new Tint(color));
						// The gradient runs from full color at the center to the same color with
						// zero alpha at fadeStop.
						Float fadeStop = glowParams.fadeStop;
						Tint transparent = new Tint(Tint.withAlpha(0.0f, color));
						stops[1] = new Pair(fadeStop, transparent);
						Gradient gradient = io.sentry.util.g_2.l(stops, center, radiusX);
						// The circle is drawn with radius radiusX. Scaling Y about the center by
						// radiusY / radiusX makes it an ellipse: radii 100 and 50 give a scale of
						// 0.5.
						float scaleY = radiusY / radiusX;
						CombinedScope combinedScope = state.scope;
						long duration = combinedScope.getDuration();
						// save and restore bracket the scale so it cannot carry over to later
						// glows or to the content. duration is read before and put back
						// afterwards.
						combinedScope.getExportConfig().save();
						try {
							((DrawCanvas) combinedScope.globalScope).scale(1.0f, scaleY, center);
							DrawOps.drawCircle(drawScope, gradient, radiusX, center, 0.0f, 120);
						} finally {
							combinedScope.getExportConfig().restore();
							combinedScope.setDuration(duration);
						}
					}
				}
				// The content is drawn after the glows, so the glows lie behind it.
				drawScope.drawContent();
				if (this.showBorner) {
					DrawOps.fillBrush(drawScope, brush, 0L, 0L, 0.024f, null, 118);
				}
				return Unit.INSTANCE;
		}
	}
}
