package app.chat;

/**
 * The "No date" chip of a to-do's due row (kind 22 of the lambda group app.sayit.tasks.z0_2, which
 * no file holds): the pick callback gets no time, so the to-do's due date is cleared.
 */
public final class NoDateAction implements j7.a_2 {
    public final j7.f_2 onPick;

    public NoDateAction(j7.f_2 onPick) {
        this.onPick = onPick;
    }

    @Override
    public final Object b() {
        this.onPick.e(null, Boolean.FALSE, null);
        return u6.b0_2.a;
    }
}
