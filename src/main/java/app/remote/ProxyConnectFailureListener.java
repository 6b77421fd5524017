/*
 * HTTP event listener that sets failed to true when any connection attempt starts; nothing in it
 * clears the flag.
 */
package app.remote;

import java.net.InetSocketAddress;
import java.net.Proxy;
import jvm.Intrinsics;
import okhttp3.Call;
import okhttp3.EventListener;

public final class ProxyConnectFailureListener extends EventListener {
	/**
	 * volatile, so a thread reading failed sees the write made on the connecting thread.
	 */
	public volatile boolean failed = false;

	@Override
	public final void connectStart(Call httpCall, InetSocketAddress inetSocketAddress, Proxy proxy) {
		Intrinsics.e("inetSocketAddress", inetSocketAddress);
		this.failed = true;
	}
}
