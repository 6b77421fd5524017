/*
 * The reading panel's glow background, drawn with the content (app.ui3.DrawLambda kind 0 hands it to
 * onDrawWithContent): moved here from app.settings.DrawHandler's default kind, the one DrawLambda
 * creates. It fills the background, draws each glow behind the content, then an optional brush on
 * top.
 */
package app.ui3;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import core.Pair;
import kotlin.Unit;

import drawing.DrawOps;

import functions.Function1;

import java.util.Iterator;
import java.util.List;

import jvm.Checks;

public final class GlowBackgroundDraw implements Function1 {

	public final Object drawStyle;
	public final boolean showBorner;
	public final Object text;

	/**
	 * The first argument becomes the glow list and the second the brush, so callers pass the list,
	 * then the brush, then the flag.
	 */
	public GlowBackgroundDraw(Object first, Object second, boolean showBorner) {
		this.text = first;
		this.showBorner = showBorner;
		this.drawStyle = second;
	}

	@Override
	public final Object invoke(Object value) {
				List list = (List) this.text;
				Brush brush = (Brush) this.drawStyle;
				ContentDrawScope drawScope = (ContentDrawScope) value;
				Checks.checkNotNullParameter("$this$onDrawWithContent", drawScope);
				DrawOps.fillColor(drawScope, Palette.background, 0L, 0L, 126);
				Iterator it = list.iterator();
				while (it.hasNext()) {
					GlowParams glowParams = (GlowParams) it.next();
					Checks.checkNotNullParameter("g", glowParams);
					long color = glowParams.color;
					DrawContext state = drawScope.getDrawContext();
					long size = DrawOps.size(state);
					// size and offsets pack two float bit patterns into one long (x high, y low)
					long center = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)) * glowParams.x) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawOps.size(state) & 4294967295L)) * glowParams.y) & 4294967295L);
					long size2 = DrawOps.size(state);
					float radiusX = Float.intBitsToFloat((int) (size2 >> 32)) * glowParams.rx;
					long size3 = DrawOps.size(state);
					float radiusY = Float.intBitsToFloat((int) (size3 & 4294967295L)) * glowParams.ry;
					// A glow with a zero or negative radius on either axis is skipped.
					if (!(radiusX <= 0.0f) && !(radiusY <= 0.0f)) {
						Pair[] stops = new Pair[2];
						Float start = Float.valueOf(0.0f);
						stops[0] = new Pair(start, n1.p_2.box(color));
						Float fadeStop = glowParams.end;
						Color transparent = n1.p_2.box(n1.p_2.b(0.0f, color));
						stops[1] = new Pair(fadeStop, transparent);
						Brush gradient = DrawOps.radialGradient(stops, center, radiusX);
						// The gradient is circular with radius radiusX; scaling y by radiusY /
						// radiusX about the centre stretches it into an ellipse, so radii 100 and
						// 50 give a scale of 0.5.
						float scaleY = radiusY / radiusX;
						DrawContext combinedScope = state;
						// The size is read before the transform and set back in finally with the
						// canvas restore, so one glow's scale never reaches the next glow or the
						// content.
						long duration = DrawOps.size(combinedScope);
						combinedScope.getCanvas().save();
						try {
							DrawOps.scale(combinedScope.getTransform(), 1.0f, scaleY, center);
							DrawOps.drawCircle(drawScope, gradient, radiusX, center, 0.0f, 120);
						} finally {
							combinedScope.getCanvas().restore();
							DrawOps.setSize(combinedScope, duration);
						}
					}
				}
				drawScope.drawContent();
				if (this.showBorner) {
					DrawOps.fillBrush(drawScope, brush, 0L, 0L, 0.024f, null, 118);
				}
				return Unit.INSTANCE;
	}
}
