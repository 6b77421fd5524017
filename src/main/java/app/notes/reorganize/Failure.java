/*
 * Holds a failed operation as a value: its reason, a hint, and whether trying again can succeed.
 */
package app.notes.reorganize;

import app.sayit.jobs.Markup;

// A failure with its reason, a hint and whether it can be retried.

public final class Failure {
	public final String hint;
	public final String reason;
	public final boolean retryable;

	/**
	 * The parameters come as reason, hint, retryable, while the fields are declared hint first;
	 * equals, hashCode and toString all follow the parameter order.
	 */
	public Failure(String reason, String hint, boolean retryable) {
		this.reason = reason;
		this.hint = hint;
		this.retryable = retryable;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Failure)) return false;
		Failure that = (Failure) other;
		if (!this.reason.equals(that.reason)) return false;
		if (!this.hint.equals(that.hint)) return false;
		if (this.retryable != that.retryable) return false;
		return true;
	}

	@Override
	public String toString() {
		StringBuilder head = Markup.startBuilder("Failure(reason=", this.reason, ", hint=", this.hint, ", retryable=");
		head.append(this.retryable);
		head.append(")");
		return head.toString();
	}

	@Override
	public int hashCode() {
		// Hashes reason, then hint, then retryable, the same fields that equals compares, so equal
		// Failures get the same hash.
		int res = this.reason.hashCode() * 31;
		int i = Markup.hashCombine(this.hint, res, 31);
		return i + Boolean.hashCode(this.retryable);
	}
}
