/*
 * Deferred action over one file, chosen by kind: 0 yields the File itself, and any other kind
 * removes its absolute path from u0_2.d while holding the monitor of u0_2.e.
 */
package auth;

import app.sync.u0_2;
import j7.a_2;
import u6.Unit;

import java.io.File;

public final class FileAction implements a_2 {
    public final int kind;
    public final File file;

    public FileAction(File file, int i) {
        this.kind = i;
        this.file = file;
    }

    @Override
    public final Object b() {
        // kind 0 hands out the file; any other kind releases the file's path
        switch (this.kind) {
            case 0:
                return this.file;
            default:
                File file2 = this.file;
                synchronized (u0_2.e) {
                    u0_2.d.remove(file2.getAbsolutePath());
                }
                return Unit.INSTANCE;
        }
    }
}
