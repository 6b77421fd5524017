/*
 * Singleton whose toString gives "Accept". Every AcceptHeaderValue counts as equal, and all share
 * one fixed hash code.
 */
package app.remote;

import app.sync2.CloseablesKt;

public final class AcceptHeaderValue extends CloseablesKt {
	public static final AcceptHeaderValue INSTANCE = new AcceptHeaderValue();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		return !(obj instanceof AcceptHeaderValue) ? false : true;
	}

	@Override
	public final int hashCode() {
		return -1879774876;
	}

	@Override
	public final String toString() {
		return "Accept";
	}
}
