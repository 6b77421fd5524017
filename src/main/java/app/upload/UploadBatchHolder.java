/*
 * The mutex starts unlocked; batch is volatile, so its latest job is seen across threads.
 */
package app.upload;

public final class UploadBatchHolder {
   public final kotlinx.coroutines.sync.MutexImpl mutex = new kotlinx.coroutines.sync.MutexImpl(false);
   public volatile kotlinx.coroutines.Job batch;
}
