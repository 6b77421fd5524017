package app.io;

import java.io.Closeable;

/**
 * Supplies a stream of bytes.
 */
public interface ByteSource extends Closeable {
    /**
     * Moves bytes into sink, bounded by byteCount, and returns a long count.
     */
    long read(long byteCount, LoginProbe sink);

    /**
     * Returns the timeout for this source.
     */
    ContinuationState timeout();
}
