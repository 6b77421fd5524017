/*
 * Saves the state of HistoryExporter.export across suspension points. Its fields keep that
 * method's locals and the current label between resumptions. invokeSuspend stores the value it was
 * resumed with, sets the sign bit of label to mark the call as a resume of this frame, and
 * re-enters export with null arguments so it carries on from the saved state.
 */
package app.export;

import coroutines.ContinuationImpl;

import functions.Function2;

import java.io.File;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;

import runtime.ObjectRef;

public final class LoadContinuation extends ContinuationImpl {
    public OutputStream output;
    public Function2 callback;
    public List items;
    public List pending;
    public LinkedHashMap chunks;
    public String key;
    public File file;
    public ObjectRef ref;
    public Throwable error;
    public long length;
    public Object result;
    public int label;
    public final HistoryExporter owner;

    public LoadContinuation(HistoryExporter historyExporter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = historyExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.export(null, null, this);
    }
}
