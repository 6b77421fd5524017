/*
 * Pairs a batch id with its item list, keeping the same list reference that was passed in.
 */
package app.upload;

import java.util.ArrayList;

public final class UploadBatch {
   public final ArrayList items;
   public final String id;

   public UploadBatch(String id, ArrayList items) {
      this.items = items;
      this.id = id;
   }
}
