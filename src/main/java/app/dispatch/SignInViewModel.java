/*
 * Backs the platform sign-in screen. The constructor finds the PlatformAccount whose id key
 * matches the saved "id" argument, decides whether QR sign-in applies, and wires a ScanSession
 * into this view model's scope. uiState is built from the local flags flow and the scan session's
 * state flow, together with a SessionQueryContinuation, and starts from a PlatformState made of
 * those same values. beginImport marks the local state as checking and then launches the import
 * work in the same scope.
 */
package app.dispatch;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.r0_2;

import app.store.SessionQueryContinuation;

import app.media.FrameExtractor;
import app.media.LoginSessions;
import app.media.PlatformAccount;

import app.sayit.picker.Presenter;
import app.sayit.tasks.MultiSuspendLambda;

import app.scan.ScanSession;

import java.util.Iterator;

import v7.y_2;

import y7.a0_2;
import kotlinx.coroutines.flow.StateFlow;
import y7.k0_2;
import y7.n0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SignInViewModel extends Presenter {
    public final PlatformAccount account;
    public final MutableStateFlow loading;
    public final StateFlow loadingFlow;
    public final boolean qrEnabled;
    public final MutableStateFlow local;
    public final ScanSession scanSession;
    public final StateFlow uiState;

    public SignInViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        k7.j_2.e("app", application);
        k7.j_2.e("handle", savedStateHandle);
        // The id argument is required. If it is missing, the constructor throws
        // IllegalStateException before any state is built.
        Object obj = savedStateHandle.get("id");
        if (obj == null) {
            throw new IllegalStateException("Required value was null.");
        }
        String str = (String) obj;
        // Linear search over the site configs in which the first match wins. If nothing matches,
        // account stays null, which later leaves the name null and QR sign-in off.
        Iterator it = LoginSessions.siteConfigs().iterator();
        PlatformAccount found = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((PlatformAccount) next).id.key.equals(str)) {
                found = (PlatformAccount) next;
                break;
            }
        }
        this.account = found;
        MutableStateFlow loading = k0_2.b(Boolean.FALSE);
        this.loading = loading;
        this.loadingFlow = k0_2.e(loading);
        boolean qr = false;
        // QR sign-in is enabled only for an account that has qrcode set and a single hard-coded
        // key. Every other case, including a missing account, starts in Page mode.
        if (account != null && account.qrcode && account.id.key.equals("bilibili")) {
            qr = true;
        }
        this.qrEnabled = qr;
        ScanMode scanMode = qr ? ScanMode.QrCode : ScanMode.Page;
        MutableStateFlow localState = k0_2.b(new LocalState(scanMode, false, false));
        this.local = localState;
        FrameExtractor frameExtractor = new FrameExtractor();
        kotlinx.coroutines.CoroutineScope scope = r0_2.g(this);
        // The session's fields are assigned one by one here: the frame extractor, this view
        // model's scope, a ScanCallback that points back at this object, and a state flow that
        // starts at FormatEntry.INSTANCE.
        ScanSession scanSession = new ScanSession();
        scanSession.extractor = frameExtractor;
        scanSession.scope = scope;
        scanSession.callback = new ScanCallback(1, this);
        MutableStateFlow sessionState = k0_2.b(FormatEntry.INSTANCE);
        scanSession.state = sessionState;
        scanSession.stateFlow = k0_2.e(sessionState);
        this.scanSession = scanSession;
        // The starting PlatformState mirrors the values computed above: the account name or null,
        // the QR flag, the mode read back from the local flow, FormatEntry.INSTANCE as the QR
        // state, and both flags false.
        this.uiState = k0_2.p(new a0_2(localState, (StateFlow) scanSession.stateFlow, new SessionQueryContinuation(this, null, 2)), r0_2.g(this), n0_2.a, new PlatformState(account != null ? account.name : null, qr, ((LocalState) localState.getValue()).mode, FormatEntry.INSTANCE, false, false));
        // Scanning starts at creation only for QR-enabled accounts; Page mode starts no session.
        if (qr) {
            scanSession.start();
        }
    }

    /**
     * Does nothing when there is no account, or while a check is already running.
     */
    public final void beginImport() {
        LocalState localState;
        PlatformAccount platformAccount = this.account;
        if (platformAccount != null) {
            MutableStateFlow mutableState = this.local;
            if (((LocalState) mutableState.getValue()).checking) {
                return;
            }
            // mark the state as checking before the import starts
            do {
                localState = (LocalState) mutableState.getValue();
            } while (!mutableState.compareAndSet(localState, LocalState.copy(localState, null, true, false, 1)));
            // The import runs through MultiSuspendLambda with the account and this view model.
            // Because checking is already true at this point, a second call returns early at the
            // check above.
            y_2.x(r0_2.g(this), null, null, new MultiSuspendLambda(platformAccount, this, null, 26), 3);
        }
    }
}
