/*
 * HTTP event listener that sets failed to true when any connection attempt starts; nothing in it
 * clears the flag.
 */
package app.remote;

import connection.HttpCall;
import http.EventListener;
import java.net.InetSocketAddress;
import java.net.Proxy;
import jvm.Intrinsics;

public final class ProxyConnectFailureListener extends EventListener {
	/**
	 * volatile, so a thread reading failed sees the write made on the connecting thread.
	 */
	public volatile boolean failed = false;

	@Override
	public final void connectStart(HttpCall httpCall, InetSocketAddress inetSocketAddress, Proxy proxy) {
		Intrinsics.e("inetSocketAddress", inetSocketAddress);
		this.failed = true;
	}
}
