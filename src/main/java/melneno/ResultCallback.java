package melneno;

import app.session.BiometricLock;
import k7.Intrinsics;

/** On a result, switches the lock's flag off and runs the completion callback. */
public final class ResultCallback extends androidx.biometric.BiometricPrompt.AuthenticationCallback {
    public final BiometricLock state;

    public final j7.a_2 onDone;

    public ResultCallback(BiometricLock state, j7.a_2 onDone) {
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        Intrinsics.e("result", result);
        ((androidx.compose.runtime.MutableState) this.state.cache).setValue(Boolean.FALSE);
        this.onDone.b();
    }
}
