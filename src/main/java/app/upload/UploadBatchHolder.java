package app.upload;

/**
 * batch is volatile, so a write on one thread is seen by reads on other threads.
 */
public final class UploadBatchHolder {
   public final d8.c_2 mutex = new d8.c_2();
   public volatile v7.q1_2 batch;
}
