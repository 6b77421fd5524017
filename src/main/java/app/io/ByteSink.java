package app.io;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Receives a stream of bytes.
 */
public interface ByteSink extends Closeable, Flushable {
    /**
     * Takes byteCount bytes from source into this sink; the count is a long.
     */
    void write(long byteCount, LoginProbe source);

    @Override
    void flush();

    /**
     * Returns the timeout for this sink.
     */
    ContinuationState timeout();

    @Override
    void close();
}
