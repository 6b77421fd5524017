/*
 * Source that reads from a socket's input stream into the tail segment of a Buffer, taking at most
 * one segment's worth per read call. The blocking read is wrapped between enter and exit of its
 * SocketAsyncTimeout, so an expired timeout surfaces as SocketTimeoutException. close marks the
 * input half in the AtomicInteger it shares with SocketSink through the connection pair, and
 * closes the whole socket only once the output half is marked too. Checked exceptions leave
 * unwrapped through sneakyThrow.
 */
package app.socket;

import t5.i_2;
import app.io.Buffer;
import app.io.Segment;
import app.io.SegmentPool;
import app.io.Source;
import app.io.Timeout;

import k7.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements Source {
    public final i_2 connection;
    public final InputStream input;
    public final SocketAsyncTimeout timeout;

    public SocketSource(i_2 networkStateHolder) throws IOException {
        this.connection = networkStateHolder;
        Socket socket = (Socket) networkStateHolder.first;
        this.input = socket.getInputStream();
        this.timeout = new SocketAsyncTimeout(socket);
    }

    @Override
    public final long read(long byteCount, Buffer buffer) {
        try {
            Intrinsics.checkNotNullParameter("sink", buffer);
            // A zero request returns 0 without touching the socket or the timeout.
            if (byteCount == 0L) {
                return 0L;
            }
            SocketAsyncTimeout socketAsyncTimeout = this.timeout;
            // Fails right away if the deadline has already passed.
            socketAsyncTimeout.throwIfReached();
            // Fill the tail segment, asking for at least one free byte. One read is capped by byteCount
            // and by that segment's free space out of 8192; for example, limit 8000 allows 192 bytes.
            Segment writableSegment = buffer.writableSegment(1);
            int min = (int) Math.min(byteCount, 8192 - writableSegment.limit);
            int read;
            try {
                socketAsyncTimeout.enter();
                try {
                    try {
                        // The stream may return fewer bytes than asked for, or -1 at end of
                        // stream. Bytes land right after the segment's current limit.
                        read = this.input.read(writableSegment.data, writableSegment.limit, min);
                    } catch (IOException e) {
                        throw socketAsyncTimeout.exit() ? socketAsyncTimeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    socketAsyncTimeout.exit();
                    throw e;
                }
                if (socketAsyncTimeout.exit()) {
                    throw socketAsyncTimeout.newTimeoutException(null);
                }
            } catch (AssertionError e) {
                if (RecordingResult.isAssertionError(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
            // Both the segment limit and the buffer size grow by the count actually read.
            if (read != -1) {
                writableSegment.limit += read;
                buffer.size += read;
                return read;
            } else if (writableSegment.pos != writableSegment.limit) {
                return -1L;
            } else {
                buffer.head = writableSegment.pop();
                SegmentPool.recycle(writableSegment);
                return -1L;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        try {
            i_2 networkStateHolder = this.connection;
            SocketAsyncTimeout socketAsyncTimeout = this.timeout;
            socketAsyncTimeout.enter();
            boolean checkTimeout;
            try {
                try {
                    AtomicInteger atomicInteger = (AtomicInteger) networkStateHolder.second;
                    Socket socket = (Socket) networkStateHolder.first;
                    Intrinsics.checkNotNullParameter("<this>", atomicInteger);
                    // Bit 2 marks the input side closed, bit 1 the output side; the socket closes once both are set.
                    int newState;
                    // This compare-and-set loop sets bit 2 only once; a repeated close finds it
                    // set, yields 0 and does nothing. State 1 (output already closed) becomes 3,
                    // and the socket is closed.
                    while (true) {
                        int state = atomicInteger.get();
                        if ((state & 2) != 0) {
                            newState = 0;
                            break;
                        }
                        newState = state | 2;
                        if (atomicInteger.compareAndSet(state, newState)) {
                            break;
                        }
                    }
                    if (newState == 0) {
                        checkTimeout = false;
                    } else if (newState == 3) {
                        socket.close();
                        checkTimeout = true;
                    } else if (!socket.isClosed() && !socket.isInputShutdown()) {
                        try {
                            socket.shutdownInput();
                        } catch (UnsupportedOperationException unused) {
                            this.input.close();
                        }
                        checkTimeout = true;
                    } else {
                        checkTimeout = false;
                    }
                } catch (IOException e) {
                    // When exit() returns true, the timeout fired during the call, so the
                    // IOException is wrapped as the timeout exception's cause.
                    throw socketAsyncTimeout.exit() ? socketAsyncTimeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                socketAsyncTimeout.exit();
                throw e;
            }
            // A timeout that fired while close ran is reported only if close did real work.
            if (socketAsyncTimeout.exit() && checkTimeout) {
                throw socketAsyncTimeout.newTimeoutException(null);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + ((Socket) this.connection.first) + ")";
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the Throwable passes out as is. The
        // RuntimeException return type allows throw sneakyThrow(e).
        throw (T) thrown;
    }
}
