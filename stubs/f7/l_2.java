// Forwarder: f7.l_2 is kotlin.io.FilesKt; hands on to it.
package f7;

public final class l_2 {
    private l_2() {
    }

    /**
     * Overwrite follows mask bit 2 alone: clear means true, set means false.
     */
    public static java.io.File O(java.io.File source, java.io.File target, int mask) {
        return kotlin.io.FilesKt.copyTo(source, target, (mask & 2) == 0, 8192);
    }

    public static java.io.File T(java.io.File source, java.io.File target, int mask) {
        return kotlin.io.FilesKt.copyTo(source, target, (mask & 2) == 0, 8192);
    }

    public static boolean U(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static byte[] V(java.io.File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static String W(java.io.File file, java.nio.charset.Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }
}
