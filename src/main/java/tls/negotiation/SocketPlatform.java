/*
 * Per-socket TLS contract: report support and activity, configure a socket with a hostname and
 * protocol list, and read the selected protocol.
 */
package tls.negotiation;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketPlatform {
    String selectProtocol(SSLSocket socket) throws NoSuchMethodException;

    boolean isSupported(SSLSocket socket);

    boolean isActive();

    void configure(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;
}
