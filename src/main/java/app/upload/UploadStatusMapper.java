/*
 * Rewrites an outbox row for the active phases of an upload. Stage 0 gives the status "preparing"
 * with a Chinese or English label from Localizer.pick, and any other stage value gives "uploading"
 * with no label. Both set the final field to the clock reading plus 600000 ms.
 */
package app.upload;

import app.notes.reorganize.Localizer;
import app.store.OutboxCaptureRow;
import j7.Function1;
import k7.Intrinsics;

public final class UploadStatusMapper implements Function1 {
   public final int $stage;
   public final PostUploader repository;

   public UploadStatusMapper(PostUploader repository, int stage) {
      this.$stage = stage;
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object value) {
      OutboxCaptureRow row = (OutboxCaptureRow)value;
      switch($stage) {
         case 0:
            Intrinsics.e("it", row);
            long now = ((Number)repository.clock.invoke()).longValue();
            // Deadline of ten minutes from now.
            return OutboxCaptureRow.copy$default(row, null, null, "preparing", 0, 0L, null, false, 0, Localizer.pick("准备中", "Preparing"), false, null, now + 600000L, 4038527);
         default:
            // This branch handles every non-zero stage, not just 1.
            Intrinsics.e("it", row);
            return OutboxCaptureRow.copy$default(row, null, null, "uploading", 0, 0L, null, false, 0, null, false, null, ((Number)repository.clock.invoke()).longValue() + 600000L, 4046719);
      }
   }
}
