/*
 * Wraps a File in a no-argument action whose behaviour kind selects: kind 0 returns the file, and
 * any other kind returns Unit.a.
 */
package app.auth;

import j7.Function0;
import java.io.File;
import u6.Unit;

public final class FileCacheAction implements Function0 {
    public final int kind;
    public final File file;

    public FileCacheAction(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.file;
            default:
                // The real DataStore's file storage keeps its own registry of active files.
                return Unit.a;
        }
    }
}
