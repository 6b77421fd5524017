/*
 * Suspension state for IntakeActivity.saveIntake: it keeps the resumed result, a label and a text,
 * and on resume calls saveIntake again with itself as the continuation.
 */
package app.recording2;

import xyz.obvinex.sayit.entry.IntakeActivity;

public final class IntakeContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public String text;
    public final IntakeActivity activity;

    public IntakeContinuation(IntakeActivity intakeActivity, a7.c_2 continuation) {
        super(continuation);
        this.activity = intakeActivity;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return IntakeActivity.saveIntake(this.activity, null, null, null, this);
    }
}
