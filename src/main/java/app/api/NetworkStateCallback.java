/*
 * Network callback that copies connectivity changes into a NetworkStateHolder and calls the
 * StateProvider when a network appears or becomes validated. Losing a network clears both flags
 * and does not call the listener.
 */
package app.api;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.core.StateProvider;
import app.sayit.helper.NetworkStateHolder;
import k7.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final StateProvider listener;
    public final NetworkStateHolder state;

    public NetworkStateCallback(StateProvider listener, NetworkStateHolder networkStateHolder) {
        this.listener = listener;
        this.state = networkStateHolder;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.e("network", network);
        // This call runs on every availability event, whatever the holder's flags say.
        this.listener.provide();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.e("network", network);
        Intrinsics.e("caps", networkCapabilities);
        NetworkStateHolder networkStateHolder = this.state;
        // The old validated value must be read before update overwrites it, or the transition
        // could not be detected.
        boolean booleanValue = ((Boolean) ((MutableStateFlow) networkStateHolder.validated).getValue()).booleanValue();
        networkStateHolder.update(networkCapabilities);
        // Notify only when the network has just become validated.
        if (booleanValue || !((Boolean) ((MutableStateFlow) networkStateHolder.validated).getValue()).booleanValue()) {
            return;
        }
        // For example, validated is false before the update and true after it, so this call is
        // reached; if it is true both times, the method returns early.
        this.listener.provide();
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.e("network", network);
        NetworkStateHolder networkStateHolder = this.state;
        // A single FALSE value is written to both flows.
        Boolean bool = Boolean.FALSE;
        ((MutableStateFlow) networkStateHolder.connected).setValue(bool);
        ((MutableStateFlow) networkStateHolder.validated).setValue(bool);
    }
}
