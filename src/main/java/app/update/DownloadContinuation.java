/*
 * Resumption state for UpdateManager.downloadFile, with public offset, source and file fields
 * beside result and resultState. Resuming through q stores the result, sets resultState's sign bit
 * and calls downloadFile again with nulls and 0L for its other arguments and this object last; an
 * IOException from that call passes straight out of q.
 */
package app.update;

import a7.c_2;

import app.sayit.jobs.MultiLambda;

import java.io.File;
import java.io.IOException;

public final class DownloadContinuation extends c_2 {

    public long offset;

    public MultiLambda source;

    public File file;

    public Object result;

    public int resultState;

    public final UpdateManager host;

    public DownloadContinuation(UpdateManager manager, c_2 completion) {
        super(completion);
        this.host = manager;
    }

    @Override
    public final Object q(Object result) throws IOException {
        this.result = result;
        // The sign bit marks a resumed call.
        this.resultState |= Integer.MIN_VALUE;
        UpdateManager host = this.host;
        return UpdateManager.downloadFile(host, null, null, 0L, null, this);
    }
}
