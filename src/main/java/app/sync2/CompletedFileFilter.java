/*
 * Accepts only regular files for which s7.s_2.h0 returns false against both "_orig" and ".part".
 */
package app.sync2;

import java.io.File;
import java.io.FileFilter;

public final class CompletedFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return file.isFile() && !s7.s_2.h0(file.getName(), "_orig") &&
                !s7.s_2.h0(file.getName(), ".part");
    }
}
