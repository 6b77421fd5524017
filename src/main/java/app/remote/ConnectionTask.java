/*
 * Runs one of three deferred jobs through b(), picked by kind: 0 and 1 pass argument to
 * ApiClient.buildJsonBody, and 2 drives a t_2 reader over a p_2 connection. The first constructor
 * always means kind 2 and stores the connection in argument and the reader in target.
 */
package app.remote;

import java.io.IOException;
import j7.a_2;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import r8.c_2;
import u6.b0_2;
import x8.b_2;
import x8.p_2;
import x8.t_2;

public final class ConnectionTask implements a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ConnectionTask(p_2 connection, t_2 reader) {
        this.kind = 2;
        this.argument = connection;
        this.target = reader;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Kind 0 casts argument to z_2, so it needs a z_2 stored there even though that
                // constructor parameter is typed m_2.
                return ((ApiClient) this.target).buildJsonBody((z_2) this.argument);
            case 1:
                return ((ApiClient) this.target).buildJsonBody((m_2) this.argument);
            default: {
                p_2 connection = (p_2) this.argument;
                t_2 reader = (t_2) this.target;
                // Reads frames until the stream ends, then closes the connection with the resulting error codes.
                b_2 connectionErrorCode = b_2.INTERNAL_ERROR;
                b_2 streamErrorCode = b_2.INTERNAL_ERROR;
                IOException errorException = null;
                try {
                    if (!reader.e(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.e(false, this)) {
                    }
                    // A clean end reports NO_ERROR for the connection and CANCEL as the stream
                    // code; an IOException gives PROTOCOL_ERROR for both and is passed along; any
                    // other throwable leaves INTERNAL_ERROR and a null exception.
                    connectionErrorCode = b_2.NO_ERROR;
                    streamErrorCode = b_2.CANCEL;
                } catch (IOException e) {
                    errorException = e;
                    connectionErrorCode = b_2.PROTOCOL_ERROR;
                    streamErrorCode = b_2.PROTOCOL_ERROR;
                } finally {
                    connection.e(connectionErrorCode, streamErrorCode, errorException);
                    c_2.b(reader);
                }
                return b0_2.a;
            }
        }
    }

    public ConnectionTask(ApiClient apiClient, m_2 body, int i) {
        this.kind = i;
        this.target = apiClient;
        this.argument = body;
    }
}
