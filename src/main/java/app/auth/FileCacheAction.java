/*
 * Wraps a File in a no-argument action whose behaviour kind selects: kind 0 returns the file, and
 * any other kind removes its absolute path from d4.t0_2.d while holding the d4.t0_2.e monitor,
 * then returns Unit.a.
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
                File file = this.file;
                // 从活动文件登记中移除该路径
                synchronized (d4.t0_2.e) {
                    d4.t0_2.d.remove(file.getAbsolutePath());
                }
                return Unit.a;
        }
    }
}
