/*
 * Stores rule bundle files on disk under one base directory. writeBundle writes rules.js and then
 * manifest.json, each first to a ".part" side file that is then renamed over the old file.
 * prepareFile hands out a path in a per-id subfolder, deleting any file already there.
 */
package app.gate;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

public final class RulesStore {
    public final File directory;

    public RulesStore(String path) {
        this.directory = new File(path);
    }

    /**
     * Mode 2 places the store in a "sayit-prep" subfolder of file; any other mode uses file
     * itself, e.g. mode 0 with /data gives /data.
     */
    public RulesStore(File file, int mode) {
        switch (mode) {
            case 2:
                this.directory = new File(file, "sayit-prep");
                return;
            default:
                this.directory = file;
                return;
        }
    }

    /**
     * Creates directory/id if needed and removes an existing file of that name, but does not
     * create the file, so the caller normally gets a path that does not exist yet.
     */
    public File prepareFile(String id, String name) {
        k7.j_2.e("id", id);
        k7.j_2.e("name", name);

        var bundleDir = new File(directory, id);
        bundleDir.mkdirs();
        var outFile = new File(bundleDir, name);
        if (outFile.exists()) {
            outFile.delete();
        }
        return outFile;
    }

    /**
     * Synchronized so that two bundle writes on the same store cannot interleave their side files
     * and renames.
     */
    public synchronized void writeBundle(RawPack files) throws FileNotFoundException {
        try {
            k7.j_2.e("files", files);
            directory.mkdirs();
            u6.l_2[] entries = new u6.l_2[2];
            entries[0] = new u6.l_2("rules.js", files.rules);
            byte[] manifestBytes = files.manifest.getBytes(s7.a_2.a);
            k7.j_2.d("getBytes(...)", manifestBytes);
            entries[1] = new u6.l_2("manifest.json", manifestBytes);
            for (u6.l_2 bundle : (List<u6.l_2>) v6.l_2.M0(entries)) {
                String fileName = (String) bundle.e;
                byte[] array = (byte[]) bundle.f;
                // Written to a side file first, then moved into place.
                File partFile = new File(directory, fileName + ".part");
                k7.j_2.e("array", array);
                FileOutputStream out = new FileOutputStream(partFile);
                try {
                    out.write(array);
                } catch (Throwable writeError) {
                    try {
                        throw writeError;
                    } finally {
                        b9.g_2.l(out, writeError);
                    }
                }
                out.close();
                File outputFile = new File(directory, fileName);
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                // A failed rename throws IllegalStateException naming the file; since rules.js is
                // handled first, a failure on manifest.json leaves the new rules.js already in
                // place.
                if (!partFile.renameTo(outputFile)) {
                    String failure = "无法写入 " + fileName;
                    throw new IllegalStateException(failure.toString());
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
