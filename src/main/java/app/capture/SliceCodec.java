/*
 * Turns an outbox part's stored slice JSON into StoredFile entries and gathers every path the part
 * references. buildSources relies on decodeSlices, so a part with missing or corrupt slice data
 * still yields its file and poster paths.
 */
package app.capture;

import app.config2.ConsentSerializer;
import app.outbox.OutboxPartRow;
import java.util.ArrayList;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import k7.Intrinsics;

/** Decodes stored slice lists and collects the file paths of an outbox part. */
public abstract class SliceCodec {
  /**
   * The serializer decodeSlices decodes with, built once from StoredFile's serializer through
   * b9.g_2.d and shared by every call.
   */
  public static final kotlinx.serialization.KSerializer slicesSerializer = b9.g_2.d(StoredFile.Companion.serializer());

  /** Returns the decoded slices, or an empty list when the JSON is missing or unreadable. */
  public static final List decodeSlices(final String json) {
    List slices;
    if (json != null) {
      Object result$iv;
      try {
        result$iv = (List) ConsentSerializer.INSTANCE.getJson().decodeFromString(slicesSerializer, json);
      } catch (Throwable e) {
        result$iv = ResultKt.createFailure(e);
      }
      slices = (List) (result$iv instanceof Result.Failure ? null : result$iv);
      if (slices != null) {
        return slices;
      }
    }
    slices = EmptyList.INSTANCE;
    return slices;
  }

  /**
   * Builds one list from filePath and posterPath and one from each decoded slice's path, then
   * returns what B0 makes of the two.
   */
  public static final ArrayList buildSources(final OutboxPartRow part) {
    Intrinsics.e("<this>", part);
    ArrayList paths = v6.l_2.n0(new String[]{part.filePath, part.posterPath});
    Iterable slices = decodeSlices(part.slicesJson);
    ArrayList slicePaths = new ArrayList<>(v6.n_2.g0(slices, 10));
    for (StoredFile slice : (Iterable<StoredFile>) slices) {
      slicePaths.add(slice.path);
    }
    return v6.m_2.B0(paths, slicePaths);
  }
}
