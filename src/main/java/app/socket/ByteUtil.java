/*
 * Byte-level helpers for the segmented Buffer: reading one line whose newline position is already
 * known, and matching the start of a buffer against an Options trie while crossing segment
 * boundaries. Segments form a ring, so reaching head again while stepping forward means every
 * buffered byte has been looked at. Two constant tables are built once in the static block.
 */
package app.socket;

import app.io.Buffer;
import app.io.Options;
import app.io.Segment;

import k7.Intrinsics;
import app.matching.Charsets;

public abstract class ByteUtil {
    /**
     * ASCII bytes of the sixteen hex digits, so index n holds the digit for nibble value n; for
     * example, index 10 holds 'a'.
     */
    public static final byte[] HEX_DIGITS;
    /**
     * Entry i holds 10^i − 1 for i from 1 to 18, which is the largest number with i decimal
     * digits. Entry 0 is -1 and entry 19 is Long.MAX_VALUE.
     */
    public static final long[] POWERS_OF_TEN;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
        HEX_DIGITS = bytes;
        POWERS_OF_TEN = new long[]{-1, 9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, 9999999999L, 99999999999L, 999999999999L, 9999999999999L, 99999999999999L, 999999999999999L, 9999999999999999L, 99999999999999999L, 999999999999999999L, Long.MAX_VALUE};
    }

    /** Reads the line that ends at {@code newline}, dropping a '\r' right before it. */
    public static final String readUtf8LineAt(long newline, Buffer buffer) {
        // The newline > 0 check keeps index -1 from being read when the line is empty. For the
        // bytes a, b, CR, LF with newline 3, byte 2 is 13, so the two bytes "ab" are read and the
        // CR and LF are skipped together.
        if (newline > 0) {
            long beforeNewline = newline - 1;
            if (buffer.getByte(beforeNewline) == 13) {
                String readString = buffer.readString(beforeNewline, Charsets.UTF_8);
                buffer.skip(2L);
                return readString;
            }
        }
        // Without a CR before it, newline bytes are read as the line and only the LF itself is
        // skipped.
        String readString2 = buffer.readString(newline, Charsets.UTF_8);
        buffer.skip(1L);
        return readString2;
    }

    /**
     * Walks the options trie over the buffer's segments. Returns the index of the last option
     * matched along the way, -1 if none, or -2 when the data ends before the walk completes and
     * {@code selectTruncated} is set.
     */
    public static final int selectPrefix(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter("options", options);
        Segment head = buffer.head;
        // An empty buffer matches nothing and returns -1, or -2 when truncation is reported.
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            // Trie layout: each node starts with an opcode and a prefix index, which is -1 when no
            // option ends there. A negative opcode -n is a scan of n bytes followed by one next
            // step. A non-negative n is a select with n candidate bytes followed by their n next
            // steps. A next step >= 0 is a final option index; a negative one is the negated trie
            // position of the next node.
            int[] trie = options.trie;
            Segment segment = head;
            int prefixIndex = -1;
            int triePos = 0;
            navigate:
            while (true) {
                int nextTriePos = triePos + 1;
                int scanOrSelect = trie[triePos];
                triePos += 2;
                // An option ending at this node becomes the fallback answer if a later byte fails
                // to match.
                int possiblePrefixIndex = trie[nextTriePos];
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                // A null segment means the previous step consumed the last buffered byte, so the
                // walk stops as truncated.
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // Scan: a run of bytes that must all match.
                    int scanEnd = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int b = data[pos] & 0xff;
                        int afterByte = triePos + 1;
                        if (b != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = afterByte == scanEnd;
                        // Stepping off the end of a segment moves to the next one. Arriving back
                        // at head means the data ran out: mid-scan this is truncation, and after a
                        // finished scan it leaves segment null for the next node's check.
                        if (nextPos == limit) {
                            Intrinsics.checkNotNull(segment);
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[afterByte];
                            break;
                        }
                        pos = nextPos;
                        triePos = afterByte;
                    }
                } else {
                    // Select: one byte chooses among scanOrSelect alternatives.
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    // Candidate bytes occupy triePos up to selectEnd - 1, and their next steps sit
                    // scanOrSelect places further on.
                    int selectEnd = triePos + scanOrSelect;
                    while (true) {
                        // No candidate equals the byte, so the best earlier prefix is the answer.
                        if (triePos == selectEnd) {
                            return prefixIndex;
                        }
                        if (b == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                Intrinsics.checkNotNull(segment);
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative step names the fully matched option. Otherwise the walk jumps to
                // the node at -nextStep, with the position after the consumed byte.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            // The data ended mid-walk: report -2 when asked, otherwise the last option already
            // matched.
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }
}
