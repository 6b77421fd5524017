/*
 * Contract for cancelling an upload by id and for starting one with a callback and a continuation.
 */
package app.upload;

import a7.ContinuationImpl;
import j7.f_2;

public interface UploadWorker {
   void cancel(String id);

   Object upload(String id, int index, SourcePart part, f_2 callback, ContinuationImpl continuation);
}
