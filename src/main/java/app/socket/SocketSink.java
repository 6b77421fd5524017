/*
 * Sink that writes Buffer contents to a socket's output stream, wrapping every blocking call
 * between enter and exit of its SocketAsyncTimeout. When exit reports that the timeout fired, the
 * result is a SocketTimeoutException, with the IOException as its cause if one occurred. The
 * connection pair holds the Socket as first and an AtomicInteger as second, and SocketSource reads
 * that counter too. Each side closes only its own half, and the socket itself closes once both
 * halves are marked. Checked exceptions leave unwrapped through sneakyThrow.
 */
package app.socket;

import t5.i_2;
import app.sayit.util.AppUtils;
import app.io.Buffer;
import app.io.Segment;
import app.io.SegmentPool;
import app.io.Sink;
import app.io.Timeout;

import k7.Intrinsics;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements Sink {
    public final i_2 connection;
    public final OutputStream out;
    public final SocketAsyncTimeout timeout;

    /**
     * Getting the output stream can throw IOException, in which case no sink is built.
     */
    public SocketSink(i_2 networkStateHolder) throws IOException {
        this.connection = networkStateHolder;
        Socket socket = (Socket) networkStateHolder.first;
        this.out = socket.getOutputStream();
        this.timeout = new SocketAsyncTimeout(socket);
    }

    @Override
    public final void close() {
        try {
            OutputStream outputStream = this.out;
            i_2 networkStateHolder = this.connection;
            SocketAsyncTimeout socketAsyncTimeout = this.timeout;
            // Entering before the close work bounds the flush and shutdown by the same timeout.
            socketAsyncTimeout.enter();
            boolean checkTimeout;
            try {
                try {
                    AtomicInteger atomicInteger = (AtomicInteger) networkStateHolder.second;
                    Socket socket = (Socket) networkStateHolder.first;
                    Intrinsics.checkNotNullParameter("<this>", atomicInteger);
                    // Bit 1 marks the output side closed, bit 2 the input side; the socket closes once both are set.
                    int newState;
                    // This compare-and-set loop sets bit 1 only once; a second close finds it
                    // already set and yields 0. For example, state 2 (input already closed)
                    // becomes 3 and the whole socket is closed, while state 0 becomes 1 and only
                    // the output shuts down.
                    while (true) {
                        int state = atomicInteger.get();
                        if ((state & 1) != 0) {
                            newState = 0;
                            break;
                        }
                        newState = state | 1;
                        if (atomicInteger.compareAndSet(state, newState)) {
                            break;
                        }
                    }
                    if (newState == 0) {
                        checkTimeout = false;
                    } else if (newState == 3) {
                        socket.close();
                        checkTimeout = true;
                    } else if (!socket.isClosed() && !socket.isOutputShutdown()) {
                        // Pending bytes are flushed before shutdownOutput so they go out ahead of
                        // the end-of-stream signal.
                        outputStream.flush();
                        try {
                            socket.shutdownOutput();
                        } catch (UnsupportedOperationException unused) {
                            outputStream.close();
                        }
                        checkTimeout = true;
                    } else {
                        checkTimeout = false;
                    }
                } catch (IOException e) {
                    // exit() returns true when the timeout fired during the call; the IOException
                    // then becomes the timeout exception's cause.
                    throw socketAsyncTimeout.exit() ? socketAsyncTimeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                // Any other failure still calls exit, so the timeout is released before
                // rethrowing.
                socketAsyncTimeout.exit();
                throw e;
            }
            // A timeout that fired without an exception is still reported, but only when this call
            // did real close work.
            if (socketAsyncTimeout.exit() && checkTimeout) {
                throw socketAsyncTimeout.newTimeoutException(null);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void flush() {
        try {
            SocketAsyncTimeout socketAsyncTimeout = this.timeout;
            socketAsyncTimeout.enter();
            try {
                try {
                    this.out.flush();
                } catch (IOException e) {
                    throw socketAsyncTimeout.exit() ? socketAsyncTimeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                socketAsyncTimeout.exit();
                throw e;
            }
            // The flush finished but the timer fired meanwhile, so a timeout is reported.
            if (socketAsyncTimeout.exit()) {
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
    public final void write(long byteCount, Buffer buffer) {
        try {
            // Checks the range 0 to byteCount against buffer.size before anything is written.
            AppUtils.checkOffsetAndCount(buffer.size, 0L, byteCount);
            while (byteCount > 0) {
                SocketAsyncTimeout socketAsyncTimeout = this.timeout;
                // Fails before each chunk if the deadline has already passed.
                socketAsyncTimeout.throwIfReached();
                Segment segment = buffer.head;
                Intrinsics.checkNotNull(segment);
                // Each pass writes at most the unread bytes of the head segment. For byteCount
                // 10000 and a head segment with 8192 unread bytes, the first pass writes 8192 and
                // the next writes 1808 from the following segment.
                int min = (int) Math.min(byteCount, segment.limit - segment.pos);
                socketAsyncTimeout.enter();
                try {
                    try {
                        this.out.write(segment.data, segment.pos, min);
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
                // Bytes are consumed from the buffer only after a successful write, so a failed
                // write leaves them in place.
                int pos = segment.pos + min;
                segment.pos = pos;
                long written = min;
                byteCount -= written;
                buffer.size -= written;
                // A drained segment is unlinked from the buffer and returned to the pool.
                if (pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + ((Socket) this.connection.first) + ")";
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
