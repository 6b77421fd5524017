/*
 * Continuation state for LoginController.fetchSession: it stores the resumed result and a label,
 * then re-enters fetchSession with itself.
 */
package app.access;

public final class FetchSessionContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final LoginController controller;

    public FetchSessionContinuation(LoginController controller, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The high bit of label is set before re-entering.
        this.label |= 0x80000000;
        return LoginController.fetchSession(this.controller, this);
    }
}
