/*
 * Written from its callers (it was missing): the platform sign-in page's QR code (app.util.AppUtils
 * qrLoginPanel builds it, app.store.HoldAndDrawTask draws it), its modules (true for dark, by row
 * and column) and side length, and the standard's error-correction tables at the one level the page
 * uses, indexed by version (1 to 40): level Q, as the page's comments count it (version 5: 4 blocks
 * of 18 error-correction codewords).
 */
package signin;

public final class QrCode {
    public static final int[] EC_CODEWORDS_PER_BLOCK = {-1, 13, 22, 18, 26, 18, 24, 18, 22, 20, 24, 28, 26, 24, 20, 30, 24, 28, 28,
            26, 30, 28, 30, 30, 30, 30, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30};
    public static final int[] NUM_ERROR_CORRECTION_BLOCKS = {-1, 1, 1, 2, 2, 4, 4, 6, 6, 8, 8, 8, 10, 12, 16, 12, 17, 16, 18, 21,
            20, 23, 23, 25, 27, 29, 34, 34, 35, 38, 40, 43, 45, 48, 51, 53, 56, 59, 62, 65, 68};

    public final boolean[][] modules;
    public final int size;

    public QrCode(boolean[][] modules) {
        this.modules = modules;
        this.size = modules.length;
    }
}
