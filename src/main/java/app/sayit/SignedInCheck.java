/*
 * Combines a Boolean flag and an auth status into one Boolean, which is true only when the flag is
 * set and the status is SIGNED_IN. Each invoke call builds a fresh instance holding the two
 * inputs, with the given completion, and runs invokeSuspend on it at once. As a result, the
 * instance that receives the call keeps none of these inputs.
 */
package app.sayit;

import a7.SuspendLambda;
import app.auth.AuthStatus;
import j7.Function3;
import u6.ResultKt;
import u6.Unit;
import kotlin.coroutines.Continuation;

public final class SignedInCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public boolean enabled;

    public AuthStatus authState;

    public SignedInCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object flag, Object state, Object completion) {
        boolean flagValue = ((Boolean) flag).booleanValue();
        AuthStatus stateValue = (AuthStatus) state;
        SignedInCheck signedInCheck = new SignedInCheck(3, (Continuation) completion);
        signedInCheck.enabled = flagValue;
        signedInCheck.authState = stateValue;
        return signedInCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        boolean enabled = this.enabled;
        AuthStatus authState = this.authState;
        ResultKt.throwOnFailure(value);
        // For example, a set flag with a SIGNED_OUT status gives false, and so does an unset flag
        // with a SIGNED_IN status.
        return Boolean.valueOf(enabled && authState == AuthStatus.SIGNED_IN);
    }
}
