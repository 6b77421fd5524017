/*
 * Resumption state for UpdateManager.performUpdate: file and result are kept on this object, and q
 * stores the result, sets resultState's sign bit and re-enters performUpdate with this same
 * object.
 */
package app.update;

import a7.c_2;

import java.io.File;

public final class FileCopyContinuation extends c_2 {

    public File file;

    public Object result;

    public int resultState;

    public final UpdateManager host;

    public FileCopyContinuation(UpdateManager manager, c_2 completion) {
        super(completion);
        this.host = manager;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.resultState |= Integer.MIN_VALUE;
        return this.host.performUpdate(this);
    }
}
