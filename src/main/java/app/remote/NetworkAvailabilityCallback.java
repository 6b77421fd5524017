/*
 * Android network callback that keeps MultiRoleHelper's state flows in step with the system and
 * asks EnabledProvider to reconnect. A newly available network always triggers reconnect. A
 * capability change triggers it only when the flow in third goes from false to true across
 * updateNetworkState. A lost network sets both first and third to false and does not
 * reconnect.
 */
package app.remote;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.core2.EnabledProvider;
import t5.i_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import jvm.Intrinsics;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final EnabledProvider reconnector;
    public final i_2 stateHolder;

    public NetworkAvailabilityCallback(EnabledProvider reconnector, i_2 stateHolder) {
        this.reconnector = reconnector;
        this.stateHolder = stateHolder;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Intrinsics.e("network", network);
        this.reconnector.reconnect();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        Intrinsics.e("network", network);
        Intrinsics.e("caps", caps);
        i_2 multiRoleHelper = this.stateHolder;
        // third must be read before caps are handed on, because the old value is needed to spot
        // the false-to-true change below.
        boolean wasUsable = ((Boolean) ((MutableStateFlow) multiRoleHelper.third).getValue()).booleanValue();
        multiRoleHelper.updateNetworkState(caps);
        // Reconnect only when the network has just become usable.
        if (!wasUsable && ((Boolean) ((MutableStateFlow) multiRoleHelper.third).getValue()).booleanValue()) {
            this.reconnector.reconnect();
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Intrinsics.e("network", network);
        i_2 multiRoleHelper = this.stateHolder;
        // Only first and third are cleared here; other flows in MultiRoleHelper keep their values.
        MutableStateFlow mutableStateFlow = (MutableStateFlow) multiRoleHelper.first;
        Boolean bool = Boolean.FALSE;
        mutableStateFlow.setValue(bool);
        MutableStateFlow mutableStateFlow2 = (MutableStateFlow) multiRoleHelper.third;
        mutableStateFlow2.setValue(bool);
    }
}
