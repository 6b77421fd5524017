package app.upload;

import app.files.FileProcessor;
import app.model.DeviceJob;
import app.model.DeviceJobPart;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Keeps the locals of FileProcessor.extract across suspension points. q records the result, flags
 * resumption and calls extract with null as the first argument and this object as the
 * continuation.
 */
public final class FileExtractContinuation extends a7.c_2 {
    public DeviceJob reader;
    public String name;
    public File file;
    public LinkedHashMap entries;
    public List items;
    public Iterator iterator;
    public DeviceJobPart store;
    public String key;
    public File output;
    public Object result;
    public final FileProcessor owner;
    public int state;

    public FileExtractContinuation(FileProcessor processor, a7.c_2 cont) {
        super(cont);
        owner = processor;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return owner.extract(null, this);
    }
}
