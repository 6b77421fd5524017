/*
 * Counts resumes: each call, whatever the kind, adds one to the MutableInt it was given and
 * returns a new ResumeResult.
 */
package app.settings;

import functions.Function1;

import jvm.Checks;

import lifecycle.ResumeScope;

import runtime.MutableInt;

public final class ResumeCounter implements Function1 {
	/**
	 * This is shared with whoever created the counter, so the increment is visible to any code
	 * holding the same MutableInt; the read and the write are separate steps.
	 */
	public final MutableInt counter;
	public final int kind;

	public ResumeCounter(MutableInt counter, int kind) {
		this.kind = kind;
		this.counter = counter;
	}

	@Override
	public final Object invoke(Object value) {
		switch (this.kind) {
			case 0:
				ResumeScope scope = (ResumeScope) value;
				Checks.checkNotNullParameter("$this$LifecycleResumeEffect", scope);
				MutableInt mutableInt = this.counter;
				mutableInt.setInt(mutableInt.getInt() + 1);
				return new ResumeResult();
			default:
				ResumeScope scope2 = (ResumeScope) value;
				Checks.checkNotNullParameter("$this$LifecycleResumeEffect", scope2);
				MutableInt mutableInt2 = this.counter;
				mutableInt2.setInt(mutableInt2.getInt() + 1);
				return new ResumeResult();
		}
	}
}
