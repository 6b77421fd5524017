/*
 * Percent-encodes and percent-decodes ranges of a string for use in URLs. Each method first scans
 * for the first character that needs a change; if there is none, it returns the plain substring
 * without building a Buffer. Otherwise it copies the unchanged prefix and rewrites the rest
 * through a Buffer, where bytes are written as UTF-8 and read back as text. The $default entry
 * points turn a bit mask into default arguments.
 */
package urlencoding;

import bytestream.Buffer;

import runtime.Intrinsics;

import app.matching.StringUtils;

import text.HexDigit;

public abstract class UrlCodec {

    /**
     * Uppercase digits, so escapes come out as %2F rather than %2f.
     */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Mask bit 1 defaults start to 0 and bit 2 defaults end to the length. Bits 8, 16, 32 and 64
     * turn alreadyEncoded, strict, plusIsSpace and unicodeAllowed false; otherwise each is true.
     * The 128 passed on sets none of the callee's default bits, so these values go through
     * unchanged.
     */
    public static String percentEncode$default(String input, int start, int end, String encodeSet, int mask) {
        int from = (mask & 1) != 0 ? 0 : start;
        int to = (mask & 2) != 0 ? input.length() : end;
        boolean alreadyEncoded = !((mask & 8) != 0);
        boolean strict = !((mask & 16) != 0);
        boolean plusIsSpace = !((mask & 32) != 0);
        boolean unicodeAllowed = !((mask & 64) != 0);
        Intrinsics.checkNotNull("<this>", input);
        return percentEncodeWith$default(input, from, to, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed, 128);
    }

    public static String percentEncodeWith$default(
            String input, int start, int end, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int mask) {
        if ((mask & 1) != 0) start = 0;
        if ((mask & 2) != 0) end = input.length();
        if ((mask & 8) != 0) alreadyEncoded = false;
        if ((mask & 16) != 0) strict = false;
        if ((mask & 64) != 0) unicodeAllowed = false;
        Intrinsics.checkNotNull("<this>", input);
        int pos = start;
        while (pos < end) {
            int codePoint = input.codePointAt(pos);
            // A code point can stay as it is only if it is printable (32 or above, not 127), is
            // ASCII or Unicode is allowed, and is not in encodeSet. A '+' stops the scan when
            // plusIsSpace is set.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)) {
                if (!StringUtils.containsChar(encodeSet, (char) codePoint)) {
                    // A '%' passes through only when the input counts as already encoded and, in
                    // strict mode, starts a valid two-hex-digit escape.
                    if (codePoint != 37 || (alreadyEncoded && (!strict || isPercentEscape(input, pos, end)))) {
                        if (codePoint == 43 && plusIsSpace) break;
                        pos += Character.charCount(codePoint);
                        continue;
                    }
                }
            }
            break;
        }
        if (pos >= end) {
            String substring = input.substring(start, end);
            Intrinsics.checkNotNullValue("substring(...)", substring);
            return substring;
        }
        Buffer buffer = new Buffer();
        buffer.writeRange(input, start, pos);
        Buffer utf8Buffer = null;
        while (pos < end) {
            int codePoint = input.codePointAt(pos);
            // In already-encoded input, tab, line feed, form feed and carriage return are dropped
            // rather than escaped.
            if (!alreadyEncoded || !(codePoint == 9 || codePoint == 10 || codePoint == 12 || codePoint == 13)) {
                // Spaces turn into '+' only for the form encode set.
                if (codePoint == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                    buffer.writeString("+");
                } else if (codePoint != 43 || !plusIsSpace) {
                    // Each UTF-8 byte of the code point becomes %XY. Worked example: U+00E9
                    // encodes as the bytes C3 A9 and is written %C3%A9. The second buffer is
                    // created only once, then reused.
                    if (codePoint < 32 || codePoint == 127 || (codePoint >= 128 && !unicodeAllowed) || StringUtils.containsChar(encodeSet, (char) codePoint) || (codePoint == 37 && (!alreadyEncoded || (strict && !isPercentEscape(input, pos, end))))) {
                        if (utf8Buffer == null) utf8Buffer = new Buffer();
                        utf8Buffer.writeCodePoint(codePoint);
                        while (!utf8Buffer.exhausted()) {
                            byte readByte = utf8Buffer.readByte();
                            buffer.writeByte(37);
                            char[] hexDigits = HEX_DIGITS;
                            // Masking with 255 turns the signed byte into 0..255 before its high
                            // nibble is taken.
                            buffer.writeByte(hexDigits[((readByte & 255) >> 4) & 15]);
                            buffer.writeByte(hexDigits[readByte & 15]);
                        }
                    } else {
                        buffer.writeCodePoint(codePoint);
                    }
                } else {
                    // A '+' under plusIsSpace stays '+' in already-encoded input and is otherwise
                    // escaped as %2B, so it cannot be read as a space later.
                    buffer.writeString(alreadyEncoded ? "+" : "%2B");
                }
            }
            pos += Character.charCount(codePoint);
        }
        return buffer.readUtf8();
    }

    public static final boolean isPercentEscape(String input, int pos, int end) {
        Intrinsics.checkNotNull("<this>", input);
        // True only if '%' and two hex digits all lie before end. Worked example: "%2F" at pos 0
        // needs end of at least 3.
        if (pos + 2 < end && input.charAt(pos) == '%' && HexDigit.digitValue(input.charAt(pos + 1)) != -1) {
            if (HexDigit.digitValue(input.charAt(pos + 2)) != -1) {
                return true;
            }
        }
        return false;
    }

    public static String percentDecode$default(String input, int start, int end, int mask) {
        if ((mask & 1) != 0) start = 0;
        if ((mask & 2) != 0) end = input.length();
        // Mask bit 4 turns off the reading of '+' as a space; without it, '+' decodes to a space.
        boolean plusIsSpace = (mask & 4) == 0;
        Intrinsics.checkNotNull("<this>", input);
        int pos = start;
        while (pos < end) {
            char charAt = input.charAt(pos);
            if (charAt != '%') {
                if (charAt != '+' || !plusIsSpace) {
                    pos++;
                    continue;
                }
            }
            Buffer buffer = new Buffer();
            buffer.writeRange(input, start, pos);
            while (pos < end) {
                int codePoint = input.codePointAt(pos);
                // A '%' within two characters of end has no room for an escape and is copied as it
                // is.
                if (codePoint != 37 || pos + 2 >= end) {
                    if (codePoint == 43 && plusIsSpace) {
                        buffer.writeByte(32);
                        pos++;
                    } else {
                        buffer.writeCodePoint(codePoint);
                        pos += Character.charCount(codePoint);
                    }
                } else {
                    int high = HexDigit.digitValue(input.charAt(pos + 1));
                    int low = HexDigit.digitValue(input.charAt(pos + 2));
                    if (high != -1 && low != -1) {
                        // Writes the raw byte and skips all three characters. Multi-byte sequences
                        // such as %C3%A9 are joined again by readUtf8 into U+00E9.
                        buffer.writeByte((high << 4) + low);
                        pos = Character.charCount(codePoint) + (pos + 2);
                    } else {
                        // A '%' followed by non-hex characters is kept as a literal percent sign.
                        buffer.writeCodePoint(codePoint);
                        pos += Character.charCount(codePoint);
                    }
                }
            }
            return buffer.readUtf8();
        }
        String substring = input.substring(start, end);
        Intrinsics.checkNotNullValue("substring(...)", substring);
        return substring;
    }
}
