/*
 * Supplies Punycode helpers: a value built from the "xn--" prefix, bias adaptation between deltas,
 * and mapping of base-36 digit values to characters.
 */
package app.idna;

import app.io.RunUpdateContinuation;

import io.sentry.util.g_2;

public abstract class Punycode {
	public static final RunUpdateContinuation xnPrefix = g_2.f("xn--");
	public static int	adapt(int delta, int numPoints, boolean firstTime) {
		var k = 0;
		var d = delta;
		if (firstTime) {
			d /= 700;
		} else {
			d /= 2;
		}

		d += d / numPoints;
		while (d > 455) {
			d /= 35;
			k += 36;
		}
		return k + 36 * d / (d + 38);
	}

	public static int digitToCodePoint(int codePoint) {
		if (codePoint < 26) {
			return codePoint + 97;
		}
		// Values 26 to 35 map to '0' to '9', as 26 + 22 = 48.
		if (codePoint < 36) {
			return codePoint + 22;
		}
		throw new IllegalStateException(("unexpected digit: " + codePoint).toString());
	}
}
