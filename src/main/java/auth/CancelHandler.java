/*
 * Callback that takes a Throwable and calls c on the held scope, returning u6.b0_2.a.
 */
package auth;

public final class CancelHandler implements j7.c_2 {
    public final int variant;
    public final u8.p_2 scope;

    public CancelHandler(u8.p_2 scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override
    public final Object j(Object p1) {
        // Every branch runs the same steps, so variant does not change the outcome. An argument
        // that is not a Throwable fails the cast with ClassCastException before c is called.
        switch (this.variant) {
            case 0:
                {
                    Throwable cause = (Throwable) p1;
                    this.scope.c();
                    return u6.b0_2.a;
                }
            case 1:
                {
                    Throwable cause = (Throwable) p1;
                    this.scope.c();
                    return u6.b0_2.a;
                }
            default:
                {
                    Throwable cause = (Throwable) p1;
                    this.scope.c();
                    return u6.b0_2.a;
                }
        }
    }
}
