/*
 * Back callback that forwards each back press to whatever Callback the MutableValue holds at that
 * moment; DeferredAction kind 0 toggles its enabled flag and CleanupAction kind 1 cancels its
 * cancellables.
 */
package app.adapters;

import host.BackCallback;

import functions.Callback;

import runtime.MutableValue;

public final class DelegatingBackCallback
    extends BackCallback {

    public final MutableValue lazyOwner;

    public DelegatingBackCallback(boolean enabled, MutableValue lazyOwner) {
        super(enabled);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final void handleBackPress() {
        ((Callback) lazyOwner.getValue()).call();
    }
}
