/*
 * Turns an outbox row into its waiting-for-retry form after a failed attempt. invoke computes the
 * next attempt time by exponential backoff with a cap and an extra repository delay, picks a
 * message by failure kind, and returns a copy of the row.
 */
package app.upload;

import app.api.WrappedException;
import app.notes.reorganize.Localizer;
import app.store.OutboxCaptureRow;
import j7.Function1;
import k7.Intrinsics;

public final class RetryStatusMapper implements Function1 {
   public final int $attempt;
   public final String $errorText;
   public final Exception $error;
   public final int $progress;
   public final boolean $offline;
   public final PostUploader repository;

   public RetryStatusMapper(PostUploader repository, int attempt, boolean offline, Exception error, String errorText, int progress) {
      this.repository = repository;
      this.$attempt = attempt;
      this.$errorText = errorText;
      this.$error = error;
      this.$progress = progress;
      this.$offline = offline;
   }

   @Override
   public final Object invoke(Object value) {
      OutboxCaptureRow row = (OutboxCaptureRow)value;
      Intrinsics.e("it", row);
      long now = ((Number)repository.clock.invoke()).longValue();
      // Attempt 1 gives shift 0 and 2000 ms, and attempt 4 gives 16000 ms. Attempt 9 would give
      // 512000 ms and is capped at 300000. Attempts of 0 or below act like attempt 1.
      int attempts = Math.max(0, $attempt - 1);
      int shift = attempts;
      // Capping the shift at 20 keeps 1L << shift and the multiplication within long range when
      // attempt counts are very large.
      if (attempts > 20) {
         shift = 20;
      }

      // Exponential backoff starting at 2 s, capped at 5 minutes.
      long nextAttemptAt = 2000L * (1L << shift);
      long backoff = Math.min(300000L, nextAttemptAt);
      // retryBackoff adds a further delay on top of the capped backoff, and now is added after
      // that.
      long extraDelay = ((Number)repository.retryBackoff.invoke()).longValue();
      nextAttemptAt = backoff + extraDelay + now;
      String message;
      // Offline takes precedence. A WrappedException puts the error text inside a bilingual retry
      // sentence, and any other error shows the raw error text.
      if ($offline) {
         message = Localizer.pick("没有网络，联网后自动上传。", "Offline. Uploads when you're back online.");
      } else if ($error instanceof WrappedException) {
         StringBuilder chinese = new StringBuilder("没发出去（");
         chinese.append($errorText);
         chinese.append("），稍后自动重试。");
         message = chinese.toString();
         StringBuilder english = new StringBuilder("Didn't send (");
         english.append($errorText);
         english.append("). Will retry automatically.");
         message = Localizer.pick(message, english.toString());
      } else {
         message = $errorText;
      }

      return OutboxCaptureRow.copy$default(row, null, null, "waiting", $attempt, nextAttemptAt, message, $offline, $progress, null, false, null, 0L, 4055167);
   }
}
