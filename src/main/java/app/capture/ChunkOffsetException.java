/*
 * Checked IOException with a fixed Chinese message.
 */
package app.capture;

import java.io.IOException;

public final class ChunkOffsetException extends IOException {
    public ChunkOffsetException() {
        super("偏移对不上");
    }
}
