/*
 * A Function0 whose invoke does one of three jobs chosen by variant. Variants 0 and 1 pass the
 * stored argument to ApiClient.buildJsonBody, as a JsonObject or a JsonElement. Variant 2 runs an
 * HTTP/2 read loop for a connection. The first constructor takes variant from the caller; the
 * second fixes it at 2 and stores the reader as receiver. Any throwable from invoke is rethrown
 * unchanged.
 */
package app.api;

import j7.Function0;
import java.io.IOException;
import r8.Util;
import u6.Unit;
import x8.ErrorCode;
import x8.Http2Connection;
import x8.Http2Reader;

public final class Http2ConnectionTask implements Function0 {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    /**
     * Variant 1 casts argument to JsonElement, and JsonObject is a subtype, so a body stored here
     * works under either variant.
     */
    public Http2ConnectionTask(ApiClient apiClient, kotlinx.serialization.json.JsonObject body, int variant) {
        this.variant = variant;
        this.receiver = apiClient;
        this.argument = body;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    return ((ApiClient) this.receiver).buildJsonBody((kotlinx.serialization.json.JsonObject) this.argument);
                case 1:
                    return ((ApiClient) this.receiver).buildJsonBody((kotlinx.serialization.json.JsonElement) this.argument);
                default: {
                    // Reads frames until the connection ends, then closes it with the matching error codes
                    Http2Connection connection = (Http2Connection) this.argument;
                    Http2Reader reader = (Http2Reader) this.receiver;
                    ErrorCode connectionCode = ErrorCode.INTERNAL_ERROR;
                    ErrorCode streamCode = ErrorCode.INTERNAL_ERROR;
                    IOException failure = null;
                    try {
                        // If reader.e(true, this) returns false, the required preface was not seen
                        // and reading stops with an IOException.
                        if (!reader.e(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        // Repeats reader.e(false, this) until it returns false; only this normal
                        // end reaches the NO_ERROR and CANCEL codes.
                        while (reader.e(false, this)) {
                        }
                        connectionCode = ErrorCode.NO_ERROR;
                        streamCode = ErrorCode.CANCEL;
                    } catch (IOException e) {
                        // Any IOException sets both codes to PROTOCOL_ERROR and is kept so the
                        // connection receives the cause.
                        failure = e;
                        connectionCode = ErrorCode.PROTOCOL_ERROR;
                        streamCode = ErrorCode.PROTOCOL_ERROR;
                    } finally {
                        // finally always passes the chosen codes to the connection and closes the
                        // reader. INTERNAL_ERROR remains if something other than an IOException
                        // escaped.
                        connection.e(connectionCode, streamCode, failure);
                        Util.closeQuietly(reader);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Uses the generic cast in rethrow so checked exceptions can leave invoke without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    public Http2ConnectionTask(Http2Connection http2Connection, Http2Reader http2Reader) {
        this.variant = 2;
        this.argument = http2Connection;
        this.receiver = http2Reader;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
