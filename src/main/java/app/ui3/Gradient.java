/*
 * Wraps a list of stops as a horizontal gradient value. Equality and hash depend only on that
 * list, and the text form always reports vertical=false.
 */
package app.ui3;

import java.util.List;

/** 渐变描述符：不可变 + 可比较。 */
public final class Gradient {
	public final List stops;

	public Gradient(List stops) {
		this.stops = stops;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Gradient)) return false;
		Gradient that = (Gradient) o;
		return this.stops.equals(that.stops);
	}

	@Override
	public int hashCode() {
		// The vertical flag is a constant false, so two gradients with equal stops always hash
		// alike.
		return this.stops.hashCode() + Boolean.hashCode(false) * 31;
	}

	@Override
	public String toString() {
		return "QzGradient(vertical=false, stops=" + this.stops + ')';
	}
}
