/*
 * Runs one of three two-input transformations, chosen by $r8$classId, each closing over one
 * captured object. Id 0 merges session rows with per-session count rows from a SessionRepository2
 * into SessionItem values (no file creates it; it stands in SessionPartsContinuationAppRoles.java,
 * out of the build; id 1, the outbox items, is app.capture.CaptureItemsLambda). Any other id
 * combines a PlatformViewModel with a LocalState and a QrStatus into a PlatformState.
 * e is the entry point: it copies the two inputs into a fresh instance's L$0 and L$1, then runs q,
 * which reads them back.
 */
package app.outbox;

import app.net.PlatformAccount;
import platform.LocalState;
import platform.PlatformState;
import platform.PlatformViewModel;
import platform.QrStatus;

public final class SessionPartsContinuation extends a7.j_2 implements j7.f_2<Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public final int $r8$classId;
    public final Object captured;

    /**
     * The captured object must match the id: a SessionRepository2 for 0 and a PlatformViewModel
     * for any other value; otherwise the casts in e and q throw
     * ClassCastException.
     */
    public SessionPartsContinuation(Object obj, kotlin.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.$r8$classId = i;
        this.captured = obj;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            default:
                SessionPartsContinuation sessionPartsContinuation3 = new SessionPartsContinuation((PlatformViewModel) this.captured, (kotlin.coroutines.Continuation) obj3, 2);
                sessionPartsContinuation3.L$0 = (LocalState) obj;
                sessionPartsContinuation3.L$1 = (QrStatus) obj2;
                return sessionPartsContinuation3.q(u6.b0_2.a);
        }
    }

    @Override
    public final Object q(Object obj) {
        switch (this.$r8$classId) {
            default:
                u6.a_2.e(obj);
                PlatformViewModel platformViewModel = (PlatformViewModel) this.captured;
                PlatformAccount platformAccount = platformViewModel.platform;
                // The account name is null when the view model has no platform account; mode,
                // checking and failedId all come from the same LocalState.
                return new PlatformState(platformAccount != null ? platformAccount.name : null, platformViewModel.bilibili, ((LocalState) this.L$0).mode, (QrStatus) this.L$1, ((LocalState) this.L$0).checking, ((LocalState) this.L$0).failedId);
        }
    }
}
