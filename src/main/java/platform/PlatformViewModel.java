/*
 * Backs a screen for one platform account, picked by the id in the saved-state handle. Local
 * screen state is kept in uiState, and a scanner runs whose status is merged with uiState into a
 * PlatformState flow in the view-model scope. An account check starts on request. The account
 * lookup, the initial QR mode and the scanner start all happen in the constructor, in that order,
 * so state's starting value already reflects the chosen mode.
 */
package platform;

import app.base.BaseViewModel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.q0_2;

import callbacks.ViewModelLambda;

import http.HttpRequest;

import java.util.Iterator;

import app.media.LoginSessions;
import app.net.FrameExtractor;
import app.net.PlatformAccount;

import app.outbox.SessionPartsContinuation;

import app.permission.RecordingCoroutine;

import y7.a0_2;
import kotlinx.coroutines.flow.StateFlow;
import y7.k0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlatformViewModel extends BaseViewModel {
    public final PlatformAccount platform;
    public final HttpRequest scanner;
    public final StateFlow state;
    public final boolean bilibili;
    public final MutableStateFlow checking;
    public final StateFlow checkingFlow;
    public final MutableStateFlow uiState;

    public PlatformViewModel(Application application, SavedStateHandle handle) {
        super(application);
        k7.j_2.e("app", application);
        k7.j_2.e("handle", handle);
        // The id is required; a missing entry throws IllegalStateException before anything else is
        // built.
        Object idValue = handle.get("id");
        if (idValue == null) {
            throw new IllegalStateException("Required value was null.");
        }
        String str = (String) idValue;
        // The first account whose id value equals the handle id wins; with no match, platform
        // stays null, and later code checks for that.
        Iterator it = LoginSessions.siteConfigs().iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (((PlatformAccount) next).id.code.equals(str)) {
                found = next;
                break;
            }
        }
        this.platform = (PlatformAccount) found;
        this.checking = k0_2.b(Boolean.FALSE);
        // checking starts false and checkingFlow is built from it; startCheck uses
        // LocalState.checking for its run, and the check it starts sets this once signed in.
        this.checkingFlow = k0_2.e(this.checking);
        // Only the bilibili account with QR support opens in QR mode and starts the scanner right away.
        boolean qrMode = false;
        if (this.platform != null && this.platform.qrcode && this.platform.id.code.equals("bilibili")) {
            qrMode = true;
        }
        this.bilibili = qrMode;
        this.uiState = k0_2.b(new LocalState(qrMode ? DisplayMode.QrCode : DisplayMode.Page, false, null));
        this.scanner = new HttpRequest(new FrameExtractor(), q0_2.g(this), new ViewModelLambda(4, this));
        // The derived state starts with the platform name (null when unmatched), the QR flag,
        // uiState's current mode, QrInitial, no check and no failure. It then follows uiState and
        // the scanner status through SessionPartsContinuation.
        this.state = k0_2.p(new a0_2(this.uiState, (StateFlow) this.scanner.status, new SessionPartsContinuation(this, null, 2)), q0_2.g(this), y7.n0_2.a, new PlatformState(this.platform != null ? this.platform.name : null, this.bilibili, ((LocalState) this.uiState.getValue()).mode, QrInitial.INSTANCE, false, null));
        if (this.bilibili) {
            // The scanner starts only in QR mode, after state is set up.
            this.scanner.start();
        }
    }

    public final void startCheck() {
        PlatformAccount platformAccount = this.platform;
        // A missing account or a check already running makes this call do nothing.
        if (platformAccount == null || ((LocalState) this.uiState.getValue()).checking) {
            return;
        }
        MutableStateFlow flow = this.uiState;
        while (true) {
            Object value = flow.getValue();
            // Loops until i returns true for the value just read, re-reading each time; the copy
            // keeps the mode, sets checking and clears failedId.
            if (flow.compareAndSet(value, LocalState.copy((LocalState) value, null, true, null, 1))) {
                break;
            } else {
                flow = this.uiState;
            }
        }
        // The check runs as RecordingCoroutine in the view-model scope, using the account captured
        // before the guard.
        v7.y_2.x(q0_2.g(this), null, null, new RecordingCoroutine(platformAccount, this, null, 3), 3);
    }
}
