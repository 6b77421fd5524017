package app.upload;

import app.model.InlineMarkers;
import app.store.OutboxPartRow;
import java.util.ArrayList;
import java.util.List;

public abstract class StoredFilesKt {

    public static final kotlinx.serialization.KSerializer storedFilesSerializer = l5.t_2.b(StoredFile.Companion.serializer());

    // Falls back to an empty list when the JSON is absent or cannot be parsed.
    public static final List parseStoredFiles(String str) {
        List list;
        Object obj = null;
        if (str != null) {
            Object result;
            try {
                result = (List) InlineMarkers.json.decodeFromString(storedFilesSerializer, str);
            } catch (Throwable th) {
                result = u6.a_2.b(th);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                obj = result;
            }
            list = (List) obj;
        } else {
            list = null;
        }
        return list == null ? v6.r_2.e : list;
    }

    /**
     * Gathers every path tied to an outbox part: filePath and posterPath first, then each slice
     * path in slice order. Unparsable or absent slicesJson adds no slice paths.
     */
    public static final ArrayList collectPaths(OutboxPartRow outboxPartRow) {
        k7.j_2.e("<this>", outboxPartRow);
        ArrayList asArrayList = v6.l_2.c1(new String[]{outboxPartRow.filePath, outboxPartRow.posterPath});
        Iterable<StoredFile> parseStoredFiles = StoredFilesKt.parseStoredFiles(outboxPartRow.slicesJson);
        ArrayList arrayList = new ArrayList(v6.n_2.V0(parseStoredFiles, 10));
        for (StoredFile storedFile : parseStoredFiles) {
            arrayList.add(storedFile.path);
        }
        return v6.m_2.p1(asArrayList, arrayList);
    }
}
