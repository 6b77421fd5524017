/*
 * Reacts to the app moving between foreground and background. On stop it stores the stop time in
 * the biometric lock and launches one request on the core scope. On start it compares that time
 * with now, re-locks when the lock is enabled and at least a minute has passed, then clears the
 * time. It then starts media sync and launches a batch of startup requests and AppStartup tasks.
 * The re-lock relies on onStop having stored a time: with none stored, starting never re-locks.
 */
package app.session2;

import app.core2.ApiRequest;
import app.core2.AppContainer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import runtime.Intrinsics;

import app.ui.AppStartup;

import androidx.compose.runtime.MutableState;

import app.session.BiometricLock;

import coroutines.Coroutines;
import kotlinx.coroutines.CoroutineScope;

import app.sayit.AppSettings;

import xyz.obvinex.sayit.SayItApp;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public final SayItApp app;

    public AppLifecycleObserver(SayItApp sayItApp) {
        this.app = sayItApp;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkParameter("owner", owner);
        SayItApp sayItApp = this.app;
        BiometricLock lock = sayItApp.getLock();
        long currentTimeMillis = System.currentTimeMillis();
        boolean lockEnabled = ((AppSettings) lock.holder).isLocked();
        // Example: stopped at 1,000 ms and started at 61,000 ms gives 60,000, exactly the
        // threshold, so the lock engages; a gap of 59,999 would not.
        Long stoppedAt = (Long) lock.source;
        // Lock again once the app has been in the background for a minute or more
        if (lockEnabled && stoppedAt != null && currentTimeMillis - stoppedAt.longValue() >= 60000) {
            ((MutableState) lock.cache).setValue(Boolean.TRUE);
        }
        // Clearing the stop time stops a later start that had no stop in between from re-locking
        // on an old timestamp.
        lock.source = null;
        AppContainer core = sayItApp.getCore();
        CoroutineScope scope = core.getScope();
        // Every launch goes to the core's shared scope rather than the lifecycle owner, and each
        // passes a different trailing number to its request.
        Coroutines.launch(scope, null, null, new ApiRequest(core, null, 1), 3);
        core.getMediaSync().start();

        Coroutines.launch(scope, null, null, new ApiRequest(core, null, 2), 3);
        Coroutines.launch(scope, null, null, new ApiRequest(core, null, 3), 3);
        Coroutines.launch(scope, null, null, new ApiRequest(core, null, 4), 3);
        Coroutines.launch(sayItApp.getCore().getScope(), null, null, new AppStartup(sayItApp, null, 7), 3);
        Coroutines.launch(sayItApp.getCore().getScope(), null, null, new AppStartup(sayItApp, null, 8), 3);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        Intrinsics.checkParameter("owner", owner);
        SayItApp sayItApp = this.app;
        // Stored as a boxed Long; onStart treats null as never stopped.
        sayItApp.getLock().source = System.currentTimeMillis();
        AppContainer core = sayItApp.getCore();
        Coroutines.launch(core.getScope(), null, null, new ApiRequest(core, null, 0), 3);
    }
}
