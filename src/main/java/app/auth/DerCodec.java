/*
 * Parses a DER-encoded ECDSA signature one byte at a time, keeping the read position in an IntRef
 * shared across calls, and turns its integers into fixed 32-byte arrays for Base64url output.
 */
package app.auth;

import java.math.BigInteger;
import java.util.Base64;
import k7.IntRef;
import k7.Intrinsics;

/** ECDSA 签名 DER × Base64url——JCA 默认输出 DER，JWT 要 R‖S 定长拼接。 */
public abstract class DerCodec {
    public static final Base64.Encoder URL_ENCODER = Base64.getUrlEncoder().withoutPadding();

    public static String toBase64Url(byte[] bytes) {
        String encoded = URL_ENCODER.encodeToString(bytes);
        Intrinsics.d("encodeToString(...)", encoded);
        return encoded;
    }

    public static final int readByte(byte[] bytes, IntRef ref) {
        // Masks the byte to the range 0 to 255 and advances ref.e, so each call consumes exactly
        // one byte.
        return bytes[ref.e++] & 255;
    }

    public static final BigInteger readInteger(byte[] bytes, IntRef ref) {
        if (readByte(bytes, ref) != 2) {
            throw new IllegalArgumentException("签名里缺 INTEGER");
        }
        int length = readLength(bytes, ref);
        byte[] copyOfRange = v6.l_2.i0(bytes, ref.e, ref.e + length);
        ref.e += length;
        // Signum 1 makes the value non-negative, so a leading 0x00 sign byte is ignored: the bytes
        // 02 02 00 FF give 255.
        return new BigInteger(1, copyOfRange);
    }

    public static final int readLength(byte[] bytes, IntRef ref) {
        int first = readByte(bytes, ref);
        if (first < 128) {
            return first;
        }
        // 长格式：低 7 位是后续长度字节数
        int count = first & 127;
        int length = 0;
        for (int i = 0; i < count; i++) {
            length = (length << 8) | readByte(bytes, ref);
        }
        // For a first byte of 0x81 followed by 0x90, count is 1 and the result is 144.
        return length;
    }

    public static byte[] toFixed32Bytes(BigInteger bigInteger) {
        byte[] byteArray = bigInteger.toByteArray();
        if (byteArray.length == 32) {
            return byteArray;
        }
        // A 31-byte value gets one zero byte in front; a 33-byte value carrying a sign byte keeps
        // its last 32 bytes once the leading byte is checked to be zero.
        if (byteArray.length <= 32) {
            byte[] padding = new byte[32 - byteArray.length];
            return v6.l_2.s0(padding, byteArray);
        }
        byte[] sliceArray = v6.l_2.i0(byteArray, byteArray.length - 32, byteArray.length);
        int length = byteArray.length - 32;
        byte[] prefix = v6.l_2.i0(byteArray, 0, length);
        for (byte b : prefix) {
            if (b != 0) {
                throw new IllegalArgumentException("整数超出长度");
            }
        }
        return sliceArray;
    }
}
