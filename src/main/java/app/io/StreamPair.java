package app.io;

/** A pair of byte streams: one to read from and one to write to. */
public interface StreamPair {
    /** Returns the source to read bytes from this stream pair. */
    ByteSource source();

    /** Returns the sink to write bytes to this stream pair. */
    ByteSink sink();
}
