/*
 * Holds off building a real SocketPlatform until the resolver accepts a socket. After that it
 * forwards selectProtocol and configure to the cached delegate. Until then, selectProtocol returns
 * null and configure does nothing. isActive always reports true.
 */
package tls.negotiation;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import k7.j_2;

public final class LazySocketPlatform implements SocketPlatform {
    public SocketPlatform delegate;
    public final FormatEntry resolver;

    public LazySocketPlatform(FormatEntry resolver) {
        this.resolver = resolver;
    }

    @Override
    public final String selectProtocol(SSLSocket socket) throws NoSuchMethodException {
        SocketPlatform resolved = resolveDelegate(socket);
        if (resolved != null) {
            return resolved.selectProtocol(socket);
        }
        return null;
    }

    @Override
    public final boolean isSupported(SSLSocket socket) {
        // Asks the resolver on every call and never creates the delegate.
        return resolver.matchesSocket(socket);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void configure(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        j_2.e("protocols", protocols);
        SocketPlatform resolved = resolveDelegate(socket);
        if (resolved != null) {
            resolved.configure(socket, hostname, protocols);
        }
    }

    // Creates the delegate once, the first time the resolver accepts a socket.
    public final synchronized SocketPlatform resolveDelegate(SSLSocket socket) throws NoSuchMethodException {
        boolean canLoad = false;
        // Once delegate is set the resolver is no longer consulted, so later sockets reuse the
        // same delegate. The method is synchronized, so two threads cannot both create one. If
        // create throws NoSuchMethodException, delegate stays null and the next call tries again.
        if (delegate == null && resolver.matchesSocket(socket)) {
            canLoad = true;
        }
        if (canLoad) {
            delegate = resolver.create(socket);
        }
        return delegate;
    }
}
