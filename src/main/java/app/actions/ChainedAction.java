/*
 * A click that runs two actions one after the other, written from its caller (the project sheet's
 * export row, kind 14: the sheet's close, then the export).
 */
package app.actions;

public final class ChainedAction implements j7.a_2 {
    public final int kind;
    public final j7.a_2 first;
    public final j7.a_2 second;

    public ChainedAction(int kind, j7.a_2 first, j7.a_2 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        this.first.invoke();
        this.second.invoke();
        return u6.b0_2.a;
    }
}
