/*
 * The platform login view model's callback that its QR scanner (http.HttpRequest) calls once the
 * code is confirmed (kind 4): it starts the view model's sign-in check, which reads the cookies
 * the confirmation stored. Written from its one creator, platform.PlatformViewModel.
 */
package callbacks;

import platform.PlatformViewModel;

public final class ViewModelLambda implements j7.a_2 {
    public final int kind;
    public final Object target;

    public ViewModelLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        ((PlatformViewModel) this.target).startCheck();
        return u6.b0_2.a;
    }
}
