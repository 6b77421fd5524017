package net.calvadex;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import s4.u_2;

/**
 * A {@link ProxySelector} that never routes through any proxy, i.e. it forces direct
 * connections regardless of system or environment proxy configuration.
 */
public final class NoProxySelector extends ProxySelector {
    /**
     * Holds no state, so one shared instance can serve every client.
     */
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List<Proxy> select(URI uri) {
        // The ProxySelector contract requires IllegalArgumentException for a null URI.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return u_2.n0(Proxy.NO_PROXY);
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress address, IOException e) {
        // No proxy is ever used, so there is nothing to mark as failed.
    }
}
