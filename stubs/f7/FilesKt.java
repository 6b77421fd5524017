// Forwarder: f7.FilesKt is kotlin.io.FilesKt; hands on to it.
package f7;

public final class FilesKt {
    private FilesKt() {
    }

    public static boolean deleteRecursively(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
