/*
 * Written from its caller (it was missing): the QR standard's arithmetic and function patterns that
 * the platform sign-in page's QR encoder (app.util.AppUtils.qrLoginPanel) calls. The grids are
 * indexed [y][x]; a module set through them is marked a function module.
 */
package qr;

public final class QrMath {
    /** The format's error-correction level bits: Q, as signin.QrCode's tables. */
    private static final int LEVEL_Q = 3;

    private QrMath() {
    }

    /** The modules of a symbol of this version that hold data and error correction (all codewords' bits). */
    public static int numRawDataModules(int version) {
        int result = (16 * version + 128) * version + 64;
        if (version >= 2) {
            int alignments = version / 7 + 2;
            result -= (25 * alignments - 10) * alignments - 55;
            if (version >= 7) {
                result -= 36;
            }
        }
        return result;
    }

    /** x times y in GF(2^8) over the standard's polynomial 0x11d. */
    public static int gfMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = z << 1 ^ (z >>> 7) * 0x11d;
            z ^= (y >>> i & 1) * x;
        }
        return z;
    }

    /** The 7x7 finder with its light separator, centred on (x, y), clipped at the edges. */
    public static void drawFinderPattern(int size, boolean[][] modules, boolean[][] isFunction, int x, int y) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int distance = Math.max(Math.abs(dx), Math.abs(dy));
                int xx = x + dx;
                int yy = y + dy;
                if (xx >= 0 && xx < size && yy >= 0 && yy < size) {
                    set(modules, isFunction, xx, yy, distance != 2 && distance != 4);
                }
            }
        }
    }

    /** The 15 format bits (level and mask under their BCH code) in both copies, and the dark module. */
    public static void drawFormatBits(boolean[][] modules, boolean[][] isFunction, int mask, int size) {
        int data = LEVEL_Q << 3 | mask;
        int remainder = data;
        for (int i = 0; i < 10; i++) {
            remainder = remainder << 1 ^ (remainder >>> 9) * 0x537;
        }
        int bits = (data << 10 | remainder) ^ 0x5412;
        for (int i = 0; i <= 5; i++) {
            set(modules, isFunction, 8, i, bit(bits, i));
        }
        set(modules, isFunction, 8, 7, bit(bits, 6));
        set(modules, isFunction, 8, 8, bit(bits, 7));
        set(modules, isFunction, 7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            set(modules, isFunction, 14 - i, 8, bit(bits, i));
        }
        for (int i = 0; i < 8; i++) {
            set(modules, isFunction, size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            set(modules, isFunction, 8, size - 15 + i, bit(bits, i));
        }
        set(modules, isFunction, 8, size - 8, true);
    }

    /** Flips the data modules that the mask pattern selects; applying it twice undoes it. */
    public static void applyMask(boolean[][] modules, boolean[][] isFunction, int mask, int size) {
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                boolean invert;
                switch (mask) {
                    case 0: invert = (x + y) % 2 == 0; break;
                    case 1: invert = y % 2 == 0; break;
                    case 2: invert = x % 3 == 0; break;
                    case 3: invert = (x + y) % 3 == 0; break;
                    case 4: invert = (x / 3 + y / 2) % 2 == 0; break;
                    case 5: invert = x * y % 2 + x * y % 3 == 0; break;
                    case 6: invert = (x * y % 2 + x * y % 3) % 2 == 0; break;
                    case 7: invert = ((x + y) % 2 + x * y % 3) % 2 == 0; break;
                    default: throw new IllegalArgumentException("mask " + mask);
                }
                modules[y][x] ^= invert & !isFunction[y][x];
            }
        }
    }

    private static void set(boolean[][] modules, boolean[][] isFunction, int x, int y, boolean dark) {
        modules[y][x] = dark;
        isFunction[y][x] = true;
    }

    private static boolean bit(int value, int i) {
        return (value >>> i & 1) != 0;
    }
}
